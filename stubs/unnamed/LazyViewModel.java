// Stand-in for androidx.lifecycle's ViewModelLazy (viewModels()): the view model of the given class from the producer's store, created once through the factory with the extras.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A view model looked up by class-derived key in the producer's store, or made once through the
 * factory. Unlike ViewModelProvider, a stored model of another class is returned as is, and a
 * class without a canonical name gets no exception.
 */
public final class LazyViewModel implements Lazy {
    public final KClass modelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public LazyViewModel(KClass modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
            ViewModel model = store.values.get(key);
            if (model == null) {
                CreationParams extras = (CreationParams) extrasProducer.invoke();
                extras.key = key;
                model = ((ComponentFactory) factoryProducer.invoke()).create(modelClass, extras);
                store.values.put(key, model);
            }
            cached = model;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
