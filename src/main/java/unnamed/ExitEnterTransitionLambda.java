/*
 * One-argument function over a visibility transition with three behaviours chosen by variant.
 * Variant 0 maps a visibility phase to a packed offset, variant 1 picks the fade animation spec
 * for the current enter or exit change, and any other variant returns the default offset spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitEnterTransitionLambda extends Lambda implements Function1 {
    public final VisibilityTransition transition;
    /**
     * 0 from the first constructor; the second constructor stores whatever byte it is given.
     */
    public final byte variant;

    /**
     * The long argument is not stored; this constructor always selects variant 0.
     */
    public ExitEnterTransitionLambda(VisibilityTransition transition, long unused) {
        super(1);
        this.variant = 0;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                VisibilityPhase phase = (VisibilityPhase) obj;
                long offset;
                // Only PostExit reads the transition's own packed offset, so an exiting element
                // moves by that offset while the other accepted phases stay at zero.
                if (phase == VisibilityPhase.PostExit) {
                    offset = this.transition.offset.packed;
                } else {
                    int ordinal = phase.ordinal();
                    // Phases with ordinal 0 to 2 give a zero offset; anything else reaches
                    // noWhenBranchMatched.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        KotlinThrows.noWhenBranchMatched();
                        return null;
                    }
                    offset = 0L;
                }
                return new PackedOffset(offset);
            }
            case 1: {
                StateTransition stateTransition = (StateTransition) obj;
                Object spec = null;
                // Entering reads the enter fade spec and exiting reads the exit fade spec; a
                // transition without a fade on that side leaves spec null, and the final check
                // then returns DefaultSpecs.fadeSpec.
                if (stateTransition.isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    FadeSpec fade = this.transition.enter.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                    }
                } else if (stateTransition.isTransitioning(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    FadeSpec fade = this.transition.exit.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                    }
                } else {
                    spec = DefaultSpecs.fadeSpec;
                }
                return spec == null ? DefaultSpecs.fadeSpec : spec;
            }
            default: {
                StateTransition stateTransition = (StateTransition) obj;
                // All three branches return the same DefaultSpecs.offsetSpec, so the result does
                // not depend on which change is in progress.
                if (stateTransition.isTransitioning(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    return DefaultSpecs.offsetSpec;
                } else if (stateTransition.isTransitioning(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    return DefaultSpecs.offsetSpec;
                } else {
                    return DefaultSpecs.offsetSpec;
                }
            }
        }
    }

    /**
     * Selects which of the three functions invoke runs.
     */
    public ExitEnterTransitionLambda(VisibilityTransition transition, byte variant) {
        super(1);
        this.variant = variant;
        this.transition = transition;
    }
}
