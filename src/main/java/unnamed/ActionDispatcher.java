package unnamed;

/**
 * One x30 whose behaviour depends on kind. Kinds 0 to 9 each emit dialog buttons bound to a
 * SettingsViewModel callback, and any other value re-runs the screen content.
 */
public final class ActionDispatcher implements x30 {
   public final byte kind;
   public final SettingsViewModel owner;

   // Always builds the screen recomposition entry (kind 10); the int argument is ignored.
   public ActionDispatcher(SettingsViewModel owner, int ignored) {
      this.kind = (byte) 10;
      this.owner = owner;
   }

   /**
    * composerArg must be a p40. In cases 0 to 9, changedArg must be an Integer, and its low two
    * bits decide the second argument to composer.O: changed 6 gives 6 & 3 = 2, so false, while 7
    * gives 3, so true. Every path returns an1.a.
    */
   @Override
   public final Object f(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      vk0 modifier = vk0.a;
      y51 empty = gm.a;
      an1 unit = an1.a;
      switch (kind) {
      case 0: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            // A new ActionDispatcher2 is built and stored through f0 only when the owner check
            // reports a change or the slot read back is the empty sentinel. Otherwise the earlier
            // reference is reused, so the button keeps the same callback object across calls.
            if (ownerChanged || onClick == empty) {
               // The trailing byte is different in every case here, even where the method name
               // repeats, as with the closeOverlay entries 11, 13, 15, 17, 23 and 8.
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "confirmForget", "confirmForget()V", 0, (byte) 22);
               composer.f0(reference);
               onClick = reference;
            }

            // Labelled buttons pass 805306416 and 508, and unlabelled ones pass 805306368 and 510.
            // Supplying the label adds 0x30 to the first number and clears the 2 bit of the second
            // (510 to 508), so keep these numbers in step with the second argument.
            ScreenComposablesKt.DialogButton((i30) onClick, StreamUtils.stringResource(modifier, "forgetConfirm"), false, null, null, null, StateKt.forgetButton, composer, 805306416, 508);
         } else {
            // When composer.O fails, only composer.R() runs and no button is built.
            composer.R();
         }

         return unit;
      }
      case 1: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 11);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.secondaryButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 2: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 13);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.dismissButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 3: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "saveRename", "saveRename()V", 0, (byte) 25);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, StreamUtils.stringResource(modifier, "renameSave"), false, null, null, null, StateKt.renameSaveButton, composer, 805306416, 508);
         } else {
            composer.R();
         }

         return unit;
      }
      case 4: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Row node holding the clear and cancel buttons of the rename dialog
            p21 measurePolicy = o21.a(ScreenComposablesKt.spacingSmall, u2.o, composer, 0);
            // Long.hashCode folds the two halves together: T = 0x100000001 gives 1 ^ 1 = 0.
            int keyHash = Long.hashCode(composer.T);
            dv0 locals = composer.l();
            yk0 materialized = ik.T(composer, modifier);
            // Both buttons are emitted between this call and composer.p(true) at the end of the
            // branch, so further row children belong inside that span.
            composer.Z();
            if (composer.S) {
               composer.k(ad0.W);
            } else {
               composer.i0();
            }

            fc1.i(u2.A, composer, measurePolicy);
            fc1.i(u2.z, composer, locals);
            Integer boxedHash = keyHash;
            fc1.i(u2.B, composer, boxedHash);
            fc1.h(composer);
            fc1.i(u2.y, composer, materialized);
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClear = composer.L();
            if (ownerChanged || onClear == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "clearRenameName", "clearRenameName()V", 0, (byte) 26);
               composer.f0(reference);
               onClear = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClear, null, false, null, null, null, StateKt.clearRenameButton, composer, 805306368, 510);
            // The owner is compared again before the second slot read, which gives each callback
            // its own check-and-read pair.
            boolean ownerChangedAgain = composer.h(viewModel);
            Object onCancel = composer.L();
            if (ownerChangedAgain || onCancel == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeRename", "closeRename()V", 0, (byte) 27);
               composer.f0(reference);
               onCancel = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onCancel, null, false, null, null, null, StateKt.cancelRenameButton, composer, 805306368, 510);
            composer.p(true);
         } else {
            composer.R();
         }

         return unit;
      }
      case 5: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 15);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.doneButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 6: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 17);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.retryButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 7: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 23);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.confirmButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 8: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "closeOverlay", "closeOverlay()V", 0, (byte) 8);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.deleteButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      case 9: {
         p40 composer = (p40) composerArg;
         int changed = (Integer) changedArg;
         if (composer.O(changed & 1, (changed & 3) != 2 ? true : false)) {
            SettingsViewModel viewModel = this.owner;
            boolean ownerChanged = composer.h(viewModel);
            Object onClick = composer.L();
            if (ownerChanged || onClick == empty) {
               // This is the only single-button case here whose callback is neither closeOverlay
               // nor a save or confirm action.
               ActionDispatcher2 reference = new ActionDispatcher2(0, viewModel, SettingsCallbacks.class, "wipeRememberedSpeakers", "wipeRememberedSpeakers()V", 0, (byte) 10);
               composer.f0(reference);
               onClick = reference;
            }

            ScreenComposablesKt.DialogButton((i30) onClick, null, false, null, null, null, StateKt.resetButton, composer, 805306368, 510);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         // Re-invokes the screen content on recomposition
         p40 composer = (p40) composerArg;
         // rj.a0 receives the constant 1, and the owner and composer are passed on unchanged.
         int flags = rj.a0(1);
         StreamUtils.initialize(this.owner, composer, flags);
         return unit;
      }
      }
   }

   /**
    * kind selects the branch in f. Any value outside 0 to 9, including the 10 set by the other
    * constructor, runs the default branch.
    */
   public ActionDispatcher(SettingsViewModel owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
