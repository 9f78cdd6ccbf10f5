// Stand-in for XUI's OptionsPickerView: a dialog with three linked option columns (the second
// lists the children of the first's pick, the third those of the second's); confirm reports the
// three picked positions.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends Dialog {
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final boolean restoreItem;
    private final int textColorCenter;
    private final int contentTextSize;
    private final float density;
    private final Column column1;
    private final Column column2;
    private final Column column3;
    private List<? extends List<?>> options2 = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3 = Collections.emptyList();

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String titleText,
                             int dividerColor, boolean restoreItem, int textColorCenter,
                             int contentTextSize, boolean isDialog) {
        super(context);
        this.restoreItem = restoreItem;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消");
        TextView title = headerText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        final TextView confirm = headerText("确定");
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        root.addView(header);
        LinearLayout columns = new LinearLayout(context);
        // All three columns are always shown. When options2 or options3 is null, its column is
        // empty and reports position 0. XUI's picker hides the wheels it has no options for.
        column1 = new Column(columns, dividerColor);
        column2 = new Column(columns, dividerColor);
        column3 = new Column(columns, dividerColor);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listener.onOptionsSelect(confirm, column1.selected, column2.selected, column3.selected)) {
                    dismiss();
                }
            }
        });

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        column1.setItems(options1);
        showChildren2();
    }

    private void showChildren2() {
        column2.setItems(child(options2, column1.selected));
        showChildren3();
    }

    private void showChildren3() {
        column3.setItems(child(child(options3, column1.selected), column2.selected));
    }

    private static <E> E child(List<? extends E> lists, int position) {
        return lists != null && position < lists.size() ? lists.get(position) : null;
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF299EE3);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    private class Column extends BaseAdapter implements AdapterView.OnItemClickListener {
        private final ListView listView;
        private List<?> items = Collections.emptyList();
        private int selected;

        Column(LinearLayout parent, int dividerColor) {
            listView = new ListView(parent.getContext());
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            listView.setAdapter(this);
            listView.setOnItemClickListener(this);
            parent.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        void setItems(List<?> items) {
            this.items = items == null ? Collections.emptyList() : items;
            selected = restoreItem ? 0 : Math.max(0, Math.min(selected, this.items.size() - 1));
            notifyDataSetChanged();
            listView.setSelection(selected);
        }

        /**
         * A tap picks an item here, whereas XUI's picker picks the item a wheel comes to rest on
         * at its centre.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selected = position;
            notifyDataSetChanged();
            if (this == column1) {
                showChildren2();
            } else if (this == column2) {
                showChildren3();
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setSingleLine(true);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                view.setPadding(dp(4), dp(10), dp(4), dp(10));
            }
            Object item = items.get(position);
            view.setText(item instanceof IPickerViewItem ? ((IPickerViewItem) item).getPickerViewText() : String.valueOf(item));
            view.setTextColor(position == selected ? textColorCenter : TEXT_COLOR_OUT);
            return view;
        }
    }
}
