/*
 * Callback contract that hands a screen the BaseModel result of a user password edit.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AccountView extends BaseView {
    void editUserPassword(BaseModel<Object> baseModel);
}
