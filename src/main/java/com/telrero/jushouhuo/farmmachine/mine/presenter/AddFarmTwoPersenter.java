/*
 * Loads crop and machine-type lists for the view, and submits a string map either as a new entry
 * or as an update. Each request is paired with a BaseObserver bound to the view and handed to
 * addDisposable. The two loading calls filter their replies before calling the view, while the two
 * submit calls forward every reply to CommitMessage.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviceCropModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviecMachineModel;
import com.telrero.jushouhuo.farmmachine.mine.view.AddFarmTwoView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;
import java.util.Map;

public class AddFarmTwoPersenter extends BasePresenter<AddFarmTwoView> {
    public AddFarmTwoPersenter(AddFarmTwoView baseView) {
        super(baseView);
    }

    public void sendSeviceCrop() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getCropType(),

                new BaseObserver<List<SeviceCropModel>>(baseView, "") {
                    @Override
                    public void onSuccess(BaseModel<List<SeviceCropModel>> model) {

                        // The view is called only when the code is 1 and the list is non-null and
                        // non-empty; any other reply produces no callback, so the view cannot tell
                        // an empty list from a refused request.
                        if (model.getCode() == 1) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                baseView.getServiceCrop(model);

                            }
                        }
                    }


                });
    }


    public void sendMachine() {

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getMachineType(),
                new BaseObserver<List<SeviecMachineModel>>(baseView, "") {
                    @Override
                    public void onSuccess(BaseModel<List<SeviecMachineModel>> model) {

                        // Same filtering as the crop request: code 1 and at least one entry,
                        // otherwise nothing reaches the view.
                        if (model.getCode() == 1) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                baseView.getSeeviceMachine(model);
                            }
                        }
                    }


                });
    }

    /**添加服务*/
    public void addMachine(Map<String,String> body) {

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).addMachine(body),
                new BaseObserver<BaseModel>(baseView, "") {
                    @Override
                    public void onSuccess(BaseModel model) {

                        // Both branches pass the model to CommitMessage, so the view receives
                        // every reply and must read the code itself to tell an accepted entry from
                        // a refused one.
                        if (model.getCode() == 1) {
                            baseView.CommitMessage(model);

                        } else {
                            baseView.CommitMessage(model);
                        }
                    }


                });
    }
    /**更新服务*/

    public void UpdataMachine(Map<String,String> body) {

        // Handled exactly like addMachine; only the endpoint differs, and the map keys are
        // whatever the caller put in body.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).UpdataMachine(body),
                new BaseObserver<BaseModel>(baseView, "") {
                    @Override
                    public void onSuccess(BaseModel model) {

                        if (model.getCode() == 1) {
                            baseView.CommitMessage(model);

                        } else {
                            baseView.CommitMessage(model);
                        }
                    }


                });
    }
}
