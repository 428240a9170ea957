/*
 * Full-screen dialog that cannot be cancelled and has one text line showing the load percent
 * followed by the current tip. updateText rebuilds that line from mPercent, mTips and mTipIndex,
 * and each setter calls it, so the view always shows the latest state. While the dialog is
 * started, mNextTip moves to the next tip every TIP_INTERVAL ms on the main looper and posts
 * itself again; onStop removes it.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zthy.wbxzd.R;

/**
 * 全屏闪屏：显示加载进度和轮播提示，由JSBridge控制
 */
public class SplashDialog extends Dialog {

    private static final String TAG = "SplashDialog";
    /** 提示轮播间隔(毫秒) */
    public static final int TIP_INTERVAL = 3000;

    private View mLayout;
    private TextView mTipsView;
    private String[] mTips = new String[0];
    private int mTipIndex = 0;
    private int mPercent = 0;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            if (mTips.length > 0) {
                // The index wraps around, so with tips a and b it goes 0, 1, 0 and the two
                // alternate.
                mTipIndex = (mTipIndex + 1) % mTips.length;
            }
            updateText();
            mHandler.postDelayed(this, TIP_INTERVAL);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_splash);
        setCancelable(false);
        mLayout = findViewById(R.id.splash_layout);
        mTipsView = findViewById(R.id.tips_tv);
        updateText();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mHandler.postDelayed(mNextTip, TIP_INTERVAL);
    }

    @Override
    protected void onStop() {
        mHandler.removeCallbacks(mNextTip);
        super.onStop();
    }

    public void dismissSplash() {
        Log.d(TAG, "dismissSplash");
        dismiss();
    }

    public void setPercent(int percent) {
        mPercent = percent;
        updateText();
    }

    public void setTips(String[] tips) {
        mTips = tips;
        // Starts again from the first tip so that an old index cannot point past the end of a
        // shorter new array.
        mTipIndex = 0;
        updateText();
    }

    public void setFontColor(int color) {
        mTipsView.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void showTextInfo(boolean isShow) {
        mTipsView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateText() {
        // With no tips the line is only the percent and a space, for example "45% ".
        String tip = mTips.length > 0 ? mTips[mTipIndex] : "";
        mTipsView.setText(mPercent + "% " + tip);
    }
}
