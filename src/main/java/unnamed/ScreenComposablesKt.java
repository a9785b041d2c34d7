package unnamed;

import com.example.laberampel.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The screens' shared composables: the dialog button, layout nodes opened here and closed by the
 * caller with composer.end(true), texts, and the dialogs of the remembered speakers.
 */
public final class ScreenComposablesKt {
    public static final Arrangement spacingSmall = Arrangement.spacedBy(8.0f);
    // The names of the session modes, by ordinal.
    public static final int[] MODE_NAMES = {R.string.mode_voices, R.string.mode_adults_children, R.string.mode_level_only};

    private ScreenComposablesKt() {
    }

    /**
     * A text button: a clickable row around content. In defaults, bit 2 marks modifier and bit 4
     * enabled as not supplied; shape, colors and border only change how it is drawn.
     */
    public static final void DialogButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Function3 content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 ? Modifier.EMPTY : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        startNode(MeasurePolicy.row(spacingSmall, Alignment.centerVertically, composer, 0), isEnabled ? Modifier.clickable(base, onClick) : base, composer);
        content.invoke(null, composer, 6);
        composer.end(true);
    }

    /** A button labelled text, found on the screen by its label or testTag. */
    public static final void textButton(String text, String testTag, Function0 onClick, Composer composer) {
        DialogButton(onClick, Modifier.testTag(Modifier.EMPTY, testTag), true, null, null, null, new LabelContent(text), composer, 0, 508);
    }

    /** Opens a layout node; the caller emits its children and closes it with composer.end(true). */
    public static final void startNode(MeasurePolicy policy, Modifier modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.factory);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetter.setMeasurePolicy, composer, policy);
        Updater.set(NodeSetter.setCompositionLocals, composer, composer.currentCompositionLocals());
        Updater.updateNode(composer);
        Updater.set(NodeSetter.setModifier, composer, Modifier.materialize(composer, modifier));
    }

    public static final void startColumn(Modifier modifier, Composer composer) {
        startNode(MeasurePolicy.column(spacingSmall, Alignment.start, composer, 0), modifier, composer);
    }

    public static final void startRow(Modifier modifier, Composer composer) {
        startNode(MeasurePolicy.row(spacingSmall, Alignment.centerVertically, composer, 0), modifier, composer);
    }

    /** A one-line text field showing value; typing hands the new text to onValueChange. */
    public static final void textField(String value, String testTag, Function1 onValueChange, Composer composer) {
        startNode(MeasurePolicy.box(Alignment.topStart, composer, 0), Modifier.testTag(Modifier.textInput(Modifier.EMPTY, value, onValueChange), testTag), composer);
        composer.end(true);
    }

    /** A drawing area; onDraw draws it on a device (nothing is drawn in this build). */
    public static final void canvas(Modifier modifier, Function1 onDraw, Composer composer) {
        startNode(MeasurePolicy.box(Alignment.topStart, composer, 0), modifier, composer);
        composer.end(true);
    }

    public static final void text(String text, TextStyle style, Composer composer) {
        TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    public static final void title(String text, Composer composer) {
        text(text, ((Typography) composer.consume(Typography.localTypography)).titleStyle, composer);
    }

    /** A setting that is on or off: its label with the current state; pressing flips it. */
    public static final void toggle(String label, boolean checked, String testTag, Function0 onToggle, Composer composer) {
        textButton(ComposeResources.formatted(R.string.setting_state, new Object[]{label, ComposeResources.string(checked ? R.string.state_on : R.string.state_off, composer)}, composer), testTag, onToggle, composer);
    }

    /** One of several choices; the chosen one is marked. */
    public static final void choice(String label, boolean chosen, String testTag, Function0 onChoose, Composer composer) {
        textButton(chosen ? ComposeResources.formatted(R.string.chosen, new Object[]{label}, composer) : label, testTag, onChoose, composer);
    }

    /**
     * The open dialog of the remembered speakers, if any: MainViewModel.dialog, or the rename
     * dialog while a speaker is being renamed.
     */
    public static final void profileDialogs(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1532093054);
        Object dialog = viewModel.dialog.getValue();
        if (dialog != null || viewModel.editTarget.getValue() != null) {
            startColumn(Modifier.testTag(Modifier.EMPTY, "dialog"), composer);
            if (dialog instanceof ConfirmDialog) {
                title(ComposeResources.string(R.string.dialog_wipe_title, composer), composer);
                DetailText.detailLine(ComposeResources.string(R.string.dialog_wipe_text, composer), composer, 0);
                new ActionDispatcher(viewModel, (byte) 9).invoke(composer, 0);
                new ActionDispatcher(viewModel, (byte) 8).invoke(composer, 0);
            } else if (dialog instanceof ExistingProfileDialog) {
                title(((ExistingProfileDialog) dialog).name, composer);
                DetailText.detailLine(ComposeResources.string(R.string.dialog_existing_text, composer), composer, 0);
                new ActionDispatcher(viewModel, (byte) 0).invoke(composer, 0);
                new ActionDispatcher(viewModel, (byte) 1).invoke(composer, 0);
            } else if (dialog instanceof NewProfileDialog) {
                title(((NewProfileDialog) dialog).name, composer);
                DetailText.detailLine(ComposeResources.string(R.string.dialog_new_text, composer), composer, 0);
                DialogButton(new NoArgFunctionRef(0, viewModel, MainViewModel.class, "saveProfile", "saveProfile()V", 0, (byte) 20), Modifier.testTag(Modifier.EMPTY, "rememberConfirm"), true, null, null, null, StateKt.rememberButton, composer, 805306416, 508);
                new ActionDispatcher(viewModel, (byte) 2).invoke(composer, 0);
            } else if (dialog instanceof ProfileLimitDialog) {
                DetailText.detailLine(ComposeResources.string(R.string.dialog_limit_text, composer), composer, 0);
                new ActionDispatcher(viewModel, (byte) 5).invoke(composer, 0);
            } else {
                title(ComposeResources.string(R.string.dialog_rename_title, composer), composer);
                textField((String) viewModel.nameInput.getValue(), "renameField", new SpeakerAction(viewModel, -1, (byte) 3), composer);
                new ActionDispatcher(viewModel, (byte) 3).invoke(composer, 0);
                new ActionDispatcher(viewModel, (byte) 4).invoke(composer, 0);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(viewModel, 0);
        }
    }
}
