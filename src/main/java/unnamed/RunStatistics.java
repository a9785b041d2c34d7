package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps run statistics as observable state and mirrors them into savedState under fixed keys. The
 * constructor reads them back and save writes them.
 */
public final class RunStatistics {
    public final ValueHolder savedState;
    public final MutableValue lastRunMode;
    public final MutableValue durations;
    public final MutableValue turns;
    public final MutableValue loudness;
    public final FloatValue aboveLineFraction;
    public final FloatValue aboveLineFractionState;
    public final LongValue elapsedMs;
    public final LongValue elapsedTime;
    public final MutableValue lastModeState;
    public final MutableValue lastModeHolder;
    public final MutableValue pendingMode;
    public Map turnMap;

    public RunStatistics(ValueHolder savedState) {
        this.savedState = savedState;
        // The mode is stored by its enum name. A missing key leaves the mode null.
        String lastRun = (String)savedState.get("lastRunMode");
        RunMode mode;
        if (lastRun != null) {
            Object parsed;
            // valueOf throws for a name that matches no constant; that failure is turned into a
            // null mode.
            try {
                parsed = RunMode.valueOf(lastRun);
            } catch (Throwable e) {
                parsed = new CaughtFailure(e);
            }
            // A stored name that no longer matches a mode leaves it unset.
            mode = (RunMode)(parsed instanceof CaughtFailure ? null : parsed);
        } else {
            mode = null;
        }

        this.lastRunMode = StateUtils.mutableOf(mode);
        ValueHolder durationState = this.savedState;
        // Durations are stored as two parallel arrays, keys in slots and values at the same index.
        // If either array is missing, the map is empty.
        int[] durationSlots = (int[])durationState.get("lastKnownDurations.slots");
        Map emptyMap = EmptyContext.instance;
        Map durationMap;
        readDurations: {
            if (durationSlots != null) {
                long[] durationValues = (long[])durationState.get("lastKnownDurations.values");
                if (durationValues != null) {
                    IndexRange range = ArrayUtils.indices(durationSlots);
                    int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(range));
                    // The capacity never drops below 16. For example, three entries still get
                    // capacity 16. LinkedHashMap keeps the stored key order.
                    durationMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = range.iterator();
                    while (true) {
                        IndexIterator indexIterator = (IndexIterator)iterator;
                        if (!indexIterator.hasMore) {
                            break readDurations;
                        }
                        int slotIndex = indexIterator.nextInt();
                        // The values array is read at every slot index, so it must be at least as
                        // long as the slots array.
                        durationMap.put(durationSlots[slotIndex], durationValues[slotIndex]);
                    }
                }
            }
            // Reached only when an array is missing; a completed loop breaks past this line.
            durationMap = emptyMap;
        }

