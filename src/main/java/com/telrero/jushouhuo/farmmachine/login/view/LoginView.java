/*
 * Login callback contract; the view receives the full reply model with its code and message, not
 * only the LoginBean.
 */
package com.telrero.jushouhuo.farmmachine.login.view;

import com.telrero.jushouhuo.farmmachine.login.bean.LoginBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

/**
 * Login screen callback; receives the login reply.
 */
public interface LoginView extends BaseView {
    void onLoginResult(BaseModel<LoginBean> loginBean);
}
