/*
 * Keeps one lazily created holder for the ad SDK's banner, interstitial, interstitial-video,
 * reward-video and native ad objects, plus a jump to the game center's game list. init must run
 * first with the activity, because every load builds its ad objects and views from mMainActivity;
 * init creates and starts loading every kind except the native ad. Results flow back to the
 * JavaScript side through JSBridge.rewardAsyncCallback: short status codes for the videos and a
 * pipe-joined text for native ads. Reward and native ads are rebuilt on each reload, replacing the
 * fields that the show, click and onDestroy methods later read.
 */
package demo;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zthy.wbxzd.R;

import java.util.List;

public class AdSdk {

    /**
     * Created on the first getInstance call without any locking; JSBridge reaches it only from
     * runnables posted to the main looper.
     */
    private static AdSdk mInstance = null;

    /**
     * Static so every method reads the same activity; null until init, and each ad constructor and
     * view lookup in this class uses it.
     */
    public static Activity mMainActivity = null;

    private AQuery mAQuery;
    private BannerAd mBannerAd;//banner
    private InterstitialAd mInterstitialAd;//插屏
    private InterstitialVideoAd mInterstitialVideoAd;//插屏视频
    private RewardVideoAd mRewardVideoAd;//激励视频
    private NativeAd mNativeAd;//原生
    /**
     * First item of the latest native load, read by clickNativeAd and showNativeAd; null until a
     * load returns a non-empty list.
     */
    private INativeAdData mINativeAdData;//原生数据

    /**
     * Full-width, bottom-aligned layout that initBannerAd attaches to the activity's content; the
     * banner's view goes inside it.
     */
    private static RelativeLayout mAdContainer = null;
    private static final String TAG = "OPPO_AdSdk";

    public static AdSdk getInstance() {
        if (mInstance == null) {
            mInstance = new AdSdk();
        }
        return mInstance;
    }

    /**
     * The activity is stored before the helpers run because each of them constructs ad objects or
     * views with it. Each helper starts a load at once, so calling init again builds a second set
     * of objects and attaches a second banner container.
     */
    public void init(Activity activity) {
        mMainActivity = activity;
        //初始化广告业务类
        initBannerAd();
        initInterstitialAd();
        initInterstitialVideoAd();
        initRewardVideoAd();
    }


