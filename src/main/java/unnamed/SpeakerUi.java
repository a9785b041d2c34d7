/*
 * Turns the view model's profiles and run statistics into what the screen shows per speaker.
 * nameOf and colorOf resolve a speaker's label and colour. speakerPanel reads durations, turns,
 * loudness and the last run's mode, then emits a tagged column with an optional title row and one
 * row per speaker. Its restart group is opened first and closed last, and the panel attaches a
 * SpeakerPanelRestart so it can be recomposed with the same arguments.
 */
package unnamed;

import android.content.res.Resources;

import com.example.laberampel.R;

import java.util.Map;

/** The speakers as the screen shows them: their names and colours, and the table view. */
public final class SpeakerUi {
    private SpeakerUi() {
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** A speaker's label; else Adults or Children when those are measured, else Speaker n. */
    public static String nameOf(MainViewModel viewModel, int speakerId, SessionMode mode, Resources resources) {
        // A stored label wins over the mode, so a named speaker keeps the name in every mode.
        String label = viewModel.profiles.labels.get(speakerId);
        if (label != null) {
            return label;
        }
        if (mode == SessionMode.ADULTS_VS_CHILDREN) {
            // Id 0 is adults, and any other id is children.
            return resources.getString(speakerId == 0 ? R.string.speaker_adults : R.string.speaker_children);
        }
        // Ids start at 0, so speaker 2 is shown with the number 3.
        return resources.getString(R.string.speaker_n, speakerId + 1);
    }

    /** A speaker's colour as a Compose colour: the one given, else one of the palette by id. */
    public static long colorOf(MainViewModel viewModel, int speakerId) {
        Integer color = viewModel.profiles.colors.get(speakerId);
        // Without a chosen colour the id picks one modulo the palette size, so id 9 gets
        // PALETTE[1].
        int argb = color != null ? color : SpeakerAction.PALETTE[speakerId % SpeakerAction.PALETTE.length];
        // The 32-bit ARGB goes into the upper half with a zero lower half, the sRGB form of a
        // Compose colour value.
        return (long) argb << 32;
    }

    /**
     * The results as a table, one row per speaker: talk time, share, turns and loudness. The
     * sizes only tell how it would be laid out.
     */
    public static void speakerPanel(MainViewModel viewModel, Modifier modifier, boolean showColumnTitles, float cellSize, float space, float startExtraItems, Composer composer, int changed) {
        composer.startRestartGroup(-1915406422);
        RunStatistics stats = viewModel.runStatistics;
        Map<Integer, Long> durations = stats.getDurations();
        Map turns = stats.getTurns();
        Map loudness = (Map) stats.loudness.getValue();
        SessionMode mode = (SessionMode) stats.lastRunMode.getValue();
        Resources resources = ((android.content.Context) composer.consume(CompositionLocal.localContext)).getResources();
        // The sum of all durations is the base for every row's share.
        long total = 0L;
        for (Long ms : durations.values()) {
            total += ms;
        }
        ScreenComposablesKt.startColumn(Modifier.testTag(modifier, "speakerTable"), composer);
        if (showColumnTitles) {
            ScreenComposablesKt.startRow(Modifier.EMPTY, composer);
            // Five titles, matching the five cells each speaker row emits.
            for (int title : new int[]{R.string.column_speaker, R.string.column_talk_time, R.string.column_share, R.string.column_turns, R.string.column_loudness}) {
                ScreenComposablesKt.title(resources.getString(title), composer);
            }
            composer.end(true);
        }
        // Rows follow the durations map's order, and a speaker with turns or loudness but no
        // duration gets no row.
        for (Map.Entry<Integer, Long> entry : durations.entrySet()) {
            int speakerId = entry.getKey();
            TurnSnapshot turn = (TurnSnapshot) turns.get(speakerId);
            Float db = (Float) loudness.get(speakerId);
            ScreenComposablesKt.startRow(Modifier.testTag(Modifier.EMPTY, "speakerRow_" + speakerId), composer);
            ScreenComposablesKt.text(nameOf(viewModel, speakerId, mode, resources), TextStyle.DEFAULT, composer);
            ScreenComposablesKt.text(Formatters.formatAmount(entry.getValue()), TextStyle.DEFAULT, composer);
            // For example, 30000 of 120000 ms gives 25. A zero total shows 0 instead of dividing
            // by zero.
            ScreenComposablesKt.text(resources.getString(R.string.percent, DetailText.formatNumber(total > 0L ? 100.0f * entry.getValue() / total : 0.0f)), TextStyle.DEFAULT, composer);
            ScreenComposablesKt.text(String.valueOf(turn != null ? turn.count : 0), TextStyle.DEFAULT, composer);
            // Missing loudness still emits an empty cell, so the row keeps five columns.
            ScreenComposablesKt.text(db != null ? resources.getString(R.string.decibels, DetailText.formatNumber(db)) : "", TextStyle.DEFAULT, composer);
            composer.end(true);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // The restart lambda is stored only when a restart scope comes back. It replays the
        // captured arguments with variant 0.
        if (scope != null) {
            scope.block = new SpeakerPanelRestart(viewModel, modifier, showColumnTitles, cellSize, space, startExtraItems, changed, (byte) 0);
        }
    }
}
