package unnamed;

import androidx.glance.session.SessionWorker;

import kotlin.Unit;

/**
 * Runs an update as the widget's session: stores the task under the widget's session key, then a
 * worker with that key runs it.
 */
public final class WidgetRunner {
    public Object execute(UpdateTask task, Object continuation) {
        String key = tu1.key(task.config.appWidgetId);
        tu1.INSTANCE.a.put(key, new ub(task));
        new SessionWorker(key).doWork();
        return Unit.INSTANCE;
    }
}
