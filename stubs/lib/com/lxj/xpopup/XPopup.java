// Stand-in for the XPopup library's entry point: XPopup.Builder makes confirm popups and bottom-list
// popups from the app's own layouts.
package com.lxj.xpopup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Activity activity;
        private XPopupCallback callback = new SimpleCallback();
        private boolean dismissOnTouchOutside = true;
        private boolean showWhenAppBackground;

        public Builder(Context context) {
            activity = ActivityUtils.getActivityByContext(context);
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The popup then goes over whichever activity is on top when it is shown. */
        public Builder enableShowWhenAppBackground(boolean enable) {
            showWhenAppBackground = enable;
            return this;
        }

        /** Empty texts keep the layout's own text. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // A bindLayoutId of 0 fails to inflate here, while XPopup then uses its built-in
            // confirm layout.
            BasePopupView popup = new BasePopupView(activity, callback, dismissOnTouchOutside, bindLayoutId, Gravity.CENTER);
            if (showWhenAppBackground) popup.showOverTopActivity();
            setText(popup.findViewById(R.id.tv_title), title);
            setText(popup.findViewById(R.id.tv_content), content);
            TextView cancel = popup.findViewById(R.id.tv_cancel);
            setText(cancel, cancelText);
            if (isHideCancel) cancel.setVisibility(View.GONE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                popup.dismiss();
            });
            TextView confirm = popup.findViewById(R.id.tv_confirm);
            setText(confirm, confirmText);
            confirm.setOnClickListener(v -> {
                // There is no null check here, so a null confirmListener throws on tap, while
                // XPopup skips the call.
                confirmListener.onConfirm();
                popup.dismiss();
            });
            return popup;
        }

        /** Lists data in the layout's recyclerView, one bindItemLayoutId row (tv_text, iv_image) each. */
        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
            // Unlike XPopup, the title and checkedPosition are ignored, so no check mark marks the
            // chosen row, and a bindLayoutId or bindItemLayoutId of 0 does not fall back to a
            // built-in layout.
            BasePopupView popup = new BasePopupView(activity, callback, dismissOnTouchOutside, bindLayoutId, Gravity.BOTTOM);
            RecyclerView recyclerView = popup.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(data[position]);
                    ImageView image = holder.itemView.findViewById(R.id.iv_image);
                    if (iconIds == null) {
                        image.setVisibility(View.GONE);
                    } else {
                        image.setImageResource(iconIds[position]);
                    }
                    if (selectListener != null) {
                        holder.itemView.setOnClickListener(v -> {
                            selectListener.onSelect(position, data[position]);
                            popup.dismiss();
                        });
                    }
                }

                @Override
                public int getItemCount() {
                    return data.length;
                }
            });
            return popup;
        }

        private static void setText(TextView view, CharSequence text) {
            if (!TextUtils.isEmpty(text)) view.setText(text);
        }
    }
}
