package unnamed;

public final class ContentSlotLambda implements BinaryFunction {
    public final boolean filled;
    public final ContentSpec content;
    public final ElementModifier modifier;
    public final ColorSet colors;

    public ContentSlotLambda(boolean filled, ContentSpec content, ElementModifier modifier, ColorSet colors) {
        this.filled = filled;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed, together with whether its low two bits equal 2, decides between
        // rendering and skipping the group.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            // The trailing integers are passed through as given.
            UiComponents.slotContent.render(this.filled, this.content, null, this.modifier, this.colors, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
