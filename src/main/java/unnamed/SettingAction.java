/*
 * Applies one pressed control to the view model: invoke reads kind, casts value to that kind's
 * type and changes one SettingsStore setting, the expected-speaker count or the current page.
 * Kinds 0, 1, 8 and 9 store value as given, kinds 2 and 3 add it to the current number, and kinds
 * 4 to 7 flip a boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a settings or session control does when pressed; kind selects it, value is its argument. */
public final class SettingAction implements Function0 {
    public final MainViewModel viewModel;
    public final byte kind;
    public final Object value;

    public SettingAction(MainViewModel viewModel, byte kind, Object value) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        SettingsStore settings = viewModel.settings;
        switch (kind) {
            case 0 -> settings.setVadMode((VadMode) value);
            case 1 -> settings.setGroupPreset((GroupPreset) value);
            // Value is a signed step added here without clamping, so a threshold of 0.70 with
            // value -0.05 becomes 0.65.
            case 2 -> settings.setClusteringThreshold(settings.clusteringThreshold.getFloatValue() + (Float) value);
            case 3 -> settings.setTooLoudLineDb(settings.tooLoudLineDb.getFloatValue() + (Float) value);
            case 4 -> settings.setChimeAboveLine(!(Boolean) settings.chimeAboveLine.getValue());
            // A null table setting counts as off, so the first press turns it on.
            case 5 -> settings.setTableView(!Boolean.TRUE.equals(settings.tableView.getValue()));
            case 6 -> settings.setDimWhileRunning(!(Boolean) settings.dimWhileRunning.getValue());
            // A mode with no stored entry counts as off, so pressing stores true for that mode.
            case 7 -> settings.setShowLoudness((SessionMode) value, !Boolean.TRUE.equals(settings.showLoudnessByMode.get(value)));
            case 8 -> settings.setAudioSource((Integer) value);
            case 9 -> settings.setSessionMode((SessionMode) value);
            // Expected speakers stay between 1 and 8, as the service takes them.
            case 10 -> viewModel.expectedSpeakers.setIntValue(Math.max(1, Math.min(8, viewModel.expectedSpeakers.getIntValue() + (Integer) value)));
            // Every other kind, negative or above 10, lands here, and value must then be an
            // Integer page index.
            default -> viewModel.pageMemory.currentPage.setIntValue((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
