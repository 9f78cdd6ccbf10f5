/*
 * Callback contract for a pay password screen: it receives user info, the edit result, and a
 * separate callback with no arguments, editPayPasswordError.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface UpdatePayPasswordView extends BaseView {
    void getUserInfo(BaseModel<UserInfoData> baseModel);

    void editPayPassword(BaseModel<Object> baseModel);

    void editPayPasswordError();
}
