/* Stand-in for the ad SDK's native ad image (see MobAdManager); NativeAdFile implements it here. */
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}
