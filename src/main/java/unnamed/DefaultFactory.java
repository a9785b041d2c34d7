package unnamed;

public final class DefaultFactory implements ComponentFactory {

    @Override
    public final Component create(CreationContext context, CreationParams params) {
        // Context and params are ignored, and a new component is built on every call.
        return new DefaultComponent();
    }
}
