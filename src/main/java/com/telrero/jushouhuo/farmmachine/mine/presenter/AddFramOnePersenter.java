/*
 * Uploads images and loads machine category lists and single records for the add-machine view.
 * sendFile uploads one multipart part and returns its URL together with the caller's flag, so the
 * view can tell which picture the URL belongs to. The photoUrl field is the only state and is
 * shared by all uploads.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmChineTypeModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.view.AddframOneView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

import okhttp3.MultipartBody;

//添加
public class AddFramOnePersenter extends BasePresenter<AddframOneView> {


    /**
     * Last URL from a successful flag 1 or 2 upload; null until one succeeds.
     */
    private String photoUrl;

    public AddFramOnePersenter(AddframOneView baseView) {
        super(baseView);
    }

    public void sendFile(MultipartBody.Part file, final int flag) {

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUrl(file), new BaseObserver<UploadModel>(baseView, "") {
            @Override
            public void onSuccess(BaseModel<UploadModel> model) {



                if (model.getCode() == 1) {
                    // For any flag other than 1 or 2 photoUrl is not updated, so an upload with
                    // flag 3 after one with flag 1 reports the flag-1 URL, or null if none
                    // succeeded.
                    if (flag == 1) { photoUrl = model.getData().getUrl();}
                    if (flag == 2) {photoUrl = model.getData().getUrl();}

                    baseView.getUrl(photoUrl, flag);
                }

            }

        });


    }


    /**
     * 机户类型
     */


    public void sendFarmChineTYpe() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getFramerChineType(), new BaseObserver<List<FarmChineTypeModel>>(baseView, "") {
            @Override
            public void onSuccess(BaseModel<List<FarmChineTypeModel>> model) {


                if (model.getCode() == 1) {
                    // An empty list shows a short toast instead of calling the view.
                    if (model.getData().size() > 0) {
                        baseView.getFarmchine(model.getData());
                    } else {
                        ToastUtils.showShort("没有数据");
                    }

                }





            }


        });


    }


    /**查看业务类型单个*/


    public void getSinlg(String id) {

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getchineSinlg(id), new BaseObserver<List<FarmchineListModel>>(baseView, "") {
            @Override
            public void onSuccess(BaseModel<List<FarmchineListModel>> model) {


                // For code 1 the record list is passed on as is, even when null or empty.
                if (model.getCode() == 1) {
                    if (model!=null){
                        baseView.getFarmchineS(model.getData());
                    }


                }

            }


        });
    }
}
