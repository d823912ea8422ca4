// Stand-in for Compose's runtime Composer: runs each composable body at once and builds plain
// Android views in the current parent ViewGroup. No skipping and no slot table: every pass builds
// the views anew, and a ClockView that changes reruns the content that read it.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class Composer {
    /** The re-render action of the content being composed now; ClockView.getValue records it. */
    public static Runnable currentScope;

    public boolean inserting = true;
    public long compoundKeyHash;
    public final Context context;
    public final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    public final Map<CompositionLocalKey, Object> locals = new HashMap<>();

    public Composer(Context context, ViewGroup root) {
        this.context = context;
        this.parents.push(root);
    }

    /** Shows content in host now, and again each time a ClockView that it reads changes. */
    public static void setContent(ViewGroup host, Object content) {
        Runnable[] render = new Runnable[1];
        render[0] = () -> {
            Runnable outer = currentScope;
            currentScope = render[0];
            try {
                host.removeAllViews();
                new Composer(host.getContext(), host).content(content, null);
            } finally {
                currentScope = outer;
            }
        };
        render[0].run();
    }

    /** Runs a composable body: three-argument bodies get the scope, two-argument ones only the composer. */
    public final void content(Object body, Object scope) {
        if (body instanceof ComposableFunction) {
            ((ComposableFunction) body).invoke(scope, this, 0);
        } else if (body instanceof TwoArgFunction) {
            ((TwoArgFunction) body).invoke(this, 0);
        } else if (body instanceof ZeroArgFunction) {
            ((ZeroArgFunction) body).invoke();
        }
    }

    public final ViewGroup parent() {
        return parents.peek();
    }

    /** Adds view to the current parent with the layout that modifier asks for. */
    public final <T extends View> T add(T view, Modifier modifier) {
        ViewGroup parent = parent();
        ViewGroup.LayoutParams params = parent instanceof LinearLayout
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        if (modifier != null) {
            modifier.applyTo(view, context.getResources().getDisplayMetrics().density);
        }
        parent.addView(view);
        return view;
    }

    /** Adds group and makes it the parent of what follows, until end(true). */
    public final <T extends ViewGroup> T push(T group, Modifier modifier) {
        add(group, modifier);
        parents.push(group);
        return group;
    }

    /** Adds a LinearLayout of orientation and makes it the parent until end(true). */
    public final LinearLayout pushLinear(int orientation, Modifier modifier) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return push(layout, modifier);
    }

    public final LinearLayout linear(int orientation, Modifier modifier, Object body, Object scope) {
        LinearLayout layout = pushLinear(orientation, modifier);
        content(body, scope);
        end(true);
        return layout;
    }

    /** A text view: colour 0 and size 0 keep the defaults, maxLines 0 has no limit. */
    public final TextView text(String text, Modifier modifier, long color, long fontSize, FontWeightValue weight, int maxLines) {
        TextView view = new TextView(context);
        view.setText(text);
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        if (fontSize != 0L) {
            view.setTextSize((float) fontSize);
        }
        if (weight != null && weight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        return add(view, modifier);
    }

    public final boolean shouldExecute(int force, boolean run) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    public final void startReplaceGroup(int key) {
    }

    /** Ends a group; for a node (true) the parent goes back to the one before it. */
    public final void end(boolean node) {
        if (node && parents.size() > 1) {
            parents.pop();
        }
    }

    public final boolean changed(Object value) {
        return true;
    }

    public final boolean changedInstance(Object value) {
        return true;
    }

    public final boolean changed(int value) {
        return true;
    }

    /** Nothing is remembered: each pass builds its callbacks anew. */
    public final Object rememberedValue() {
        return EmptyMarker.INSTANCE;
    }

    public final void updateRememberedValue(Object value) {
    }

    /** The value provided for key, else its default. */
    public final Object consume(CompositionLocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue(this);
    }

    public final xe1 currentCompositionLocalMap() {
        return new xe1(locals);
    }

    public final void startReusableNode() {
    }

    /** Creates the node of a row or column and makes it the parent until end(true). */
    public final void createNode(NodeFactory factory) {
        push(factory.create(context), null);
    }

    public final void useNode() {
    }

    /** The node that createNode made last. */
    public final ViewGroup node() {
        return parent();
    }
}
