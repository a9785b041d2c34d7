/*
 * Turns a bound receiver and a numeric mode into one no-argument action. The actions cover content
 * capture setup, one pending focus-change pass, and the main view model's dialog and
 * speaker-profile actions such as saving, unlinking, relabeling and wiping profiles. Every mode
 * casts the receiver to the type its action needs, so a receiver of the wrong type fails with
 * ClassCastException when invoke runs, not at construction. Profile actions change the
 * ProfileManager's links, labels and colors and then call persist, and most end by replacing or
 * clearing the view model's dialog. Modes 0, 1 and 3 return a computed value; all others return
 * Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.collection.MutableScatterSet;

import com.example.laberampel.MainActivity;
import com.example.laberampel.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each instance is bound to one receiver. mode selects which action invoke runs on it.
 */
public final class NoArgFunctionRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Stored as a byte, so the switch sees values from -128 to 127; any value outside 0 to 28
     * falls to the default branch.
     */
    public final byte mode;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged;
     * only mode is kept here.
     */
    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // The receiver bound at construction, read from the FunctionReferenceImpl base.
        Object receiver = this.receiver;
        switch (this.mode) {
            case 0: {
                View view = (View) receiver;
                // Content capture is enabled only on API 30 and above. The session exists from API
                // 29; below that, or with a null session, the result is null.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.enable(view);
                }

                ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
                // The holder pairs the session with the view it was taken from.
                return session == null ? null : new TaggedHolder(session, view);
            }
            case 1:
                // Mode 1 only forwards to the receiver's currentValue and returns its result.
                return ((ViewHost) receiver).currentValue();
            case 2: {
                // Mode 2 runs one pass over the targets and event nodes pending in changedTargets
                // and changedEvents, and then empties both sets.
                FocusInvalidator invalidator = (FocusInvalidator) receiver;
                MutableScatterSet changedTargets = invalidator.changedTargets;
                MutableScatterSet changedEvents = invalidator.changedEvents;
                FocusManager focusOwner = invalidator.owner;
                // activeTarget is read again at the end, so the reset check there sees the state
                // after the onFocusChanged calls.
                FocusTarget focusedChild = focusOwner.activeTarget();
                FocusStateKind inactive = FocusStateKind.Inactive;
                if (focusedChild == null) {
                    // no focused node: every pending event node becomes inactive
                    Object[] elements = changedEvents.elements;
                    long[] metadata = changedEvents.metadata;
                    // metadata is scanned in groups of eight bytes, one per slot. With a metadata
                    // array of length 3, lastGroup is 1, group 0 reads 8 slots and group 1 reads
                    // 7.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group whose mask test equals 0x8080808080808080 is skipped whole;
                            // otherwise its bytes are checked from the low end.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // count is 8 for every group before lastGroup and 7 at lastGroup:
                                // for group 1 and lastGroup 1, ~0 shifted right by 31 gives 1, so
                                // 8 - 1 = 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < count; index++) {
                                    // A low byte below 128 selects the element at group * 8 +
                                    // index, which is told it is now inactive.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(group << 3) + index]).onFocusChanged(inactive);
                                    }
                                    // Shifting brings the next slot's byte into the low eight
                                    // bits.
                                    slots >>= 8;
                                }
                                // Only the last group has a count other than 8, so this ends the
                                // scan there; if the last group is skipped by the mask test, the
                                // group == lastGroup check ends it instead.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusedChild.attached) {
                    // invalidateFocus runs on a pending focused target before its focusState is
                    // read below.
                    if (changedTargets.contains(focusedChild)) {
                        focusedChild.invalidateFocus();
                    }

                    FocusStateKind focusState = focusedChild.focusState();
                    // The ancestor walk below needs an attached node; an unattached one is
                    // rejected here through throwIllegalState.
                    if (!focusedChild.node.attached) {
                        Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
                    }

                    ModifierNode child = focusedChild.node;
                    // The walk climbs from the focused node through its own layout node's chain,
                    // and then through each parent layout node's chain starting at its tail.
                    UiNode layoutNode = NodeUtils.requireLayoutNode(focusedChild);
                    int focusTargets = 0;
                    while (layoutNode != null) {
                        // A layout node whose head aggregate has no bit of 0x1400 is passed over
                        // without visiting its chain nodes.
                        if ((layoutNode.nodeChain.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; child != null; child = child.parent) {
                                int kindSet = child.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // focusTargets counts the nodes with bit 0x400 passed so far,
                                    // the starting node included.
                                    if ((kindSet & 0x400) != 0) {
                                        ++focusTargets;
                                    }

                                    if (child instanceof FocusEventNode && changedEvents.contains(child)) {
                                        // While at most one such node has been passed, an event
                                        // node gets the focused state, and after that it gets
                                        // ActiveParent. Example: passing A with 0x400 gives 1, so
                                        // an event above A gets focusState; a second 0x400 node B
                                        // gives 2, so events above B get ActiveParent.
                                        if (focusTargets <= 1) {
                                            ((FocusEventNode) child).onFocusChanged(focusState);
                                        } else {
                                            ((FocusEventNode) child).onFocusChanged(FocusStateKind.ActiveParent);
                                        }

                                        // Removing the handled event keeps the sweep below from
                                        // also marking it inactive.
                                        changedEvents.remove(child);
                                    }
                                }
                            }
                        }

                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodeChain;
                            if (chain != null) {
                                child = chain.tail;
                                continue;
                            }
                        }

                        // Reached when there is no parent or the parent has no chain; with child
                        // null, the inner loop visits nothing for that layout node.
                        child = null;
                    }

                    // event nodes not reached from the focused node become inactive
                    Object[] elements = changedEvents.elements;
                    long[] metadata = changedEvents.metadata;
                    // Same group scan as in the no-focus branch above, over the events the walk
                    // did not reach.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < count; index++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(group << 3) + index]).onFocusChanged(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }

                // Checked after both branches, and also when the focused target was unattached and
                // neither branch ran.
                if (focusOwner.activeTarget() == null || focusOwner.rootTarget.focusState() == inactive) {
                    focusOwner.resetFocus();
                }

                // Both sets are emptied even when no callback ran, and scheduled is cleared last.
                changedTargets.clear();
                changedEvents.clear();
                invalidator.scheduled = false;
                return Unit.INSTANCE;
            }
            case 3:
                // Mode 3 passes the receiver's stored value to FocusTarget.resolve and returns the
                // result.
                return FocusTarget.resolve(((FocusProperty) receiver).value);
            case 4: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // Mode 4 clears all speaker-to-profile links and resets the run statistics.
                viewModel.profiles.links.clear();
                viewModel.runStatistics.reset();
                return Unit.INSTANCE;
            }
            case 5: {
                final MainActivity activity = (MainActivity) receiver;
                // Mode 5 opens a fixed web address through a browsable ACTION_VIEW intent.
                String url = "https://app-homepage.example/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse(url)))
                        .addCategory(Intent.CATEGORY_BROWSABLE);

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.website_unavailable, Toast.LENGTH_LONG).show();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                final MainActivity activity = (MainActivity) receiver;

                // Mode 6 hands off to the activity's permission request flow.
                activity.requestPermissionsThenStart();

                return Unit.INSTANCE;
            }
            // Modes 7, 8, 9, 11 to 19, 21 and 23 share one action: they close whatever dialog is
            // showing by setting it to null.
            case 7:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 8:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 9:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 10: {
                MainViewModel viewModel = (MainViewModel) receiver;
                ProfileManager profiles = viewModel.profiles;
                // Mode 10 wipes all speaker profiles. It deletes the file held in holder.second
                // and a temp file in the no-backup directory, and drops the labels and colors of
                // every linked speaker before clearing the links.
                TaggedHolder holder = profiles.store;
                ((File) holder.second).delete();
                // Both delete results are ignored, so a file that is already absent does not stop
                // the wipe.
                new File(((Context) holder.first).getNoBackupFilesDir(), "speaker_profiles.gcm.tmp").delete();
                ProfileLinkMap links = profiles.links;
                // The ids are copied to a list before the loop, and links is cleared only
                // afterwards. Labels and colors of speakers without a link are kept.
                Iterator iterator = CollectionsKt.toList(links.speakerIds).iterator();
                while (iterator.hasNext()) {
                    int speakerId = ((Number) iterator.next()).intValue();
                    profiles.labels.remove(Integer.valueOf(speakerId));
                    profiles.colors.remove(Integer.valueOf(speakerId));
                }
                links.clear();
                // persist runs after links is cleared, so the saved state has no links.
                profiles.persist();
                profiles.notifyChanged();
                viewModel.setDialog(null);
                return Unit.INSTANCE;
            }
            case 11:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 12:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 13:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 14:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 15:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 16:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 17:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 18:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 19:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 20: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // Mode 20 saves the selected speaker's embedding as a new profile. With no
                // selected speaker nothing changes, and with no embedding for that speaker the
                // dialog just closes.
                Integer selectedSpeakerId = viewModel.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    float[] embedding = (float[]) viewModel.runStatistics.embeddings.get(selectedSpeakerId);
                    if (embedding == null) {
                        viewModel.setDialog(null);
                    } else {
                        final ProfileManager profiles = viewModel.profiles;
                        String profileName = viewModel.profileName();
                        TaggedHolder holder = profiles.store;
                        Integer color = (Integer) profiles.colors.get(selectedSpeakerId);
                        // One timestamp serves as both the creation time and the update time of
                        // the new profile.
                        long now = System.currentTimeMillis();
                        List existing = holder.loadProfiles();
                        String profileId;
                        // at most eight profiles are stored
                        if (existing.size() >= 8) {
                            // With 8 stored profiles, no id is made and nothing is saved, which
                            // leads to the limit dialog below; with 7, the new profile becomes the
                            // eighth.
                            profileId = null;
                        } else {
                            profileId = UUID.randomUUID().toString();
                            // The new list is the existing profiles plus the new one, which
                            // carries the speaker's color (possibly null) and a fixed tag string.
                            holder.saveProfiles(
                                    CollectionsKt.plus(existing, new SpeakerProfile(Objects.requireNonNull(profileId), profileName, embedding, now, now, color, "eres2net-voxceleb-16k-v1"))
                            );
                        }

                        ProfileLimitDialog dialog = null;
                        if (profileId == null) {
                            dialog = ProfileLimitDialog.INSTANCE;
                        } else {
                            // The speaker is linked to the new id only after the profile list is
                            // saved; persist then stores the link.
                            profiles.links.put(selectedSpeakerId, profileId);
                            profiles.persist();
                        }

                        // After a successful save the dialog is null and closes; otherwise the
                        // limit dialog replaces it.
                        viewModel.setDialog(dialog);
                    }
                }

                return Unit.INSTANCE;
            }
            case 21:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 22: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // Mode 22 unlinks the selected speaker from its profile and deletes that profile
                // from storage; with no selected speaker it does nothing.
                Integer selectedSpeakerId = viewModel.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    ProfileManager profiles = viewModel.profiles;
                    String removedId = (String) profiles.links.remove(selectedSpeakerId);
                    if (removedId != null) {
                        TaggedHolder holder = profiles.store;
                        // Every saved profile whose id equals the removed id is dropped,
                        // duplicates included; if the speaker had no link, the stored list is not
                        // touched.
                        Iterable saved = holder.loadProfiles();
                        ArrayList remaining = new ArrayList<>();
                        for (Object profile : saved) {
                            if (!((SpeakerProfile) profile).id.equals(removedId)) {
                                remaining.add(profile);
                            }
                        }
                        holder.saveProfiles(remaining);
                    }

                    // Label and color are removed whether or not a link existed, and the name
                    // input is reset to empty.
                    profiles.labels.remove(selectedSpeakerId);
                    profiles.colors.remove(selectedSpeakerId);
                    profiles.persist();
                    profiles.notifyChanged();
                    viewModel.nameInput.setValue("");
                    viewModel.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 23:
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            // Modes 24 and 27 end an edit by clearing editTarget before closing the dialog.
            case 24:
                ((MainViewModel) receiver).editTarget.setValue(null);
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            case 25: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // Mode 25 stores the label input as the selected speaker's label, and mode 26
                // below stores an empty label. Both clear editTarget and close the dialog only
                // when a speaker is selected.
                Integer selectedSpeakerId = viewModel.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    viewModel.profiles.setLabel(selectedSpeakerId, viewModel.labelInput());
                    viewModel.editTarget.setValue(null);
                    viewModel.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                MainViewModel viewModel = (MainViewModel) receiver;
                Integer selectedSpeakerId = viewModel.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    viewModel.profiles.setLabel(selectedSpeakerId, "");
                    viewModel.editTarget.setValue(null);
                    viewModel.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 27:
                ((MainViewModel) receiver).editTarget.setValue(null);
                ((MainViewModel) receiver).setDialog(null);
                return Unit.INSTANCE;
            // Mode 28 opens the confirmation dialog instead of closing one.
            case 28:
                ((MainViewModel) receiver).setDialog(ConfirmDialog.INSTANCE);
                return Unit.INSTANCE;
            default: {
                // Any other mode, 29 and up or negative, opens the profile dialog for the selected
                // speaker. It is ExistingProfileDialog when the speaker already has a profile link
                // and NewProfileDialog otherwise, both prefilled with profileName; without a
                // selected speaker nothing happens.
                MainViewModel viewModel = (MainViewModel) receiver;
                Integer selectedSpeakerId = viewModel.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    viewModel.setDialog(viewModel.profiles.links.containsKey(selectedSpeakerId) ? new ExistingProfileDialog(viewModel.profileName()) : new NewProfileDialog(viewModel.profileName()));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