    /**
     * The null checks cover ads never created, such as the native ad before any initNativeAd call.
     * Only the latest reward-video and native objects are reached here, since earlier ones were
     * replaced in their fields.
     */
    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroyAd();
        }
        if (mInterstitialVideoAd != null) {
            mInterstitialVideoAd.destroyAd();
        }
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroyAd();
        }
        if (mNativeAd != null) {
            mNativeAd.destroyAd();
        }
    }

    /**
     * 加载Banner
     */
    private void initBannerAd() {
        // The container is attached first so the banner view has a bottom-anchored parent to go
        // into.
        mAdContainer = new RelativeLayout(mMainActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mMainActivity.addContentView(mAdContainer, params);
        // The listener below only logs, so banner events change no state in this class.
        mBannerAd = new BannerAd(mMainActivity, Constants.BANNER_POS_ID);
        IBannerAdListener listener = new IBannerAdListener() {
            @Override
            public void onAdClose() {
                //广告被关闭
                Log.d(TAG, "onAdClose");

            }

            @Override
            public void onAdClick() {
                //广告被点击
                Log.d(TAG, "onAdClick");

            }

            @Override
            public void onAdReady() {
                //广告加载完毕
                Log.d(TAG, "onAdReady");

            }

            @Override
            public void onAdShow() {
                //广告展示成功回调

                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(int errorCode, String message) {
                //广告加载失败,错误码与错误信息回调
                Log.d(TAG, "onAdFailed:" + "code:" + errorCode + "," + "msg:" + message);
            }

            @Override
            @Deprecated
            public void onAdFailed(String message) {
                //建议使用onAdFailed(int code, String msg)回调
            }
        };
        mBannerAd.setAdListener(listener);

        // When getAdView returns null nothing is added to the screen, yet loadAd below still runs.
        View adView = mBannerAd.getAdView();
        if (adView != null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mAdContainer.addView(adView, lp);
        }
        mBannerAd.loadAd();

    }


    /**
     * Showing means another loadAd on the existing banner; its view was attached once in
     * initBannerAd, so no layout work happens here.
     */
    public void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.loadAd();
        }

    }

    /**
     * 加载插屏
     */
    private void initInterstitialAd() {
        mInterstitialAd = new InterstitialAd(mMainActivity, Constants.INTERSTITIAL_POS_ID);
        IInterstitialAdListener listener = new IInterstitialAdListener() {
            @Override
            public void onAdClose() {
                //广告被关闭回调
                Log.d(TAG, "onAdClose");

            }

            @Override
            public void onAdClick() {
                //广告被点击回调
                Log.d(TAG, "onAdClick");

            }

            @Override
            public void onAdReady() {
                //广告加载完毕回调，加载完即展示
                Log.d(TAG, "onAdReady");
                // Because the ad is shown as soon as it is ready, the loadAd at the end of this
                // method puts an interstitial on screen during init, with no showInterstitialAd
                // call.
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                //插屏广告展示成功回调
                Log.d(TAG, "onAdShow");

            }

            @Override
            public void onAdFailed(int errorCode, String message) {
                //广告加载失败,错误码与错误信息回调
                Log.d(TAG, "onAdFailed:" + "code:" + errorCode + "," + "msg:" + message);

            }

            @Override
            @Deprecated
            public void onAdFailed(String message) {
                //建议使用onAdFailed(int code, String msg)回调方法
            }
        };
        mInterstitialAd.setAdListener(listener);
        mInterstitialAd.loadAd();

    }


    /**
     * This class calls loadAd for the interstitial only once, in initInterstitialAd, and nothing
     * reloads it after onAdClose.
     */
    public void showInterstitialAd() {

        if (mInterstitialAd != null) {
            mInterstitialAd.showAd();
        }

    }

    /**
     * 加载插屏视频
     */
    private void initInterstitialVideoAd() {
        mInterstitialVideoAd = new InterstitialVideoAd(mMainActivity, Constants.INTERSTITIAL_VIDEO_POS_ID, new IInterstitialVideoAdListener() {
            @Override
            public void onAdFailed(int errorCode, String message) {

            }

            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady");

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // A shown video is used up, so load the next one for the following show.
                mInterstitialVideoAd.loadAd();
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "onAdClick");

            }

            @Override
            public void onVideoPlayComplete() {
                //视频播放完成的回调
                Log.d(TAG, "onVideoPlayComplete");

                // Status "0" tells the JS side the interstitial video played to the end.
                JSBridge.rewardAsyncCallback("0");
            }
        });
        // The first load, so the first showInterstitialVideoAd has an ad; every later load comes
        // from onAdClose on this same object.
        mInterstitialVideoAd.loadAd();

    }

    /**
     * Calls showAd without checking readiness, relying on the load from init or from the last
     * close.
     */
    public void showInterstitialVideoAd() {
        if (mInterstitialVideoAd != null) {
            mInterstitialVideoAd.showAd();
        }
    }

    /**
     * 加载激励视频
     */
    private void initRewardVideoAd() {

        // A new RewardVideoAd is built on every call and overwrites mRewardVideoAd, so the
        // listeners reload by calling this method again rather than reusing the old object.
        mRewardVideoAd = new RewardVideoAd(mMainActivity, Constants.REWARD_VIDEO_POS_ID, new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {

            }

            @Override
            public void onAdFailed(int errorCode, String message) {

            }

            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayError(String message) {

                // Status "2": the video failed while playing.
                JSBridge.rewardAsyncCallback("2");
            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayClose(long playTime) {
                //视频播放关闭后重新加载并通知JS
                initRewardVideoAd();
                // Status "3" is sent on every close, rewarded or not, after the rebuild has
                // started.
                JSBridge.rewardAsyncCallback("3");
            }

            @Override
            public void onAdClick(long playTime) {

            }

            @Override
            public void onReward(Object... parameters) {
                //激励视频广告播放成功后的奖励回调
                initRewardVideoAd();
                // Status "4" is the reward. If both onReward and onVideoPlayClose fire, each
                // rebuilds the ad and the field keeps whichever ran last.
                JSBridge.rewardAsyncCallback("4");
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {

            }
        });
        // Every rebuild uses the same parameters, a fetch timeout of 3000.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000L)
                .build();
        //在该接口中传入激励视频广告的参数，初始化并自动下载相关资源
        mRewardVideoAd.loadAd(rewardVideoAdParams);

    }


    /**
     * Precondition: init has run, as mRewardVideoAd is used with no null check. When the video is
     * not ready, JS gets status "1" and a new ad starts loading, so a later call can succeed.
     */
    public void showRewardVideoAd() {
        //视频资源已准备好则播放
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.showAd();
        } else {
            //激励视频资源尚未缓存完成
            initRewardVideoAd();
            JSBridge.rewardAsyncCallback("1");
        }

    }

    /**
     * 加载原生广告
     */

    private String mNativeMsg = "";

    /**
     * Any adType other than "bannerAd", null included, uses the native interstitial slot.
     * mNativeMsg keeps the last built message, so a failed or empty load resends it, or an empty
     * string before the first success.
     */
    public void initNativeAd(String adType) {
        // 根据类型选择原生广告位
        String posId;
        if ("bannerAd".equals(adType)) {
            posId = Constants.NATIVE_BANNER_POS_ID;
        } else {
            posId = Constants.NATIVE_INTERSTITIAL_ID;
        }
        // Each call replaces mNativeAd; the listener writes mINativeAdData and mNativeMsg, which
        // clickNativeAd and showNativeAd read later.
        mNativeAd = new NativeAd(mMainActivity, posId, new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                //当请求数据成功时，会在这里回调返回数据
                if (list != null && list.size() > 0) {
                    // Stored before the validity check, so even an invalid first item replaces the
                    // previous one; showNativeAd checks isAdValid itself.
                    mINativeAdData = list.get(0);

                    //取第一条数据，有效时拼成"标题|描述|图片|图标"返回给JS
                    if (mINativeAdData != null && mINativeAdData.isAdValid()) {
                        // Rebuilt from scratch; title and description always add a field, falling
                        // back to fixed default texts when null.
                        mNativeMsg = "";
                        if (mINativeAdData.getTitle() != null) {
                            mNativeMsg += mINativeAdData.getTitle() + "|";
                        } else {
                            mNativeMsg += "热门小游戏" + "|";
                        }

                        if (mINativeAdData.getDesc() != null) {
                            mNativeMsg += mINativeAdData.getDesc() + "|";
                        } else {
                            mNativeMsg += "超级好玩的小游戏在这里等你哦" + "|";
                        }

                        // 判断data中是不是有一个list的图片内容
                        if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                            //从获得到的list中获取第一张图片
                            INativeAdFile imgFile = mINativeAdData.getImgFiles().get(0);
                            // An image list whose first URL is null still adds an empty field, but
                            // a null or empty list adds none, so the image and icon fields can
                            // shift position.
                            if (imgFile.getUrl() != null) {
                                mNativeMsg += imgFile.getUrl() + "|";
                            } else {
                                mNativeMsg += "|";
                            }
                        }
                        if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
                            INativeAdFile iconFile = mINativeAdData.getIconFiles().get(0);
                            if (iconFile.getUrl() != null) {
                                mNativeMsg += iconFile.getUrl() + "|";
                            } else {
                                mNativeMsg += "|";
                            }
                        }

                        // 去掉末尾的分隔符
                        mNativeMsg = mNativeMsg.substring(0, mNativeMsg.length() - 1);
                        // Example: title "A", null description, one image with URL "u" and no
                        // icons builds "A|<default description>|u|", and dropping the last
                        // character gives "A|<default description>|u". The title field guarantees
                        // a trailing "|", so the substring never runs on an empty string.
                        JSBridge.rewardAsyncCallback(mNativeMsg);
                        //通知SDK广告已展示
                        mINativeAdData.onAdShow(null);
                        Log.v(TAG, "返回js的数据是:  " + mNativeMsg);
                    } else {
                        // Sends the last built mNativeMsg unchanged.
                        JSBridge.rewardAsyncCallback(mNativeMsg);
                    }

                } else {
                    // A null or empty list resends the previous message, the same as a failed
                    // load.
                    JSBridge.rewardAsyncCallback(mNativeMsg);
                }
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                //当请求数据失败时，会在这里回调失败信息
                Log.d(TAG, "加载原生广告失败,错误码：" + nativeAdError.toString());
                JSBridge.rewardAsyncCallback(mNativeMsg);
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.d(TAG, "调用原生广告统计方法出错,错误码：" + nativeAdError.toString());

            }
        });
        mNativeAd.loadAd();
    }

    public void clickNativeAd() {
        //通知SDK原生广告被点击
        Log.v(TAG, "点击原生广告");
        // Reports against the item from the last native load, with no view; before any load there
        // is nothing to report.
        if (mINativeAdData != null) {
            mINativeAdData.onAdClick(null);
        }
    }

    public void showNativeAd() {

        // Fills views that must exist in the activity's layout, the native_ad_container and the
        // image, logo, text and button views; nothing happens when no valid item is stored.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {

            mMainActivity.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);

            // 判断data中是不是有一个list的图片内容
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                //从获得到的list中获取第一张图片
                INativeAdFile imgFile = mINativeAdData.getImgFiles().get(0);
                // Only the first image is shown, and its URL goes to ImageLoader unchanged, null
                // included.
                showImage(imgFile.getUrl(), mMainActivity.findViewById(R.id.img_iv));
            }
            if (mINativeAdData.getLogoFile() != null) {
                showImage(mINativeAdData.getLogoFile().getUrl(), mMainActivity.findViewById(R.id.logo_iv));
            }


            // A null title, description or button text becomes an empty string here, not the
            // default texts used in the JS message.
            mAQuery = new AQuery(mMainActivity);
            //设置原生广告的标题、详细介绍
            mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
            mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");

            //给关闭按钮设置回调
            mAQuery.id(R.id.close_iv).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides the container; the stored item stays and can be shown
                    // again.
                    mMainActivity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                }
            });


            // Passes the clicked view to the SDK, while clickNativeAd reports with null; the show
            // report that follows uses the container view.
            View.OnClickListener clickInterceptor = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //通知SDK广告被点击。
                    mINativeAdData.onAdClick(v);
                }
            };

            //给点击按钮设置文字和点击回调
            mAQuery.id(R.id.click_bn).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "").clicked(clickInterceptor);
            //调用原生广告统计方法，传入view给SDK上报广告展示
            mINativeAdData.onAdShow(mMainActivity.findViewById(R.id.native_ad_container));
        }
    }

    /**
     * Hands the URL to the shared ImageLoader, which loads it into the view asynchronously.
     */
    private void showImage(String iconUrl, ImageView iconIv) {
        ImageLoader.getInstance().displayImage(iconUrl, iconIv);
    }


    /**
     * GameCenterSDK is initialised in GameApp.onCreate, which runs before any activity is created.
     */
    public void showMoreGame() {
        // 跳转到更多游戏列表
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

}
