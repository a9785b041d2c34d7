package unnamed;

import kotlin.reflect.KClass;

public final class DefaultFactory implements ComponentFactory {

    @Override
    public final ViewModel create(KClass context, CreationParams params) {
        // Context and params are ignored, and a new component is built on every call.
        return new DefaultComponent();
    }
}
