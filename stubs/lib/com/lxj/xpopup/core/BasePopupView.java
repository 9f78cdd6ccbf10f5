// Stand-in for the XPopup library's BasePopupView: a dimmed layer over the activity's window holding
// the popup's layout; show() and dismiss() may be called from any thread.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final XPopupCallback callback;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!callback.onBackPressed(BasePopupView.this)) dismiss();
        }
    };
    private boolean created;
    private boolean overTopActivity;
    private volatile boolean showing;

    public BasePopupView(Activity activity, XPopupCallback callback, boolean dismissOnTouchOutside,
                         int layoutId, int gravity) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setBackgroundColor(0x7f000000);
        setOnClickListener(v -> {
            callback.onClickOutside(this);
            if (dismissOnTouchOutside) dismiss();
        });
        View content = LayoutInflater.from(activity).inflate(layoutId, this, false);
        ((LayoutParams) content.getLayoutParams()).gravity = gravity;
        // Taps on the content must not reach this layer's outside-tap listener.
        content.setClickable(true);
        addView(content);
    }

    /** Each show() then goes over the activity on top at that moment instead of the Builder's. */
    public void showOverTopActivity() {
        overTopActivity = true;
    }

    /**
     * Returns nothing and shows without animation, while XPopup's show() animates the popup in and
     * returns it.
     */
    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return;
        }
        if (showing) return;
        if (!created) {
            created = true;
            callback.onCreated(this);
        }
        callback.beforeShow(this);
        Activity host = overTopActivity ? ActivityUtils.getTopActivity() : activity;
        ((ViewGroup) host.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ((ComponentActivity) host).getOnBackPressedDispatcher().addCallback(backCallback);
        showing = true;
        callback.onShow(this);
    }

    /**
     * The layer is removed at once, while XPopup animates the popup out before calling onDismiss.
     */
    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (!showing) return;
        callback.beforeDismiss(this);
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        showing = false;
        callback.onDismiss(this);
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }
}
