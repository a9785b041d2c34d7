// Stand-in for androidx.lifecycle's CreationExtras: what a view model factory is given besides the class (nothing is read from it here).
package unnamed;

public class CreationParams {
}
