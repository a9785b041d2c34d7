/*
 * Renders one speaker's statistics card when the composition runtime invokes it with an item
 * scope, a composer and change flags. It emits three nested layout nodes, a padded box, a
 * full-width column and a weighted column, opening each with startReusableNode and closing them
 * with the three end(true) calls in reverse order. The title, icon, subtitle, animated share bar
 * and detail lines are placed between those calls. The fields supply the display values, and
 * viewModel supplies the run statistics and per-mode settings read on every composition.
 */
package unnamed;

import com.example.laberampel.R;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Composable item body for one speaker's card: title with optional icon, amount and
 * percentage subtitle, an animated share bar, then detail lines.
 */
public final class SpeakerCard implements Function3 {
    /**
     * Share of talk time: multiplied by 100 for the subtitle, and clamped to 0..1 only for the
     * bar.
     */
    public final float fraction;
    public final long progressColor;
    public final MainViewModel viewModel;
    /**
     * Key looked up in the turns, loudness, talkative and silent collections of the run
     * statistics.
     */
    public final int speakerId;
    /**
     * Selects which stored loudness setting applies, and decides the default when none is stored.
     */
    public final SessionMode mode;
    public final long talkTimeMs;
    /**
     * Used both to tint the icon and to color the subtitle text.
     */
    public final long accentColor;
    public final String title;
    public final boolean showIcon;

