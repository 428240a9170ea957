/*
 * Sends the game's login, real-name check, role report and payment requests to the game-centre SDK
 * and shows the player how each ended. Every request gets its callback from newCallback with an
 * action label, so success and failure both end in showResult. doLogin, doPay and showResult use
 * JSBridge.mMainActivity, so they rely on MainActivity.onCreate having set it.
 */
package demo;

import android.util.Log;
import android.widget.Toast;

import com.nearme.game.sdk.ApiCallback;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.PayInfo;
import com.nearme.game.sdk.ReportUserGameInfoParam;

/**
 * OPPO联运SDK的登录、实名认证、角色上报和支付。每个结果都打印日志并Toast给玩家
 */
public class LoginSdk {

    private static LoginSdk mInstance = null;
    private static final String TAG = "OPPO_LoginSdk";

    /**
     * Creates the one instance on the first call and returns that same instance on every later
     * call.
     */
    public static LoginSdk getInstance() {
        if (mInstance == null) {
            mInstance = new LoginSdk();
        }
        return mInstance;
    }

    public void doLogin() {
        GameCenterSDK.getInstance().doLogin(JSBridge.mMainActivity, newCallback("登录"));
    }

    public void getVerifiedInfo() {
        GameCenterSDK.getInstance().doGetVerifiedInfo(newCallback("实名认证"));
    }

    public void sendRoleInfo(String roleId, String roleName, int roleLevel) {
        GameCenterSDK.getInstance().doReportUserGameInfoData(
                new ReportUserGameInfoParam(roleId, roleName, roleLevel), newCallback("上报角色"));
    }

    public void doPay() {
        // 订单号用当前时间生成，金额单位为分
        PayInfo payInfo = new PayInfo(String.valueOf(System.currentTimeMillis()), 600);
        GameCenterSDK.getInstance().doSinglePay(JSBridge.mMainActivity, payInfo, newCallback("支付"));
    }

    /**
     * The label starts every message, so a failed payment shows as 支付失败:1004,unpaid, with the
     * failure code before the SDK's message.
     */
    private ApiCallback newCallback(final String action) {
        return new ApiCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                showResult(action + "成功:" + resultMsg);
            }

            @Override
            public void onFailure(String resultMsg, int resultCode) {
                showResult(action + "失败:" + resultCode + "," + resultMsg);
            }
        };
    }

    private void showResult(String msg) {
        Log.d(TAG, msg);
        Toast.makeText(JSBridge.mMainActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
