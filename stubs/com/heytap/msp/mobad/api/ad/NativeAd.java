/* Stand-in for the ad SDK's native ad (see MobAdManager): a load serves mServedAds, or fails when it is empty. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAd extends BaseAd {

    /** What the next loads serve: filled by the caller (a test or a run), not by the SDK. */
    public static final List<INativeAdData> mServedAds = new ArrayList<>();

    private final INativeAdListener mListener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        super(posId);
        mListener = listener;
    }

    @Override
    void onLoaded() {
        if (mServedAds.isEmpty()) {
            mListener.onAdFailed(new NativeAdError(10003, "no ad"));
        } else {
            mListener.onAdSuccess(new ArrayList<>(mServedAds));
        }
    }
}
