// Stand-in for XUI's XUISimpleAdapter: a list adapter that shows each item's title in the
// tv_title of the row layout the subclass names.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuexiang.xui.R;

import java.util.List;

public abstract class XUISimpleAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdapterItem> data;

    public XUISimpleAdapter(Context context, List<AdapterItem> data) {
        this.context = context;
        this.data = data;
    }

    protected abstract int getLayoutId();

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        }
        TextView title = convertView.findViewById(R.id.tv_title);
        // Only the title is bound here; XUI's own adapter also shows the item's icon in the row.
        title.setText(getItem(position).getTitle());
        return convertView;
    }
}
