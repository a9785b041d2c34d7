// Stand-in for Popup's default and remember factories: 8 the default test tag (none), 9 a new popup id, 17 the default secure flag.
package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0 {
    private final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return "";
            case 9:
                return UUID.randomUUID();
            default:
                return Boolean.FALSE;
        }
    }
}
