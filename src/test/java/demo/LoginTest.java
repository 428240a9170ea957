/*
 * Robolectric tests that call JSBridge's account and payment methods and check the reply the
 * player sees. reply() runs the main looper so the callbacks fire, then requires the latest Toast
 * to equal the last line logged under OPPO_LoginSdk, so every check covers both outputs. tearDown
 * clears the SDK's paid flag so that a payment made in one test does not carry into the next.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nearme.game.sdk.GameCenterSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The game's JS drives the account and payment through JSBridge; each reply reaches the player
 * in a Toast and the log.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        GameCenterSDK.setPaid(false);
    }

    /** Runs the posted calls, checks the reply was logged, and returns what the player saw. */
    private static String reply() {
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OPPO_LoginSdk");
        assertEquals(toast, logs.get(logs.size() - 1).msg);
        return toast;
    }

    @Test
    public void doLoginSignsIn() {
        JSBridge.doLogin();
        assertEquals("登录成功:login ok", reply());
    }

    @Test
    public void getVerifiedInfoAsksForVerification() {
        JSBridge.doLogin();
        // reply() reads only the latest toast, so the login's own reply is not compared here.
        JSBridge.getVerifiedInfo();
        assertEquals("实名认证成功:verified", reply());
    }

    @Test
    public void sendRoleInfoReportsTheRole() {
        JSBridge.sendRoleInfo("r1", "Hero", 7);
        assertEquals("上报角色成功:role reported", reply());
        // Entry 0 of the game-centre log is its init line, and entry 1 holds the reported role as
        // ID, name and level.
        assertEquals("role: r1,Hero,7", ShadowLog.getLogsForTag("GameCenterSDK").get(1).msg);
    }

    @Test
    public void doPayShowsUnpaidUnlessBillingPaid() {
        JSBridge.doPay();
        // Until setPaid(true) is called, payment fails with code 1004 and the message unpaid.
        assertEquals("支付失败:1004,unpaid", reply());
        GameCenterSDK.setPaid(true);
        JSBridge.doPay();
        assertEquals("支付成功:paid", reply());
    }
}
