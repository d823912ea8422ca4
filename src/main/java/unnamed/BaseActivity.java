/*
 * Routes key and shortcut events through a pre-hierarchy hook before normal dispatch, and below
 * API 28 performs the menu-key, window and unhandled-key steps by hand. dispatchKeyEvent first
 * offers the event to KeyUtils.dispatchBeforeHierarchy. From API 28 it then defers to the
 * superclass. Otherwise it tries the action bar's reflective menu hook, then the window, then an
 * UnhandledKeyEventManager cached as a decor-view tag, and finally KeyEvent.dispatch. The public
 * lifecycle registry is moved to CREATED in onSaveInstanceState before the superclass saves state.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public abstract class BaseActivity extends Activity implements LifecycleOwner {
    public final CompositionRegistry lifecycleRegistry = new CompositionRegistry(this, true);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // getClass() on the event and on the decor view throws NullPointerException for a null
        // value before any dispatch starts.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // An event consumed by the hook is never seen by the superclass, the action bar or the
        // window.
        boolean handled = KeyUtils.dispatchBeforeHierarchy(decorView, keyEvent);
        if (handled) {
            return true;
        }
        // From API 28 the platform superclass already performs the remaining steps, so the manual
        // path below only runs on older releases.
        if (Build.VERSION.SDK_INT >= 28) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // The superclass is bypassed on this path, so the user-interaction callback has to be
        // raised here.
        onUserInteraction();
        Window window = getWindow();
        // Only the menu key reaches the action bar hook.
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar actionBar = getActionBar();
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The reflective lookup runs once per process. The flag is set even when the
                // method is missing, so a failed lookup is not retried and the method field stays
                // null.
                if (!KeyUtils.menuLookupDone) {
                    try {
                        KeyUtils.onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException unused) {
                    }
                    KeyUtils.menuLookupDone = true;
                }
                Method method = KeyUtils.onMenuKeyEventMethod;
                boolean menuHandled = false;
                if (method != null) {
                    try {
                        // A null result or a failed invocation counts as not handled, and the
                        // event falls through to the window.
                        Object result = method.invoke(actionBar, keyEvent);
                        if (result != null) {
                            menuHandled = (Boolean) result;
                        }
                    } catch (IllegalAccessException | InvocationTargetException unused) {
                    }
                }
                if (menuHandled) {
                    return true;
                }
            }
        }
        // True from the window means the view hierarchy consumed the event, which ends at the
        // final return true.
        if (!window.superDispatchKeyEvent(keyEvent)) {
            View decor = window.getDecorView();
            KeyEvent.DispatcherState dispatcherState = null;
            // Before API 28 unhandled key events are routed through the manager stored on the decor view
            if (Build.VERSION.SDK_INT < 28) {
                ArrayList pendingViews = UnhandledKeyEventManager.pendingViews;
                // The manager is created lazily and stored on the decor view, so its maps persist
                // across events for this window.
                UnhandledKeyEventManager manager = (UnhandledKeyEventManager) decor.getTag(R.id.tag_unhandled_key_event_manager);
                if (manager == null) {
                    manager = new UnhandledKeyEventManager();
                    manager.focusableParents = null;
                    manager.keyTargets = null;
                    manager.lastTarget = null;
                    decor.setTag(R.id.tag_unhandled_key_event_manager, manager);
                }
                // On each key down the map of pending views and all their ancestor views is
                // rebuilt. Clearing it first drops entries left from the previous press.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    WeakHashMap weakHashMap = manager.focusableParents;
                    if (weakHashMap != null) {
                        weakHashMap.clear();
                    }
                    if (!pendingViews.isEmpty()) {
                        // The pending list is static and shared, so it is locked while read.
                        // Walking backwards lets cleared weak references be removed without
                        // skipping entries: with size 3, removing index 1 only shifts the element
                        // at index 2, which was already visited.
                        synchronized (pendingViews) {
                            if (manager.focusableParents == null) {
                                manager.focusableParents = new WeakHashMap();
                            }
                            for (int index = pendingViews.size() - 1; index >= 0; index--) {
                                View view = (View) ((WeakReference) pendingViews.get(index)).get();
                                if (view == null) {
                                    pendingViews.remove(index);
                                } else {
                                    manager.focusableParents.put(view, Boolean.TRUE);
                                    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                        manager.focusableParents.put((View) parent, Boolean.TRUE);
                                    }
                                }
                            }
                        }
                    }
                }
                View target = manager.findFocusedView(decor);
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    int keyCode = keyEvent.getKeyCode();
                    // Modifier keys are not recorded. Each other key code maps to its target
                    // through a WeakReference, so the map does not keep the view alive.
                    if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                        if (manager.keyTargets == null) {
                            manager.keyTargets = new SparseArray();
                        }
                        manager.keyTargets.put(keyCode, new WeakReference(target));
                    }
                }
                // A target found by the manager counts as handled on this path.
                if (target != null) {
                    return true;
                }
            }
            if (decor != null) {
                dispatcherState = decor.getKeyDispatcherState();
            }
            // KeyEvent.dispatch calls back into this activity's KeyEvent.Callback methods. The
            // decor view's dispatcher state is passed when available and is otherwise null.
            return keyEvent.dispatch(this, dispatcherState, this);
        }
        return true;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        // Shortcut events get the same null checks and pre-hierarchy hook, then go straight to the
        // superclass on every API level.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        if (KeyUtils.dispatchBeforeHierarchy(decorView, keyEvent)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the activity is already set up when the reporter is
        // injected.
        LifecycleReporter.injectIfNeeded(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        CompositionRegistry registry = this.lifecycleRegistry;
        // The registry's main-thread check, labelled with the operation name, runs before the
        // state is changed.
        registry.enforceMainThread("setCurrentState");
        registry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
