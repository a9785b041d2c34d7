package unnamed;

import java.util.WeakHashMap;

/**
 * Top bar building blocks. horizontalPadding is the gap before the navigation icon, on both sides
 * of the title and after the actions in topBarWithActions.
 */
public abstract class TopBarComponents {
    public static final yv LocalTopBarHeight;
    public static final float horizontalPadding;
    public static final float verticalPadding;

    static {
        b2 heightDefault = new b2((byte) 14);
        LocalTopBarHeight = new yv(heightDefault, (byte) 0);
        b2 offsetDefault = new b2((byte) 15);
        new td0(offsetDefault);
        new bq(0.8f, 0.0f, 0.8f, 0.15f);
        horizontalPadding = 4.0f;
        verticalPadding = 12.0f;
    }

    /**
     * Draws a top bar from fully resolved arguments. Each argument owns one slot of three flag
     * bits in changed and dirty. Colors and the trailing null use changed1. A caller that already
     * knows a slot's state sets it, and that comparison is then skipped.
     */
    public static final void renderTopBar(yk0 modifier, fl title, zj1 titleStyle, zj1 secondaryStyle, fl navigationIcon, fl actions, float height, af0 insets, uk1 colors, p40 composer, int changed, int changed1) {
        md alignment = u2.r;
        composer.Y(-2033800111);
        int changedBit = 4;
        // collect the change flags of every argument to decide whether this call can be skipped
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sameBit = 16;
        if ((changed & 48) == 0) {
            dirty |= composer.h(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(titleStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The null argument still gets a slot, so every later argument keeps its bit position.
            dirty |= composer.h(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(secondaryStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // alignment is fixed here but still fills its slot, for the same reason.
            dirty |= composer.f(alignment) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(navigationIcon) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.h(actions) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.c(height) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.f(insets) ? 536870912 : 268435456;
        }
        int dirty1Start;
        if ((changed1 & 6) == 0) {
            dirty1Start = changed1 | (!composer.f(colors) ? 2 : changedBit);
        } else {
            dirty1Start = changed1;
        }
        int dirty1 = (changed1 & 48) == 0 ? dirty1Start | (composer.f(null) ? 32 : sameBit) : dirty1Start;
        // The body is skipped only when bit 0 is clear and every slot reads as unchanged. That is
        // when the masked words equal 306783378 and 18.
        if (composer.O(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 19) != 18)) {
            t91 content = new t91(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, height, insets, colors);
            ((jr) composer.j(LocalTopBarHeight)).a(content, composer, 0);
        } else {
            composer.R();
        }
        // With no open scope there is nothing to register the repeat call with.
        iz0 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new gb(modifier, title, titleStyle, secondaryStyle, navigationIcon, actions, height, insets, colors, changed, changed1);
    }

    /**
     * Resolves defaults and forwards to renderTopBar. In defaults, bit 2 marks modifier, bit 4
     * navigationIcon and bit 8 actions as not supplied.
     */
    public static final void topBar(fl title, yk0 modifier, fl navigationIcon, fl actions, float height, af0 insets, uk1 colors, p40 composer, int changed, int defaults) {
        composer.Y(1784421840);
        int modifierDefault = defaults & 2;
        int dirty;
        yk0 currentModifier;
        // A defaulted argument gets its whole slot set, so it is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty = (composer.f(modifier) ? 32 : 16) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int navigationIconDefault = defaults & 4;
        fl currentNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 384;
            currentNavigationIcon = navigationIcon;
        } else if ((changed & 384) == 0) {
            currentNavigationIcon = navigationIcon;
            dirty |= composer.h(navigationIcon) ? 256 : 128;
        } else {
            currentNavigationIcon = navigationIcon;
        }
        int actionsDefault = defaults & 8;
        fl currentActions;
        if (actionsDefault != 0) {
            dirty |= 3072;
            currentActions = actions;
        } else if ((changed & 3072) == 0) {
            currentActions = actions;
            dirty |= composer.h(actions) ? 2048 : 1024;
        } else {
            currentActions = actions;
        }
        // The remaining slots are filled with fixed values, so the skip check below rests only on
        // the flags gathered above.
        int fullDirty = dirty | 0xc96000;
        af0 currentInsets;
        uk1 currentColors;
        if (composer.O(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
            composer.T();
            float defaultHeight = TextRangeUtils.a;
            int resolvedDirty;
            // This branch keeps the caller's values. The other branch substitutes defaults for
            // modifier, navigation icon and actions as flagged, and replaces height, insets and
            // colors.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedDirty = fullDirty & ~0x3f0000;
                currentColors = colors;
                currentInsets = insets;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = vk0.a;
                }
                currentNavigationIcon = navigationIconDefault != 0 ? il.a : currentNavigationIcon;
                if (actionsDefault != 0) {
                    currentActions = il.b;
                }
                WeakHashMap insetHolders = cr1.v;
                n9 firstInset = fc1.a(composer).g;
                n9 secondInset = fc1.a(composer).b;
                zm1 combinedInsets = new zm1(firstInset, secondInset);
                int sides = uc1.b | 16;
                currentInsets = new af0(combinedInsets, sides);
                nj scheme = (nj) composer.j(pj.a);
                currentColors = scheme.a0;
                // The default colors are built once per scheme and cached on it in a0. Later calls
                // reuse that object.
                if (currentColors == null) {
                    currentColors = new uk1(pj.c(scheme, z1.c), pj.c(scheme, z1.e), pj.c(scheme, z1.d), pj.c(scheme, z1.g), pj.c(scheme, z1.h), pj.c(scheme, z1.f));
                    scheme.a0 = currentColors;
                }
                resolvedDirty = fullDirty & ~0x3f0000;
                height = defaultHeight;
            }
            composer.q();
            zj1 titleStyle = rm1.a(jq.b, composer);
            zj1 secondaryStyle = zj1.d;
            // an unspecified or infinite height falls back to the default
            float resolvedHeight = !wt.b(height, Float.NaN) && !wt.b(height, Float.POSITIVE_INFINITY) ? height : defaultHeight;
            int shifted = resolvedDirty << 12;
            // Re-packs this function's slots into renderTopBar's layout. Modifier moves down from
            // bits 4–6 to 1–3 (>> 3). navigationIcon moves up from 7–9 to 19–21 and actions from
            // 10–12 to 22–24 (<< 12). For example, a changed navigationIcon bit 256 becomes
            // 1048576. 0x36c30 and 48 fill the slots that are not forwarded.
            renderTopBar(currentModifier, title, titleStyle, secondaryStyle, currentNavigationIcon, currentActions, resolvedHeight, currentInsets, currentColors, composer, resolvedDirty >> 3 & 0xe | 0x36c30 | 0x380000 & shifted | shifted & 0x1c00000, 48);
        } else {
            composer.R();
            currentInsets = insets;
            currentColors = colors;
        }
        iz0 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new fb(title, currentModifier, currentNavigationIcon, currentActions, height, currentInsets, currentColors, changed, defaults);
    }

    /**
     * Lays out the navigation icon, title and actions as three child nodes of one parent, each
     * tagged for tests by name.
     */
    public static final void topBarWithActions(yk0 modifier, a00 offsetState, long navigationIconColor, long titleColor, long secondaryColor, long actionIconColor, fl title, zj1 titleStyle, zj1 secondaryStyle, i30 titleAlpha, fl navigationIcon, fl actions, float height, p40 composer, int changed) {
        md alignment = u2.r;
        composer.Y(126395868);
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(offsetState) ? 32 : 16) | (composer.e(navigationIconColor) ? 256 : 128) | (composer.e(titleColor) ? 2048 : 1024)
                | (composer.e(secondaryColor) ? 16384 : 8192) | (composer.e(actionIconColor) ? 131072 : 65536) | (composer.h(title) ? 1048576 : 524288)
                | (composer.f(titleStyle) ? 8388608 : 4194304) | (composer.h(null) ? 67108864 : 33554432) | (composer.f(secondaryStyle) ? 536870912 : 268435456);
        int dirty1 = 0x186c36 | (composer.f(alignment) ? 256 : 128) | (composer.h(navigationIcon) ? 131072 : 65536) | (composer.c(height) ? 8388608 : 4194304);
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            // The measure policy is rebuilt when offsetState, alignment or height report a change,
            // or when nothing is cached yet. Otherwise the stored one is reused.
            boolean policyChanged = (dirty & 0x70) == 32 | (dirty1 & 0x380) == 256 | (0x1c00000 & dirty1) == 8388608;
            Object cachedPolicy = composer.L();
            y51 empty = gm.a;
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new wk1(offsetState, height);
                composer.f0(cachedPolicy);
            }
            wk1 measurePolicy = (wk1) cachedPolicy;
            int hashCode = Long.hashCode(composer.T);
            dv0 locals = composer.l();
            yk0 materialized = ik.T(composer, modifier);
            am.d.getClass();
            composer.Z();
            boolean inserting = composer.S;
            um factory = ad0.W;
            // A new node is made only while inserting; otherwise the existing node is reused and
            // updated.
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ol setPolicy = u2.A;
            // Policy, locals, hash and modifier are applied in this order, here and for each child
            // node below.
            fc1.i(setPolicy, composer, measurePolicy);
            ol setLocals = u2.z;
            fc1.i(setLocals, composer, locals);
            ol setHash = u2.B;
            // The hash is rewritten only when inserting or when the stored value differs.
            if (composer.S || !Strings.f(composer.L(), hashCode)) {
                n2.n(hashCode, composer, hashCode, setHash);
            }
            ol setModifier = u2.y;
            fc1.i(setModifier, composer, materialized);
            vk0 base = vk0.a;
            yk0 navigationModifier = ScreenComposablesKt.withTestTag(base, "navigationIcon");
            float padding = horizontalPadding;
            yk0 paddedNavigation = ScreenComposablesKt.withPaddingEdgesDefaults(navigationModifier, padding, 0.0f, 0.0f, 0.0f, 14);
            od topStart = u2.f;
            zj0 navigationPolicy = ge.c(topStart, false);
            int hashCode1 = Long.hashCode(composer.T);
            dv0 locals1 = composer.l();
            yk0 materialized1 = ik.T(composer, paddedNavigation);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            fc1.i(setPolicy, composer, navigationPolicy);
            fc1.i(setLocals, composer, locals1);
            if (composer.S || !Strings.f(composer.L(), hashCode1)) {
                n2.n(hashCode1, composer, hashCode1, setHash);
            }
            fc1.i(setModifier, composer, materialized1);
            yv contentColor = pn.a;
            // dirty1 >> 12 & 0x70 moves navigationIcon's slot (bits 16–17) to bits 4–5, where the
            // callee reads it.
            hj.e(contentColor.a(new fj(navigationIconColor)), navigationIcon, composer, 8 | dirty1 >> 12 & 0x70);
            // Ends the navigation node. Every Z() here is closed by p(true) and every X() by
            // p(false).
            composer.p(true);
            composer.X(-1359701523);
            yk0 titleModifier = ScreenComposablesKt.withPaddingHVDefaults(ScreenComposablesKt.withTestTag(base, "title"), padding, 0.0f, 2);
            composer.X(510340109);
            composer.p(false);
            yk0 titleBase = titleModifier.c(base);
            Object cachedAlpha = composer.L();
            if (cachedAlpha == empty) {
                cachedAlpha = new hb(titleAlpha, (byte) 0);
                composer.f0(cachedAlpha);
            }
            yk0 titleLayout = ScreenComposablesKt.withSemanticsAction(titleBase, (t30) cachedAlpha);
            zj0 titlePolicy = ge.c(topStart, false);
            int hashCode2 = Long.hashCode(composer.T);
            dv0 locals2 = composer.l();
            yk0 materialized2 = ik.T(composer, titleLayout);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            fc1.i(setPolicy, composer, titlePolicy);
            fc1.i(setLocals, composer, locals2);
            if (composer.S || !Strings.f(composer.L(), hashCode2)) {
                n2.n(hashCode2, composer, hashCode2, setHash);
            }
            fc1.i(setModifier, composer, materialized2);
            // Moves titleColor from bits 10–12 to 1–3, titleStyle from 22–24 to 4–6 and title from
            // 19–21 to 7–9, matching the callee's slot order. For example, titleStyle's changed
            // bit 8388608 >> 18 gives 32.
            nk.l(titleColor, titleStyle, title, composer, dirty >> 9 & 0xe | dirty >> 18 & 0x70 | dirty >> 12 & 0x380);
            composer.p(true);
            composer.p(false);
            // End padding only, mirroring the navigation icon's start padding.
            yk0 actionsModifier = ScreenComposablesKt.withPaddingEdgesDefaults(ScreenComposablesKt.withTestTag(base, "actionIcons"), 0.0f, 0.0f, padding, 0.0f, 11);
            zj0 actionsPolicy = ge.c(topStart, false);
            int hashCode3 = Long.hashCode(composer.T);
            dv0 locals3 = composer.l();
            yk0 materialized3 = ik.T(composer, actionsModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            fc1.i(setPolicy, composer, actionsPolicy);
            fc1.i(setLocals, composer, locals3);
            if (composer.S || !Strings.f(composer.L(), hashCode3)) {
                n2.n(hashCode3, composer, hashCode3, setHash);
            }
            fc1.i(setModifier, composer, materialized3);
            hj.e(contentColor.a(new fj(actionIconColor)), actions, composer, 56);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        iz0 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new ib(modifier, offsetState, navigationIconColor, titleColor, secondaryColor, actionIconColor, title, titleStyle, secondaryStyle, titleAlpha, navigationIcon, actions, height, changed);
    }

}
