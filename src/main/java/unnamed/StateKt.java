/*
 * Twelve dialog button labels, each a ComposableBlock that wraps a LabelContent built from a
 * string resource. Every block is built the same way: an int key of its own, false, and the
 * label's content. Some labels share a string but stay separate blocks.
 */
package unnamed;

import com.example.laberampel.R;

/** The labels of the dialog buttons, as composable contents. */
public final class StateKt {
    /**
     * The key numbers stay as they stand, and each field keeps its own key.
     */
    public static final ComposableBlock forgetButton = new ComposableBlock(-1120515389, false, new LabelContent(R.string.button_forget));
    public static final ComposableBlock keepButton = new ComposableBlock(1405268358, false, new LabelContent(R.string.button_keep));
    public static final ComposableBlock notNowButton = new ComposableBlock(-363999301, false, new LabelContent(R.string.button_not_now));
    public static final ComposableBlock renameSaveButton = new ComposableBlock(1962347848, false, new LabelContent(R.string.button_save));
    public static final ComposableBlock clearRenameButton = new ComposableBlock(-1698640713, false, new LabelContent(R.string.button_clear));
    public static final ComposableBlock cancelRenameButton = new ComposableBlock(-86117274, false, new LabelContent(R.string.button_cancel));
    /**
     * doneButton and confirmButton both show R.string.button_ok but are separate blocks with
     * different keys.
     */
    public static final ComposableBlock doneButton = new ComposableBlock(1524417509, false, new LabelContent(R.string.button_ok));
    public static final ComposableBlock retryButton = new ComposableBlock(-1003529052, false, new LabelContent(R.string.button_try_again));
    public static final ComposableBlock confirmButton = new ComposableBlock(779410787, false, new LabelContent(R.string.button_ok));
    /**
     * The label is the same as cancelRenameButton's, but this is a separate block with its own
     * key.
     */
    public static final ComposableBlock cancelWipeButton = new ComposableBlock(-2091128926, false, new LabelContent(R.string.button_cancel));
    public static final ComposableBlock forgetAllButton = new ComposableBlock(333126225, false, new LabelContent(R.string.button_forget_all));
    public static final ComposableBlock rememberButton = new ComposableBlock(-1456220288, false, new LabelContent(R.string.button_remember));

    /**
     * Only the static fields are meant to be used, so the class is never instantiated.
     */
    private StateKt() {
    }
}
