// Stand-in for androidx.savedstate's SavedStateProvider: gives the state to save under its key.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
