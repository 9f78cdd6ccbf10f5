/*
 * Adapts a list of XUI AdapterItem entries for display, passing them to XUISimpleAdapter unchanged
 * and inflating each row from the popup_spinner layout returned by getLayoutId.
 */
package com.telrero.jushouhuo.farmmachine.home.adapter;

import android.content.Context;

import com.telrero.jushouhuo.farmmachine.R;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.List;

public class SpinnerAdapter extends XUISimpleAdapter {
    private List<ChildAreaModel> addressList;
    private Context context;
    public SpinnerAdapter(Context context, List<AdapterItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_spinner;
    }
}
