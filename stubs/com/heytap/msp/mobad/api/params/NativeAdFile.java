/* Stand-in data: a plain native ad image for NativeAdData. Not part of OPPO's SDK. */
package com.heytap.msp.mobad.api.params;

public class NativeAdFile implements INativeAdFile {

    private final String mUrl;

    public NativeAdFile(String url) {
        mUrl = url;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }
}
