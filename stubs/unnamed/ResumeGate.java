// Stand-in for Jetpack Compose's Latch: while closed, awaiters wait in a list; opening resumes them (two lists used in turn).
package unnamed;

import java.util.ArrayList;

public final class ResumeGate {
    public final Object lock = new Object();
    public boolean open = true;
    public ArrayList awaiters = new ArrayList();
    public ArrayList spareAwaiters = new ArrayList();
}
