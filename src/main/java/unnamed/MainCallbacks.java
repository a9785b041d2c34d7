/*
 * Groups the main screen's callbacks into one value so they can be handed over together. Each
 * field is a Kotlin function the caller supplies, and the constructor only stores them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The main screen's actions.
public final class MainCallbacks {
    public final Function0 onStop;
    public final Function0 onNewSession;
    public final Function0 onOpenRationale;
    public final Function0 onOpenLicenses;
    public final Function0 onOpenWebsite;
    public final Function0 onOpenForTheRoom;
    // Takes the emoji index to enrol.
    public final Function1 onEnrol;
    public final Function0 onStart;
    public final Function0 onOpenAppSettings;

    /**
     * Arguments are positional and all are Function0 except onEnrol, so swapping two of them still
     * compiles; they must be passed in this exact order.
     */
    public MainCallbacks(Function0 onStop, Function0 onNewSession, Function0 onOpenRationale, Function0 onOpenLicenses, Function0 onOpenWebsite, Function0 onOpenForTheRoom, Function1 onEnrol, Function0 onStart, Function0 onOpenAppSettings) {
        this.onStop = onStop;
        this.onNewSession = onNewSession;
        this.onOpenRationale = onOpenRationale;
        this.onOpenLicenses = onOpenLicenses;
        this.onOpenWebsite = onOpenWebsite;
        this.onOpenForTheRoom = onOpenForTheRoom;
        this.onEnrol = onEnrol;
        this.onStart = onStart;
        this.onOpenAppSettings = onOpenAppSettings;
    }
}
