// Stand-in for androidx.savedstate's SavedStateRegistry state (TaggedHolder tags 21 and 22 act on it): the owner, the
// providers by key, the state restored from a saved bundle and whether saving is still allowed.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateHolder {
    public final StateOwner owner;
    public final Object lock = new Object();
    public final LinkedHashMap providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean canSaveState = true;

    public SavedStateHolder(StateOwner owner) {
        this.owner = owner;
    }

    public void attach() {
        attached = true;
    }
}
