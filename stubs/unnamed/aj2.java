// Stand-in for lifecycle's viewModelScope under its short name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class aj2 {
    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelScopes.viewModelScope(viewModel);
    }
}
