// Stand-in for Glance's SessionWorker: runs the session stored under its key k.
package androidx.glance.session;

import unnamed.DashboardWidgetUpdate;
import unnamed.tu1;
import unnamed.ub;
import unnamed.ut;

public final class SessionWorker {
    public final String k;

    public SessionWorker(String key) {
        this.k = key;
    }

    /** False when no session is stored under k. */
    public boolean doWork() {
        ub session = (ub) new DashboardWidgetUpdate(this, (ut) null, 7).f(tu1.INSTANCE, null);
        if (session == null) {
            return false;
        }
        session.task.run();
        return true;
    }
}
