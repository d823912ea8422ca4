/*
 * Hands out RecomposerHandle objects for one AbstractComposeView and releases them. get and
 * dispose both synchronize on lock. On API 29 and higher each handle wraps an ApiRecomposer. On
 * older releases it wraps a ReflectiveRecomposer while the static flag allows it, or otherwise a
 * FallbackRecomposer backed by a ViewGroupHost child that is created once and added to the view.
 * The constructor registers component callbacks with the application context if the view is
 * already attached, and then adds an AttachStateListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class WindowRecomposerProvider implements RecomposerProvider {
    /**
     * Static, so a single reflection failure switches every instance to the fallback for the rest
     * of the process.
     */
    public static boolean useFrameworkRecomposer = true;
    public ViewGroupHost host;
    public final AbstractComposeView composeView;
    public final Object lock;
    public final ComponentCallbacksAdapter componentCallbacks;
    /**
     * Prevents the component callbacks from being registered twice.
     */
    public boolean componentCallbacksRegistered;

    public WindowRecomposerProvider(AbstractComposeView composeView) {
        this.composeView = composeView;
        this.lock = new Object();
        this.componentCallbacks = new ComponentCallbacksAdapter();

        if (composeView.isAttachedToWindow()) {
            Context ctx = composeView.getContext();
            if (!componentCallbacksRegistered) {
                ctx.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                componentCallbacksRegistered = true;
            }
        }

        composeView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final RecomposerHandle get() {
        RecomposerHandle handle;

        synchronized (lock) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                composeView.getUniqueDrawingId();
            }

            Recomposer recomposer;
            if (sdkInt >= 29) {
                recomposer = new ApiRecomposer();
            } else if (useFrameworkRecomposer) {
                try {
                    recomposer = new ReflectiveRecomposer(composeView, new MethodLookup(), new ClassLookup());
                } catch (Throwable t) {
                    // Reflection is unavailable; use the view-based fallback from now on
                    useFrameworkRecomposer = false;
                    recomposer = new FallbackRecomposer(createHost(composeView));
                }
            } else {
                recomposer = new FallbackRecomposer(createHost(composeView));
            }

            handle = new RecomposerHandle(recomposer);
        }
        return handle;
    }

    @Override
    public final void dispose(RecomposerHandle recomposerHandle) {
        synchronized (lock) {
            // The released flag makes dispose idempotent: a second call for the same handle does
            // nothing.
            if (!recomposerHandle.released) {
                recomposerHandle.released = true;
                recomposerHandle.release();
            }
        }
    }

    public final LayerContainer createHost(AbstractComposeView view) {
        // The host is created on first use and then reused, so all fallback recomposers share one
        // child view. Inside get this runs under lock.
        ViewGroupHost existing = host;
        if (existing == null) {
            Context ctx = view.getContext();
            ViewGroupHost newHost = new ViewGroupHost(ctx);
            newHost.setClipChildren(false);
            newHost.setClipToPadding(false);
            newHost.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            // Index -1 appends the host as the view's last child.
            view.addView(newHost, -1);
            host = newHost;
            return newHost;
        }
        return existing;
    }
}
