/* Stand-in for the ad SDK's banner (see MobAdManager): a placeholder view; load -> ready, shown. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd extends BaseAd {

    private final Activity mActivity;
    private IBannerAdListener mListener;
    private TextView mAdView;

    public BannerAd(Activity activity, String posId) {
        super(posId);
        mActivity = activity;
    }

    public void setAdListener(IBannerAdListener listener) {
        mListener = listener;
    }

    /**
     * Returns a grey TextView reading Banner, where the SDK's real view shows the banner ad it was
     * served.
     */
    public View getAdView() {
        if (mAdView == null) {
            mAdView = new TextView(mActivity);
            mAdView.setText("Banner");
            mAdView.setGravity(Gravity.CENTER);
            mAdView.setPadding(0, 30, 0, 30);
            mAdView.setBackgroundColor(Color.DKGRAY);
            mAdView.setTextColor(Color.WHITE);
        }
        return mAdView;
    }

    @Override
    void onLoaded() {
        mListener.onAdReady();
        mListener.onAdShow();
    }
}
