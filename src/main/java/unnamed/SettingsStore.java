package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

/**
 * Loads every setting once in the constructor into observable cells. The setters write both the
 * preferences and the matching cell.
 */
public final class SettingsStore {
    public static final VadMode defaultVadMode;
    public final IntCell audioSource;
    public final ValueCell chimeAboveLine;
    public final FloatCell clusteringThreshold;
    public final ValueCell dimWhileRunning;
    public final ValueCell groupPreset;
    public final SharedPreferences prefs;
    public final ValueCell profilingEnabled;
    public final ValueCell sessionMode;
    public final TrackedMap showLoudnessByMode;
    public final ValueCell tableView;
    public final FloatCell tooLoudLineDb;
    public final ValueCell vadMode;

    static {
        ListBuilders.listOf(new Integer[]{6, 9, 1});
        ListBuilders.listOf(new String[]{"VOICE_RECOGNITION (default)", "UNPROCESSED", "MIC"});
        defaultVadMode = VadMode.NORMAL;
    }

    public SettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("laberampel_settings", 0);
        this.vadMode = CoreUtils.stateOf(loadVadMode());
        this.clusteringThreshold = new FloatCell(this.prefs.getFloat("clustering_threshold", 0.4f));
        this.groupPreset = CoreUtils.stateOf(loadGroupPreset());
        this.sessionMode = CoreUtils.stateOf(loadSessionMode());
        TrackedMap loudnessMap = new TrackedMap();
        EntryList entries = SessionMode.ENTRIES;
        entries.getClass();
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            SessionMode mode = (SessionMode) iterator.next();
            SharedPreferences sharedPreferences = this.prefs;
            StringBuilder sb = new StringBuilder("show_loudness_");
            sb.append(mode.name());
            // The key is "show_loudness_" plus the enum name, such as show_loudness_VOICES, so
            // renaming a SessionMode constant loses its stored value. The default is true for
            // every mode except VOICES.
            loudnessMap.put(mode, Boolean.valueOf(sharedPreferences.getBoolean(sb.toString(), mode != SessionMode.VOICES)));
        }
        this.showLoudnessByMode = loudnessMap;
        this.tooLoudLineDb = new FloatCell(this.prefs.getFloat("too_loud_line_db", -18.0f));
        this.chimeAboveLine = CoreUtils.stateOf(Boolean.valueOf(this.prefs.getBoolean("chime_above_line", false)));
        // Stays null when the key was never written, so "unset" is kept apart from false.
        this.tableView = CoreUtils.stateOf(this.prefs.contains("table_view") ? Boolean.valueOf(this.prefs.getBoolean("table_view", false)) : null);
        this.dimWhileRunning = CoreUtils.stateOf(Boolean.valueOf(this.prefs.getBoolean("dim_while_running", true)));
        this.audioSource = new IntCell(this.prefs.getInt("audio_source", 6));
        this.profilingEnabled = CoreUtils.stateOf(Boolean.valueOf(this.prefs.getBoolean("profiling_enabled", false)));
    }

    public final GroupPreset loadGroupPreset() {
        String string = this.prefs.getString("group_preset", null);
        if (string != null) {
            Object parsed;
            try {
                parsed = GroupPreset.valueOf(string);
            } catch (Throwable th) {
                parsed = new FailedResult(th);
            }
            // A stored name that matches no preset is treated like a missing one.
            GroupPreset preset = (GroupPreset) (parsed instanceof FailedResult ? null : parsed);
            if (preset != null) {
                return preset;
            }
        }
        // no valid stored preset: derive one from the stored threshold
        float f = this.prefs.getFloat("clustering_threshold", 0.4f);
        GroupPreset.COMPANION.getClass();
        return GroupPresets.fromThreshold(f);
    }

    public final SessionMode loadSessionMode() {
        Object obj;
        try {
            String string = this.prefs.getString("session_mode", null);
            // A missing value becomes "", which makes valueOf throw, so both a missing and an
            // unknown name give VOICES.
            if (string == null) {
                string = "";
            }
            obj = SessionMode.valueOf(string);
        } catch (Throwable th) {
            obj = new FailedResult(th);
        }
        return (SessionMode) (obj instanceof FailedResult ? SessionMode.VOICES : obj);
    }

    public final VadMode loadVadMode() {
        VadMode.COMPANION.getClass();
        String string = this.prefs.getString("vad_mode", null);
        Object found = null;
        Iterator it = VadMode.ALL.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching uses the name of the mode's key, not the VadMode constant's name; a missing
            // or unmatched value gives NORMAL.
            if (Checks.areEqual(((VadMode) next).key.name(), string)) {
                found = next;
                break;
            }
        }
        VadMode mode = (VadMode) found;
        return mode == null ? VadMode.NORMAL : mode;
    }

    public final void setClusteringThreshold(float f) {
        // The stored and observed threshold is clamped to [0, 1], so 1.3 is saved as 1.0.
        float clamped = Numbers.clamp(f, 0.0f, 1.0f);
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("clustering_threshold", clamped);
        // apply writes in the background, while the cell below is updated at once.
        edit.apply();
        this.clusteringThreshold.setFloat(clamped);
        GroupPreset.COMPANION.getClass();
        GroupPreset preset = GroupPresets.fromThreshold(f);
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        edit2.putString("group_preset", preset.name());
        edit2.apply();
        this.groupPreset.setValue(preset);
    }

    public final SessionMode getSessionMode() {
        return (SessionMode) this.sessionMode.getValue();
    }

    public final void setSessionMode(SessionMode mode) {
        // A null mode throws here, before anything is written.
        mode.getClass();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("session_mode", mode.name());
        edit.apply();
        this.sessionMode.setValue(mode);
    }
}
