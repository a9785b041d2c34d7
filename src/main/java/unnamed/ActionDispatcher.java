/*
 * Builds the content lambdas for a screen's dialogs. invoke switches on the fixed kind. Cases 0 to
 * 9 first ask the composer whether to compose. They then fetch or create a remembered
 * NoArgFunctionRef that calls one MainViewModel method, and pass it with a StateKt label to
 * ScreenComposablesKt.DialogButton. Case 4 builds a row node itself and places two such buttons
 * inside it. The default case hands owner straight to ScreenComposablesKt.profileDialogs without
 * any skip check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 whose behaviour depends on kind. Kinds 0 to 9 each emit dialog buttons bound to a
 * MainViewModel callback, and any other value re-runs the screen content.
 */
public final class ActionDispatcher implements Function2 {
   /**
    * Read once per invoke into a local; being final, it fixes which branch an instance takes for
    * its whole life.
    */
   public final byte kind;
   /**
    * Receiver of every NoArgFunctionRef built here and the argument passed to profileDialogs; it
    * is also what composer.changedInstance checks before a remembered reference is reused.
    */
   public final MainViewModel owner;

   // Always builds the screen recomposition entry (kind 10); the int argument is ignored.
   public ActionDispatcher(MainViewModel owner, int ignored) {
      this.kind = (byte) 10;
      this.owner = owner;
   }

