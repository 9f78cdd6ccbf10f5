/*
 * Drives the splash screen's privacy-consent popup and the login form through AppTestCase helpers,
 * then checks three things: the SPStaticUtils keys "privacy", "token" and "user_id", the last
 * toast, and which activity class was started. The first three tests cover the splash screen on a
 * first run, on two refusals and on a later run. The last two cover the login form's local field
 * checks and a login answered by the server, whose results arrive later and are awaited with
 * waitFor.
 */
package com.telrero.jushouhuo.farmmachine;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.security.Permission;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start with its privacy consent, and logging in. */
public class StartAndLoginTest extends AppTestCase {

    /**
     * Searches the window's whole decor view tree, not only the content view set by
     * setContentView.
     */
    private static View decorFind(SplashActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void firstRunAsksConsentAndAgreeingGoesToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        TextView content = (TextView) decorFind(splash, R.id.tv_content_info);
        // Only the start of the text must match the privacy string resource; whatever follows it
        // is not checked.
        assertTrue(content.getText().toString().startsWith(splash.getString(R.string.pricacy)));
        assertTrue(showsText(splash, "用户协议及隐私政策"));

        tap(decorFind(splash, R.id.tv_confirm));
        // Agreeing stores "1" under "privacy", the same flag the third test seeds to skip the
        // popup.
        assertEquals("1", SPStaticUtils.getString("privacy"));
        assertEquals(LoginActivity.class.getName(), startedClass());
        // initLow started the push service, which reported its registration id.
        waitFor("registration id", () -> SvrConf.registration_id.length() > 2);
    }

    @Test
    public void refusingTwiceExitsTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        tap(decorFind(splash, R.id.tv_cancel));
        assertTrue(showsText(splash, "温馨提示"));
        // The previous manager is kept so the finally block can restore it for later tests.
        SecurityManager before = System.getSecurityManager();
        // System.exit asks checkExit first, so throwing there turns the app's exit into a
        // catchable SecurityException; the empty checkPermission lets every other check pass,
        // including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            tap(decorFind(splash, R.id.tv_cancel));
            // Reached only if the second cancel returned without calling System.exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // SPStaticUtils.getString gives "" for a missing key, so this proves refusing stored no
        // flag.
        assertTrue(SPStaticUtils.getString("privacy").isEmpty());
        assertNull(startedClass());
    }

    @Test
    public void laterRunsSkipThePopupAndAStoredTokenOpensMain() {
        SPStaticUtils.put("privacy", "1");
        SplashActivity splash = launch(SplashActivity.class);
        assertFalse(showsText(splash, "用户协议及隐私政策"));
        assertEquals(LoginActivity.class.getName(), startedClass());

        // With a token stored as well, the next launch is expected to open MainActivity instead of
        // LoginActivity.
        SPStaticUtils.put("token", "t");
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), startedClass());
    }

    @Test
    public void loginChecksItsFieldsInOrder() {
        LoginActivity login = launch(LoginActivity.class);
        TextView go = login.findViewById(R.id.tv_login);
        // Each tap is made with only the earlier checks satisfied, so the toast names the first
        // failing one: agreement box, then phone, then password.
        tap(go);
        assertEquals("请勾选同意服务协议", lastToast());
        tap(login.findViewById(R.id.scb_service));
        tap(go);
        assertEquals("请输入手机号", lastToast());
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(" 13800000001 ");
        ((TextView) login.findViewById(R.id.et_input_pwd)).setText("  ");
        // A phone padded with spaces is expected to pass, while a password of two spaces is
        // expected to count as empty.
        tap(go);
        assertEquals("请输入密码", lastToast());
        assertNull(startedClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndRightOneOpensMain() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.scb_service));
        ((TextView) login.findViewById(R.id.et_input_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_input_pwd)).setText("000000");
        tap(login.findViewById(R.id.tv_login));
        // The answer comes back asynchronously, so the test polls for the toast carrying the
        // server's refusal text.
        waitFor("refusal", () -> "账号或密码错误".equals(lastToast()));
        // A refused login must leave no token stored.
        assertTrue(SPStaticUtils.getString("token").isEmpty());

        ((TextView) login.findViewById(R.id.et_input_pwd)).setText("123456");
        tap(login.findViewById(R.id.tv_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedClass()));
        // The right password for 13800000001 must store a token and user id "1".
        assertFalse(SPStaticUtils.getString("token").isEmpty());
        assertEquals("1", SPStaticUtils.getString("user_id"));
    }
}
