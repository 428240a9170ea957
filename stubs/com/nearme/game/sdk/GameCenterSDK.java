/*
 * Stand-in for OPPO's game-centre SDK, which can't be had here: only the members the app calls.
 * Sign-in succeeds once init ran, real-name verification answers once signed in, billing answers
 * unpaid unless a test's own call to setPaid says otherwise, and the more-games list only logs.
 */
package com.nearme.game.sdk;

import android.content.Context;
import android.util.Log;

public class GameCenterSDK {

    private static final String TAG = "GameCenterSDK";
    private static GameCenterSDK mInstance = null;
    private static boolean mPaid = false;

    private boolean mInited = false;
    private boolean mLoggedIn = false;

    public static void init(String appSecret, Context context) {
        getInstance().mInited = true;
        Log.d(TAG, "init");
    }

    public static GameCenterSDK getInstance() {
        if (mInstance == null) {
            mInstance = new GameCenterSDK();
        }
        return mInstance;
    }

    /** For tests only: the billing answer given to the next payments. */
    public static void setPaid(boolean paid) {
        mPaid = paid;
    }

    public void doLogin(Context context, ApiCallback callback) {
        mLoggedIn = mInited;
        if (mLoggedIn) {
            callback.onSuccess("login ok");
        } else {
            callback.onFailure("sdk not initialised", 1001);
        }
    }

    public void doGetVerifiedInfo(ApiCallback callback) {
        if (mLoggedIn) {
            callback.onSuccess("verified");
        } else {
            callback.onFailure("not logged in", 1002);
        }
    }

    public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
        Log.d(TAG, "role: " + param.mRoleId + "," + param.mRoleName + "," + param.mRoleLevel);
        callback.onSuccess("role reported");
    }

    public void doSinglePay(Context context, PayInfo payInfo, ApiCallback callback) {
        Log.d(TAG, "pay: " + payInfo.mOrder + "," + payInfo.mAmount);
        if (mPaid) {
            callback.onSuccess("paid");
        } else {
            callback.onFailure("unpaid", 1004);
        }
    }

    public void jumpLeisureSubject() {
        Log.d(TAG, "more games list opened");
    }
}
