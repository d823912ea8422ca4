// Stand-in for activity's context-available event: the context that became available.
package unnamed;

import android.content.Context;

public final class Event {
    public final Context context;

    public Event(Context context) {
        this.context = context;
    }
}
