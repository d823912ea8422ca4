// Stand-in for lifecycle's viewModelScope, and the grouped content beside it.
package unnamed;

public final class ViewModelScopes {
}
