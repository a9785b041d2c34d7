package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The remembered speakers as the screen sees them: the encrypted profile store, the links from
 * session speakers to stored profiles, and the labels and colours given to speakers. Links, labels
 * and colours are kept in the saved state, so they survive recreation with the results.
 */
public final class ProfileManager {
    public final TaggedHolder store;
    public final ValueHolder savedState;
    public final ProfileLinkMap links = new ProfileLinkMap();
    public final Map<Integer, String> labels = new LinkedHashMap<>();
    public final Map<Integer, Integer> colors = new LinkedHashMap<>();
    // Bumped on every change, so that composables reading it show the new labels and links.
    public final MutableIntState version = new MutableIntState(0);

    public ProfileManager(Context context, ValueHolder savedState) {
        this.store = new TaggedHolder(context);
        this.savedState = savedState;
        int[] linkIds = (int[]) savedState.get("speakerLinks.ids");
        String[] profileIds = (String[]) savedState.get("speakerLinks.profiles");
        if (linkIds != null && profileIds != null) {
            for (int i = 0; i < linkIds.length; i++) {
                links.put(linkIds[i], profileIds[i]);
            }
        }
        int[] labelIds = (int[]) savedState.get("speakerLabels.ids");
        String[] labelValues = (String[]) savedState.get("speakerLabels.values");
        if (labelIds != null && labelValues != null) {
            for (int i = 0; i < labelIds.length; i++) {
                labels.put(labelIds[i], labelValues[i]);
            }
        }
        int[] colorIds = (int[]) savedState.get("speakerColors.ids");
        int[] colorValues = (int[]) savedState.get("speakerColors.values");
        if (colorIds != null && colorValues != null) {
            for (int i = 0; i < colorIds.length; i++) {
                colors.put(colorIds[i], colorValues[i]);
            }
        }
    }

    /** Writes links, labels and colours to the saved state as parallel key and value arrays. */
    public final void persist() {
        int[] linkIds = new int[links.size()];
        String[] profileIds = new String[links.size()];
        int i = 0;
        for (Map.Entry<Integer, String> entry : links.entrySet()) {
            linkIds[i] = entry.getKey();
            profileIds[i++] = entry.getValue();
        }
        savedState.put("speakerLinks.ids", linkIds);
        savedState.put("speakerLinks.profiles", profileIds);
        int[] labelIds = new int[labels.size()];
        String[] labelValues = new String[labels.size()];
        i = 0;
        for (Map.Entry<Integer, String> entry : labels.entrySet()) {
            labelIds[i] = entry.getKey();
            labelValues[i++] = entry.getValue();
        }
        savedState.put("speakerLabels.ids", labelIds);
        savedState.put("speakerLabels.values", labelValues);
        int[] colorIds = new int[colors.size()];
        int[] colorValues = new int[colors.size()];
        i = 0;
        for (Map.Entry<Integer, Integer> entry : colors.entrySet()) {
            colorIds[i] = entry.getKey();
            colorValues[i++] = entry.getValue();
        }
        savedState.put("speakerColors.ids", colorIds);
        savedState.put("speakerColors.values", colorValues);
    }

    public final void notifyChanged() {
        version.setIntValue(version.getIntValue() + 1);
    }

    /**
     * Gives a speaker a label; an empty label removes it. A remembered speaker's stored profile is
     * renamed with it.
     */
    public final void setLabel(int speakerId, String label) {
        if (label.isEmpty()) {
            labels.remove(speakerId);
        } else {
            labels.put(speakerId, label);
            String profileId = links.get(speakerId);
            if (profileId != null) {
                List stored = store.loadProfiles();
                ArrayList renamed = new ArrayList(stored.size());
                for (Object item : stored) {
                    SpeakerProfile profile = (SpeakerProfile) item;
                    renamed.add(profile.id.equals(profileId) ? new SpeakerProfile(profile.id, label, profile.embedding, profile.createdAtMs, profile.lastSeenAtMs, profile.preferredColor, profile.embeddingModelId) : profile);
                }
                store.saveProfiles(renamed);
            }
        }
        persist();
        notifyChanged();
    }

    /**
     * Links the speakers a session restored from remembered profiles (speaker id to profile) to
     * them, under the remembered name and colour.
     */
    public final void linkRestored(Map<Integer, SpeakerProfile> restored) {
        boolean changed = false;
        for (Map.Entry<Integer, SpeakerProfile> entry : restored.entrySet()) {
            SpeakerProfile profile = entry.getValue();
            if (!profile.id.equals(links.get(entry.getKey()))) {
                links.put(entry.getKey(), profile.id);
                labels.put(entry.getKey(), profile.name);
                if (profile.preferredColor != null) {
                    colors.put(entry.getKey(), profile.preferredColor);
                }
                changed = true;
            }
        }
        if (changed) {
            persist();
            notifyChanged();
        }
    }

    public final void setColor(int speakerId, int color) {
        colors.put(speakerId, color);
        persist();
        notifyChanged();
    }
}
