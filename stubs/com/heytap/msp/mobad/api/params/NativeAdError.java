/* Stand-in for the ad SDK's native ad error (see MobAdManager). */
package com.heytap.msp.mobad.api.params;

public class NativeAdError {

    public final int mCode;
    public final String mMsg;

    public NativeAdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    @Override
    public String toString() {
        return "NativeAdError{code=" + mCode + ", msg=" + mMsg + "}";
    }
}
