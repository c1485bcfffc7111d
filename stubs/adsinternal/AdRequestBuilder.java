package adsinternal;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Mobile Ads SDK's internal ad request builder (not the real SDK): d holds the
 * test-device ids.
 */
public class AdRequestBuilder {

    public final Set<String> testDeviceIds = new HashSet<>();
}
