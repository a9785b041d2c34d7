/*
 * Carries out one control of a speaker's row for speakerId. The no-argument invoke works through
 * the view model's selection state and its ProfileManager labels and colours. The one-argument
 * invoke ignores kind and only copies the typed text into nameInput. Kinds 0 and 1 first make the
 * speaker the selected one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a speaker's control in the remembered-speaker panel does: kind 0 offers to remember or
 * forget the speaker, 1 opens the rename dialog, 2 gives the speaker the next colour, 3 takes the
 * typed name.
 */
public final class SpeakerAction implements Function0, Function1 {
    // The colours a speaker can be given, ARGB.
    public static final int[] PALETTE = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00ACC1, 0xFF6D4C41, 0xFFD81B60};

    public final MainViewModel viewModel;
    public final int speakerId;
    public final byte kind;

    public SpeakerAction(MainViewModel viewModel, int speakerId, byte kind) {
        this.viewModel = viewModel;
        this.speakerId = speakerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        ProfileManager profiles = viewModel.profiles;
        switch (kind) {
            case 0 -> {
                viewModel.selected.setValue(speakerId);
                // The selection is set first, so it already holds this speaker when offerProfile
                // runs through the function reference.
                new NoArgFunctionRef(0, viewModel, MainViewModel.class, "offerProfile", "offerProfile()V", 0, (byte) 29).invoke();
            }
            case 1 -> {
                viewModel.selected.setValue(speakerId);
                String label = profiles.labels.get(speakerId);
                // A speaker without a label starts the dialog with an empty field.
                viewModel.nameInput.setValue(label != null ? label : "");
                viewModel.editTarget.setValue(speakerId);
            }
            // Kind 2 and any kind other than 0 or 1 recolour the speaker.
            default -> {
                Integer color = profiles.colors.get(speakerId);
                // A colour that is missing or not in the palette restarts at index 0. A palette
                // colour moves one step on and wraps, so index 2 gives 3 and index 7 gives 0.
                int next = 0;
                for (int i = 0; i < PALETTE.length; i++) {
                    if (color != null && PALETTE[i] == color) {
                        next = (i + 1) % PALETTE.length;
                    }
                }
                profiles.setColor(speakerId, PALETTE[next]);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object text) {
        // The text is stored exactly as typed, with no trimming or check.
        viewModel.nameInput.setValue(text);
        return Unit.INSTANCE;
    }
}
