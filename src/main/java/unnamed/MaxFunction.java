/*
 * A function reference named max on SpeakerUi; invoke takes two Numbers, truncates each with
 * intValue and returns the larger.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements Function2 {

    public static final MaxFunction MAX = new MaxFunction(2, SpeakerUi.class, "max", "max(II)I", 1);

    @Override
    public Object invoke(Object first, Object second) {
        // Arguments 2.9 and 2 both become 2, so 2 is returned.
        return Math.max(((Number)first).intValue(), ((Number)second).intValue());
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
