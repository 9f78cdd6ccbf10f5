/*
 * Callback contract for a user info screen. It receives user info as UserInfoData, the result of
 * an info edit, an UploadModel through getUrl, and an EmptyMsg result from logoff; all but the
 * UploadModel come wrapped in BaseModel.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface PersonInfoView extends BaseView {
    void getUserInfo(BaseModel<UserInfoData> baseModel);

    void editUserInfo(BaseModel<Object> baseModel);

    void getUrl(UploadModel uploadModel);
    void logoff(BaseModel<EmptyMsg> baseModel);
}
