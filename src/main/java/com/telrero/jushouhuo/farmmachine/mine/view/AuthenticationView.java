/*
 * Callback contract that delivers the BaseModel result of an auth application to a screen.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AuthenticationView extends BaseView {
    void applyAuth(BaseModel<Object> baseModel);
}
