package unnamed;

// GroupPreset's companion: the preset a clustering threshold belongs to.
public final class GroupPresets {
    // The preset whose threshold is nearest; a tie keeps NORMAL.
    public static GroupPreset fromThreshold(float threshold) {
        GroupPreset nearest = GroupPreset.NORMAL;
        for (GroupPreset preset : GroupPreset.values()) {
            if (Math.abs(preset.threshold - threshold) < Math.abs(nearest.threshold - threshold)) {
                nearest = preset;
            }
        }
        return nearest;
    }
}
