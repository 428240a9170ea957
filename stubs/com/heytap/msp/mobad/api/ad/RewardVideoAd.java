/* Stand-in for the ad SDK's reward video (see MobAdManager): load -> ready; show -> play start, complete, reward, close. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd extends BaseAd {

    private final IRewardVideoAdListener mListener;
    private boolean mReady = false;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        super(posId);
        mListener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        loadAd();
    }

    @Override
    void onLoaded() {
        mReady = true;
        mListener.onAdSuccess();
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Fires start, complete, reward and close all at once, whereas the real SDK reports these as
     * its video plays.
     */
    public void showAd() {
        log("showAd");
        mReady = false;
        mListener.onVideoPlayStart();
        mListener.onVideoPlayComplete();
        mListener.onReward();
        mListener.onVideoPlayClose(0L);
    }
}
