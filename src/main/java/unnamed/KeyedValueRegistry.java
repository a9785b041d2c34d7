/*
 * Holds restored values per string key and hands them out one at a time, and records callbacks
 * registered under non-blank keys. nextValue takes from the front of each key's list in prefilled.
 * registerKey adds to registry, which is created on first use, and returns a KeyRegistration tied
 * to that map, key and block. Predicates are decided by the evaluator passed in.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class KeyedValueRegistry implements ValueRegistry {
    /**
     * Null until the first successful registerKey; maps each key to a list of its blocks in
     * registration order.
     */
    public MutableScatterMap registry;
    public final Function1 evaluator;
    public final MutableScatterMap prefilled;

    /**
     * Copies restored into prefilled. A null or empty map leaves prefilled null, and nextValue then
     * always returns null.
     */
    public KeyedValueRegistry(LinkedHashMap restored, Function1 evaluator) {
        this.evaluator = evaluator;
        MutableScatterMap initial;
        if (restored != null && !restored.isEmpty()) {
            initial = new MutableScatterMap(restored.size());
            for (Map.Entry entry : (Set<Map.Entry>) restored.entrySet()) {
                initial.put(entry.getKey(), entry.getValue());
            }
        } else {
            initial = null;
        }
        this.prefilled = initial;
    }

    @Override
    public final RegistryEntry registerKey(final String key, final Function0 block) {
        int length = key.length();
        // The loop only searches for one non-whitespace character; the first one found registers
        // the whole key, surrounding spaces included, and returns.
        for (int location = 0; location < length; ++location) {
            if (!CharsKt.isWhitespace(key.charAt(location))) {
                MutableScatterMap registeredKeys = this.registry;
                if (registeredKeys == null) {
                    registeredKeys = new MutableScatterMap();
                    this.registry = registeredKeys;
                }

                // Blocks are kept in a list per key, so one key can hold several blocks, and the
                // same block registered twice is stored twice.
                Object blocks = registeredKeys.get(key);
                if (blocks == null) {
                    blocks = new ArrayList<>();
                    registeredKeys.put(key, blocks);
                }

                ((List) blocks).add(block);
                return new KeyRegistration(registeredKeys, key, block);
            }
        }

        Intrinsics.throwIllegalArgument("Registered key is empty or blank");
        // Reached only for blank keys. Null is returned if Intrinsics.throwIllegalArgument returns.
        return null;
    }

    @Override
    public final boolean evaluate(final Object predicate) {
        // The evaluator's result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException.
        return (Boolean) this.evaluator.invoke(predicate);
    }

    @Override
    public final Object nextValue(final String key) {
        MutableScatterMap store = this.prefilled;
        // The whole list is removed first; an absent or empty list gives null and leaves the key
        // removed.
        List pending = store != null ? (List) store.remove(key) : null;
        if (pending != null && !pending.isEmpty()) {
            // With values [a, b, c], a is returned and [b, c] is written back; the next calls
            // return b and then c, after which the key is gone.
            if (pending.size() > 1 && store != null) {
                // put the remaining values back under the same key
                List rest = pending.subList(1, pending.size());
                // findInsertIndex may return a negative value; XOR with all ones turns it into the
                // slot index, so -3 becomes 2.
                int slot = store.findInsertIndex(key);
                if (slot < 0) {
                    slot ^= 0xffffffff;
                }
                // rest is a subList view of the removed list and is written straight into the
                // map's key and value arrays at that slot.
                Object[] storedValues = store.values;
                store.keys[slot] = key;
                storedValues[slot] = rest;
            }

            return pending.get(0);
        } else {
            return null;
        }
    }
}
