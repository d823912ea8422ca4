// Stand-in for activity's ReportFullyDrawnExecutor: runs a task once the decor view has drawn.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class np implements Runnable, ViewTreeObserver.OnDrawListener, Executor {
    public final Activity h;
    public Runnable pending;

    public np(Activity activity) {
        this.h = activity;
    }

    @Override
    public void execute(Runnable task) {
        pending = task;
        View decor = h.getWindow().getDecorView();
        // Unlike the activity library's executor, this stub never removes the draw listener it
        // adds.
        decor.getViewTreeObserver().addOnDrawListener(this);
        decor.post(this);
    }

    @Override
    public void onDraw() {
        Runnable task = pending;
        if (task != null) {
            pending = null;
            task.run();
        }
    }

    @Override
    public void run() {
        onDraw();
    }
}
