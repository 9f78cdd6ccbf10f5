/*
 * Callback contract for a second add step. It receives two lists, of SeviecMachineModel and of
 * SeviceCropModel entries, each wrapped in BaseModel. CommitMessage takes a raw, untyped
 * BaseModel.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.mine.bean.SeviceCropModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviecMachineModel;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface AddFarmTwoView extends BaseView {
    void getSeeviceMachine(BaseModel<List<SeviecMachineModel>> baseModel);
    void getServiceCrop(BaseModel<List<SeviceCropModel>> baseModel);
    void CommitMessage(BaseModel baseModel);
}
