/*
 * Sets up the game-center SDK and the ad platform SDK once per process, before any activity
 * exists, so AdSdk can build ad objects later. After both inits, onCreate sets a private
 * ActivityThread flag by reflection; that step catches every exception, so it never aborts
 * startup.
 */
package demo;

import android.app.Application;
import android.util.Log;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.nearme.game.sdk.GameCenterSDK;

import java.lang.reflect.Field;

/**
 * 自定义Application，启动时初始化sdk
 */
public class GameApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initSdk(); //初始化sdk
        closeAndroidPDialog();

    }

    /**
     * 初始化sdk,appkey请换成自己应用的
     */
    private void initSdk() {
        //初始化OPPO联运SDK
        GameCenterSDK.init("YOUR_APP_SECRET", this);

        // SDK初始化参数
        InitParams initParams = new InitParams.Builder()
                        .setDebug(true)
                        .build();

        //初始化互联网广告平台SDK
        MobAdManager.getInstance().init(this,Constants.APP_ID,initParams);
        Log.i("0","oppoSdk初始化成功");

    }




    /**
     * 关闭Android P及以上调用隐藏API时弹出的警告对话框
     */
    private void closeAndroidPDialog(){
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Object activityThread = cls.getDeclaredMethod("currentActivityThread").invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown; a missing class, method or field
            // lands in the catch and is only logged.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            Log.d("0", "closeAndroidPDialog: " + e);
        }
    }

}
