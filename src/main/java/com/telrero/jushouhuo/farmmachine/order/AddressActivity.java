/*
 * Shows a list of ChildAreaModel entries passed in the launching intent and returns the picked
 * entry to the caller. initData reads the title and the serialized list from the intent and builds
 * an AddressAdapter over that list. On an item click it writes selectId and selectName onto that
 * same intent and finishes with RESULT_OK. A left click on the title bar finishes without setting
 * a result.
 */
package com.telrero.jushouhuo.farmmachine.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrero.jushouhuo.farmmachine.databinding.ActivityOrderAddressBinding;
import com.telrero.jushouhuo.farmmachine.order.adapter.AddressAdapter;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BasePresenter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

public class AddressActivity extends BaseActivity {

    ActivityOrderAddressBinding addressBinding;
    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen works only from its intent and issues no requests.
        return null;
    }

    @Override
    protected View getViewBinding() {
        addressBinding = ActivityOrderAddressBinding.inflate(getLayoutInflater());
        return addressBinding.getRoot();
    }

    @Override
    protected void initData() {
        addressBinding.rlvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        if(getIntent()!=null){
            addressBinding.barTitle.setTitle(getIntent().getStringExtra("title"));
            // Unchecked cast; the caller must put a serializable List<ChildAreaModel> under
            // addressData, or this cast throws ClassCastException.
            List<ChildAreaModel> addressData = (List<ChildAreaModel>) getIntent().getSerializableExtra("addressData");
            AddressAdapter addressAdapter = new AddressAdapter(mActivity,addressData);
            addressAdapter.setOnItemClickListener(new AddressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ChildAreaModel childAreaModel) {
                    // Reuses the launching intent, so the result still carries the title and
                    // addressData extras, plus the two selection keys.
                    Intent intent = getIntent();
                    intent.putExtra("selectId",childAreaModel.getId());
                    intent.putExtra("selectName",childAreaModel.getName());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
            addressBinding.rlvAddress.setAdapter(addressAdapter);
        }
        addressBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }
}
