/*
 * Robolectric tests that call JSBridge's static ad methods and check two outputs. The first is the
 * lines each ad class logs under its own class name. The second is the values sent back to JS,
 * which js() reads from the rewardAsyncCallback lines tagged ExportJavaFunction. Ad loads finish
 * only when the main looper runs, so each test calls runMainLooper before it asserts. setUp resets
 * the shared state and then starts a fresh MainActivity, which makes the startup ad loads.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.params.NativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdFile;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zthy.wbxzd.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game's JS drives the ads and more games through JSBridge, and hears back through
 * rewardAsyncCallback, read where the LayaAir stand-in logs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    private ActivityController<MainActivity> mController;

    @Before
    public void setUp() throws Exception {
        // AdSdk is a process-wide singleton: start each test with the one a fresh app would make
        Field instance = AdSdk.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The list of served ads is static, so without this, ads queued by an earlier test would
        // feed this test's native loads.
        NativeAd.mServedAds.clear();
        mController = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Runs every task that is already due on the main looper, which is where ad loads complete.
     */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The values JS received, in order. */
    private static List<String> js() throws Exception {
        List<String> values = new ArrayList<>();
        for (String message : logs("ExportJavaFunction")) {
            // Removes the fixed prefix and keeps only the value field, so no other field of the
            // JSON is compared.
            String json = message.substring("rewardAsyncCallback: ".length());
            values.add(new JSONObject(json).getString("value"));
        }
        return values;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Queues exactly one ad and drops any earlier one. A null img leaves mImgFiles empty, but a
     * null icon still adds an icon file built from null.
     */
    private static NativeAdData serve(String title, String desc, String img, String icon) {
        NativeAdData ad = new NativeAdData();
        ad.mTitle = title;
        ad.mDesc = desc;
        if (img != null) {
            ad.mImgFiles.add(new NativeAdFile(img));
        }
        ad.mIconFiles.add(new NativeAdFile(icon));
        NativeAd.mServedAds.clear();
        NativeAd.mServedAds.add(ad);
        return ad;
    }

    @Test
    public void showBannerAdReloadsBanner() {
        JSBridge.showBannerAd();
        runMainLooper();
        String load = "loadAd " + Constants.BANNER_POS_ID;
        // The list counts the loads made when setUp started the activity, so two loads are
        // expected in all.
        assertEquals(Arrays.asList(load, load), logs("BannerAd"));
    }

    @Test
    public void showInterstitialAdShowsIt() {
        JSBridge.showInterstitialAd();
        runMainLooper();
        String show = "showAd " + Constants.INTERSTITIAL_POS_ID;
        // There is only one loadAd, so the call shows the interstitial loaded at start without
        // loading it again.
        assertEquals(Arrays.asList("loadAd " + Constants.INTERSTITIAL_POS_ID, show, show), logs("InterstitialAd"));
    }

    @Test
    public void showInterstitialVideoAdPlaysAndSendsZero() throws Exception {
        JSBridge.showInterstitialVideoAd();
        runMainLooper();
        String load = "loadAd " + Constants.INTERSTITIAL_VIDEO_POS_ID;
        // a shown video is used up, so closing it loads the next one
        assertEquals(Arrays.asList(load, "showAd " + Constants.INTERSTITIAL_VIDEO_POS_ID, load), logs("InterstitialVideoAd"));
        assertEquals(Arrays.asList("0"), js());
    }

    @Test
    public void showRewardVideoAdPlaysWhenReadyElseSendsOneAndReloads() throws Exception {
        // the first ask plays the preloaded video; the second comes before its reload finished
        JSBridge.showRewardVideoAd();
        JSBridge.showRewardVideoAd();
        runMainLooper();
        assertEquals(Arrays.asList("4", "3", "1"), js());
        String load = "loadAd " + Constants.REWARD_VIDEO_POS_ID;
        String show = "showAd " + Constants.REWARD_VIDEO_POS_ID;
        assertEquals(Arrays.asList(load, show, load, load, load), logs("RewardVideoAd"));

        // Once the looper has run, the reload has finished, so a third call plays again and JS
        // gets the same two values as the first call.
        JSBridge.showRewardVideoAd();
        runMainLooper();
        assertEquals(Arrays.asList("4", "3", "1", "4", "3"), js());
    }

    @Test
    public void showNativeAdSendsAdToJsFromEitherSlot() throws Exception {
        serve("title", "desc", "img", "icon");
        JSBridge.showNativeAd("bannerAd");
        JSBridge.showNativeAd("x");
        runMainLooper();
        // Both the bannerAd slot and any other slot name send JS the same title|desc|img|icon
        // string, but each slot loads with its own position ID.
        assertEquals(Arrays.asList("title|desc|img|icon", "title|desc|img|icon"), js());
        assertEquals(Arrays.asList("loadAd " + Constants.NATIVE_BANNER_POS_ID,
                "loadAd " + Constants.NATIVE_INTERSTITIAL_ID), logs("NativeAd"));
    }

    @Test
    public void nativeMessageFallbacksDroppedFieldsAndLastMessage() throws Exception {
        // Nothing is queued yet, so the load fails and JS gets the last message, which is still
        // empty.
        JSBridge.showNativeAd("x");
        runMainLooper();
        // A missing title and description fall back to fixed default texts.
        serve(null, null, "img", "icon");
        JSBridge.showNativeAd("x");
        runMainLooper();
        // With no image file the img field is left out completely, so the message has three
        // fields.
        serve("T", "D", null, "icon");
        JSBridge.showNativeAd("x");
        runMainLooper();
        // An icon file built from null makes the last field empty.
        serve("T", "D", "img", null);
        JSBridge.showNativeAd("x");
        runMainLooper();
        // An invalid ad, like the failed load after the list is cleared, sends the previous
        // message again.
        serve("T", "D", "img", "icon").mValid = false;
        JSBridge.showNativeAd("x");
        runMainLooper();
        NativeAd.mServedAds.clear();
        JSBridge.showNativeAd("x");
        runMainLooper();
        assertEquals(Arrays.asList("", "热门小游戏|超级好玩的小游戏在这里等你哦|img|icon",
                "T|D|icon", "T|D|img|", "T|D|img|", "T|D|img|"), js());
    }

    @Test
    public void clickNativeAdReportsClickOnLastAd() {
        // a click before any native ad has loaded has nothing to report
        JSBridge.clickNativeAd();
        runMainLooper();
        serve("title", "desc", "img", "icon");
        JSBridge.showNativeAd("bannerAd");
        runMainLooper();
        JSBridge.clickNativeAd();
        runMainLooper();
        // The click is the second NativeAdData entry and it reports a null view.
        assertEquals("onAdClick title view=null", logs("NativeAdData").get(1));
    }

    @Test
    public void showNativeAdFillsContainerThatClosesAndClicks() {
        NativeAdData ad = serve("title", "desc", "img", "icon");
        ad.mLogoFile = new NativeAdFile("logo");
        ad.mClickBnText = "go";
        JSBridge.showNativeAd("x");
        runMainLooper();
        MainActivity activity = mController.get();

        // Puts the last loaded native ad into the activity's container, fills the texts and starts
        // each image loading through ImageLoader.
        AdSdk.getInstance().showNativeAd();
        View container = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("title", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("desc", ((TextView) activity.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("go", ((TextView) activity.findViewById(R.id.click_bn)).getText().toString());
        ImageLoader loader = ImageLoader.getInstance();
        // ImageLoader's loading URI for a view is the file URL followed by _ and the target size,
        // so the prefix shows which file each view is bound to.
        assertTrue(loader.getLoadingUriForView((ImageView) activity.findViewById(R.id.img_iv)).startsWith("img_"));
        assertTrue(loader.getLoadingUriForView((ImageView) activity.findViewById(R.id.logo_iv)).startsWith("logo_"));

        activity.findViewById(R.id.click_bn).performClick();
        // A tap on the button reports the click with that Button as its view.
        assertTrue(logs("NativeAdData").get(2).startsWith("onAdClick title view=android.widget.Button"));
        activity.findViewById(R.id.close_iv).performClick();
        // The close icon sets the container to GONE, not INVISIBLE, so it no longer takes up
        // layout space.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void showMoreGameOpensGameCentreList() {
        JSBridge.showMoreGame();
        runMainLooper();
        // More games is passed to the game-centre SDK, which logs that its list was opened.
        assertTrue(logs("GameCenterSDK").contains("more games list opened"));
    }

    @Test
    public void destroyingActivityDestroysEachAd() {
        serve("title", "desc", "img", "icon");
        JSBridge.showNativeAd("x");
        runMainLooper();
        // Loading a native ad first gives the NativeAd tag log entries that the loop below can
        // check.
        mController.destroy();
        for (String tag : new String[]{"BannerAd", "InterstitialAd", "InterstitialVideoAd", "RewardVideoAd", "NativeAd"}) {
            List<String> messages = logs(tag);
            // For all five ad types, destroyAd must be the last line logged after the activity is
            // destroyed.
            assertTrue(tag, messages.get(messages.size() - 1).startsWith("destroyAd"));
        }
    }
}
