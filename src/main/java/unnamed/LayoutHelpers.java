/*
 * Builds the settings page in the composer. Each option row shows its current value from
 * SettingsStore. Each choice, toggle or button gets a SettingAction built on the view model,
 * tagged with a byte that says which setting it changes. The page ends with the
 * remembered-speakers section and the profile dialogs, all inside one column. settingsPage runs in
 * a restart group so it can be rerun alone. rememberedSpeakers reads profiles and run statistics
 * straight from the view model on each pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.example.laberampel.R;

import java.util.List;
import java.util.Locale;

public final class LayoutHelpers {
    /**
     * Indexed by VadMode ordinal, so its order and length must match VadMode's constants.
     */
    public static final int[] VAD_NAMES = {R.string.vad_normal, R.string.vad_aggressive, R.string.vad_very_aggressive};
    /**
     * Indexed by GroupPreset ordinal: SIMILAR_VOICES, NORMAL, DISTINCT_VOICES in that order.
     */
    public static final int[] PRESET_NAMES = {R.string.preset_similar, R.string.preset_normal, R.string.preset_distinct};

    private LayoutHelpers() {
    }

    /**
     * The settings page: the settings that steer the next session, then the remembered speakers
     * and the speakers of the last voices session, with their dialogs. In defaults, bit 2 marks
     * state and bit 4 modifier as not supplied.
     */
    public static final void settingsPage(MainViewModel viewModel, LayoutState state, Modifier modifier, Composer composer, int changed, int defaults) {
        // The key identifies this restart group. It is closed by endRestartGroup at the end, which
        // lets the composer rerun settingsPage without its caller.
        composer.startRestartGroup(1254409361);
        // A caller that leaves out state or modifier sets the matching bit, and the passed value
        // is then replaced with a fresh LayoutState or the empty modifier.
        if ((defaults & 2) != 0) {
            state = new LayoutState();
        }
        if ((defaults & 4) != 0) {
            modifier = Modifier.EMPTY;
        }
        SettingsStore settings = viewModel.settings;
        Resources resources = ((Context) composer.consume(CompositionLocal.localContext)).getResources();
        ScreenComposablesKt.startColumn(Modifier.testTag(modifier, "settings"), composer);

        ScreenComposablesKt.title(resources.getString(R.string.settings_vad), composer);
        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        for (VadMode mode : VadMode.values()) {
            // Byte 0 marks a VAD choice. Only the mode equal to the stored one shows as selected,
            // and the test tag is vad_ plus the constant's name.
            ScreenComposablesKt.choice(resources.getString(VAD_NAMES[mode.ordinal()]), mode == settings.vadMode.getValue(), "vad_" + mode.name(), new SettingAction(viewModel, (byte) 0, mode), composer);
        }
        composer.end(true);

        ScreenComposablesKt.title(resources.getString(R.string.settings_grouping), composer);
        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        for (GroupPreset preset : GroupPreset.values()) {
            ScreenComposablesKt.choice(resources.getString(PRESET_NAMES[preset.ordinal()]), preset == settings.groupPreset.getValue(), "preset_" + preset.name(), new SettingAction(viewModel, (byte) 1, preset), composer);
        }
        composer.end(true);
        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        // Locale.ROOT keeps a dot as the decimal separator, so a threshold of 0.4 shows as 0.40 in
        // any device language.
        ScreenComposablesKt.text(resources.getString(R.string.settings_threshold, String.format(Locale.ROOT, "%.2f", settings.clusteringThreshold.getFloatValue())), TextStyle.DEFAULT, composer);
        // Byte 2 carries the signed step, -0.05 for lower and +0.05 for higher.
        ScreenComposablesKt.textButton(resources.getString(R.string.button_lower), "thresholdDown", new SettingAction(viewModel, (byte) 2, -0.05f), composer);
        ScreenComposablesKt.textButton(resources.getString(R.string.button_higher), "thresholdUp", new SettingAction(viewModel, (byte) 2, 0.05f), composer);
        composer.end(true);

        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        // The line is shown as a whole dB, so -20.6 reads as -21. Byte 3 carries a 3 dB step in
        // either direction.
        ScreenComposablesKt.text(resources.getString(R.string.settings_too_loud, DetailText.formatNumber(settings.tooLoudLineDb.getFloatValue())), TextStyle.DEFAULT, composer);
        ScreenComposablesKt.textButton(resources.getString(R.string.button_lower), "lineDown", new SettingAction(viewModel, (byte) 3, -3.0f), composer);
        ScreenComposablesKt.textButton(resources.getString(R.string.button_higher), "lineUp", new SettingAction(viewModel, (byte) 3, 3.0f), composer);
        composer.end(true);
        ScreenComposablesKt.toggle(resources.getString(R.string.settings_chime), (Boolean) settings.chimeAboveLine.getValue(), "chime", new SettingAction(viewModel, (byte) 4, null), composer);
        for (SessionMode mode : SessionMode.values()) {
            // There is one toggle per SessionMode, labelled through MODE_NAMES by ordinal. A mode
            // absent from showLoudnessByMode reads as off, because Boolean.TRUE.equals(null) is
            // false.
            ScreenComposablesKt.toggle(resources.getString(R.string.settings_loudness_for, resources.getString(ScreenComposablesKt.MODE_NAMES[mode.ordinal()])), Boolean.TRUE.equals(settings.showLoudnessByMode.get(mode)), "loudness_" + mode.name(), new SettingAction(viewModel, (byte) 7, mode), composer);
        }
        ScreenComposablesKt.toggle(resources.getString(R.string.settings_table_view), Boolean.TRUE.equals(settings.tableView.getValue()), "tableView", new SettingAction(viewModel, (byte) 5, null), composer);
        ScreenComposablesKt.toggle(resources.getString(R.string.settings_dim), (Boolean) settings.dimWhileRunning.getValue(), "dimWhileRunning", new SettingAction(viewModel, (byte) 6, null), composer);

        ScreenComposablesKt.title(resources.getString(R.string.settings_audio_source), composer);
        // audioSources and audioSourceNames are parallel lists. The name at index i labels the
        // source id at index i, and the tag is audioSource_ plus that id.
        List sources = SettingsStore.audioSources;
        for (int i = 0; i < sources.size(); i++) {
            int source = (Integer) sources.get(i);
            ScreenComposablesKt.choice((String) SettingsStore.audioSourceNames.get(i), source == settings.audioSource.getIntValue(), "audioSource_" + source, new SettingAction(viewModel, (byte) 8, source), composer);
        }

        // Both sections are composed inside the settings column, before it is closed below.
        rememberedSpeakers(viewModel, resources, composer);
        ScreenComposablesKt.profileDialogs(viewModel, composer, 0);
        composer.end(true);
        // endRestartGroup returns null when no rerun is needed. Otherwise the block rebuilds this
        // call with the same arguments and defaults bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsPageRestart(viewModel, state, modifier, changed, defaults);
        }
    }

    /**
     * The stored profiles, and each speaker of the last voices session with its rename,
     * remember or forget, and colour controls.
     */
    public static final void rememberedSpeakers(MainViewModel viewModel, Resources resources, Composer composer) {
        // Lists stored profiles first, then the speakers of the last run, then the forget-all
        // button.
        ProfileManager profiles = viewModel.profiles;
        ScreenComposablesKt.title(resources.getString(R.string.remembered_title), composer);
        // loadProfiles runs on every pass through this method, so a forgotten profile disappears
        // at the next recomposition.
        List stored = profiles.store.loadProfiles();
        // An empty store shows a single notice, and the forget-all button further down is left
        // out.
        if (stored.isEmpty()) {
            ScreenComposablesKt.text(resources.getString(R.string.remembered_none), TextStyle.DEFAULT, composer);
        }
        for (Object item : stored) {
            SpeakerProfile profile = (SpeakerProfile) item;
            // DateUtils turns the last-seen time in milliseconds into a relative span, such as
            // three minutes ago.
            DetailText.detailLine(resources.getString(R.string.remembered_item, profile.name, DateUtils.getRelativeTimeSpanString(profile.lastSeenAtMs)), composer, 0);
        }
        RunStatistics stats = viewModel.runStatistics;
        // Per-speaker rows appear only when the last run was a voices session and its durations
        // hold at least one speaker.
        if (stats.lastRunMode.getValue() == SessionMode.VOICES && !stats.getDurations().isEmpty()) {
            ScreenComposablesKt.title(resources.getString(R.string.session_speakers), composer);
            // Each speaker id keyed in durations gets its own row. Its tags carry the id, e.g.
            // rename_2, so one speaker's buttons can be told apart.
            for (Object key : stats.getDurations().keySet()) {
                int speakerId = (Integer) key;
                ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
                ScreenComposablesKt.text(SpeakerUi.nameOf(viewModel, speakerId, SessionMode.VOICES, resources), TextStyle.DEFAULT, composer);
                // SpeakerAction byte 1 belongs to rename, 0 to remember and 2 to colour, matching
                // the button each is attached to.
                ScreenComposablesKt.textButton(resources.getString(R.string.button_rename), "rename_" + speakerId, new SpeakerAction(viewModel, speakerId, (byte) 1), composer);
                // A speaker already linked to a profile gets the remembered label instead of
                // remember.
                ScreenComposablesKt.textButton(resources.getString(profiles.links.containsKey(speakerId) ? R.string.button_remembered : R.string.button_remember), "remember_" + speakerId, new SpeakerAction(viewModel, speakerId, (byte) 0), composer);
                ScreenComposablesKt.textButton(resources.getString(R.string.button_colour), "colour_" + speakerId, new SpeakerAction(viewModel, speakerId, (byte) 2), composer);
                composer.end(true);
            }
        }
        if (!stored.isEmpty()) {
            // The tap calls askForgetAll on this view model through a bound no-argument reference.
            ScreenComposablesKt.textButton(resources.getString(R.string.button_forget_all_remembered), "forgetAll", new NoArgFunctionRef(0, viewModel, MainViewModel.class, "askForgetAll", "askForgetAll()V", 0, (byte) 28), composer);
        }
    }
}
