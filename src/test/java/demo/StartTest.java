/*
 * Checks what a normal launch leaves behind, judged only by logs, views and static fields. Each
 * test starts its own MainActivity through Robolectric, which also creates the application first.
 * lastLog returns the newest message logged under a tag.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * Starts the app as Android does: GameApp, then the launcher MainActivity. Run alone, it is the
 * app's start command (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsWithSdksAndSplash() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        // Entry 0 of each SDK's log shows that init ran before anything else was logged under that
        // tag. The ad SDK gets APP_ID with debug turned on.
        assertEquals("init", ShadowLog.getLogsForTag("GameCenterSDK").get(0).msg);
        assertEquals("init " + Constants.APP_ID + " debug=true", ShadowLog.getLogsForTag("MobAdManager").get(0).msg);
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void startupAdsBannerAtBottomInterstitialShownVideosLoaded() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 1 of the content view holds the banner as its first child.
        View banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        int[] location = new int[2];
        banner.getLocationInWindow(location);
        assertEquals(content.getWidth(), banner.getWidth());
        // The banner is as wide as the content, and its top plus its height equals the content
        // height. For example, with content 800 tall and a banner 100 tall, the banner's top must
        // be at 700.
        assertEquals(content.getHeight(), location[1] + banner.getHeight());
        // At start the interstitial is shown once it has loaded, while both videos are only loaded
        // and wait to be requested.
        assertEquals("showAd " + Constants.INTERSTITIAL_POS_ID, lastLog("InterstitialAd"));
        assertEquals("loadAd " + Constants.INTERSTITIAL_VIDEO_POS_ID, lastLog("InterstitialVideoAd"));
        assertEquals("loadAd " + Constants.REWARD_VIDEO_POS_ID, lastLog("RewardVideoAd"));
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }
}
