/*
 * Stand-in for OPPO's ad SDK (package com.heytap.msp.mobad.api), which can't be had here: only the
 * members the app calls. Every ad load finishes later on the main looper, as a network fetch would,
 * and then calls the ad's listener; the ads serve placeholders, and native ads serve only what a
 * caller put in NativeAd.mServedAds.
 */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {

    private static final String TAG = "MobAdManager";
    private static MobAdManager mInstance = null;

    public static MobAdManager getInstance() {
        if (mInstance == null) {
            mInstance = new MobAdManager();
        }
        return mInstance;
    }

    public void init(Context context, String appId, InitParams initParams) {
        Log.d(TAG, "init " + appId + " debug=" + initParams.mDebug);
    }
}
