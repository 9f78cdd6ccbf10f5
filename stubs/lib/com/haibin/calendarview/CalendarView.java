// Stand-in for the CalendarView library's CalendarView in range-select mode: one month of day
// cells, a horizontal swipe moves a month within the set range, the first tap starts a range and
// a later tap on the same or a later day ends it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    /**
     * Weeks always start on Sunday in this stub; the library can also start them on Monday or
     * Saturday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int RANGE_END_COLOR = 0xFF299EE3;
    private static final int RANGE_INSIDE_COLOR = 0x33299EE3;

    private final TextView[] cells = new TextView[42];
    private final GestureDetector gestureDetector;
    private int minKey;
    private int maxKey = Integer.MAX_VALUE;
    private int year;
    private int month;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnCalendarInterceptListener onCalendarInterceptListener;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarRangeSelectListener onCalendarRangeSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(name);
            view.setTextColor(Color.GRAY);
            header.addView(view, new LayoutParams(0, cellHeight, 1));
        }
        addView(header);
        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick((Calendar) v.getTag());
            }
        };
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(dayClick);
                cells[row * 7 + column] = cell;
                line.addView(cell, new LayoutParams(0, cellHeight, 1));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Month paging here happens only on a mostly horizontal fling; the library pages months
        // with a ViewPager.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int next = velocityX < 0 ? month + 1 : month - 1;
                int nextYear = year + (next > 12 ? 1 : next < 1 ? -1 : 0);
                next = (next + 11) % 12 + 1;
                if (nextYear * 100 + next < minKey / 100 || nextYear * 100 + next > maxKey / 100) {
                    return false;
                }
                showMonth(nextYear, next);
                return true;
            }
        });
        year = getCurYear();
        month = getCurMonth();
        fillMonth();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = new Calendar(minYear, minYearMonth, minYearDay).key();
        maxKey = new Calendar(maxYear, maxYearMonth, maxYearDay).key();
        fillMonth();
    }

    public void scrollToCurrent() {
        showMonth(getCurYear(), getCurMonth());
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        onCalendarInterceptListener = listener;
        fillMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        onCalendarRangeSelectListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        fillMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    private boolean isIntercepted(Calendar calendar) {
        return onCalendarInterceptListener != null && onCalendarInterceptListener.onCalendarIntercept(calendar);
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (calendar.key() < minKey || calendar.key() > maxKey) {
            if (onCalendarRangeSelectListener != null) {
                onCalendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            onCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && calendar.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = calendar;
        } else {
            rangeStart = calendar;
            rangeEnd = null;
        }
        fillMonth();
        if (onCalendarRangeSelectListener != null) {
            onCalendarRangeSelectListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    private void fillMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackground(null);
                continue;
            }
            Calendar calendar = new Calendar(year, month, day);
            int key = calendar.key();
            cell.setTag(calendar);
            cell.setText(String.valueOf(day));
            boolean enabled = key >= minKey && key <= maxKey && !isIntercepted(calendar);
            boolean isStartOrEnd = (rangeStart != null && key == rangeStart.key()) || (rangeEnd != null && key == rangeEnd.key());
            boolean inside = rangeStart != null && rangeEnd != null && key > rangeStart.key() && key < rangeEnd.key();
            cell.setTextColor(isStartOrEnd ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(isStartOrEnd ? RANGE_END_COLOR : inside ? RANGE_INSIDE_COLOR : Color.TRANSPARENT);
        }
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * This stub never calls onSelectOutOfRange; the library calls it when a selected range is
         * shorter or longer than the limits set with setSelectRange, which this stub lacks.
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
