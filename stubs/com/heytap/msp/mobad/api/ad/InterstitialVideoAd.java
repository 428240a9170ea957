/* Stand-in for the ad SDK's interstitial video (see MobAdManager): load -> ready; show -> shown, play complete, closed. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd extends BaseAd {

    private final IInterstitialVideoAdListener mListener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(posId);
        mListener = listener;
    }

    @Override
    void onLoaded() {
        mListener.onAdReady();
    }

    public void showAd() {
        log("showAd");
        mListener.onAdShow();
        mListener.onVideoPlayComplete();
        mListener.onAdClose();
    }
}
