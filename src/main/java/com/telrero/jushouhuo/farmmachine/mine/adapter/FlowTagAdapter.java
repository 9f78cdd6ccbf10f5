/*
 * Feeds a list of strings into XUI's FlowTagLayout. Each item inflates adapter_item_tag, and its
 * tv_tag is both the holder and the place the string is shown.
 */
package com.telrero.jushouhuo.farmmachine.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrero.jushouhuo.farmmachine.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * Text tags for FlowTagLayout: each item is shown in the tv_tag of adapter_item_tag.
 */
public class FlowTagAdapter extends BaseTagAdapter<String, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    public TextView newViewHolder(View convertView) {
        // The holder is the TextView itself, found once per inflated item.
        return convertView.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_item_tag;
    }

    @Override
    public void convert(TextView textView, String item, int position) {
        // Each tag shows its string as is.
        textView.setText(item);
    }
}
