// Stand-in for lifecycle's viewModelScope, and the grouped content beside it.
package unnamed;

import android.widget.LinearLayout;

import kotlin.Unit;

public final class ViewModelScopes {

    public static kotlinx.coroutines.CoroutineScope viewModelScope(ViewModel viewModel) {
        return viewModel.scope;
    }

    /** A choice group: its label, then a row of its options with the selected one marked. */
    public static void groupContent(GroupSpec group, LabelSpec label, StateHolder state, Composer composer, int changed) {
        composer.linear(LinearLayout.VERTICAL, null, (TwoArgFunction) (c, ch) -> {
            composer.text(label.text, null, 0L, (long) label.size, null, 0);
            new ListActionLambda(group, state.enabled, (Integer) state.selected.getValue(), state.items, group.key, label.text, label.size, 0, 1).invoke(c, ch);
            return Unit.INSTANCE;
        }, null);
    }
}
