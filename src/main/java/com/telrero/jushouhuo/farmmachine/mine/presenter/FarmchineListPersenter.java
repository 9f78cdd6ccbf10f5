/*
 * Loads the machine list from the server and hands it to the list view.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.farmmachine.mine.view.FarmchineListView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

//农机列表
public class FarmchineListPersenter extends BasePresenter<FarmchineListView> {


    public FarmchineListPersenter(FarmchineListView baseView) {
        super(baseView);
    }


    public void getFarmchineList() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getchinelist(), new BaseObserver<List<FarmchineListModel>>(baseView, "") {
            @Override
            public void onSuccess(BaseModel<List<FarmchineListModel>> model) {


                if (model.getCode() == 1) {
                    // Only code 1 with at least one entry reaches the view, and the whole
                    // BaseModel is passed rather than the list; an empty list gives no callback,
                    // so the view keeps whatever it showed before.
                    if (model.getData().size() > 0) {
                        baseView.showfarmList(model);
                    }

                }


            }


        });


    }
}
