/*
 * Callback contract through which a screen receives a list of FarmchineListModel entries wrapped
 * in one BaseModel.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface FarmchineListView extends BaseView {
    void showfarmList(BaseModel<List<FarmchineListModel>> baseModel);
}
