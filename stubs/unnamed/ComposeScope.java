// Stand-in for Compose's DisposableEffectScope: what runs when the effect leaves.
package unnamed;

import java.util.ArrayList;

public final class ComposeScope {
    public final ArrayList<ZeroArgFunction> disposers = new ArrayList<>();

    public void dispose() {
        for (ZeroArgFunction disposer : disposers) {
            disposer.invoke();
        }
        disposers.clear();
    }
}
