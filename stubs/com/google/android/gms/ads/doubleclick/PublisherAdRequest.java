/*
 * Stand-in for the ad network's (DFP) SDK, which is an ad service and not rebuilt here. Only the
 * members that DfpAdapter and BannerLoader call.
 */
package com.google.android.gms.ads.doubleclick;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad request with its custom targeting key-values.
 */
public final class PublisherAdRequest {

    private final Map<String, String> customTargeting;

    private PublisherAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {

        private final HashMap<String, String> customTargeting = new HashMap<String, String>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new HashMap<String, String>(customTargeting));
        }
    }
}
