/*
 * Home-screen presenter that sends the machine-list and set-default requests through ApiRetrofit
 * and hands each successful BaseModel to the HomeView. Each request is registered with
 * addDisposable, and each callback checks baseView for null before calling into it.
 */
package com.telrero.jushouhuo.farmmachine.home.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.home.bean.DeviceInfo;
import com.telrero.jushouhuo.farmmachine.home.view.HomeView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }


    /**
     * 获取已绑定设备列表
     */
    public void getMachineList(){
        // The reply goes to HomeFragment.getMachineList, which either rebuilds the spinner or
        // shows the add-machine popup.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getMachineList(),
                new BaseObserver<List<DeviceInfo>>(baseView){
                    @Override
                    public void onSuccess(BaseModel<List<DeviceInfo>> model) {
                        if (baseView != null)
                            baseView.getMachineList(model);

                    }
                });
    }

    public void submitService(){

    }
    /**
     * 设备编辑(默认)
     */
    public void editDefault(int id){
        // id is a machine's DeviceInfo.getId() value, passed from the spinner listener.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editDefault(id),
                new BaseObserver<BaseModel>(baseView){
                    @Override
                    public void onSuccess(BaseModel<BaseModel> model) {
                        if (baseView != null)
                            baseView.editDefault(model);

                    }
                });
    }
}
