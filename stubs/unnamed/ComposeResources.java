// Stand-in for Jetpack Compose's resource lookups (stringResource, pluralStringResource, painterResource): through LocalContext's Resources, so a missing resource fails as on a device.
package unnamed;

import android.content.Context;

public final class ComposeResources {
    private ComposeResources() {
    }

    private static Context context(Composer composer) {
        return (Context) composer.consume(CompositionLocal.localContext);
    }

    public static String string(int id, Composer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    public static Painter painterResource(int id, Composer composer) {
        Context context = context(composer);
        return new Painter(context.getResources().getDrawable(id, context.getTheme()));
    }
}
