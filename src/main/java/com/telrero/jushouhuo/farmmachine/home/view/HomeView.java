/*
 * Callbacks through which HomePresenter delivers server replies to the home screen; HomeFragment
 * implements it, each receiving the BaseModel wrapper.
 */
package com.telrero.jushouhuo.farmmachine.home.view;

import com.telrero.jushouhuo.farmmachine.home.bean.DeviceInfo;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface HomeView extends BaseView{
    void getMachineList(BaseModel<List<DeviceInfo>> model);
    void submitService(BaseModel<Object> objectBaseModel);
    void editDefault(BaseModel<BaseModel> baseModel);

}
