/*
 * Composes a popup anchored to the current view. ShowPopupContent reads the host view, density,
 * layout direction and test tag from composition locals, remembers a popup id and one
 * PopupWindowView that hosts the content, then keeps that window in step through effects and emits
 * a layout node whose measure policy is tied to the same window. Every remembered object lives in
 * a positional slot, so the sequence of rememberedValue calls must stay identical from one
 * composition to the next. The two static holders supply the test tag and secure flag read here,
 * and isSecureWindow reports whether a view's root window carries FLAG_SECURE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    /**
     * Composition local consumed as a String and used as the popup's test tag; its default comes
     * from the factory set in the static block.
     */
    public static final CompositionLocal popupTestTagHolder;
    /**
     * Composition local consumed as a Boolean and handed to the popup window as its secure flag.
     */
    public static final CompositionLocal secureFlagHolder;

    /**
     * Returns true only when the root view's layout params are WindowManager.LayoutParams with
     * FLAG_SECURE set; null or any other params type gives false.
     */
    public static final boolean isSecureWindow(View view) {
        ViewGroup.LayoutParams attrs = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams = attrs instanceof WindowManager.LayoutParams
                ? (WindowManager.LayoutParams)attrs
                : null;
        return layoutParams != null && (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    public static final void ShowPopupContent(PopupPositioner popupPositionProvider, Function0 onDismissRequest,
                                        PopupSettings properties, ComposableBlock content,
                                        Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1772091631);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter has two bits. When the caller passed neither bit for the first parameter
        // (mask 6 clear), the composer decides: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(popupPositionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int dismissDefault = defaults & 2;
        Function0 onDismiss;
        // Bit 2 of defaults means the caller omitted onDismissRequest. Its bits are then marked as
        // known (48) so no comparison is made, and inside composition onDismiss becomes null.
        if (dismissDefault != 0) {
            dirty |= 48;
            onDismiss = onDismissRequest;
        } else if ((changed & 48) == 0) {
            onDismiss = onDismissRequest;
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        } else {
            onDismiss = onDismissRequest;
        }

        // The same scheme applies to properties (256 changed, 128 same) and to content below (2048
        // changed, 1024 same).
        if ((changed & 384) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }

        // 1170 is 2+16+128+1024, the pattern where every parameter is unchanged. Adding the low
        // bit to the mask makes the check false only when nothing changed and that bit is clear,
        // which lets the composer skip.
        if (composer.shouldCompose(dirty & 1, (dirty & 1171) != 1170)) {
            if (dismissDefault != 0) {
                onDismiss = null;
            }

            View view = (View)composer.consume(CompositionLocal.localView);
            ScaleProvider density = (ScaleProvider)composer.consume(CompositionLocal.localDensity);
            String testTag = (String)composer.consume(popupTestTagHolder);
            LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocal.localLayoutDirection);
            // Parent context captured here and passed to setContent, so the popup's own content
            // composes beneath this composition.
            ParentContext parentComposition = ParentContext.remember(composer);
            // Content is held in updated state so the window, which is built only once, can read
            // the newest content lambda without being recreated.
            MutableState currentContent = MutableState.rememberUpdatedState(content, composer);
            Object[] keys = new Object[0];
            Object idHolder = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // Composer.EMPTY marks a slot that has never been written. The factory is stored once,
            // so rememberSaveable receives the same instance on every pass.
            if (idHolder == empty) {
                idHolder = new FactoryLambda((byte) 9);
                composer.updateRememberedValue(idHolder);
            }

            // The id comes from rememberSaveable with no keys, so it is kept across saved-state
            // restoration rather than regenerated.
            UUID popupId = (UUID)Composer.rememberSaveable(keys, (Function0)idHolder, composer, 48);
            boolean isSecureWindow = (Boolean)composer.consume(secureFlagHolder);
            Object layoutHolder = composer.rememberedValue();
            // The window is constructed only on the first composition. Later changes to the
            // dismiss callback, properties, tag, direction and position provider reach it through
            // the effects below instead of a new window.
            if (layoutHolder == empty) {
                PopupWindowView createdLayout = new PopupWindowView(
                        onDismiss,
                        properties,
                        testTag,
                        view,
                        density,
                        popupPositionProvider,
                        popupId,
                        isSecureWindow
                );
                ContentWrapper contentWrapper = new ContentWrapper(createdLayout, currentContent, (byte) 0);
                createdLayout.setContent(parentComposition, new ComposableBlock(-297523940, true, contentWrapper));
                composer.updateRememberedValue(createdLayout);
                layoutHolder = createdLayout;
            }

            PopupWindowView popupLayout = (PopupWindowView)layoutHolder;
            boolean layoutChanged = composer.changedInstance(popupLayout);
            int dismissBits = dirty & 112;
            int propertiesBits = dirty & 896;
            // Bitwise | is used on purpose: every changed call runs, and each one consumes its own
            // slot. dismissBits == 32 means onDismiss changed and propertiesBits == 256 means
            // properties changed; any of these, a new tag or a new direction rebuilds the effect
            // object.
            boolean showChanged = layoutChanged | dismissBits == 32 | propertiesBits == 256
                    | composer.changed(testTag) | composer.changedInt(layoutDirection.ordinal());
            Object showHolder = composer.rememberedValue();
            if (showChanged || showHolder == empty) {
                ShowEffect showEffect = new ShowEffect(
                        popupLayout,
                        onDismiss,
                        properties,
                        testTag,
                        layoutDirection,
                        (byte) 1
                );
                composer.updateRememberedValue(showEffect);
                showHolder = showEffect;
            }

            // The effect is keyed on the window, so swapping showHolder alone does not restart it;
            // only a different window key does.
            Effects.disposableEffect(popupLayout, (Function1)showHolder, composer);
            boolean updateChanged = composer.changedInstance(popupLayout) | dismissBits == 32 | propertiesBits == 256
                    | composer.changed(testTag) | composer.changedInt(layoutDirection.ordinal());
            Object updateHolder = composer.rememberedValue();
            if (updateChanged || updateHolder == empty) {
                PopupUpdater updater = new PopupUpdater(
                        popupLayout,
                        onDismiss,
                        properties,
                        testTag,
                        layoutDirection
                );
                composer.updateRememberedValue(updater);
                updateHolder = updater;
            }

            // The side effect runs after every successful composition with an updater holding the
            // current callback, properties, tag and direction.
            Effects.sideEffect((Function0)updateHolder, composer);
            // (dirty & 14) == 4 holds exactly when the position provider was reported as changed.
            boolean positionChanged = composer.changedInstance(popupLayout) | (dirty & 14) == 4;
            Object positionHolder = composer.rememberedValue();
            if (positionChanged || positionHolder == empty) {
                positionHolder = new KeyedEffect(popupLayout, popupPositionProvider, (byte) 2);
                composer.updateRememberedValue(positionHolder);
            }

            // Keyed on the position provider, so a new provider disposes this effect and runs it
            // again.
            Effects.disposableEffect(popupPositionProvider, (Function1)positionHolder, composer);
            boolean launchChanged = composer.changedInstance(popupLayout);
            Object launchHolder = composer.rememberedValue();
            if (launchChanged || launchHolder == empty) {
                launchHolder = new LaunchedBlock(popupLayout, null, (byte) 3);
                composer.updateRememberedValue(launchHolder);
            }

            // Launched effect keyed on the window, so its block starts once per window.
            Effects.launchedEffect((Function2)launchHolder, composer, popupLayout);
            boolean callbackChanged = composer.changedInstance(popupLayout);
            Object callbackHolder = composer.rememberedValue();
            if (callbackChanged || callbackHolder == empty) {
                callbackHolder = new PositionCallback(popupLayout, (byte) 1);
                composer.updateRememberedValue(callbackHolder);
            }

            Function1 positionCallback = (Function1)callbackHolder;
            // Global positioning of this node is reported to the window through the remembered
            // callback.
            Modifier modifier = Modifier.onGloballyPositioned(Modifier.EMPTY, positionCallback);
            boolean policyChanged = composer.changedInstance(popupLayout) | composer.changedInt(layoutDirection.ordinal());
            Object policyHolder = composer.rememberedValue();
            // The policy captures the layout direction, so it is rebuilt when the direction or the
            // window changes.
            if (policyChanged || policyHolder == empty) {
                policyHolder = new PopupMeasurePolicy(popupLayout, layoutDirection);
                composer.updateRememberedValue(policyHolder);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy)policyHolder;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocals();
            Modifier materialized = Modifier.materialize(composer, modifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused. Then measure policy, locals, key hash and modifier are written in
            // that order.
            if (composer.inserting) {
                composer.createNode(UiNode.factory);
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetter.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetter.setCompositionLocals, composer, locals);
            Updater.set(NodeSetter.setCompositeKeyHash, composer, keyHash);
            Updater.updateNode(composer);
            Updater.set(NodeSetter.setModifier, composer, materialized);
            composer.end(true);
        } else {
            // When nothing changed, the whole group is skipped, leaving the window and its effects
            // as they were.
            composer.skipToGroupEnd();
        }

        RestartScope composerScope = composer.endRestartGroup();
        // endRestartGroup returns null when this scope has nothing to restart. Otherwise the
        // lambda keeps the arguments so the scope can run again with them.
        if (composerScope != null) {
            composerScope.block = new RestartLambda(
                    popupPositionProvider,
                    onDismiss,
                    properties,
                    content,
                    changed,
                    defaults
            );
        }
    }

    static {
        // Each holder gets its own default factory.
        FactoryLambda tagFactory = new FactoryLambda((byte) 8);
        popupTestTagHolder = new CompositionLocal(tagFactory, (byte) 0);
        FactoryLambda secureFactory = new FactoryLambda((byte) 17);
        secureFlagHolder = new CompositionLocal(secureFactory, (byte) 0);
    }
}
