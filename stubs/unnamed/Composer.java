// Stand-in for Jetpack Compose's Composer: runs composable code without drawing. Groups and skipping do nothing, every body runs, remember computes anew; layout nodes and what they show go into a ScreenRecord.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class Composer {
    /** What rememberedValue() gives when nothing is remembered: always, here. */
    public static final Object EMPTY = new Object();

    public final ScreenRecord record;
    /** Every composition is a first one, so nodes are always inserted. */
    public final boolean inserting = true;
    public final long compoundKeyHash = 0L;
    /** Values given by CompositionLocal.provide while its content runs. */
    final HashMap<CompositionLocal, Object> provided = new HashMap<>();
    /** Disposables (Effects.DisposableEffectResult) and jobs that the next composition ends. */
    final List<Object> effects = new ArrayList<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<int[]> nodeStarts = new ArrayDeque<>();

    public Composer(ScreenRecord record) {
        this.record = record;
    }

    /** Skipping never happens here: changed flags pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** No saved-state registry: the value is made anew. */
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        return init.invoke();
    }

    public boolean shouldCompose(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public Composer startRestartGroup(int key) {
        return this;
    }

    public RestartScope endRestartGroup() {
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
    }

    public void startDefaults() {
    }

    public void endDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public Object rememberedValue() {
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean changedFloat(float value) {
        return true;
    }

    public boolean changedLong(long value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue();
    }

    public CompositionLocalMap currentCompositionLocals() {
        return new CompositionLocalMap(new HashMap<>(provided));
    }

    public void startReusableNode() {
    }

    public void createNode(Function0 factory) {
        push((UiNode) factory.invoke());
    }

    public void useNode() {
        push(new UiNode());
    }

    private void push(UiNode node) {
        node.parent = nodes.peek();
        nodes.push(node);
        nodeStarts.push(new int[] {record.texts.size(), record.descriptions.size()});
    }

    /** The node that node setters apply to. */
    UiNode currentNode() {
        return nodes.peek();
    }

    /** Ends a group, or with isNode a node: a node whose modifier has a click action or text input becomes a control. */
    public void end(boolean isNode) {
        if (!isNode) {
            return;
        }
        UiNode node = nodes.pop();
        int[] start = nodeStarts.pop();
        Modifier modifier = node.modifier;
        if (modifier != null && (modifier.onClick != null || modifier.onValueChange != null)) {
            record.addControl(start[0], start[1], modifier);
        }
    }
}
