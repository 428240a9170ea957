/* Stand-in: the callbacks the ad SDK's banner, interstitial and interstitial video share (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IBaseAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onAdFailed(int errorCode, String message);

    void onAdFailed(String message);
}
