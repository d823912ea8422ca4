package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;

/**
 * StatsViewModel's background work: variant 1 loads the saved widget opacity and data counter mode
 * into the UI state, variant 0 brings the widget in line with the saved settings.
 */
public final class ViewModelRefreshTask implements Function2<Object, Object, Object> {
    public final StatsViewModel viewModel;
    public final Object continuation;
    public final int variant;

    public ViewModelRefreshTask(StatsViewModel viewModel, Object continuation, int variant) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.variant == 1) {
            float opacity = viewModel.preferences.prefs.getFloat("widget_opacity", 1.0f);
            DataCounterMode mode = viewModel.preferences.dataCounterMode();
            viewModel.update(state -> WidgetUiState.copy(state, null, null, false, false, mode, opacity, 0L, 0, 0L, 0, 0, 0, 0, false, false, false, null, 131023));
        } else {
            new WidgetSyncer(viewModel.context).sync();
        }
        return Unit.INSTANCE;
    }
}
