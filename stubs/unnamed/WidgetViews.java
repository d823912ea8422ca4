// Stand-in for Glance's translation of a widget's content into RemoteViews: a view tree built by the
// composer becomes nested RemoteViews of the widget_* layouts.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.Space;
import android.widget.TextView;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class WidgetViews {
    public static RemoteViews of(Context context, View view) {
        String packageName = context.getPackageName();
        RemoteViews views;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            views = new RemoteViews(packageName, R.layout.widget_text);
            CharSequence value = text.getText();
            if (text.getTypeface() != null && text.getTypeface().isBold()) {
                SpannableString bold = new SpannableString(value);
                bold.setSpan(new StyleSpan(Typeface.BOLD), 0, bold.length(), 0);
                value = bold;
            }
            views.setTextViewText(R.id.widget_node, value);
            views.setTextColor(R.id.widget_node, text.getCurrentTextColor());
            views.setTextViewTextSize(R.id.widget_node, TypedValue.COMPLEX_UNIT_PX, text.getTextSize());
        } else if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            views = new RemoteViews(packageName, R.layout.widget_image);
            views.setImageViewResource(R.id.widget_node, ((DrawableIcon) image.getTag()).resId);
            if (image.getImageTintList() != null) {
                views.setInt(R.id.widget_node, "setColorFilter", image.getImageTintList().getDefaultColor());
            }
        } else {
            ViewGroup group = (ViewGroup) view;
            boolean row = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
            views = new RemoteViews(packageName, row ? R.layout.widget_row : R.layout.widget_column);
            // A host that reapplies the same layout keeps its children: each update replaces them.
            views.removeAllViews(R.id.widget_node);
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Spacers are skipped here, so the gaps they made are lost, unlike Glance, which
                // turns a Spacer into a sized view of its own.
                if (!(child instanceof Space)) {
                    views.addView(R.id.widget_node, of(context, child));
                }
            }
        }
        // Only padding, a plain colour background and a click intent carry over to each node here,
        // unlike Glance, which also applies width, height and weight modifiers.
        views.setViewPadding(R.id.widget_node, view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        if (view.getBackground() instanceof ColorDrawable) {
            views.setInt(R.id.widget_node, "setBackgroundColor", ((ColorDrawable) view.getBackground()).getColor());
        }
        if (view.getTag() instanceof PendingIntent) {
            views.setOnClickPendingIntent(R.id.widget_node, (PendingIntent) view.getTag());
        }
        return views;
    }
}
