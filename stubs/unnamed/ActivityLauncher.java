// Stand-in for androidx.activity's ActivityResultLauncher: launch(input) starts the contract's request; BaseActivity hands the result to the callback.
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncher {
    public final Activity activity;
    public final ResultContract contract;
    public final Function1 callback;
    public final int requestCode;

    public ActivityLauncher(Activity activity, ResultContract contract, Function1 callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        contract.launch(activity, input, requestCode);
    }
}
