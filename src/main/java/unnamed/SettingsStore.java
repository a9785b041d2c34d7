/*
 * Keeps the app's user settings in one SharedPreferences file and mirrors each of them in snapshot
 * state that readers can observe. The constructor loads every value, falling back to a default
 * when a key is missing or holds an unknown name. Each setter writes the preference with apply,
 * then updates the matching state, so the stored and observed values stay in step. The clustering
 * threshold and the group preset are linked: writing either one goes through
 * setClusteringThreshold, which saves both.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;

import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SettingsStore {
    public static final List audioSources;
    public static final List audioSourceNames;
    /**
     * loadVadMode does not read this field; its fallback names VadMode.NORMAL itself.
     */
    public static final VadMode defaultVadMode;
    // The Kotlin companion object; its members are inlined where they are used.
    public static final Object Companion = new Object();
    public final MutableIntState audioSource;
    public final MutableState chimeAboveLine;
    public final MutableFloatState clusteringThreshold;
    public final MutableState dimWhileRunning;
    public final MutableState groupPreset;
    public final SharedPreferences prefs;
    public final MutableState profilingEnabled;
    public final MutableState sessionMode;
    /**
     * Has one entry for every SessionMode constant, filled in the constructor, so a lookup by any
     * mode finds a value.
     */
    public final SnapshotStateMap showLoudnessByMode;
    /**
     * Holds null until a value has been saved, which keeps "never chosen" apart from false.
     */
    public final MutableState tableView;
    public final MutableFloatState tooLoudLineDb;
    public final MutableState vadMode;

    static {
        // The audio sources offered in the settings, and their names there.
        audioSources = CollectionsKt.listOf(new Integer[]{MediaRecorder.AudioSource.VOICE_RECOGNITION, MediaRecorder.AudioSource.UNPROCESSED, MediaRecorder.AudioSource.MIC});
        // Kept in the same order as audioSources, so index i names audioSources[i].
        audioSourceNames = CollectionsKt.listOf(new String[]{"VOICE_RECOGNITION (default)", "UNPROCESSED", "MIC"});
        defaultVadMode = VadMode.NORMAL;
    }

    public SettingsStore(Context context) {
        // prefs must be assigned first, because the load methods called on the next lines read it.
        this.prefs = context.getSharedPreferences("laberampel_settings", Context.MODE_PRIVATE);
        this.vadMode = MutableState.mutableStateOf(loadVadMode());
        // The same key and default of 0.4 are used again in loadGroupPreset.
        this.clusteringThreshold = new MutableFloatState(this.prefs.getFloat("clustering_threshold", 0.4f));
        this.groupPreset = MutableState.mutableStateOf(loadGroupPreset());
        this.sessionMode = MutableState.mutableStateOf(loadSessionMode());
        SnapshotStateMap loudnessMap = new SnapshotStateMap();
        EnumEntries entries = SessionMode.ENTRIES;
        entries.getClass();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            SessionMode mode = (SessionMode) iterator.next();
            StringBuilder sb = new StringBuilder("show_loudness_");
            sb.append(mode.name());
            // The key is "show_loudness_" followed by the enum name, the same key setShowLoudness
            // writes. Every mode except VOICES defaults to true.
            loudnessMap.put(mode, Boolean.valueOf(this.prefs.getBoolean(sb.toString(), mode != SessionMode.VOICES)));
        }
        this.showLoudnessByMode = loudnessMap;
        this.tooLoudLineDb = new MutableFloatState(this.prefs.getFloat("too_loud_line_db", -18.0f));
        this.chimeAboveLine = MutableState.mutableStateOf(Boolean.valueOf(this.prefs.getBoolean("chime_above_line", false)));
        // contains is checked first because getBoolean alone cannot tell a missing key from a
        // stored false.
        this.tableView = MutableState.mutableStateOf(this.prefs.contains("table_view") ? Boolean.valueOf(this.prefs.getBoolean("table_view", false)) : null);
        this.dimWhileRunning = MutableState.mutableStateOf(Boolean.valueOf(this.prefs.getBoolean("dim_while_running", true)));
        // The default is the first entry of audioSources. The stored int is not checked against
        // that list.
        this.audioSource = new MutableIntState(this.prefs.getInt("audio_source", MediaRecorder.AudioSource.VOICE_RECOGNITION));
        this.profilingEnabled = MutableState.mutableStateOf(Boolean.valueOf(this.prefs.getBoolean("profiling_enabled", false)));
    }

    /**
     * Returns the stored preset name if valueOf accepts it. A missing or unknown name makes the
     * method derive a preset from the stored threshold instead, so with nothing saved at all this
     * is fromThreshold(0.4).
     */
    public final GroupPreset loadGroupPreset() {
        String name = this.prefs.getString("group_preset", null);
        if (name != null) {
            Object parsed;
            try {
                // valueOf throws on an unknown name; the catch turns that into a Failure, which
                // then reads as null.
                parsed = GroupPreset.valueOf(name);
            } catch (Throwable th) {
                parsed = new Result.Failure(th);
            }
            GroupPreset preset = (GroupPreset) (parsed instanceof Result.Failure ? null : parsed);
            if (preset != null) {
                return preset;
            }
        }
        // no valid stored preset: derive one from the stored threshold
        float threshold = this.prefs.getFloat("clustering_threshold", 0.4f);
        return GroupPresets.fromThreshold(threshold);
    }

    /**
     * A missing key becomes the empty string, which valueOf rejects, so a missing value and an
     * unknown name both end in VOICES.
     */
    public final SessionMode loadSessionMode() {
        Object parsed;
        try {
            String name = this.prefs.getString("session_mode", null);
            if (name == null) {
                name = "";
            }
            parsed = SessionMode.valueOf(name);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        return (SessionMode) (parsed instanceof Result.Failure ? SessionMode.VOICES : parsed);
    }

    public final VadMode loadVadMode() {
        String name = this.prefs.getString("vad_mode", null);
        Object found = null;
        // The search stops at the first match, in the order of VadMode.ALL.
        Iterator it = VadMode.ALL.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching uses the name of the mode's silero Mode, not the VadMode constant's name; a missing
            // or unmatched value gives NORMAL.
            if (Intrinsics.areEqual(((VadMode) next).mode.name(), name)) {
                found = next;
                break;
            }
        }
        VadMode mode = (VadMode) found;
        return mode == null ? VadMode.NORMAL : mode;
    }

    /**
     * The value is clamped to the range 0 to 1 before it is stored and published; for example, 1.5
     * is saved as 1.0. The preset is saved in a second edit, so a later loadGroupPreset finds a
     * stored name and does not derive one.
     */
    public final void setClusteringThreshold(float threshold) {
        float clamped = RangesKt.coerceIn(threshold, 0.0f, 1.0f);
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("clustering_threshold", clamped);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the state update below does not wait for the disk.
        edit.apply();
        this.clusteringThreshold.setFloatValue(clamped);
        GroupPreset preset = GroupPresets.fromThreshold(threshold);
        SharedPreferences.Editor presetEdit = sharedPreferences.edit();
        presetEdit.putString("group_preset", preset.name());
        presetEdit.apply();
        this.groupPreset.setValue(preset);
    }

    public final SessionMode getSessionMode() {
        return (SessionMode) this.sessionMode.getValue();
    }

    public final void setSessionMode(SessionMode mode) {
        // Fails fast on a null mode, before anything is written.
        mode.getClass();
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString("session_mode", mode.name());
        edit.apply();
        this.sessionMode.setValue(mode);
    }

    public final void setVadMode(VadMode mode) {
        // Stores the name of the mode's inner mode, which is the name loadVadMode compares
        // against, so a saved value reads back as the same VadMode.
        prefs.edit().putString("vad_mode", mode.mode.name()).apply();
        vadMode.setValue(mode);
    }

    public final void setGroupPreset(GroupPreset preset) {
        // The preset that is saved and published is whatever GroupPresets.fromThreshold returns
        // for preset.threshold, not the argument object itself.
        setClusteringThreshold(preset.threshold);
    }

    public final void setTooLoudLineDb(float db) {
        // The value is stored as given, with no clamping; the default when nothing is saved is
        // -18.
        prefs.edit().putFloat("too_loud_line_db", db).apply();
        tooLoudLineDb.setFloatValue(db);
    }

    public final void setChimeAboveLine(boolean on) {
        prefs.edit().putBoolean("chime_above_line", on).apply();
        chimeAboveLine.setValue(on);
    }

    public final void setShowLoudness(SessionMode mode, boolean show) {
        prefs.edit().putBoolean("show_loudness_" + mode.name(), show).apply();
        showLoudnessByMode.put(mode, show);
    }

    /**
     * Once this has been called, tableView holds a Boolean and never goes back to null.
     */
    public final void setTableView(boolean on) {
        prefs.edit().putBoolean("table_view", on).apply();
        tableView.setValue(on);
    }

    public final void setDimWhileRunning(boolean on) {
        prefs.edit().putBoolean("dim_while_running", on).apply();
        dimWhileRunning.setValue(on);
    }

    public final void setAudioSource(int source) {
        prefs.edit().putInt("audio_source", source).apply();
        audioSource.setIntValue(source);
    }
}
