// Stand-in for WorkManager's work spec table: the work specs by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class WorkSpecStore {
    public final Map<String, WorkSpecEntry> specs = new HashMap<>();

    public WorkSpecEntry getWorkSpec(String id) {
        synchronized (specs) {
            return specs.get(id);
        }
    }
}
