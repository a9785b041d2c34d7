/*
 * Holds run statistics as observable state, restored from a ValueHolder in the constructor and
 * written back by save. Per-slot maps are stored as parallel arrays: int slots in one, values at
 * the same indices in another, under keys such as lastKnownDurations.slots and
 * lastKnownDurations.values. Only the run mode, durations, turn counts and longest turns,
 * loudness, above-line fraction and elapsedMs are persisted. Level, elapsedTime, the id sets,
 * current speaker and embeddings start at their defaults in the constructor. reset clears the
 * persisted values and then calls save, so the stored keys match memory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class RunStatistics {
    /**
     * The backing store is read in the constructor and written only by save.
     */
    public final ValueHolder savedState;
    public final MutableState lastRunMode;
    public final MutableState durations;
    public final MutableState turns;
    public final MutableState loudness;
    public final MutableFloatState levelDb;
    public final MutableFloatState aboveLineFractionState;
    public final MutableLongState elapsedMs;
    public final MutableLongState elapsedTime;
    public final MutableState silentIds;
    public final MutableState talkativeIds;
    public final MutableState currentSpeaker;
    /**
     * Plain field rather than observable state, so assigning it is not tracked the way the
     * MutableState fields are.
     */
    public Map embeddings;

    public RunStatistics(ValueHolder savedState) {
        this.savedState = savedState;
        String lastRun = (String)savedState.get("lastRunMode");
        SessionMode mode;
        if (lastRun != null) {
            Object parsed;
            try {
                // Enum valueOf throws for an unknown name; the throwable is caught and wrapped as
                // a failure value.
                parsed = SessionMode.valueOf(lastRun);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            // A stored name that no longer matches a mode leaves it unset.
            mode = (SessionMode)(parsed instanceof Result.Failure ? null : parsed);
        } else {
            mode = null;
        }

        this.lastRunMode = MutableState.mutableStateOf(mode);
        int[] durationSlots = (int[])savedState.get("lastKnownDurations.slots");
        Map emptyMap = MapsKt.emptyMap();
        Map durationMap;
        // The labeled block lets a complete read break out past the fallback, while a missing
        // slots or values array falls through to the empty map. Index i pairs slots[i] with
        // values[i], so values must be at least as long as slots; a repeated slot keeps its last
        // value.
        readDurations: {
            if (durationSlots != null) {
                long[] durationValues = (long[])savedState.get("lastKnownDurations.values");
                if (durationValues != null) {
                    IntRange range = ArraysKt.getIndices(durationSlots);
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10));
                    // Initial capacity is never below 16.
                    durationMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntProgressionIterator indexIterator = (IntProgressionIterator)iterator;
                        if (!indexIterator.hasNext()) {
                            break readDurations;
                        }
                        int slotIndex = indexIterator.nextInt();
                        durationMap.put(durationSlots[slotIndex], durationValues[slotIndex]);
                    }
                }
            }
            durationMap = emptyMap;
        }

        this.durations = MutableState.mutableStateOf(durationMap);
        int[] turnSlots = (int[])savedState.get("lastKnownTurns.slots");
        Map turnsMap;
        readTurns: {
            if (turnSlots != null) {
                int[] turnCounts = (int[])savedState.get("lastKnownTurns.counts");
                if (turnCounts != null) {
                    // Turns need all three arrays; if any one is missing, the map is empty.
                    long[] longestTurns = (long[])savedState.get("lastKnownTurns.longest");
                    if (longestTurns != null) {
                        IntRange turnsRange = ArraysKt.getIndices(turnSlots);
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(turnsRange, 10));
                        turnsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        Iterator iterator = turnsRange.iterator();
                        while (true) {
                            IntProgressionIterator indexIterator = (IntProgressionIterator)iterator;
                            if (!indexIterator.hasNext()) {
                                break readTurns;
                            }
                            int slotIndex = indexIterator.nextInt();
                            turnsMap.put(turnSlots[slotIndex],
                                    new TurnSnapshot(turnCounts[slotIndex], longestTurns[slotIndex], 0L, 0L, 0L));
                        }
                    }
                }
            }
            turnsMap = emptyMap;
        }

        this.turns = MutableState.mutableStateOf(turnsMap);
        int[] loudnessSlots = (int[])savedState.get("lastKnownLoudness.slots");
        Map loudnessMap;
        readLoudness: {
            if (loudnessSlots != null) {
                float[] loudnessValues = (float[])savedState.get("lastKnownLoudness.values");
                if (loudnessValues != null) {
                    IntRange loudnessRange = ArraysKt.getIndices(loudnessSlots);
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(loudnessRange, 10));
                    // Same minimum of 16, with the comparison written the other way round.
                    loudnessMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    Iterator iterator = loudnessRange.iterator();
                    while (true) {
                        IntProgressionIterator indexIterator = (IntProgressionIterator)iterator;
                        if (!indexIterator.hasNext()) {
                            break readLoudness;
                        }
                        int slotIndex = indexIterator.nextInt();
                        loudnessMap.put(loudnessSlots[slotIndex], loudnessValues[slotIndex]);
                    }
                }
            }
            loudnessMap = emptyMap;
        }

        this.loudness = MutableState.mutableStateOf(loudnessMap);
        // Level starts at -100 and is never read from saved state.
        this.levelDb = new MutableFloatState(-100.0F);
        Float storedFraction = (Float)this.savedState.get("lastKnownAboveLineFraction");
        // A missing fraction or elapsed time defaults to zero.
        float fraction = storedFraction != null ? storedFraction.floatValue() : 0.0F;
        this.aboveLineFractionState = new MutableFloatState(fraction);
        Long storedElapsed = (Long)this.savedState.get("lastKnownElapsedMs");
        long elapsed = storedElapsed != null ? storedElapsed.longValue() : 0L;
        this.elapsedMs = new MutableLongState(elapsed);
        // Unlike elapsedMs, this counter is neither restored nor saved.
        this.elapsedTime = new MutableLongState(0L);
        EmptySet noItems = EmptySet.INSTANCE;
        this.silentIds = MutableState.mutableStateOf(noItems);
        this.talkativeIds = MutableState.mutableStateOf(noItems);
        this.currentSpeaker = MutableState.mutableStateOf(null);
        this.embeddings = emptyMap;
    }

    /**
     * Puts every persisted value back to its default and saves immediately, so the store holds
     * empty arrays and a null mode. elapsedTime is left untouched.
     */
    public final void reset() {
        Map emptyMap = MapsKt.emptyMap();
        this.durations.setValue(emptyMap);
        this.turns.setValue(emptyMap);
        this.loudness.setValue(emptyMap);
        this.aboveLineFractionState.setFloatValue(0.0F);
        this.levelDb.setFloatValue(-100.0F);
        this.elapsedMs.setLongValue(0L);
        this.embeddings = emptyMap;
        this.lastRunMode.setValue(null);
        EmptySet noItems = EmptySet.INSTANCE;
        this.silentIds.setValue(noItems);
        this.currentSpeaker.setValue(null);
        this.talkativeIds.setValue(noItems);
        // Saving has to come after the clears, or the old values would be written back.
        this.save();
    }

    public final Map getDurations() {
        return (Map)this.durations.getValue();
    }

    public final Map getTurns() {
        return (Map)this.turns.getValue();
    }

    /**
     * Each persisted map is written as a slots array taken from its key set and a values array
     * built by walking the key set again. Both passes follow the same iteration order, so
     * values[i] belongs to slots[i]. Example: durations {3=1200, 7=500} are stored as slots [3, 7]
     * and values [1200, 500].
     */
    public final void save() {
        Long elapsed = this.elapsedMs.getLongValue();
        ValueHolder state = this.savedState;
        state.put("lastKnownElapsedMs", elapsed);
        state.put("lastKnownDurations.slots", CollectionsKt.toIntArray((Collection)this.getDurations().keySet()));
        Iterable durationKeys = (Iterable)this.getDurations().keySet();
        ArrayList durationValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(durationKeys, 10));
        for (Number number : (Iterable<Number>)durationKeys) {
            int key = number.intValue();
            Map values = this.getDurations();
            // getValue throws if the key is absent; here the key is taken from the same map's key
            // set.
            durationValues.add(Long.valueOf(((Number)MapsKt.getValue(values, Integer.valueOf(key))).longValue()));
        }
        state.put("lastKnownDurations.values", CollectionsKt.toLongArray(durationValues));

        state.put("lastKnownTurns.slots", CollectionsKt.toIntArray((Collection)this.getTurns().keySet()));
        Iterable countKeys = (Iterable)this.getTurns().keySet();
        ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countKeys, 10));
        for (Number number : (Iterable<Number>)countKeys) {
            int key = number.intValue();
            Map values = this.getTurns();
            counts.add(Integer.valueOf(((TurnSnapshot)MapsKt.getValue(values, Integer.valueOf(key))).count));
        }
        // Counts and longest turns come from separate passes over the same keys, giving three
        // aligned arrays for turns.
        state.put("lastKnownTurns.counts", CollectionsKt.toIntArray(counts));

        Iterable longestKeys = (Iterable)this.getTurns().keySet();
        ArrayList longest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longestKeys, 10));
        for (Number number : (Iterable<Number>)longestKeys) {
            int key = number.intValue();
            Map values = this.getTurns();
            longest.add(Long.valueOf(((TurnSnapshot)MapsKt.getValue(values, Integer.valueOf(key))).longest));
        }
        state.put("lastKnownTurns.longest", CollectionsKt.toLongArray(longest));

        MutableState loudness = this.loudness;
        state.put("lastKnownLoudness.slots", CollectionsKt.toIntArray((Collection)((Map)loudness.getValue()).keySet()));
        Iterable loudnessKeys = (Iterable)((Map)loudness.getValue()).keySet();
        ArrayList loudnessValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loudnessKeys, 10));
        for (Number number : (Iterable<Number>)loudnessKeys) {
            int key = number.intValue();
            Map values = (Map)loudness.getValue();
            loudnessValues.add(Float.valueOf(((Number)MapsKt.getValue(values, Integer.valueOf(key))).floatValue()));
        }
        state.put("lastKnownLoudness.values", CollectionsKt.toFloatArray(loudnessValues));
        // The persisted fraction comes from aboveLineFractionState, not levelDb.
        state.put("lastKnownAboveLineFraction", this.aboveLineFractionState.getFloatValue());
        SessionMode mode = (SessionMode)this.lastRunMode.getValue();
        // Stores the enum name, or null when no mode is set, which is what the constructor parses
        // with valueOf.
        state.put("lastRunMode", mode != null ? mode.name() : null);
    }
}
