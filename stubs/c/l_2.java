package c;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import h3.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for AndroidX's ComponentActivity: owns the view models' store, default factory and
 * extras, keeps each view model's SavedStateHandle in the saved instance state so a recreated
 * activity gets it back, and hands each picture-in-picture mode change (true when entering) to the
 * listeners in w. A back press goes to the newest back handler that takes it (OnBackPressedDispatcher),
 * else to the activity.
 */
public class l_2 extends a_2 {
    private static final String HANDLES_KEY = "androidx.lifecycle.SavedStateHandles";

    public final List<Consumer<Boolean>> w = new CopyOnWriteArrayList<>();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final SavedStateViewModelFactory defaultFactory = new SavedStateViewModelFactory();
    private final Map<String, SavedStateHandle> handles = new HashMap<>();
    private Bundle restoredHandles = new Bundle();
    private final ArrayList<BackHandler> backHandlers = new ArrayList<>();

    /** An OnBackPressedCallback: true when it took the back press (it is enabled). */
    public interface BackHandler {
        boolean handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(HANDLES_KEY)) {
            restoredHandles = savedInstanceState.getBundle(HANDLES_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Handles restored but not asked for again are saved as they came.
        Bundle saved = new Bundle(restoredHandles);
        for (Map.Entry<String, SavedStateHandle> entry : handles.entrySet()) {
            saved.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(HANDLES_KEY, saved);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The store is cleared on every destroy, configuration changes included. ComponentActivity
        // keeps it across a configuration change and clears it only when the activity is not
        // changing configurations.
        viewModelStore.clear();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        for (Consumer<Boolean> listener : w) {
            listener.accept(isInPictureInPictureMode);
        }
    }

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).handleBack()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final void addBackHandler(BackHandler handler) {
        backHandlers.add(handler);
    }

    public final void removeBackHandler(BackHandler handler) {
        backHandlers.remove(handler);
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public SavedStateViewModelFactory getDefaultViewModelProviderFactory() {
        return defaultFactory;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras(getApplication(), this);
    }

    /**
     * The view model under key gets the state saved for it, or an empty handle.
     */
    public SavedStateHandle savedStateHandle(String key) {
        SavedStateHandle handle = handles.get(key);
        if (handle == null) {
            handle = SavedStateHandle.restore(restoredHandles.getBundle(key));
            handles.put(key, handle);
        }
        return handle;
    }
}
