// Stand-in for the AndroidPicker wheelpicker's OptionPicker: a bottom dialog with a title, a
// wheel of options and cancel/confirm; confirm reports the picked position and item.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

public class OptionPicker extends Dialog {
    private final TextView titleView;
    private final NumberPicker wheel;
    private List<?> data;
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消");
        titleView = headerText("");
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        TextView confirm = headerText("确定");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        root.addView(wheel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOptionPickedListener != null) {
                    int position = wheel.getValue();
                    onOptionPickedListener.onOptionPicked(position, data.get(position));
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setBodyWidth(int dp) {
        int px = (int) (dp * getContext().getResources().getDisplayMetrics().density);
        wheel.setLayoutParams(new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Each label is String.valueOf of its item, so an item's TextProvider text, which the
     * library's wheel shows, is ignored here.
     */
    public void setData(List<?> data) {
        this.data = data;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(defaultPosition);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF299EE3);
        float density = getContext().getResources().getDisplayMetrics().density;
        view.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        return view;
    }
}
