/*
 * Launch activity that registers itself as JSBridge.mMainActivity, shows the splash dialog and
 * then prepares the image loader and the ad SDK. The static mSplashDialog keeps the splash
 * reachable after start, and onDestroy tears down the ads before the activity goes.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zthy.wbxzd.R;

/**
 * 启动Activity：显示闪屏，初始化图片加载和广告
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    public static SplashDialog mSplashDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is set first because the LoginSdk calls and its toasts use this activity.
        JSBridge.mMainActivity = this;

        mSplashDialog = new SplashDialog(this);
        mSplashDialog.show();

        // AdSdk.showImage needs an initialised ImageLoader
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        AdSdk.getInstance().init(this);
        Log.d(TAG, "onCreate");
    }

    @Override
    protected void onDestroy() {
        AdSdk.getInstance().onDestroy();
        super.onDestroy();
    }
}
