package com.telrero.jushouhuo.farmmachine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.utils.DoubleUtils;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;
import com.telrero.jushouhuo.farmmachine.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the tests: the server stand-in, a logged-in user, and waiting on the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startForTests();
    }

    @Before
    public void resetState() {
        server.reset();
        SPStaticUtils.clear();
        SvrConf.ClientId = "";
        SvrConf.registration_id = "";
        SvrConf.isBind = false;
        try {
            // The app's and the picture picker's last tap outlive a test while the clock starts again at each one.
            for (Class<?> guard : new Class<?>[] {FastClickUtil.class, DoubleUtils.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, -1000);
            }
            // Activities of earlier tests are never stopped; they would still get this test's EventBus events.
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in on the server as the app would and stores what LoginActivity stores. */
    protected static void loginAs(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort() + "/api/login/login").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + phone + "&password=" + password + "&type=operator&keeplogin=1").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        SPStaticUtils.put("privacy", "1");
        SPStaticUtils.put("token", data.get("token").getAsString());
        SPStaticUtils.put("user_id", data.get("user_id").getAsString());
    }

    /** A new start of the app (consent given) opens login, and logging in there opens the main screen. */
    protected static void assertNewStartAsksLoginAndLoginOpensMain(String phone, String password) {
        idle();
        while (nextStarted() != null) idle();
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), startedClass());
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.scb_service));
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.et_input_pwd)).setText(password);
        tap(login.findViewById(R.id.tv_login));
        waitFor("main screen", () -> MainActivity.class.getName().equals(startedClass()));
    }

    /** Runs the main looper until the condition holds, letting network replies arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** What the app threw on the main thread during the step: RxJava hands it on, and Android ends the app. */
    protected static List<Throwable> crashesDuring(Runnable step) {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            step.run();
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A tap, past FastClickUtil's guard against double taps. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static String startedClass() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the latest toast, also of one shown with a custom view (utilcode's ToastUtils). */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** Whether a visible TextView under the view shows exactly this text. */
    protected static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }
}