    public SpeakerCard(float fraction, long progressColor, MainViewModel viewModel, int speakerId,
            SessionMode mode, long talkTimeMs, long accentColor, String title, boolean showIcon) {
        this.fraction = fraction;
        this.progressColor = progressColor;
        this.viewModel = viewModel;
        this.speakerId = speakerId;
        this.mode = mode;
        this.talkTimeMs = talkTimeMs;
        this.accentColor = accentColor;
        this.title = title;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MainViewModel viewModel = this.viewModel;
        RunStatistics stats = viewModel.runStatistics;
        ItemScope scope = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The second argument is false only when bits 0x11 of changed equal exactly 16. When
        // shouldCompose returns false, the else branch skips the whole group and keeps the earlier
        // output.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Modifier base = Modifier.EMPTY;
            Modifier paddedModifier = Modifier.padding(base, 16.0F, 12.0F, 16.0F, 14.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.box(Alignment.topStart, composer, 0);
            // Folds the 64-bit compound key into an int for the node's key-hash setter.
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocals();
            Modifier boxModifier = Modifier.materialize(composer, paddedModifier);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition a new node is built from UiNode.factory, and later passes reuse
            // the existing one. The same create-or-reuse step and setter sequence repeat for all
            // three nodes.
            boolean inserting = composer.inserting;
            Function0 factory = UiNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetter.setCompositionLocals;
            Updater.set(setLocals, composer, boxLocals);
            NodeSetter setKeyHash = NodeSetter.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxKeyHash);
            Updater.updateNode(composer);
            NodeSetter setModifier = NodeSetter.setModifier;
            Updater.set(setModifier, composer, boxModifier);

            // outer column: header row above the progress bar and details
            Modifier fillModifier = Modifier.fillWidth;
            Arrangement arrangement = Arrangement.top;
            MeasurePolicy outerPolicy = MeasurePolicy.column(arrangement, Alignment.start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.currentCompositionLocals();
            Modifier outerModifier = Modifier.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            Updater.set(setLocals, composer, outerLocals);
            Updater.set(setKeyHash, composer, outerKeyHash);
            Updater.updateNode(composer);
            Updater.set(setModifier, composer, outerModifier);

            // inner weighted column holding title, optional icon and subtitle
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy innerPolicy = MeasurePolicy.column(arrangement, Alignment.start, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocals();
            Modifier innerModifier = Modifier.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            Updater.set(setKeyHash, composer, innerKeyHash);
            Updater.updateNode(composer);
            Updater.set(setModifier, composer, innerModifier);

            CompositionLocal typographyLocal = Typography.localTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            long accentColor = this.accentColor;
            // Each branch opens a replace group with its own key, so toggling showIcon swaps the
            // whole group instead of reusing slots laid out for the other branch.
            if (showIcon) {
                composer.startReplaceGroup(-453880275);
                Icons.icon(ComposeResources.painterResource(R.drawable.ic_speaker, composer), null,
                        Modifier.size(Modifier.paddingDefaults(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F),
                        accentColor, composer, 440, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-453589371);
                composer.end(false);
            }
            composer.end(true);
            // The subtitle shows the formatted talk time and the percentage; for example, fraction
            // 0.25 passes 25.0 to formatNumber.
            Object[] subtitleArgs = new Object[2];
            subtitleArgs[0] = Formatters.formatAmount(talkTimeMs);
            float fraction = this.fraction;
            subtitleArgs[1] = DetailText.formatNumber(100.0F * fraction);
            TextComposables.text(ComposeResources.formatted(R.string.card_share, subtitleArgs, composer), null, accentColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).captionStyle, composer,
                    0, 0, 131066);
            composer.end(true);

            // The bar target is clamped but the subtitle is not, so fraction 1.3 shows 130 in the
            // text while the bar animates to 1.0.
            float target = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
            int animationMode = Animations.defaultMode;
            composer.startReplaceGroup(1144115775);
            // The spring spec is rebuilt only when the slot is empty or the keyed value differs
            // from the remembered one, so a constant key builds it once.
            boolean thresholdChanged = composer.changedFloat(0.01F);
            Object cachedSpec = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (thresholdChanged || cachedSpec == empty) {
                cachedSpec = AnimationSpec.spring(0.0F, 0.0F, 0.01F, 3);
                composer.updateRememberedValue(cachedSpec);
            }
            AnimationSpec spec = (AnimationSpec) cachedSpec;
            composer.end(false);
            // Returns a state whose value animates toward target using the remembered spring.
            MutableState animated = Animations.animateFloat(target, Animations.floatConverter, spec, null, "share", composer, 24576, 0);
            boolean animatedChanged = composer.changed(animated);
            Object cachedProvider = composer.rememberedValue();
            // The progress lambda is remembered per animated-state object, so the bar receives a
            // Function0 that reads the current animated value instead of a fixed number.
            if (animatedChanged || cachedProvider == empty) {
                cachedProvider = new StateReadLambda(animated, (byte) 1);
                composer.updateRememberedValue(cachedProvider);
            }
            Function0 progress = (Function0) cachedProvider;
            Modifier barModifier = Modifier.paddingDefaults(fillModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            long trackColor = ((ColorScheme) composer.consume(ColorScheme.localColorScheme)).trackColor;
            // With no key, this callback is created on the first composition and then reused.
            Object cachedCallback = composer.rememberedValue();
            if (cachedCallback == empty) {
                cachedCallback = new IndicatorLambda((byte) 3);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 callback = (Function1) cachedCallback;
            ProgressIndicators.linearProgress(progress, barModifier, this.progressColor, trackColor, 0.0F, callback, composer, 1769520);

            Map turns = stats.getTurns();
            int speakerId = this.speakerId;
            // speakerId is autoboxed to Integer for the lookup, so the map must be keyed by
            // Integer to find a match.
            TurnSnapshot turn = (TurnSnapshot) turns.get(speakerId);
            // A speaker without turns still opens an empty group, keeping group keys stable.
            if (turn == null) {
                composer.startReplaceGroup(-185231141);
            } else {
                // The plural form is chosen by the turn count, and the message gets the count and
                // the formatted longest turn.
                composer.startReplaceGroup(-185231140);
                Object[] turnArgs = new Object[2];
                int count = turn.count;
                turnArgs[0] = count;
                turnArgs[1] = Formatters.formatAmount(turn.longest);
                DetailText.detailLine(ComposeResources.plural(R.plurals.card_turns, count, turnArgs, composer), composer, 0);
            }
            composer.end(false);
            // A null offset, when the speaker has no loudness entry, suppresses the line through
            // the check below.
            Float offset = (Float) ((Map) stats.loudness.getValue()).get(speakerId);
            SettingsStore settings = viewModel.settings;
            settings.getClass();
            SessionMode mode = this.mode;
            mode.getClass();
            Boolean showLoudness = (Boolean) settings.showLoudnessByMode.get(mode);
            // without a stored setting, only sessions other than voices show the offset
            if ((showLoudness != null ? showLoudness.booleanValue() : mode != SessionMode.VOICES) && offset != null
                    && Math.abs(offset.floatValue()) >= 3.0F) {
                composer.startReplaceGroup(-185021766);
                DetailText.detailLine(ComposeResources.formatted(offset.floatValue() > 0.0F ? R.string.card_louder : R.string.card_quieter,
                        new Object[]{DetailText.formatNumber(Math.abs(offset.floatValue()))}, composer), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-184742115);
                composer.end(false);
            }
            // The talkative and silent lines are checked independently, so both can appear for the
            // same speaker.
            if (((Set) stats.talkativeIds.getValue()).contains(speakerId)) {
                composer.startReplaceGroup(132589577);
                DetailText.detailLine(ComposeResources.string(R.string.card_warned, composer), composer, 0);
            } else {
                composer.startReplaceGroup(-184625059);
            }
            composer.end(false);
            if (((Set) stats.silentIds.getValue()).contains(speakerId)) {
                composer.startReplaceGroup(132593280);
                DetailText.detailLine(ComposeResources.string(R.string.card_silent, composer), composer, 0);
            } else {
                composer.startReplaceGroup(-184518915);
            }
            composer.end(false);
            // Closes the outermost padded box opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Function3 must return an Object, so Unit stands for the absence of a result.
        return Unit.INSTANCE;
    }
}
