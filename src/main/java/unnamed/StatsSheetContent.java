/*
 * Picks the sheet body by action alone: Apps shows CoroutineBuilders.consumersPanel with the
 * consumers, and every other action shows KotlinIntrinsics.SettingsScreen.
 */
package unnamed;

import kotlin.Unit;

/** The stats sheet's content: the consumers for the Apps sheet, else what the UI state carries. */
public final class StatsSheetContent implements ComposableFunction {
    public final StatsViewModel viewModel;
    public final SheetAction action;
    public final ConsumerClickCallback consumers;
    public final int flags;

    public StatsSheetContent(StatsViewModel viewModel, SheetAction action, ConsumerClickCallback consumers, int flags) {
        this.viewModel = viewModel;
        this.action = action;
        this.consumers = consumers;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (action == SheetAction.Apps) {
            CoroutineBuilders.consumersPanel(consumers, (Composer) composer, 8);
        } else {
            // The state is read each time invoke runs, so the screen shows the value current at
            // that pass.
            KotlinIntrinsics.SettingsScreen((WidgetUiState) viewModel.uiState.getValue(), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