   /**
    * composerArg must be a Composer. In cases 0 to 9, changedArg must be an Integer, and its low two
    * bits decide the second argument to composer.shouldCompose: changed 6 gives 6 & 3 = 2, so false, while 7
    * gives 3, so true. Every path returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // Base modifier for the test tags in cases 0 and 3 and for Modifier.materialize in case 4.
      Modifier modifier = Modifier.EMPTY;
      // Sentinel compared by identity with composer.rememberedValue() to detect a slot that holds
      // nothing yet.
      Object empty = Composer.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // Unboxing a null changedArg throws NullPointerException, and a non-Integer throws
         // ClassCastException, before anything is composed.
         int changed = (Integer) changedArg;
         // The first argument is just the lowest bit: changed 6 passes 0, changed 7 passes 1.
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            // The owner check runs before the remembered slot is read; every button case keeps
            // that order.
            boolean ownerChanged = composer.changedInstance(viewModel);
            // Holds either a reference stored by an earlier updateRememberedValue or the empty
            // sentinel.
            Object onClick = composer.rememberedValue();
            // A new NoArgFunctionRef is built and remembered only when the owner check
            // reports a change or the slot read back is the empty sentinel. Otherwise the earlier
            // reference is reused, so the button keeps the same callback object across calls.
            if (ownerChanged || onClick == empty) {
               // The method name and JVM descriptor name the target on MainViewModel; the trailing
               // byte differs per case (22 here) even where the same method repeats.
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "confirmForget", "confirmForget()V", 0, (byte) 22);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            // Cases that attach a test tag, 0 and 3, pass 805306416 and 508 after the composer;
            // cases passing a null modifier pass 805306368 and 510.
            ScreenComposablesKt.DialogButton((Function0) onClick, Modifier.testTag(modifier, "forgetConfirm"), false, null, null, null, StateKt.forgetButton, composer, 805306416, 508);
         } else {
            // When composer.shouldCompose fails, only composer.skipToGroupEnd() runs and no button is built.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               // Cases 1, 2, 5, 6, 7 and 8 all bind closeOverlay, so those buttons differ only in
               // their label and trailing byte.
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 11);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            // A null modifier here means no test tag, unlike case 0.
            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.keepButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 13);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.notNowButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               // Binds saveRename and, like case 0, tags the button through Modifier.testTag.
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "saveRename", "saveRename()V", 0, (byte) 25);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, Modifier.testTag(modifier, "renameSave"), false, null, null, null, StateKt.renameSaveButton, composer, 805306416, 508);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // Same skip test as the single-button cases; on the skip path the row node is never
         // started.
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Row node holding the clear and cancel buttons of the rename dialog
            MeasurePolicy measurePolicy = MeasurePolicy.row(ScreenComposablesKt.spacingSmall, Alignment.top, composer, 0);
            // Long.hashCode folds the two halves together: a compoundKeyHash of 0x100000001 gives 1 ^ 1 = 0.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocals();
            // Materializes the empty base modifier against the composer; the result is written to
            // the node last, after updateNode.
            Modifier materialized = Modifier.materialize(composer, modifier);
            // Both buttons are emitted between this call and composer.end(true) at the end of the
            // branch, so further row children belong inside that span.
            composer.startReusableNode();
            // The Updater.set calls below follow either branch, so the node properties are written
            // on both the inserting and the reusing pass.
            if (composer.inserting) {
               composer.createNode(UiNode.factory);
            } else {
               composer.useNode();
            }

            // Measure policy, locals and key hash are written before Updater.updateNode and the
            // modifier after it, in the same order on every pass.
            Updater.set(NodeSetter.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetter.setCompositionLocals, composer, locals);
            Updater.set(NodeSetter.setCompositeKeyHash, composer, keyHash);
            Updater.updateNode(composer);
            Updater.set(NodeSetter.setModifier, composer, materialized);
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClear = composer.rememberedValue();
            if (ownerChanged || onClear == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "clearRenameName", "clearRenameName()V", 0, (byte) 26);
               composer.updateRememberedValue(reference);
               onClear = reference;
            }

            // Clear comes first in the row, then cancel; their remembered slots are read in that
            // order too.
            ScreenComposablesKt.DialogButton((Function0) onClear, null, false, null, null, null, StateKt.clearRenameButton, composer, 805306368, 510);
            // The owner is checked again for the second slot instead of reusing ownerChanged, so
            // each of the two remembered references is paired with its own check.
            boolean ownerChangedAgain = composer.changedInstance(viewModel);
            Object onCancel = composer.rememberedValue();
            if (ownerChangedAgain || onCancel == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeRename", "closeRename()V", 0, (byte) 27);
               composer.updateRememberedValue(reference);
               onCancel = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onCancel, null, false, null, null, null, StateKt.cancelRenameButton, composer, 805306368, 510);
            // Only the composing path reaches this, matching the startReusableNode call above; the
            // skip path calls skipToGroupEnd alone.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 15);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.doneButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 17);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            // Retry only closes the overlay like the other closeOverlay buttons; no retry method
            // on the owner is bound here.
            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.retryButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 23);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.confirmButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               // Cancel in the wipe dialog only closes the overlay; the wiping call is bound in
               // case 9.
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "closeOverlay", "closeOverlay()V", 0, (byte) 8);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.cancelWipeButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            MainViewModel viewModel = this.owner;
            boolean ownerChanged = composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (ownerChanged || onClick == empty) {
               // The forget-all button is the only one bound to wipeRememberedSpeakers.
               NoArgFunctionRef reference = new NoArgFunctionRef(0, viewModel, MainViewModel.class, "wipeRememberedSpeakers", "wipeRememberedSpeakers()V", 0, (byte) 10);
               composer.updateRememberedValue(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((Function0) onClick, null, false, null, null, null, StateKt.forgetAllButton, composer, 805306368, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         // Re-invokes the screen content on recomposition
         Composer composer = (Composer) composerArg;
         // updateChangedFlags receives the constant 1, and the owner and composer are passed on unchanged.
         int flags = Composer.updateChangedFlags(1);
         // changedArg is never read on this path and there is no shouldCompose check, so
         // profileDialogs runs on every invocation.
         ScreenComposablesKt.profileDialogs(this.owner, composer, flags);
         return unit;
      }
      }
   }

   /**
    * kind selects the branch in invoke. Any value outside 0 to 9, including the 10 set by the other
    * constructor, runs the default branch.
    */
   public ActionDispatcher(MainViewModel owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
