package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import com.example.laberampel.MainActivity;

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
public final class ActionDispatcher2 extends FunctionReferenceImpl implements Function0 {
    public final byte mode;

    public ActionDispatcher2(int aridity, Object layoutPeerNode, Class owner, String name, String signature, int flag, byte mode) {
        super(aridity, layoutPeerNode, owner, name, signature, flag);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Object layoutPeer = this.receiver;
        switch (this.mode) {
            case 0: {
                View mView = (View) layoutPeer;
                // Content capture is enabled only on API 30 and above. The session exists from API
                // 29; below that, or with a null session, the result is null.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.enable(mView);
                }

                ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? mView.getContentCaptureSession() : null;
                return session == null ? null : new TaggedHolder(session, mView);
            }
            case 1:
                return ((ViewHost) layoutPeer).currentValue();
            case 2: {
                // Mode 2 processes the pending focus changes. Both pending sets are emptied and
                // scheduled is reset at the end.
                FocusInvalidator invalidator = (FocusInvalidator) layoutPeer;
                NodeSet anyChangeNodes = invalidator.changedTargets;
                NodeSet forcedRetainedChangeNodes = invalidator.changedEvents;
                FocusManager focusOwner = invalidator.owner;
                FocusTarget focusedChild = focusOwner.activeTarget();
                FocusStateKind inactive = FocusStateKind.Inactive;
                if (focusedChild == null) {
                    // no focused node: every pending event node becomes inactive
                    Object[] elements = forcedRetainedChangeNodes.elements;
                    // Walks the set's slots in groups of eight one-byte metadata entries. A byte
                    // below 128 marks an occupied slot.
                    long[] metadata = forcedRetainedChangeNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Earlier groups scan 8 slots and the last group scans 7. With
                                // metadata length 3, group 0 scans 8 and group 1 scans 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < count; index++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventNode) elements[(group << 3) + index]).onFocusChanged(inactive);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group has a short count, so this ends the scan.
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
                    // A focused target that is also in changedTargets is invalidated first, so the
                    // focusState read below reflects that.
                    if (anyChangeNodes.contains(focusedChild)) {
                        focusedChild.invalidateFocus();
                    }

                    FocusStateKind focusState = focusedChild.focusState();
                    // Walking ancestors requires the focused node to be attached.
                    if (!focusedChild.node.attached) {
                        Intrinsics.throwIllegalState("visitAncestors called on an unattached node");
                    }

                    ModifierNode child = focusedChild.node;
                    UiNode including = NodeUtils.requireLayoutNode(focusedChild);
                    int focusTargets = 0;
                    while (including != null) {
                        // Layout nodes whose aggregate lacks every 0x1400 kind bit are skipped
                        // without walking their chain.
                        if ((including.nodeChain.head.aggregateChildKindSet & 0x1400) != 0) {
                            for (; child != null; child = child.parent) {
                                int kindSet = child.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // Nodes carrying bit 0x400 are counted as focus targets
                                        // passed so far.
                                        ++focusTargets;
                                    }

                                    if (child instanceof FocusEventNode && forcedRetainedChangeNodes.contains(child)) {
                                        // Event nodes up to the first target get the real state.
                                        // Nodes above a second target get ActiveParent.
                                        if (focusTargets <= 1) {
                                            ((FocusEventNode) child).onFocusChanged(focusState);
                                        } else {
                                            ((FocusEventNode) child).onFocusChanged(FocusStateKind.ActiveParent);
                                        }

                                        // Removing handled nodes leaves only unreached event nodes
                                        // for the Inactive pass below.
                                        forcedRetainedChangeNodes.remove(child);
                                    }
                                }
                            }
                        }

                        // Continues at the parent layout node, starting from the tail of its
                        // chain. With no parent, child becomes null and the walk ends.
                        including = including.parentNode();
                        if (including != null) {
                            NodeChain chain = including.nodeChain;
                            if (chain != null) {
                                child = chain.tail;
                                continue;
                            }
                        }

                        child = null;
                    }

                    // event nodes not reached from the focused node become inactive
                    Object[] elements = forcedRetainedChangeNodes.elements;
                    long[] metadata = forcedRetainedChangeNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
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

                // Focus is reset when nothing is active, or when the root target ended up
                // Inactive.
                if (focusOwner.activeTarget() == null || focusOwner.rootTarget.focusState() == inactive) {
                    focusOwner.resetFocus();
                }

                anyChangeNodes.clear();
                forcedRetainedChangeNodes.clear();
                invalidator.scheduled = false;
                return Unit.INSTANCE;
            }
            case 3:
                return FocusTarget.resolve(((FocusProperty) layoutPeer).value);
            case 4: {
                MainViewModel panel = (MainViewModel) layoutPeer;
                // Mode 4 clears all speaker-to-profile links and resets the run statistics.
                panel.profiles.links.clear();
                panel.runStatistics.reset();
                return Unit.INSTANCE;
            }
            case 5: {
                final MainActivity activity = (MainActivity) layoutPeer;
                // Mode 5 opens the homepage in a browsable activity. With no handler,
                // ActivityNotFoundException is caught and a long toast is shown instead.
                String url = "https://app-homepage.example/";
                Intent intent = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(url)))
                        .addCategory("android.intent.category.BROWSABLE");

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, 2131427563, 1).show();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                final MainActivity _this = (MainActivity) layoutPeer;

                _this.requestPermissionsThenStart();

                return Unit.INSTANCE;
            }
            // Modes 7–9, 11–19, 21 and 23 only close the dialog.
            case 7:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 8:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 9:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 10: {
                MainViewModel panel = (MainViewModel)((MainViewModel)layoutPeer);
                ProfileManager clearedPivot = panel.profiles;
                TaggedHolder holder = clearedPivot.store;
                ((File) holder.second).delete();
                new File(((Context) holder.first).getNoBackupFilesDir(), "speaker_profiles.gcm.tmp").delete();
                ProfileLinkMap links = clearedPivot.links;
                // Labels and colors are removed for every linked speaker before links is cleared,
                // because the ids come from links.
                Iterator iterator = CollectionsKt.toList(links.speakerIds).iterator();
                while (iterator.hasNext()) {
                    int speakerId = ((Number) iterator.next()).intValue();
                    clearedPivot.labels.remove(Integer.valueOf(speakerId));
                    clearedPivot.colors.remove(Integer.valueOf(speakerId));
                }
                links.clear();
                // The profile manager persists and notifies only after all removals are done.
                clearedPivot.persist();
                clearedPivot.notifyChanged();
                panel.setDialog(null);
                return Unit.INSTANCE;
            }
            case 11:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 12:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 13:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 14:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 15:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 16:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 17:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 18:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 19:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 20: {
                MainViewModel state = (MainViewModel)((MainViewModel)layoutPeer);
                // Mode 20: with no selected speaker, nothing changes and the dialog stays open.
                // With no embedding, the dialog closes without saving.
                Integer selectedSpeakerId = state.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    float[] embedding = (float[]) state.runStatistics.embeddings.get(selectedSpeakerId);
                    if (embedding == null) {
                        state.setDialog(null);
                    } else {
                        final ProfileManager pivotx = state.profiles;
                        String profileName = state.profileName();
                        TaggedHolder holder = pivotx.store;
                        Integer color = (Integer) pivotx.colors.get(selectedSpeakerId);
                        long now = System.currentTimeMillis();
                        List existing = holder.loadProfiles();
                        String profileId;
                        // at most eight profiles are stored
                        if (existing.size() >= 8) {
                            profileId = null;
                        } else {
                            profileId = UUID.randomUUID().toString();
                            // Saves the list with the new profile appended. Created and updated
                            // time are both set to now.
                            holder.saveProfiles(
                                    CollectionsKt.plus(existing, new SpeakerProfile(Objects.requireNonNull(profileId), profileName, embedding, now, now, color, "eres2net-voxceleb-16k-v1"))
                            );
                        }

                        ProfileLimitDialog signal = null;
                        if (profileId == null) {
                            signal = ProfileLimitDialog.INSTANCE;
                        } else {
                            // The speaker is linked and persisted only when a profile was actually
                            // saved.
                            pivotx.links.put(selectedSpeakerId, profileId);
                            pivotx.persist();
                        }

                        // null closes the dialog on success. Otherwise the profile limit dialog
                        // replaces it.
                        state.setDialog(signal);
                    }
                }

                return Unit.INSTANCE;
            }
            case 21:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 22: {
                MainViewModel modalButtonRow = (MainViewModel)((MainViewModel)layoutPeer);
                Integer selectedSpeakerId = modalButtonRow.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    ProfileManager pivotxxx = modalButtonRow.profiles;
                    // Mode 22: removing the link returns its profile id, and the saved profile
                    // with that id is dropped. Labels and colors are cleared even without a link.
                    String removedId = (String) pivotxxx.links.remove(selectedSpeakerId);
                    if (removedId != null) {
                        TaggedHolder holder = pivotxxx.store;
                        Iterable saved = holder.loadProfiles();
                        ArrayList remaining = new ArrayList<>();
                        for (Object profile : saved) {
                            if (!((SpeakerProfile) profile).id.equals(removedId)) {
                                remaining.add(profile);
                            }
                        }
                        holder.saveProfiles(remaining);
                    }

                    pivotxxx.labels.remove(selectedSpeakerId);
                    pivotxxx.colors.remove(selectedSpeakerId);
                    pivotxxx.persist();
                    pivotxxx.notifyChanged();
                    // The name input is emptied so the next dialog starts blank.
                    modalButtonRow.nameInput.setValue("");
                    modalButtonRow.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 23:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 24:
                ((MainViewModel)((MainViewModel)layoutPeer)).editTarget.setValue(null);
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 25: {
                MainViewModel diskUsedKb = (MainViewModel)((MainViewModel)layoutPeer);
                Integer selectedSpeakerId = diskUsedKb.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    // Mode 25 stores the typed label for the selected speaker. With no selection,
                    // nothing changes, not even the dialog.
                    int finalId = selectedSpeakerId;
                    diskUsedKb.profiles.setLabel(finalId, diskUsedKb.labelInput());
                    diskUsedKb.editTarget.setValue(null);
                    diskUsedKb.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                MainViewModel re = (MainViewModel)((MainViewModel)layoutPeer);
                Integer selectedSpeakerId = re.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    // Mode 26 resets the selected speaker's label to the empty string.
                    re.profiles.setLabel(selectedSpeakerId, "");
                    re.editTarget.setValue(null);
                    re.setDialog(null);
                }

                return Unit.INSTANCE;
            }
            case 27:
                ((MainViewModel)((MainViewModel)layoutPeer)).editTarget.setValue(null);
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(null);
                return Unit.INSTANCE;
            case 28:
                ((MainViewModel)((MainViewModel)layoutPeer)).setDialog(ConfirmDialog.INSTANCE);
                return Unit.INSTANCE;
            // Every other mode offers the existing-profile dialog if the speaker is already
            // linked, else the new-profile dialog. Both are prefilled with profileName.
            default: {
                MainViewModel noun = (MainViewModel)((MainViewModel)layoutPeer);
                Integer selectedSpeakerId = noun.selectedSpeaker();
                if (selectedSpeakerId != null) {
                    noun.setDialog(noun.profiles.links.containsKey(selectedSpeakerId) ? new ExistingProfileDialog(noun.profileName()) : new NewProfileDialog(noun.profileName()));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
