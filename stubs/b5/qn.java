package b5;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Mobile Ads SDK's internal ad request builder (not the real SDK): d holds the
 * test-device ids.
 */
public class qn {

    public final Set<String> d = new HashSet<>();
}
