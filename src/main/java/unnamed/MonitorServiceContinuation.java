/*
 * Resumes SystemMonitorService.runMonitor after a suspension. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters runMonitor with this frame and a null second
 * argument. The remaining fields are left for runMonitor to fill and read.
 */
package unnamed;

import android.content.Context;

import org.jarsi.devicewatch.mineleng.zhcn.system.SystemMonitorService;

public final class MonitorServiceContinuation extends ContinuationBase {
    public CoroutineState coroutineState;
    public Context context;
    public Object result;
    public int label;
    public final SystemMonitorService service;

    public MonitorServiceContinuation(SystemMonitorService service, ContinuationBase completion) {
        super(completion);
        this.service = service;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended monitor run
        this.label |= Integer.MIN_VALUE;
        return SystemMonitorService.runMonitor(this.service, null, this);
    }
}
