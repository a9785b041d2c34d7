/*
 * Replays one SpeakerUi.speakerPanel call with the view model, modifier, column-title flag and
 * three float sizes captured at construction, using the composer handed to invoke. The flags
 * passed on are always updateChangedFlags of the fixed value 224257. The incoming flags are only
 * unboxed, which throws if they are not an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeakerPanelRestart implements Function2 {
    public final MainViewModel viewModel;
    public final Modifier modifier;
    public final boolean showColumnTitles;
    public final float cellSize;
    public final float space;
    public final float startExtraItems;
    public final byte variant;

    public SpeakerPanelRestart(MainViewModel viewModel, Modifier modifier, boolean showColumnTitles, float cellSize, float space, float startExtraItems, int mask, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.showColumnTitles = showColumnTitles;
        this.cellSize = cellSize;
        this.space = space;
        this.startExtraItems = startExtraItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // composerArg is cast to Composer in both branches, so any other argument throws
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = Composer.updateChangedFlags(224257);
                SpeakerUi.speakerPanel(viewModel, modifier, showColumnTitles, cellSize, space, startExtraItems, composer, updatedChanged);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedChanged = Composer.updateChangedFlags(224257);
                SpeakerUi.speakerPanel(viewModel, modifier, showColumnTitles, cellSize, space, startExtraItems, composer, updatedChanged);
                return unit;
            }
        }
    }
}
