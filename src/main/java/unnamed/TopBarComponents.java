/*
 * Builds a top app bar in a composable UI runtime. topBar fills in defaults for the modifier,
 * icons, insets, colors and height, then calls renderTopBar. renderTopBar works out which
 * arguments changed and passes them, bundled as TopBarParams, to the renderer read from
 * LocalTopBarRenderer. topBarWithActions lays out one node with three child boxes: the navigation
 * icon, the title behind an alpha layer, and the actions. Each function wraps its work in a
 * restart group and, when it gets a restart scope, stores a block that calls it again with the
 * same arguments and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class TopBarComponents {
    /**
     * renderTopBar looks up its renderer through composer.consume of this local; the static block
     * makes a TopBarDefaults instance its default value.
     */
    public static final CompositionLocal LocalTopBarRenderer;
    /**
     * Padding that topBarWithActions applies to its navigation, title and actions boxes.
     */
    public static final float horizontalPadding;
    public static final float verticalPadding;

    static {
        TopBarDefaults rendererDefault = new TopBarDefaults((byte) 14);
        LocalTopBarRenderer = new CompositionLocal(rendererDefault, (byte) 0);
        TopBarDefaults twoRowRendererDefault = new TopBarDefaults((byte) 15);
        new CompositionLocal(twoRowRendererDefault);
        new CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f);
        horizontalPadding = 4.0f;
        verticalPadding = 12.0f;
    }

    public static final void renderTopBar(Modifier modifier, Function2 title, TextStyle titleStyle, TextStyle secondaryStyle, Function2 navigationIcon, Function2 actions, float height, WindowInsets insets, TopBarColors colors, Composer composer, int changed, int changed1) {
        Alignment alignment = Alignment.centerVertically;
        composer.startRestartGroup(-2033800111);
        // collect the change flags of every argument to decide whether this call can be skipped
        int dirty;
        // Each argument owns a 3-bit slot, starting at bit 1 and moving up 3 bits per argument.
        // When the caller left a slot 0 the composer is asked, giving the slot's 4 value for
        // changed and its 2 value for unchanged; a nonzero slot from the caller is kept, and bit 0
        // passes through from changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(titleStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(secondaryStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(alignment) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(navigationIcon) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedFloat(height) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changed(insets) ? 536870912 : 268435456;
        }
        int dirty1Start;
        // The second word does the same for colors in bits 1-3 and for one more slot in bits 4-6.
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (!composer.changed(colors) ? 2 : 4);
        } else {
            dirty1Start = changed1;
        }
        int dirty1 = (changed1 & 48) == 0 ? dirty1Start | (composer.changed(null) ? 32 : 16) : dirty1Start;
        // 306783379 (0x12492493) keeps bit 0 plus the unchanged bit of each slot, and the body is
        // skipped only when bit 0 is clear and every slot has that bit. For example, if only
        // titleStyle changed, its slot holds 256 instead of 128, bit 7 is missing, the values
        // differ and the renderer runs again. dirty1 & 19 tests its two slots the same way.
        if (composer.shouldCompose(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 19) != 18)) {
            TopBarParams params = new TopBarParams(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, height, insets, colors);
            ((TopBarRenderer) composer.consume(LocalTopBarRenderer)).render(params, composer, 0);
        } else {
            // Skipping leaves the group's earlier output as it was.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The stored block captures every argument and both flag words so the call can be repeated
        // with them; a null scope means no block is stored.
        scope.block = new RenderTopBarRestart(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, height, insets, colors, changed, changed1);
    }

    public static final void topBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function2 actions, float height, WindowInsets insets, TopBarColors colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1784421840);
        // defaults has one bit per argument left to its default: 2 for modifier, 4 for
        // navigationIcon, 8 for actions. A defaulted argument gets both low bits of its slot set,
        // and the skip test reads that as unchanged.
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int navigationIconDefault = defaults & 4;
        Function2 currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 384;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 384) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= composer.changedInstance(navigationIcon) ? 256 : 128;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int actionsDefault = defaults & 8;
        Function2 currentActions;
        if (actionsDefault != 0) {
            dirty |= 3072;
            currentActions = actions;
        } else if ((changed & 3072) == 0) {
            currentActions = actions;
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        } else {
            currentActions = actions;
        }
        // The fixed bits set the unchanged bit in the slots of height, insets, colors and one slot
        // above them, so the skip test below can only be tripped by bit 0 or by the title,
        // modifier, navigationIcon and actions slots.
        int fullDirty = dirty | 0xc96000;
        WindowInsets currentInsets;
        TopBarColors currentColors;
        if (composer.shouldCompose(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
            composer.startDefaults();
            float defaultHeight = TopBarDefaults.height;
            int resolvedDirty;
            // When the caller sets bit 0 and the defaults are still valid, the defaults group is
            // skipped and the passed insets, colors and height are kept. Otherwise every defaulted
            // argument is filled in, and insets, colors and height are always recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 16-21, the insets and colors slots, as the other branch also does.
                resolvedDirty = fullDirty & ~0x3f0000;
                currentColors = colors;
                currentInsets = insets;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.EMPTY;
                }
                currentNavigationIcon = navigationIconDefault != 0 ? TopBarDefaults.navigationIcon : currentNavigationIcon;
                if (actionsDefault != 0) {
                    currentActions = TopBarDefaults.actions;
                }
                // Insets join the system bars with the display cutout, then are limited by the
                // side flags HORIZONTAL | 16.
                WindowInsets systemBars = WindowInsets.current(composer).systemBars;
                WindowInsets displayCutout = WindowInsets.current(composer).displayCutout;
                WindowInsets combinedInsets = new WindowInsets(systemBars, displayCutout);
                int sides = WindowInsets.HORIZONTAL | 16;
                currentInsets = new WindowInsets(combinedInsets, sides);
                ColorScheme scheme = (ColorScheme) composer.consume(ColorScheme.localColorScheme);
                currentColors = scheme.topBarColors;
                // The default colors are built once per scheme and cached on it in topBarColors. Later calls
                // reuse that object.
                if (currentColors == null) {
                    currentColors = new TopBarColors(ColorScheme.fromToken(scheme, ColorScheme.CONTAINER), ColorScheme.fromToken(scheme, ColorScheme.SCROLLED_CONTAINER), ColorScheme.fromToken(scheme, ColorScheme.NAVIGATION_ICON), ColorScheme.fromToken(scheme, ColorScheme.TITLE), ColorScheme.fromToken(scheme, ColorScheme.ACTION_ICON), ColorScheme.fromToken(scheme, ColorScheme.SUBTITLE));
                    scheme.topBarColors = currentColors;
                }
                resolvedDirty = fullDirty & ~0x3f0000;
                // In this branch the passed height is replaced by TopBarDefaults.height whatever
                // its value.
                height = defaultHeight;
            }
            composer.endDefaults();
            // Both text styles are fixed here; topBar takes no parameters for them.
            TextStyle titleStyle = Typography.fromToken(Typography.TITLE_LARGE, composer);
            TextStyle secondaryStyle = TextStyle.DEFAULT;
            // an unspecified or infinite height falls back to the default
            float resolvedHeight = !java.util.Objects.equals(height, Float.NaN) && !java.util.Objects.equals(height, Float.POSITIVE_INFINITY) ? height : defaultHeight;
            int shifted = resolvedDirty << 12;
            // Flags are remapped to renderTopBar's slot layout: resolvedDirty >> 3 & 0xe moves the
            // modifier slot from bits 4-6 to bits 1-3, and the 12-bit shift moves navigationIcon
            // (bits 7-9) and actions (bits 10-12) to bits 19-21 and 22-24. 0x36c30 sets fixed
            // values for the title, bits 10-12, secondaryStyle and alignment slots. titleStyle,
            // height and insets get no bits, so renderTopBar asks the composer for them; the
            // second word, 48, fills its bits 4-6 slot and leaves colors to the composer.
            renderTopBar(currentModifier, title, titleStyle, secondaryStyle, currentNavigationIcon, currentActions, resolvedHeight, currentInsets, currentColors, composer, resolvedDirty >> 3 & 0xe | 0x36c30 | 0x380000 & shifted | shifted & 0x1c00000, 48);
        } else {
            composer.skipToGroupEnd();
            currentInsets = insets;
            currentColors = colors;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The block gets the resolved modifier, icons, insets and colors, and height as the
        // defaults step left it.
        scope.block = new TopBarRestart(title, currentModifier, currentNavigationIcon, currentActions, height, currentInsets, currentColors, changed, defaults);
    }

    public static final void topBarWithActions(Modifier modifier, Function0 offsetState, long navigationIconColor, long titleColor, long secondaryColor, long actionIconColor, Function2 title, TextStyle titleStyle, TextStyle secondaryStyle, Function0 titleAlpha, Function2 navigationIcon, Function2 actions, float height, Composer composer, int changed) {
        Alignment alignment = Alignment.centerVertically;
        composer.startRestartGroup(126395868);
        // Unlike renderTopBar, every slot here is asked of the composer and ORed over the caller's
        // bits rather than kept as given.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(offsetState) ? 32 : 16) | (composer.changedLong(navigationIconColor) ? 256 : 128) | (composer.changedLong(titleColor) ? 2048 : 1024)
                | (composer.changedLong(secondaryColor) ? 16384 : 8192) | (composer.changedLong(actionIconColor) ? 131072 : 65536) | (composer.changedInstance(title) ? 1048576 : 524288)
                | (composer.changed(titleStyle) ? 8388608 : 4194304) | (composer.changedInstance(null) ? 67108864 : 33554432) | (composer.changed(secondaryStyle) ? 536870912 : 268435456);
        // The second word fixes most slots to constants and asks the composer only about
        // alignment, navigationIcon and height.
        int dirty1 = 0x186c36 | (composer.changed(alignment) ? 256 : 128) | (composer.changedInstance(navigationIcon) ? 131072 : 65536) | (composer.changedFloat(height) ? 8388608 : 4194304);
        // Same skip test as renderTopBar, with 0x492493 checking the second word's slots.
        if (composer.shouldCompose(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            // The measure policy is rebuilt when the offsetState, alignment or height slot reads
            // changed, or on first composition when nothing is remembered yet; otherwise the
            // remembered one is reused.
            boolean policyChanged = (dirty & 0x70) == 32 | (dirty1 & 0x380) == 256 | (0x1c00000 & dirty1) == 8388608;
            Object cachedPolicy = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new TopBarMeasurePolicy(offsetState, height);
                composer.updateRememberedValue(cachedPolicy);
            }
            TopBarMeasurePolicy measurePolicy = (TopBarMeasurePolicy) cachedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocals();
            Modifier materialized = Modifier.materialize(composer, modifier);
            UiNode.Companion.getClass();
            // The same node steps repeat for each box: create the node when inserting, otherwise
            // reuse the current one, then set the measure policy, the composition locals, the key
            // hash and the modifier. The key hash is written only when inserting or when it
            // differs from the remembered value.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 factory = UiNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetter.setMeasurePolicy;
            Updater.set(setPolicy, composer, measurePolicy);
            NodeSetter setLocals = NodeSetter.setCompositionLocals;
            Updater.set(setLocals, composer, locals);
            NodeSetter setHash = NodeSetter.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updater.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeSetter setModifier = NodeSetter.setModifier;
            Updater.set(setModifier, composer, materialized);
            Modifier base = Modifier.EMPTY;
            Modifier navigationModifier = Modifier.testTag(base, "navigationIcon");
            float padding = horizontalPadding;
            // The navigation box is padded by horizontalPadding and places its content at
            // top-start.
            Modifier paddedNavigation = Modifier.paddingDefaults(navigationModifier, padding, 0.0f, 0.0f, 0.0f, 14);
            Alignment topStart = Alignment.topStart;
            MeasurePolicy navigationPolicy = MeasurePolicy.box(topStart, false);
            int navigationHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap navigationLocals = composer.currentCompositionLocals();
            Modifier navigationMaterialized = Modifier.materialize(composer, paddedNavigation);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, navigationPolicy);
            Updater.set(setLocals, composer, navigationLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), navigationHash)) {
                Updater.setCompositeKeyHash(navigationHash, composer, navigationHash, setHash);
            }
            Updater.set(setModifier, composer, navigationMaterialized);
            CompositionLocal contentColor = CompositionLocal.localContentColor;
            // The navigation icon content runs with navigationIconColor provided as its content
            // color.
            CompositionLocal.provide(contentColor.provides(new ColorValue(navigationIconColor)), navigationIcon, composer, 8 | dirty1 >> 12 & 0x70);
            // Ends the navigation node. Every startReusableNode() here is closed by end(true) and
            // every startReplaceGroup() by end(false).
            composer.end(true);
            composer.startReplaceGroup(-1359701523);
            Modifier titleModifier = Modifier.paddingHV(Modifier.testTag(base, "title"), padding, 0.0f, 2);
            composer.startReplaceGroup(510340109);
            composer.end(false);
            Modifier titleBase = titleModifier.then(base);
            Object cachedAlpha = composer.rememberedValue();
            // The alpha layer is created only when nothing is remembered, so it keeps the
            // titleAlpha function from the first composition.
            if (cachedAlpha == empty) {
                cachedAlpha = new TitleAlphaLayer(titleAlpha, (byte) 0);
                composer.updateRememberedValue(cachedAlpha);
            }
            Modifier titleLayout = Modifier.graphicsLayer(titleBase, (Function1) cachedAlpha);
            MeasurePolicy titlePolicy = MeasurePolicy.box(topStart, false);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocals();
            Modifier titleMaterialized = Modifier.materialize(composer, titleLayout);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                Updater.setCompositeKeyHash(titleHash, composer, titleHash, setHash);
            }
            Updater.set(setModifier, composer, titleMaterialized);
            // Title content gets titleColor and titleStyle, with the flags for each taken from
            // their slots in dirty.
            TextComposables.provideColorAndStyle(titleColor, titleStyle, title, composer, dirty >> 9 & 0xe | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
            composer.end(true);
            // Closes the replace group opened before the title box.
            composer.end(false);
            Modifier actionsModifier = Modifier.paddingDefaults(Modifier.testTag(base, "actionIcons"), 0.0f, 0.0f, padding, 0.0f, 11);
            MeasurePolicy actionsPolicy = MeasurePolicy.box(topStart, false);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsLocals = composer.currentCompositionLocals();
            Modifier actionsMaterialized = Modifier.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                Updater.setCompositeKeyHash(actionsHash, composer, actionsHash, setHash);
            }
            Updater.set(setModifier, composer, actionsMaterialized);
            // Actions content runs with actionIconColor provided as its content color.
            CompositionLocal.provide(contentColor.provides(new ColorValue(actionIconColor)), actions, composer, 56);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new TopBarLayoutRestart(modifier, offsetState, navigationIconColor, titleColor, secondaryColor, actionIconColor, title, titleStyle, secondaryStyle, titleAlpha, navigationIcon, actions, height, changed);
    }

}
