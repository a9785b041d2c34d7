// Stand-in for the Jetpack Compose holder a lifecycle observer keeps told whether its owner is started.
package unnamed;

public final class StartedHolder {
    public boolean started;
}
