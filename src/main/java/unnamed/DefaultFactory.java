package unnamed;

import kotlin.reflect.KClass;

public final class DefaultFactory implements ComponentFactory {

    @Override
    public final ViewModel create(KClass modelClass, CreationParams params) {
        // The class and params are ignored, and a new component is built on every call.
        return new DefaultComponent();
    }
}
