// Stand-in for Jetpack Compose Material's LinearProgressIndicator: a node; the progress is read only when drawn, which never happens here.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linearProgress(Function0 progress, Modifier modifier, long color, long trackColor, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        composer.createNode(UiNode.factory);
        Updater.set(NodeSetter.setModifier, composer, modifier);
        composer.end(true);
    }
}
