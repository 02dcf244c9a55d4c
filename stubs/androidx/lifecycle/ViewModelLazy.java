package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for AndroidX's ViewModelLazy: on the first getValue() it takes the view model of its
 * class from the store, or has the factory make one and puts it there.
 */
public final class ViewModelLazy {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            Class<? extends ViewModel> modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // A class with no canonical name gets a key ending in null here. AndroidX refuses
            // local and anonymous view model classes.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
            ViewModel viewModel = store.get(key);
            if (!modelClass.isInstance(viewModel)) {
                viewModel = ((SavedStateViewModelFactory) factoryProducer.invoke())
                        .create(key, modelClass, (CreationExtras) extrasProducer.invoke());
                store.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }
}
