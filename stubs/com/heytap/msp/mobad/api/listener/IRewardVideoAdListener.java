/* Stand-in for the ad SDK's listener (see MobAdManager). */
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(int errorCode, String message);

    void onAdFailed(String message);

    void onVideoPlayStart();

    void onVideoPlayError(String message);

    void onVideoPlayComplete();

    void onVideoPlayClose(long playTime);

    void onAdClick(long playTime);

    void onReward(Object... parameters);

    void onLandingPageOpen();

    void onLandingPageClose();
}
