/*
 * Callback contract through which a screen receives user info as UserInfoData and a money log as
 * UserMoneyLogModel, each wrapped in BaseModel.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyLogModel;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface UserMoneyLogView extends BaseView {
    void getUserInfo(BaseModel<UserInfoData> baseModel);

    void getUserMoneyLog(BaseModel<UserMoneyLogModel> baseModel);
}
