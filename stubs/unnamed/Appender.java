// Stand-in for the Jetpack Compose lambda (tag 20) that writes one edit command into an error report, marking the one
// that failed with " > ".
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Appender implements Function1 {
    public final BufferEdit failed;
    public final Object owner;
    public final byte tag;

    public Appender(BufferEdit failed, Object owner, byte tag) {
        this.failed = failed;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
