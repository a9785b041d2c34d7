// Stand-in for androidx.lifecycle's ViewModelProvider.Factory: makes a view model of the given class.
package unnamed;

import kotlin.reflect.KClass;

public interface ComponentFactory {
    ViewModel create(KClass modelClass, CreationParams extras);
}
