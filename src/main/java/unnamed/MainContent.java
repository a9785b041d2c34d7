/*
 * Builds the main screen's Compose content as a two-argument function that is handed a composer.
 * Variant 2 emits only the top bar's action buttons. Any other variant draws the whole screen: it
 * applies a restored page, then the top bar, whose actions block is a nested MainContent of
 * variant 2, then the tab row, then either the settings page or session(). session() draws status,
 * mode, controls, enrolment and the gauge, then hands off to results(). Each startColumn or
 * startRow is closed by a later composer.end(true), so these calls must stay paired and in order.
 */
package unnamed;

import android.content.res.Resources;

import com.example.laberampel.MainActivity;
import com.example.laberampel.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's content; variant selects the part: 1 the whole screen (top bar, page tabs and
 * the page PageMemory remembers), 2 the top bar's actions.
 */
public final class MainContent implements Function2 {
    // The voices that can be enrolled, by index.
    public static final String[] EMOJIS = {"🦊", "🐻", "🐸", "🐱", "🦉", "🐳", "🐝", "🐢"};

    public final MainActivity activity;
    public final MainCallbacks callbacks;
    /**
     * Only the value 2 is tested, so every other value renders the full screen.
     */
    public final byte variant;

    public MainContent(MainActivity activity, MainCallbacks callbacks, byte variant) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MainCallbacks callbacks = this.callbacks;
        Resources resources = activity.getResources();
        // The five action buttons are emitted in this order, and the method returns before reading
        // the view model.
        if (variant == 2) {
            ScreenComposablesKt.textButton(resources.getString(R.string.action_website), "website", callbacks.onOpenWebsite, composer);
            ScreenComposablesKt.textButton(resources.getString(R.string.action_rationale), "rationale", callbacks.onOpenRationale, composer);
            ScreenComposablesKt.textButton(resources.getString(R.string.action_for_the_room), "forTheRoom", callbacks.onOpenForTheRoom, composer);
            ScreenComposablesKt.textButton(resources.getString(R.string.action_licenses), "licenses", callbacks.onOpenLicenses, composer);
            ScreenComposablesKt.textButton(resources.getString(R.string.action_app_settings), "appSettings", callbacks.onOpenAppSettings, composer);
            return Unit.INSTANCE;
        }
        MainViewModel viewModel = activity.getViewModel();
        PageMemory pages = viewModel.pageMemory;
        // A page saved before recreation is shown once, then forgotten.
        if (pages.restoredPage >= 0) {
            pages.currentPage.setIntValue(pages.restoredPage);
            pages.restoredPage = -1;
        }
        // Page 1 shows settings; any other value, 0 included, falls through to the session page.
        int page = pages.currentPage.getIntValue();
        ScreenComposablesKt.startColumn(Modifier.EMPTY, composer);
        // The actions slot gets a new MainContent with the same activity and callbacks but variant
        // 2, so the button row comes from the first branch of invoke.
        TopBarComponents.topBar(new ComposableBlock(-1370842297, true, new LabelContent(R.string.app_name)), null, null, new ComposableBlock(1529118312, true, new MainContent(activity, callbacks, (byte) 2)), Float.NaN, null, null, composer, 0, 6);
        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        // Each tab passes its own page index, 0 or 1, to a SettingAction with code 11, and is
        // selected when that index equals page.
        ScreenComposablesKt.choice(resources.getString(R.string.page_session), page == 0, "page_session", new SettingAction(viewModel, (byte) 11, 0), composer);
        ScreenComposablesKt.choice(resources.getString(R.string.page_settings), page == 1, "page_settings", new SettingAction(viewModel, (byte) 11, 1), composer);
        // Closes the tab row opened at 56; the end at 65 closes the column opened at 54.
        composer.end(true);
        if (page == 1) {
            LayoutHelpers.settingsPage(viewModel, null, null, composer, 0, 6);
        } else {
            session(viewModel, resources, composer);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** The session page: state, mode, start and stop, enrolment, and the results. */
    public final void session(MainViewModel viewModel, Resources resources, Composer composer) {
        MainCallbacks callbacks = this.callbacks;
        SettingsStore settings = viewModel.settings;
        RunStatistics stats = viewModel.runStatistics;
        boolean running = (Boolean) viewModel.running.getValue();
        SessionMode mode = settings.getSessionMode();

        Object status = viewModel.status.getValue();
        // The checks run in order: FAILED first, then SILENCED, then running or idle. For example,
        // a FAILED status during a run still shows the failed text.
        int statusText = status == CaptureStatus.FAILED ? R.string.status_failed : status == CaptureStatus.SILENCED ? R.string.status_silenced : running ? R.string.status_running : R.string.status_idle;
        ScreenComposablesKt.title(resources.getString(statusText), composer);
        if (running) {
            DetailText.detailLine(resources.getString(R.string.elapsed, Formatters.formatAmount(stats.elapsedTime.getLongValue())), composer, 0);
            if (mode != SessionMode.LEVEL_ONLY) {
                Integer speaker = (Integer) stats.currentSpeaker.getValue();
                // A null speaker shows the nobody-talking line instead of a name. This line is
                // skipped entirely in LEVEL_ONLY mode.
                DetailText.detailLine(speaker != null ? resources.getString(R.string.talking_now, SpeakerUi.nameOf(viewModel, speaker, mode, resources)) : resources.getString(R.string.nobody_talking), composer, 0);
            }
        }

        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        for (SessionMode choice : SessionMode.values()) {
            // ADULTS_VS_CHILDREN appears only when the view model reports it available; every
            // other mode is always offered.
            if (choice != SessionMode.ADULTS_VS_CHILDREN || viewModel.adultsVsChildrenAvailable) {
                // MODE_NAMES is indexed by ordinal, so its order must match the declaration order
                // of SessionMode.
                ScreenComposablesKt.choice(resources.getString(ScreenComposablesKt.MODE_NAMES[choice.ordinal()]), choice == mode, "mode_" + choice.name(), new SettingAction(viewModel, (byte) 9, choice), composer);
            }
        }
        composer.end(true);
        if (mode == SessionMode.VOICES) {
            ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
            ScreenComposablesKt.text(resources.getString(R.string.expected_speakers, viewModel.expectedSpeakers.getIntValue()), TextStyle.DEFAULT, composer);
            // Fewer passes a delta of -1 and more passes +1, both through SettingAction code 10.
            ScreenComposablesKt.textButton(resources.getString(R.string.button_fewer), "fewerSpeakers", new SettingAction(viewModel, (byte) 10, -1), composer);
            ScreenComposablesKt.textButton(resources.getString(R.string.button_more), "moreSpeakers", new SettingAction(viewModel, (byte) 10, 1), composer);
            composer.end(true);
        }

        ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
        // A single slot swaps between stop and start, so exactly one of them is shown.
        if (running) {
            ScreenComposablesKt.textButton(resources.getString(R.string.button_stop), "stop", callbacks.onStop, composer);
        } else {
            ScreenComposablesKt.textButton(resources.getString(R.string.button_start), "start", callbacks.onStart, composer);
        }
        ScreenComposablesKt.textButton(resources.getString(R.string.button_new_session), "newSession", callbacks.onNewSession, composer);
        composer.end(true);

        // Enrolment is only offered in VOICES mode while no session runs.
        if (mode == SessionMode.VOICES && !running) {
            SeedEmbeddings enrolment = viewModel.enrolment;
            ScreenComposablesKt.title(resources.getString(R.string.enrol_title), composer);
            Integer recording = (Integer) enrolment.recording.getValue();
            if (recording != null) {
                // recording holds an EMOJIS index, and speechMs is converted to seconds, so 2500
                // ms shows as 2.5.
                DetailText.detailLine(resources.getString(R.string.enrol_recording, EMOJIS[recording], DetailText.formatNumber(enrolment.speechMs.getLongValue() / 1000.0f)), composer, 0);
            }
            ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
            for (int i = 0; i < EMOJIS.length; i++) {
                // The lambda needs an effectively final copy of the loop index.
                int index = i;
                Function0 enrol = () -> callbacks.onEnrol.invoke(index);
                // An emoji shows as selected once SeedEmbeddings.byIndex holds a seed for its
                // index.
                ScreenComposablesKt.choice(EMOJIS[i], SeedEmbeddings.byIndex.containsKey(i), "enrol_" + i, enrol, composer);
            }
            composer.end(true);
        }

        if (mode == SessionMode.LEVEL_ONLY && running) {
            float level = stats.levelDb.getFloatValue();
            float line = settings.tooLoudLineDb.getFloatValue();
            ColorScheme colors = (ColorScheme) composer.consume(ColorScheme.localColorScheme);
            // The gauge spans -60 to 0 dB; its needle turns red above the too-loud line.
            long needle = level > line ? 0xFFE53935L << 32 : 0xFF43A047L << 32;
            // The fraction maps -60 dB to 0, -30 dB to 0.5 and 0 dB to 1. Levels outside that
            // range are not clamped here.
            ScreenComposablesKt.canvas(Modifier.testTag(Modifier.EMPTY, "gauge"), new GaugeDrawer((level + 60.0f) / 60.0f, colors.trackColor, needle, colors.onSurfaceVariant, colors.onSurface), composer);
            DetailText.detailLine(resources.getString(R.string.level_now, DetailText.formatNumber(level), DetailText.formatNumber(line)), composer, 0);
        }
        results(viewModel, resources, running, composer);
    }

    /**
     * The results of the session that runs or ran last: the share above the line for loudness
     * only, else a card per speaker or the table.
     */
    public final void results(MainViewModel viewModel, Resources resources, boolean running, Composer composer) {
        RunStatistics stats = viewModel.runStatistics;
        // A null lastRunMode means no run has happened yet, so nothing is shown.
        SessionMode mode = (SessionMode) stats.lastRunMode.getValue();
        // Loudness only shows its gauge while running and its share above the line afterwards.
        if (mode == null || mode == SessionMode.LEVEL_ONLY && running) {
            return;
        }
        ScreenComposablesKt.title(resources.getString(running ? R.string.results_live : R.string.results_title), composer);
        // The final elapsed time is shown only after the run has stopped; while running, session
        // already shows it.
        if (!running) {
            DetailText.detailLine(resources.getString(R.string.elapsed, Formatters.formatAmount(stats.elapsedMs.getLongValue())), composer, 0);
        }
        if (mode == SessionMode.LEVEL_ONLY) {
            // The fraction is scaled to a percentage, so 0.25 shows as 25.
            DetailText.detailLine(resources.getString(R.string.above_line_share, DetailText.formatNumber(100.0f * stats.aboveLineFractionState.getFloatValue())), composer, 0);
            return;
        }
        // Boolean.TRUE.equals treats a null setting as false, which selects the cards.
        if (Boolean.TRUE.equals(viewModel.settings.tableView.getValue())) {
            SpeakerUi.speakerPanel(viewModel, Modifier.EMPTY, true, 72.0f, 8.0f, 0.0f, composer, 0);
            return;
        }
        Map<Integer, Long> durations = stats.getDurations();
        // The total of all durations is the denominator for each card's share.
        long total = 0L;
        for (Long ms : durations.values()) {
            total += ms;
        }
        for (Map.Entry<Integer, Long> entry : durations.entrySet()) {
            int speakerId = entry.getKey();
            long color = SpeakerUi.colorOf(viewModel, speakerId);
            // Each card is wrapped in a column tagged card_ plus the speaker id; the end call at
            // 173 closes it.
            ScreenComposablesKt.startColumn(Modifier.testTag(Modifier.EMPTY, "card_" + speakerId), composer);
            // The share is the speaker's time over the total, so 30000 of 120000 ms gives 0.25. A
            // total of 0 gives 0 instead of dividing by zero. Cards follow the map's iteration
            // order.
            new SpeakerCard(total > 0L ? (float) entry.getValue() / total : 0.0f, color, viewModel, speakerId, mode, entry.getValue(), color, SpeakerUi.nameOf(viewModel, speakerId, mode, resources), viewModel.profiles.links.containsKey(speakerId)).invoke(ItemScope.INSTANCE, composer, 0);
            composer.end(true);
        }
    }
}
