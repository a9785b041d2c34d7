// Stand-in for Jetpack Compose's IndicationNodeFactory: makes the node that shows interactions.
package unnamed;

public interface EffectFactory {
    ModifierNode createEffect(InteractionSource interactions);
}
