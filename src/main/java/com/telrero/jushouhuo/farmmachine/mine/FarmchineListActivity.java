/*
 * Lists the user's farm machines and reloads the list when an EventBus "add" event arrives.
 * initData asks the presenter for the list, and the presenter delivers it to showfarmList, which
 * binds a fresh adapter. The add button opens AddFarmMachOneActivity. The screen subscribes to the
 * default bus in onCreate and unsubscribes in onDestroy, so events reach it only while it exists.
 */
package com.telrero.jushouhuo.farmmachine.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrero.jushouhuo.farmmachine.databinding.FarmMachineryListLayoutBinding;
import com.telrero.jushouhuo.farmmachine.mine.adapter.FarmChineListAdapter;
import com.telrero.jushouhuo.farmmachine.mine.bean.EventBusModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.farmmachine.mine.presenter.FarmchineListPersenter;
import com.telrero.jushouhuo.farmmachine.mine.view.FarmchineListView;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmchineListActivity extends BaseActivity<FarmchineListPersenter> implements FarmchineListView {
    private FarmMachineryListLayoutBinding binding;

    //展示农机列表
    @Override
    public void showfarmList(BaseModel<List<FarmchineListModel>> listBaseModel) {
        // Each delivery builds a new layout manager and adapter, so a reload replaces the whole
        // list instead of updating rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.farmMachRecyc.setLayoutManager(manager);
        FarmChineListAdapter farmChineListAdapter = new FarmChineListAdapter(this, listBaseModel.getData());
        binding.farmMachRecyc.setAdapter(farmChineListAdapter);
    }

    @Override
    protected FarmchineListPersenter createPresenter() {
        return new FarmchineListPersenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);

    }

    @Override
    protected View getViewBinding() {
        binding = FarmMachineryListLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        //请求数据
        mPresenter.getFarmchineList();
        // Sets the title in code, replacing any title given in the layout.
        binding.farmMachTitle.setTitle("农机详情");
        binding.farmMachTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default handling before closing the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        //添加按钮点击事件
        binding.listAddMachine.setOnClickListener(view -> {
            Intent intent = new Intent(FarmchineListActivity.this, AddFarmMachOneActivity.class);
            startActivity(intent);
        });
    }

    //注销eventbus
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //Eventbus刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shuaxin(EventBusModel model) {
        // Reloads only when the message is "add" and isSend is true; other EventBusModel events
        // are ignored.
        if (model.getMessage().equals("add") && model.isSend()) {
            mPresenter.getFarmchineList();
        }
    }
}
