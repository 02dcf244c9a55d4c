package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

/**
 * Stand-in for AndroidX's SavedStateViewModelFactory, an activity's default factory: makes a view
 * model through the first of its (Application, SavedStateHandle), (SavedStateHandle), (Application)
 * and () constructors that it has.
 */
public final class SavedStateViewModelFactory {
    private static final Class<?>[][] SIGNATURES = {
            {Application.class, SavedStateHandle.class}, {SavedStateHandle.class}, {Application.class}, {}};

    public <T extends ViewModel> T create(String key, Class<T> modelClass, CreationExtras extras) {
        // Every class tries all four shapes in this order. AndroidX takes the (Application,
        // SavedStateHandle) shape only for an AndroidViewModel.
        for (Class<?>[] signature : SIGNATURES) {
            Constructor<T> constructor;
            try {
                constructor = modelClass.getConstructor(signature);
            } catch (NoSuchMethodException e) {
                continue;
            }
            Object[] arguments = new Object[signature.length];
            for (int i = 0; i < signature.length; i++) {
                arguments[i] = signature[i] == Application.class ? extras.application : extras.owner.savedStateHandle(key);
            }
            try {
                return constructor.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        throw new RuntimeException("Cannot create an instance of " + modelClass);
    }
}
