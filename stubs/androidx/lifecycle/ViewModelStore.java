package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX's ViewModelStore: an activity's view models by key, cleared with it.
 */
public final class ViewModelStore {
    private final Map<String, ViewModel> viewModels = new HashMap<>();

    public ViewModel get(String key) {
        return viewModels.get(key);
    }

    public void put(String key, ViewModel viewModel) {
        // A replaced view model is dropped uncleared here. AndroidX clears it.
        viewModels.put(key, viewModel);
    }

    public void clear() {
        for (ViewModel viewModel : viewModels.values()) {
            viewModel.clear();
        }
        viewModels.clear();
    }
}
