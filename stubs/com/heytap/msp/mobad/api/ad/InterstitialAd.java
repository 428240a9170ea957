/* Stand-in for the ad SDK's interstitial (see MobAdManager): load -> ready; show -> shown. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd extends BaseAd {

    private IInterstitialAdListener mListener;

    public InterstitialAd(Activity activity, String posId) {
        super(posId);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    @Override
    void onLoaded() {
        mListener.onAdReady();
    }

    public void showAd() {
        log("showAd");
        mListener.onAdShow();
    }
}
