// Stand-in for lifecycle's ViewModelStore: b clears every model it holds.
package unnamed;

import java.util.ArrayList;

public final class ViewModelStore {
    public final ArrayList<ViewModel> models = new ArrayList<>();

    public <T extends ViewModel> T put(T model) {
        models.add(model);
        return model;
    }

    public void b() {
        for (ViewModel model : models) {
            model.clear();
        }
        models.clear();
    }
}
