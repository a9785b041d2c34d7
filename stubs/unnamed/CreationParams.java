// Stand-in for androidx.lifecycle's CreationExtras: what a view model factory is given besides the class, the
// activity that owns the store and the saved state, and the key the view model is stored under.
package unnamed;

import android.os.Bundle;

public class CreationParams {
    // The key of the view models' saved values in the activity's saved-state registry.
    public static final String HOLDERS_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final BaseActivity owner;
    public String key;

    public CreationParams(BaseActivity owner) {
        this.owner = owner;
    }

    // Stand-in for createSavedStateHandle(): the view model's holder, the one kept in the store after a
    // recreation, else one with the values restored from the activity's saved state.
    public final ValueHolder createValueHolder() {
        DefaultComponent saved = owner.savedValues();
        ValueHolder holder = saved.holders.get(key);
        if (holder == null) {
            Bundle restored = owner.savedStateRegistry.consumeRestoredState(HOLDERS_KEY);
            holder = new ValueHolder(restored == null ? null : restored.getBundle(key));
            saved.holders.put(key, holder);
        }
        return holder;
    }
}
