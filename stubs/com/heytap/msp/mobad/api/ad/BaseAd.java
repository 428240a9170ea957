/* Stand-in: what the ad SDK's ads share here (see MobAdManager). Not part of OPPO's SDK. */
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

abstract class BaseAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPosId;

    BaseAd(String posId) {
        mPosId = posId;
    }

    /** Logs an event under the ad's class name, with its position ID. */
    void log(String event) {
        Log.d(getClass().getSimpleName(), event + " " + mPosId);
    }

    /** A load finishes later on the main looper, as a network fetch would. */
    public void loadAd() {
        log("loadAd");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onLoaded();
            }
        });
    }

    abstract void onLoaded();

    public void destroyAd() {
        log("destroyAd");
    }
}
