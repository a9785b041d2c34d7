// Stand-in for a Jetpack Compose list of records with a starting capacity (TaggedHolder tag 29).
package unnamed;

import java.util.ArrayList;

public final class ClickLog extends ArrayList {
    public ClickLog(int capacity) {
        super(capacity);
    }
}
