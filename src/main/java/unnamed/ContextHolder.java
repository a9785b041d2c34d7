package unnamed;

import android.content.Context;

// Holds a context: the one an enrolment records with, or an activity's while it is created.
public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
