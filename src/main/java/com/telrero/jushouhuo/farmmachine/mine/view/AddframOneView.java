package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.farmmachine.mine.bean.FarmChineTypeModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

/**
 * First add step callbacks: machine types, machine list entries, and a URL string with its slot flag.
 */
public interface AddframOneView extends BaseView {
    void getFarmchine(List<FarmChineTypeModel> farmChineTypeModels);
    void getFarmchineS(List<FarmchineListModel> farmchineListModels);
    void getUrl(String url, int flag);
}
