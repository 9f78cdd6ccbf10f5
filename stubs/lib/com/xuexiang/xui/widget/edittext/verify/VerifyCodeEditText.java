// Stand-in for XUI's VerifyCodeEditText: a digits-only box of app:vcet_number cells (default 6)
// that reports each change, a clear, and the moment all cells are filled. With
// android:inputType="numberPassword" the cells show dots.
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xuexiang.xui.R;

public class VerifyCodeEditText extends EditText {
    private final int count;
    private final boolean password;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText);
        count = a.getInt(R.styleable.VerifyCodeEditText_vcet_number, 6);
        a.recycle();
        // Password mode comes from the input type here, while XUI's VerifyCodeEditText takes it
        // from app:vcet_is_pwd.
        password = getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        if (!password) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        setCursorVisible(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) {
                    return;
                }
                String input = s.toString();
                onInputListener.onChange(input);
                if (input.length() == count) {
                    onInputListener.onComplete(input);
                } else if (input.length() == 0) {
                    onInputListener.onClear();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    public void clearInputValue() {
        setText("");
    }

    private float gap() {
        return getResources().getDisplayMetrics().density * 8;
    }

    private float cellWidth(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - gap() * (count - 1)) / count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) cellWidth(getMeasuredWidth()) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gap();
        float cell = cellWidth(getWidth());
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        String text = getText().toString();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * (cell + gap);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(i == text.length() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRect(left, top + 1, left + cell, bottom - 1, paint);
            if (i < text.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getCurrentTextColor());
                float cx = left + cell / 2;
                float cy = (top + bottom) / 2;
                if (password) {
                    canvas.drawCircle(cx, cy, getTextSize() / 4, paint);
                } else {
                    canvas.drawText(text, i, i + 1, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
                }
            }
        }
    }

    public interface OnInputListener {
        void onComplete(String input);

        void onChange(String input);

        void onClear();
    }
}
