package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Which speaker of the current session is which remembered profile: speaker id to profile id.
 */
public final class ProfileLinkMap extends LinkedHashMap<Integer, String> {
    public final Set<Integer> speakerIds = keySet();
}
