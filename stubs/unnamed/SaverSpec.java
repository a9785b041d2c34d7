// Stand-in for Jetpack Compose's Saver: the functions that save a value and restore it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverSpec {
    public final Function1 save;
    public final Function1 restore;

    public SaverSpec(Function1 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
