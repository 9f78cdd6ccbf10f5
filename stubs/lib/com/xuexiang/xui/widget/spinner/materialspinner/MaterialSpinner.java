// Stand-in for XUI's MaterialSpinner: a text view showing the chosen item; a tap drops down a
// list of all items, and picking one shows it and tells the listener.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends TextView {
    private final ListView listView;
    private final PopupWindow popupWindow;
    private List<?> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popupWindow.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, items.get(position));
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.setWidth(getWidth());
                popupWindow.showAsDropDown(MaterialSpinner.this);
            }
        });
    }

    public <T> void setItems(List<T> items) {
        this.items = items;
        // The dropdown lists every item, including the one already shown, whereas XUI's
        // MaterialSpinner leaves the shown item out of its list.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        if (!items.isEmpty()) {
            setSelectedIndex(0);
        } else {
            setText("");
        }
    }

    public void setSelectedIndex(int position) {
        setText(String.valueOf(items.get(position)));
    }

    public void setSelectedItem(Object item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            setSelectedIndex(position);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }
}
