// Stand-in for Jetpack Compose Material's Icon: a node whose content description goes into the ScreenRecord.
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.createNode(UiNode.factory);
        Updater.set(NodeSetter.setModifier, composer, modifier != null ? modifier : Modifier.EMPTY);
        if (contentDescription != null) {
            composer.record.descriptions.add(contentDescription);
        }
        composer.end(true);
    }
}
