package unnamed;

public final class FontResolutionCheck implements Func0 {

    public final byte mode;
    public final FontStateNode state;

    public FontResolutionCheck(FontStateNode state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Both modes run the same check. The unit value is returned only when resolutionState is set;
     * otherwise the missing state is reported through the helpers.
     */
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue result = null;
        UnitValue unit = UnitValue.INSTANCE;
        FontStateNode state = this.state;

        switch (mode) {
            case 0:
                if (state.resolutionState != null) {
                    result = unit;
                } else {
                    StateChecks.throwIllegalState("Font resolution state is not set.");
                    NothingHelpers.throwNothingValue();
                }
                return result;
            default:
                if (state.resolutionState != null) {
                    result = unit;
                } else {
                    StateChecks.throwIllegalState("Font resolution state is not set.");
                    NothingHelpers.throwNothingValue();
                }
                return result;
        }
    }
}
