/*
 * Robolectric tests of lower-level pieces: a colour state list inflated with alpha and L* per
 * state, the insets listener and its animation-callback tags, and the variant 6 path of
 * DashboardWidgetUpdate. They also cover the kinds of the small content lambdas and the cleanup
 * cases of ResultCleanupTask together with the result registry. The log list is shared within a
 * test, and JUnit makes a new instance per test method, so each test starts with it empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> log = new ArrayList<>();

    /**
     * L* of a colour, used to check the inflater. Each channel is linearised with the sRGB curve,
     * and Y is the weighted sum with 0.2126, 0.7152 and 0.0722 on a 0..1 scale. Y at or below
     * 216/24389 is scaled by 24389/27; above it, L* is 116 times the cube root of Y, minus 16.
     * Example: Y 0.1842 has cube root 0.5689, which gives 116 * 0.5689 - 16, about 50.
     */
    private static double lstar(int argb) {
        double[] c = {Color.red(argb) / 255.0, Color.green(argb) / 255.0, Color.blue(argb) / 255.0};
        for (int i = 0; i < 3; i++) {
            c[i] = c[i] <= 0.04045 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        double y = 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
        return y <= 216.0 / 24389.0 ? y * 24389.0 / 27.0 : 116.0 * Math.cbrt(y) - 16.0;
    }

    @Test
    public void selectorInflatesAlphaAndLStarPerState() throws Exception {
        Resources r = context.getResources();
        ColorStateList list = ColorStateListInflater.createFromXml(r, r.getXml(R.color.state_tint), null);
        // Disabled: alpha 0.5 on 0xC8 gives 0x64, the RGB bits stay.
        assertEquals(0x640000FF, list.getColorForState(new int[0], 0));
        // The pressed colour must be opaque and at L* 50 within 1. It must also be strongly red,
        // with red above twice green plus twice blue.
        int pressed = list.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, 0);
        assertEquals(50.0, lstar(pressed), 1.0);
        assertTrue(Color.alpha(pressed) == 0xFF && Color.red(pressed) > 2 * Color.green(pressed) + 2 * Color.blue(pressed));
        // Enabled without pressed gives plain opaque green.
        assertEquals(0xFF00FF00, list.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }

    /**
     * A logging hn whose prepare, end, progress and start entries carry the name, and start also
     * logs the top of the bounds' insets. Each method hands its input back unchanged, and mode
     * goes to the hn constructor.
     */
    private hn recorder(String name, int mode) {
        return new hn(mode) {
            @Override
            public void e(og2 animation) {
                log.add("prepare " + name);
            }

            @Override
            public void f() {
                log.add("end " + name);
            }

            @Override
            public jh2 g(jh2 insets, List running) {
                log.add("progress " + name);
                return insets;
            }

            @Override
            public q4 h(og2 animation, q4 bounds) {
                log.add("start " + name + " " + bounds.b.top);
                return bounds;
            }
        };
    }

    /**
     * Insets with only a status bar of the given top height. Two insets built with the same top
     * compare equal, which the child check below relies on.
     */
    private static WindowInsets statusBar(int top) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0)).build();
    }

    @Test
    public void insetsListenerInstallsSkipsAndRestores() {
        InsetsCallback callback = (v, insets) -> {
            log.add("callback");
            return insets;
        };
        View installed = new View(context);
        InsetsListenerSupport.setWindowInsetsListener(installed, callback);
        installed.dispatchApplyWindowInsets(statusBar(10));
        // The installed listener runs the callback once for the dispatch.
        assertEquals(Arrays.asList("callback"), log);

        View skipped = new View(context);
        skipped.setTag(R.id.tag_compat_insets_dispatch, Boolean.TRUE);
        InsetsListenerSupport.setWindowInsetsListener(skipped, callback);
        // The tag_compat_insets_dispatch tag makes the setup skip this view, so the callback is
        // not run and the log stays at one entry.
        skipped.dispatchApplyWindowInsets(statusBar(10));
        assertEquals(1, log.size());

        // A null callback puts back the animation listener kept in its tag.
        FrameLayout restored = new FrameLayout(context);
        restored.setTag(R.id.tag_window_insets_animation_callback, new ig2(recorder("view", 1)));
        InsetsListenerSupport.setWindowInsetsListener(restored, null);
        restored.dispatchApplyWindowInsets(statusBar(10));
        restored.dispatchApplyWindowInsets(statusBar(30));
        // After the dispatches at 10 and then 30, one prepare, start, progress and end cycle is
        // logged. start sees the top of the second dispatch, 30.
        assertEquals(Arrays.asList("callback", "prepare view", "start view 30", "progress view", "end view"), log);
    }

    @Test
    public void modeZeroStopsPrepareStartProgressButNotEnd() {
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        hn childCallback = recorder("child", 1);
        // The parent's callback has mode 0 and the child's has mode 1. Only the parent's four
        // entries appear, so the child's recorder logs none of its own.
        parent.setTag(R.id.tag_window_insets_animation_callback, new ig2(recorder("parent", 0)));
        child.setTag(R.id.tag_window_insets_animation_callback, new ig2(childCallback));
        InsetsListenerSupport.setWindowInsetsListener(parent, (v, insets) -> insets);
        parent.dispatchApplyWindowInsets(statusBar(0));
        parent.dispatchApplyWindowInsets(statusBar(24));
        assertEquals(Arrays.asList("prepare parent", "start parent 24", "progress parent", "end parent"), log);
        // The end walk still reaches the child with the final insets, without its end call.
        assertEquals(statusBar(24), childCallback.f.a);
    }

    @Test
    public void variantSixAnswersTheFunctionsResultOnTheCallersDispatcher() {
        // The function answers the simple class name of the element stored under yk1.B in the
        // scope's context, and the expected name is du.
        td0 function = (scope, continuation) -> "ran in " + ((ku) scope).i().p(yk1.B).getClass().getSimpleName();
        assertEquals("ran in du", new DashboardWidgetUpdate(function, null, 6).f(new ku(Dispatchers.getDefault()), null));
        td0 failing = (scope, continuation) -> {
            throw new IllegalArgumentException("no value");
        };
        // An exception thrown by the function comes out of f with its type unchanged.
        assertThrows(IllegalArgumentException.class, () -> new DashboardWidgetUpdate(failing, null, 6).f(new ku(Dispatchers.getDefault()), null));
        td0 later = (scope, continuation) -> {
            new Thread(() -> ((Continuation<Object>) continuation).resumeWith("later")).start();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        // When the function suspends and another thread resumes it, f returns the resumed value.
        // It waits for the resume rather than handing back the suspended marker.
        assertEquals("later", new DashboardWidgetUpdate(later, null, 6).f(new ku(Dispatchers.getDefault()), null));
    }

    @Test
    public void smallLambdasRunTheirBodies() {
        FrameLayout root = new FrameLayout(context);
        Composer composer = new Composer(context, root);

        ModifierHolder holder = new ModifierHolder();
        // FloatUpdateAction stores its float into the holder's value.
        new FloatUpdateAction(0.75f, 1).invoke(holder);
        assertEquals(0.75f, holder.value, 0.0f);

        new StringActionLambda(R.string.action_ok, "ok", 0, 0).invoke(composer, 0);
        TextView action = root.findViewWithTag("ok");
        assertEquals("OK", action.getText().toString());
        // Kind 1 of the same string action, with the same tag, hides the view that kind 0 added.
        new StringActionLambda(R.string.action_ok, "ok", 0, 1).invoke(composer, 0);
        assertEquals(View.GONE, action.getVisibility());

        GroupSpec group = new GroupSpec("modes", 4.0f);
        List<String> items = Arrays.asList("day", "week", "month");
        new ListActionLambda(group, true, 1, items, "item", "Period", 14.0f, 0, 0).invoke(composer, 0);
        // Index 1 picks week, which is appended to the Period label after a space.
        assertEquals("Period week", ((TextView) root.findViewWithTag("item")).getText().toString());
        // Kind 3 shows a group: its label, then a row with the selected option marked.
        new ContentLambda(group, new LabelSpec("Mode", 12.0f), new StateHolder(items, 2, false), 0, 3).invoke(composer, 0);
        android.view.ViewGroup row = root.findViewWithTag("modes");
        assertEquals(3, row.getChildCount());
        // With option 2 selected, the third child is selected and disabled, while the first is not
        // selected.
        assertTrue(row.getChildAt(2).isSelected() && !row.getChildAt(0).isSelected() && !row.getChildAt(2).isEnabled());

        // Kind 0: each lifecycle event reaches the callback; destroy also runs the dispose body.
        CompositionRegistry[] registry = new CompositionRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new CompositionRegistry(owner, false);
        // An observer before it that leaves at ON_DESTROY does not keep that event from it.
        uu0[] leaving = {null};
        // This observer removes itself when it receives ON_DESTROY, and the registry must still
        // deliver that event to the observer added after it.
        leaving[0] = (source, event) -> registry[0].f(event == ou0.ON_DESTROY ? leaving[0] : null);
        registry[0].a(leaving[0]);
        new ContentLambda(owner, (OneArgFunction) e -> log.add(e.toString()), (ZeroArgFunction) () -> log.add("disposed"), 0, 0).invoke(composer, 0);
        registry[0].setCurrentState(LifecycleState.STARTED);
        registry[0].setCurrentState(LifecycleState.DESTROYED);
        // Moving to STARTED sends ON_CREATE and ON_START. Moving to DESTROYED sends ON_STOP and
        // ON_DESTROY, after which the dispose body runs.
        assertEquals(Arrays.asList("ON_CREATE", "ON_START", "ON_STOP", "ON_DESTROY", "disposed"), log);

        log.clear();
        ComposeScope scope = new ComposeScope();
        new ContentLambda(scope, (ZeroArgFunction) () -> log.add("effect"), (ZeroArgFunction) () -> log.add("undo"), 0, 1).invoke(composer, 0);
        // Kind 1 runs the effect at once, and undo waits for the scope's dispose.
        assertEquals(Arrays.asList("effect"), log);
        scope.dispose();
        FlowScope flow = new FlowScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        new ContentLambda(flow, (ZeroArgFunction) () -> log.add("work"), (ZeroArgFunction) () -> log.add("done"), 0, 2).invoke(composer, 0);
        // By the time of this check, kind 2 on the unconfined dispatcher has logged work and then
        // done, after undo from the dispose above.
        assertEquals(Arrays.asList("effect", "undo", "work", "done"), log);

        // Kind 5: only the remainder past the FloatRef is dispatched; the consumed part is added.
        FloatRef ref = new FloatRef();
        Decayer decayer = new Decayer(true, true, delta -> (Float) delta / 2.0f);
        ContentLambda fling = new ContentLambda(ref, decayer, new DecayHolder(decayer), 0, 5);
        fling.invoke(10.0f, 0);
        assertEquals(5.0f, ref.element, 0.001f);
        fling.invoke(12.0f, 0);
        // Trace: ref starts at 0, so all of 10 is dispatched, halved to 5, and ref becomes 5.
        // Next, 12 minus 5 leaves 7, which is halved to 3.5, and ref becomes 8.5.
        assertEquals(8.5f, ref.element, 0.001f);

        // Default: the content sees the state under the scope's key only while it runs.
        ScopeHolder local = new ScopeHolder();
        StateHolder state = new StateHolder(items, 0, true);
        Object[] seen = new Object[1];
        new ContentLambda((TwoArgFunction) (c, ch) -> seen[0] = ((Composer) c).consume(local.key), state, local, 0, 9).invoke(composer, 0);
        assertSame(state, seen[0]);
        // Once the content has run, the key no longer resolves, so consume answers null.
        assertNull(composer.consume(local.key));
    }

    @Test
    public void unregisteringALauncherDropsItsKeyAndPendingResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultRegistry registry = new ResultRegistry(activity);
        List<Object> results = new ArrayList<>();
        ResultHostHolder holder = registry.register("permissions", results::add);
        String[] permissions = {"android.permission.CAMERA"};
        registry.launchPermissions(holder, permissions);
        // The request code is read from the shadow so the result can be sent back with the same
        // code.
        int code = Shadows.shadowOf(activity).getLastRequestedPermission().requestCode;
        assertTrue(registry.dispatchPermissionsResult(code, permissions, new int[] {0}));
        // Grant result 0 is PERMISSION_GRANTED, so the callback receives a map with CAMERA set to
        // true.
        assertEquals(Boolean.TRUE, ((Map) results.get(0)).get("android.permission.CAMERA"));
        // A result nobody waits for is kept until the launcher goes.
        assertTrue(registry.dispatchResult(code, Activity.RESULT_OK, null));
        assertTrue(registry.pendingBundle.containsKey("permissions"));

        // Kind 0 unregisters the launcher. Pending results go, a later result with the same code
        // is refused, and the callback is not run again.
        new ResultCleanupTask(0, holder).run();
        assertTrue(registry.pendingBundle.isEmpty());
        assertFalse(registry.dispatchPermissionsResult(code, permissions, new int[] {0}));
        assertEquals(1, results.size());
        // Kind 0 on a freshly made holder throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ResultCleanupTask(0, new ResultHostHolder()).run());
    }

    @Test
    public void cleanupCasesReleaseTheirTargets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogHost.Presenter dialogContent = new DialogHost.Presenter(new FrameLayout(activity));
        dialogContent.content.addView(new View(activity));
        DialogHost dialog = new DialogHost(activity, dialogContent);
        dialog.show();
        new ResultCleanupTask(1, dialog).run();
        // Kind 1 dismisses the dialog, closes its presenter and removes the content's child views.
        assertTrue(!dialog.isShowing() && dialogContent.closed && dialogContent.content.getChildCount() == 0);

        WindowManager windowManager = activity.getWindowManager();
        ComposeHost host = new ComposeHost(activity, windowManager);
        windowManager.addView(host, new WindowManager.LayoutParams());
        host.setTag(R.id.view_tree_lifecycle_owner, activity);
        new ResultCleanupTask(2, host).run();
        // Kind 2 disposes the host, removes it from the window manager and clears its
        // lifecycle-owner tag.
        assertTrue(host.disposed && !host.isAttachedToWindow() && host.getTag(R.id.view_tree_lifecycle_owner) == null);

        Holder subscriber = new Holder();
        subscriber.job = new Subscription("live");
        SessionHolder session = new SessionHolder();
        session.controller.session = "s";
        Cache cache = new Cache();
        cache.pending = "p";
        new ResultCleanupTask(3, subscriber).run();
        new ResultCleanupTask(4, session).run();
        new ResultCleanupTask(5, cache).run();
        // Kinds 3, 4 and 5 each clear one field: the subscription's value, the controller's
        // session and the cache's pending value.
        assertTrue(subscriber.job.value == null && session.controller.session == null && cache.pending == null);
        Tracker tracker = new Tracker();
        Handle handle = new Handle();
        tracker.handle = handle;
        // Kind 6 deactivates the handle and drops it from the tracker, and kind 7 below sets the
        // flag to ready.
        new ResultCleanupTask(6, tracker).run();
        assertTrue(!handle.active && tracker.handle == null);
        Flag flag = new Flag();
        new ResultCleanupTask(7, flag).run();
        assertTrue(flag.ready);
        DialogHost.Presenter popupContent = new DialogHost.Presenter(new FrameLayout(activity));
        Popup popup = new Popup(popupContent);
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        new ResultCleanupTask(8, popup).run();
        // Kind 8 dismisses the popup and closes its presenter.
        assertTrue(!popup.isShowing() && popupContent.closed);
    }
}
