/*
 * Turns a bound method reference into a Kotlin one-argument function. The screen passes an emoji
 * index as a Number, and invoke forwards its int value to the receiver's startEnrolment.
 */
package unnamed;

import com.example.laberampel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// A reference to a one-int method of its receiver; mode 2 is MainActivity.startEnrolment.
public final class IntArgFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte mode;

    public IntArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        // FunctionReferenceImpl keeps arity, receiver, owner, name, signature and flags for
        // reflection and equality. invoke casts receiver to MainActivity.
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        ((MainActivity) this.receiver).startEnrolment(((Number) arg).intValue());
        return Unit.INSTANCE;
    }
}
