/*
 * Static entry points for the JS side: splash-screen control, login and payment through LoginSdk,
 * and ads through AdSdk. Each call posts a Runnable to m_Handler, so SDK and view work runs on the
 * main thread whatever thread the call came from, in the order calls were made.
 * rewardAsyncCallback is the return path: AdSdk sends status codes and native-ad text through it,
 * and it wraps each as a JSON object for the JS listener of the same name.
 */
package demo;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里是JS调用Java的接口
 */
public class JSBridge {
    /**
     * Bound to the main looper; posted runnables run one at a time in posting order.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    public static MainActivity mMainActivity = null;

    /**
     * 隐藏闪屏
     */
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // MainActivity.mSplashDialog is static and has to be set before JS calls any
                // splash method, or the runnable throws on the main thread.
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void setFontColor(final String hexColor) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". Anything else
                // throws IllegalArgumentException, and the splash keeps its colour.
                try {
                    MainActivity.mSplashDialog.setFontColor(Color.parseColor(hexColor));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void setTips(final JSONArray jsonTips) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A JSONException aborts before setTips is reached, so the dialog keeps its
                    // previous tips rather than getting a partial list.
                    String[] tips = new String[jsonTips.length()];
                    for (int i = 0; i < jsonTips.length(); i++) {
                        tips[i] = jsonTips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tips);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public static void bgColor(final String hexColor) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same parsing rule as setFontColor; a bad string leaves the background
                    // unchanged.
                    MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(hexColor));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void loading(final double percent) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero, e.g. 42.9 becomes 42.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    public static void showTextInfo(final boolean isShow) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(isShow);
            }
        });
    }



    /*------------------------------------------------ 以下是登录代码 ---------------------------------------------------*/

    public static void doLogin() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LoginSdk.getInstance().doLogin();
            }
        });
    }

    public static void getVerifiedInfo() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LoginSdk.getInstance().getVerifiedInfo();
            }
        });
    }

    /**
     * The arguments are final so the runnable can capture them; they reach LoginSdk unchanged.
     */
    public static void sendRoleInfo(final String roleId, final String roleName, final int roleLevel) {

        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LoginSdk.getInstance().sendRoleInfo(roleId, roleName, roleLevel);
            }
        });
    }
    /*------------------------------------------------ 以下是支付代码 ---------------------------------------------------*/

    public static void doPay() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                LoginSdk.getInstance().doPay();
            }
        });
    }

    /*------------------------------------------------ 以下是广告代码 ---------------------------------------------------*/

    public static void showBannerAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().showBannerAd();
            }
        });
    }

    public static void showInterstitialAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().showInterstitialAd();
            }
        });
    }

    public static void showInterstitialVideoAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().showInterstitialVideoAd();
            }
        });
    }

    public static void showRewardVideoAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().showRewardVideoAd();
            }
        });
    }

    public static void showNativeAd(final String adType) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Starts a native ad load; the result reaches JS later through
                // rewardAsyncCallback, not as a return value.
                AdSdk.getInstance().initNativeAd(adType);
            }
        });
    }

    public static void clickNativeAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().clickNativeAd();
            }
        });
    }

    public static void showMoreGame() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdSdk.getInstance().showMoreGame();
            }
        });
    }


    //-------------------外部调用JS函数-----------------------------
    public static void rewardAsyncCallback(final String value) {

        // The parse only feeds the debug log. Values AdSdk sends, such as "3" or the pipe-joined
        // native text, are not JSON objects, so a stack trace is printed and the method carries
        // on.
        try {
            JSONObject jsonObject = new JSONObject(value);
            Log.d("JSBridge", "java: " + jsonObject.getString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: value "4" reaches JS as {"value":"4"}.
                JSONObject o = new JSONObject();
                try {
                    o.put("value", value);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                // 注意, 回调监听函数要在JS侧注册, 此处的回调名即为 rewardAsyncCallback
                ExportJavaFunction.CallBackToJS(JSBridge.class, "rewardAsyncCallback", o.toString());
            }
        });

    }

}
