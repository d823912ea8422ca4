/*
 * Robolectric tests for the main activity. They check that launching builds its component once and
 * shows composed content, and that the lifecycle ends by disposing that content and cancelling a
 * stored view model's scope. They also check that key events reach decor handlers before the
 * window, and that the recomposer provider shares one host view. launch() and countViews() are
 * shared helpers, and OnboardingTest reuses launch() to get a started activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;
import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Starts the activity as a launcher would, with the package manager's launch intent for this
     * app. setup() runs create, start, resume and the first layout, and idling the main looper
     * runs work posted during start-up so tests see the settled UI.
     */
    static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Counts the view and all its descendants depth-first; a plain view gives 1, and a group
     * holding two leaf views gives 3.
     */
    static int countViews(View view) {
        int count = 1;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countViews(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void startBuildsComponentOnceShowsContentAndFollowsLifecycle() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertTrue(activity.initialized);
        // Two calls return the same instance, so the component is built once and then reused.
        assertSame(activity.getComponent(), activity.getComponent());
        // The component keeps the application, not the activity, as its context.
        assertSame(activity.getApplication(), ((ComponentHolder) activity.getComponent()).context);
        assertEquals(LifecycleState.RESUMED, activity.getLifecycle().getCurrentState());
        // The composed view is the first child of the window's content frame; more than ten views
        // in its tree shows real UI was built.
        AbstractComposeView content = (AbstractComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(countViews(content) > 10);
        // A view model stored in the activity's store, kept so its coroutine scope can be checked
        // after destroy.
        ViewModel model = activity.e().put(new ViewModel() { });

        // Pausing and then stopping drops the lifecycle back to CREATED, the state that follows a
        // stop.
        controller.pause().stop();
        assertEquals(LifecycleState.CREATED, activity.getLifecycle().getCurrentState());
        controller.destroy();
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().getCurrentState());
        assertNull(activity.f.b);
        // After destroy, the stored model's scope is inactive, the composition is disposed, and
        // the child view no longer carries its wrapped-composition tag.
        assertFalse(kotlinx.coroutines.JobKt.isActive(model.scope.getCoroutineContext()));
        assertTrue(content.composition.disposed);
        assertNull(content.getChildAt(0).getTag(R.id.wrapped_composition_tag));
    }

    @Test
    public void keyEventsReachDecorHandlersBeforeTheWindow() {
        MainActivity activity = launch().get();
        View decor = activity.getWindow().getDecorView();
        List<Integer> seen = new ArrayList<>();
        // The handler records every key it sees; add returns true, so whether the key counts as
        // handled rests only on the key code being A.
        KeyUtils.addHandler(decor, (view, event) -> seen.add(event.getKeyCode()) && event.getKeyCode() == KeyEvent.KEYCODE_A);
        // A is taken by the decor handler, so dispatch reports it handled.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // A key the handler declines goes on to the window's own dispatch.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B));
        // Both keys reached the handler in order, so it runs first for every key, including those
        // it passes on.
        assertEquals(List.of(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B), seen);
        // Shortcut dispatch goes through the same handler and also reports A as handled.
        assertTrue(activity.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        // Before API 28 the up event of a key that an unhandled-key listener took goes no further.
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 27 selects the older dispatch path; the saved value is put back once
        // both events are sent.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        View focused = new View(activity);
        focused.setFocusableInTouchMode(true);
        // The view is added to the content and given focus so key events are routed to it; idling
        // lets the focus change settle.
        activity.addContentView(focused, new ViewGroup.LayoutParams(10, 10));
        focused.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> actions = new ArrayList<>();
        // The listener records each action it gets and never consumes the key.
        focused.setOnKeyListener((view, keyCode, event) -> actions.add(event.getAction()) && false);
        // Listing the view as pending marks it as the one that took the unhandled down event.
        UnhandledKeyEventManager.pendingViews.add(new WeakReference<>(focused));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_C));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertEquals(List.of(KeyEvent.ACTION_DOWN), actions);
    }

    @Test
    public void recomposerProviderKeepsOneHostAndReleasesAHandleOnce() {
        AbstractComposeView view = new AbstractComposeView(RuntimeEnvironment.getApplication());
        WindowRecomposerProvider provider = new WindowRecomposerProvider(view);
        RecomposerHandle handle = provider.get();
        // Under this environment the provider's handle wraps an ApiRecomposer.
        assertTrue(handle.recomposer instanceof ApiRecomposer);
        // Repeated createHost calls return one host, added to the view only once, so the view ends
        // with a single child.
        assertSame(provider.createHost(view), provider.createHost(view));
        assertEquals(1, view.getChildCount());
        int[] releases = {0};
        // The release action counts calls through a one-element array, because a lambda cannot
        // assign a local int.
        RecomposerHandle counted = new RecomposerHandle(() -> releases[0]++);
        provider.dispose(counted);
        // Disposing the same handle a second time does not release it again.
        provider.dispose(counted);
        assertEquals(1, releases[0]);
    }
}
