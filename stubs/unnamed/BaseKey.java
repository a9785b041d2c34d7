// Stand-in for the Jetpack Compose key type IntKey extends; it adds nothing that is called.
package unnamed;

public abstract class BaseKey {
}
