// Stand-in for lifecycle's LifecycleRegistry: the current state of its owner and the
// observers that each move reaches, in order.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class CompositionRegistry extends yu0 {
    /**
     * Held strongly, where LifecycleRegistry keeps only a weak reference to its owner.
     */
    public final wu0 owner;
    public final boolean enforceMainThread;
    public final ArrayList<uu0> observers = new ArrayList<>();
    public final ArrayList<LifecycleState> observerStates = new ArrayList<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public CompositionRegistry(wu0 owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void enforceMainThread(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    /** A new observer is brought up to the current state at once. */
    @Override
    public void a(uu0 observer) {
        enforceMainThread("addObserver");
        observers.add(observer);
        observerStates.add(state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    public void addObserver(uu0 observer) {
        a(observer);
    }

    @Override
    public void f(uu0 observer) {
        enforceMainThread("removeObserver");
        int index = observers.indexOf(observer);
        if (index >= 0) {
            observers.remove(index);
            observerStates.remove(index);
        }
    }

    public void removeObserver(uu0 observer) {
        f(observer);
    }

    public void handleLifecycleEvent(ou0 event) {
        enforceMainThread("handleLifecycleEvent");
        setCurrentState(targetState(event));
    }

    /**
     * Unlike LifecycleRegistry, going from INITIALIZED straight to DESTROYED does not throw here,
     * and reaching DESTROYED keeps every observer instead of clearing them.
     */
    public void setCurrentState(LifecycleState next) {
        enforceMainThread("setCurrentState");
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    /** Moves each observer one event at a time until it stands at the current state. */
    private void sync() {
        // Observers move down in the order they were added; LifecycleRegistry moves them down
        // newest first.
        for (int index = 0; index < observers.size(); index++) {
            uu0 observer = observers.get(index);
            LifecycleState at = observerStates.get(index);
            while (at != state && at != LifecycleState.DESTROYED) {
                boolean up = at.compareTo(state) < 0;
                ou0 event = up ? upFrom(at) : downFrom(at);
                at = targetState(event);
                observerStates.set(index, at);
                observer.i(owner, event);
                if (observers.indexOf(observer) != index) {
                    // The list changed under it: start over, so that no observer is passed over.
                    index = -1;
                    break;
                }
            }
        }
    }

    private static ou0 upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return ou0.ON_CREATE;
            case CREATED:
                return ou0.ON_START;
            default:
                return ou0.ON_RESUME;
        }
    }

    private static ou0 downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return ou0.ON_PAUSE;
            case STARTED:
                return ou0.ON_STOP;
            default:
                return ou0.ON_DESTROY;
        }
    }

    private static LifecycleState targetState(ou0 event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            default:
                return LifecycleState.DESTROYED;
        }
    }
}
