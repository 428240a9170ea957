package demo;

/**
 * Position IDs handed to the ad constructors in AdSdk. The native pair is chosen by the adType
 * string in initNativeAd.
 */
public final class Constants {

    /**
     * 应用的App ID
     */
    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * 创建广告位后分配的广告位ID
     */
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";

    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";

    public static final String INTERSTITIAL_POS_ID = "123456";

    public static final String NATIVE_BANNER_POS_ID = "YOUR_NATIVE_BANNER_POS_ID";

    public static final String NATIVE_INTERSTITIAL_ID = "YOUR_NATIVE_INTERSTITIAL_POS_ID";

    public static final String INTERSTITIAL_VIDEO_POS_ID = "123456";//插屏视频广告位ID

    public static final String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";//激励视频广告位ID
}
