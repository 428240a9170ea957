/*
 * Stand-in data: a plain native ad item that a caller (a test or a run) puts in NativeAd.mServedAds.
 * Not part of OPPO's SDK. It logs the impressions and clicks reported to it.
 */
package com.heytap.msp.mobad.api.params;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAdData implements INativeAdData {

    private static final String TAG = "NativeAdData";

    public boolean mValid = true;
    public String mTitle;
    public String mDesc;
    public String mClickBnText;
    public List<INativeAdFile> mImgFiles = new ArrayList<>();
    public List<INativeAdFile> mIconFiles = new ArrayList<>();
    public INativeAdFile mLogoFile;

    @Override
    public boolean isAdValid() {
        return mValid;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getClickBnText() {
        return mClickBnText;
    }

    @Override
    public List<INativeAdFile> getImgFiles() {
        return mImgFiles;
    }

    @Override
    public List<INativeAdFile> getIconFiles() {
        return mIconFiles;
    }

    @Override
    public INativeAdFile getLogoFile() {
        return mLogoFile;
    }

    @Override
    public void onAdShow(View view) {
        Log.d(TAG, "onAdShow " + mTitle + " view=" + view);
    }

    @Override
    public void onAdClick(View view) {
        Log.d(TAG, "onAdClick " + mTitle + " view=" + view);
    }
}
