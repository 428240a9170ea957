/*
 * Robolectric tests that drive the splash through JSBridge's static calls and then read the
 * dialog's views, which they reach through MainActivity.mSplashDialog. Each test runs the main
 * looper after its calls and before it reads any view. The tip rotation is moved on by running the
 * looper for TIP_INTERVAL at a time.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zthy.wbxzd.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The game's JS drives the splash through JSBridge, as the engine does.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private TextView mText;

    @Before
    public void setUp() {
        Robolectric.setupActivity(MainActivity.class);
        mText = MainActivity.mSplashDialog.findViewById(R.id.tips_tv);
    }

    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingShowsTruncatedPercent() {
        JSBridge.loading(45.7);
        runMainLooper();
        // 45.7 is cut down to 45 rather than rounded, and with no tips the text is the percent
        // followed by a space.
        assertEquals("45% ", mText.getText().toString());
    }

    @Test
    public void tipsTakeTurnsBesideThePercent() throws Exception {
        JSBridge.loading(10);
        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        runMainLooper();
        // setTips starts at the first tip, and each TIP_INTERVAL of looper time moves one tip on,
        // wrapping from b back to a.
        assertEquals("10% a", mText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL));
        assertEquals("10% b", mText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashDialog.TIP_INTERVAL));
        assertEquals("10% a", mText.getText().toString());
    }

    @Test
    public void fontAndBackgroundColours() {
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#00FF00");
        runMainLooper();
        assertEquals(Color.RED, mText.getCurrentTextColor());
        View layout = MainActivity.mSplashDialog.findViewById(R.id.splash_layout);
        assertEquals(Color.GREEN, ((ColorDrawable) layout.getBackground()).getColor());
        // a form Color.parseColor rejects leaves both colours as they were
        JSBridge.setFontColor("#F00");
        JSBridge.bgColor("#0F0");
        runMainLooper();
        assertEquals(Color.RED, mText.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) layout.getBackground()).getColor());
    }

    @Test
    public void showTextInfoHidesAndShowsText() {
        JSBridge.showTextInfo(false);
        runMainLooper();
        // false gives INVISIBLE, so the hidden text still keeps its space in the layout.
        assertEquals(View.INVISIBLE, mText.getVisibility());
        JSBridge.showTextInfo(true);
        runMainLooper();
        assertEquals(View.VISIBLE, mText.getVisibility());
    }

    @Test
    public void hideSplashDismisses() {
        JSBridge.hideSplash();
        runMainLooper();
        // Once the looper has run the hide, the dialog is no longer showing.
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }
}
