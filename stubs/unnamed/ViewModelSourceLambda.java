// Stand-in for the producers androidx's viewModels() passes: variant 0 the activity's view-model store, variant 1 its creation extras.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelSourceLambda implements Function0 {
    public final BaseActivity activity;
    public final byte variant;

    public ViewModelSourceLambda(BaseActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return variant == 0 ? activity.getViewModelStore() : new CreationParams(activity);
    }
}