        this.durations = StateUtils.mutableOf(durationMap);
        ValueHolder turnState = this.savedState;
        int[] tileIds = (int[])turnState.get("lastKnownTurns.slots");
        Map turnsMap;
        readTurns: {
            if (tileIds != null) {
                int[] clickCounts = (int[])turnState.get("lastKnownTurns.counts");
                if (clickCounts != null) {
                    long[] longestClicks = (long[])turnState.get("lastKnownTurns.longest");
                    if (longestClicks != null) {
                        IndexRange turnsRange = ArrayUtils.indices(tileIds);
                        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(turnsRange));
                        turnsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        Iterator iterator = turnsRange.iterator();
                        while (true) {
                            IndexIterator indexIterator = (IndexIterator)iterator;
                            if (!indexIterator.hasMore) {
                                break readTurns;
                            }
                            int slotIndex = indexIterator.nextInt();
                            // Only the count and longest values are restored. The remaining three
                            // snapshot fields start at 0.
                            turnsMap.put(tileIds[slotIndex],
                                    new ClickSnapshot(clickCounts[slotIndex], longestClicks[slotIndex], 0L, 0L, 0L));
                        }
                    }
                }
            }
            turnsMap = emptyMap;
        }

        this.turns = StateUtils.mutableOf(turnsMap);
        ValueHolder loudnessState = this.savedState;
        int[] loudnessTileIds = (int[])loudnessState.get("lastKnownLoudness.slots");
        Map loudnessMap;
        readLoudness: {
            if (loudnessTileIds != null) {
                float[] loudnessValues = (float[])loudnessState.get("lastKnownLoudness.values");
                if (loudnessValues != null) {
                    IndexRange loudnessRange = ArrayUtils.indices(loudnessTileIds);
                    int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(loudnessRange));
                    loudnessMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    Iterator iterator = loudnessRange.iterator();
                    while (true) {
                        IndexIterator indexIterator = (IndexIterator)iterator;
                        if (!indexIterator.hasMore) {
                            break readLoudness;
                        }
                        int slotIndex = indexIterator.nextInt();
                        loudnessMap.put(loudnessTileIds[slotIndex], loudnessValues[slotIndex]);
                    }
                }
            }
            loudnessMap = emptyMap;
        }

        this.loudness = StateUtils.mutableOf(loudnessMap);
        // The -100 start value is never restored; only aboveLineFractionState is persisted.
        this.aboveLineFraction = new FloatValue(-100.0F);
        Float storedFraction = (Float)this.savedState.get("lastKnownAboveLineFraction");
        float fraction = storedFraction != null ? storedFraction.floatValue() : 0.0F;
        this.aboveLineFractionState = new FloatValue(fraction);
        Long storedElapsed = (Long)this.savedState.get("lastKnownElapsedMs");
        long elapsed = storedElapsed != null ? storedElapsed.longValue() : 0L;
        this.elapsedMs = new LongValue(elapsed);
        // Not persisted; it always starts at 0.
        this.elapsedTime = new LongValue(0L);
        NoItems noItems = NoItems.instance;
        this.lastModeState = StateUtils.mutableOf(noItems);
        this.lastModeHolder = StateUtils.mutableOf(noItems);
        this.pendingMode = StateUtils.mutableOf(null);
        this.turnMap = emptyMap;
    }

    /**
     * Clears every statistic and saves at once, so the stored state matches the cleared values.
     */
    public final void reset() {
        MutableValue durations = this.durations;
        EmptyContext emptyMap = EmptyContext.instance;
        durations.setValue(emptyMap);
        this.turns.setValue(emptyMap);
        this.loudness.setValue(emptyMap);
        this.aboveLineFractionState.set(0.0F);
        this.aboveLineFraction.set(-100.0F);
        this.elapsedMs.set(0L);
        this.turnMap = emptyMap;
        this.lastRunMode.setValue(null);
        MutableValue lastModeState = this.lastModeState;
        NoItems noItems = NoItems.instance;
        lastModeState.setValue(noItems);
        this.pendingMode.setValue(null);
        this.lastModeHolder.setValue(noItems);
        this.save();
    }

    public final Map getDurations() {
        return (Map)this.durations.getValue();
    }

    public final Map getTurns() {
        return (Map)this.turns.getValue();
    }

    /**
     * Each map is written as a keys array followed by its values. Both passes walk the same
     * keySet, so the arrays stay index-aligned. An empty map writes empty arrays.
     */
    public final void save() {
        Long elapsed = this.elapsedMs.get();
        ValueHolder state = this.savedState;
        state.put("lastKnownElapsedMs", elapsed);
        state.put("lastKnownDurations.slots", ListUtils.toIntArray((Collection)this.getDurations().keySet()));
        Iterable durationKeys = (Iterable)this.getDurations().keySet();
        ArrayList durationValues = new ArrayList<>(CollectionUtils.sizeOrDefault(durationKeys));
        for (Number number : (Iterable<Number>)durationKeys) {
            int key = number.intValue();
            Map values = this.getDurations();
            durationValues.add(Long.valueOf(((Number)MapUtils.getOrThrow(Integer.valueOf(key), values)).longValue()));
        }
        state.put("lastKnownDurations.values", ListUtils.toLongArray(durationValues));

        // Turns are split into three arrays: slots, counts and longest values.
        state.put("lastKnownTurns.slots", ListUtils.toIntArray((Collection)this.getTurns().keySet()));
        Iterable countKeys = (Iterable)this.getTurns().keySet();
        ArrayList counts = new ArrayList<>(CollectionUtils.sizeOrDefault(countKeys));
        for (Number number : (Iterable<Number>)countKeys) {
            int key = number.intValue();
            Map values = this.getTurns();
            counts.add(Integer.valueOf(((ClickSnapshot)MapUtils.getOrThrow(Integer.valueOf(key), values)).count));
        }
        state.put("lastKnownTurns.counts", ListUtils.toIntArray(counts));

        Iterable longestKeys = (Iterable)this.getTurns().keySet();
        ArrayList longest = new ArrayList<>(CollectionUtils.sizeOrDefault(longestKeys));
        for (Number number : (Iterable<Number>)longestKeys) {
            int key = number.intValue();
            Map values = this.getTurns();
            longest.add(Long.valueOf(((ClickSnapshot)MapUtils.getOrThrow(Integer.valueOf(key), values)).longest));
        }
        state.put("lastKnownTurns.longest", ListUtils.toLongArray(longest));

        MutableValue loudness = this.loudness;
        state.put("lastKnownLoudness.slots", ListUtils.toIntArray((Collection)((Map)loudness.getValue()).keySet()));
        Iterable loudnessKeys = (Iterable)((Map)loudness.getValue()).keySet();
        ArrayList loudnessValues = new ArrayList<>(CollectionUtils.sizeOrDefault(loudnessKeys));
        for (Number number : (Iterable<Number>)loudnessKeys) {
            int key = number.intValue();
            Map values = (Map)loudness.getValue();
            loudnessValues.add(Float.valueOf(((Number)MapUtils.getOrThrow(Integer.valueOf(key), values)).floatValue()));
        }
        state.put("lastKnownLoudness.values", ListUtils.toFloatArray(loudnessValues));
        // The persisted fraction comes from aboveLineFractionState, not aboveLineFraction.
        state.put("lastKnownAboveLineFraction", this.aboveLineFractionState.get());
        RunMode mode = (RunMode)this.lastRunMode.getValue();
        // A null mode stores null, which reads back as no mode.
        state.put("lastRunMode", mode != null ? mode.name() : null);
    }
}
