/*
 * Declares the app's HTTP API as a Retrofit service interface, one abstract method per server
 * endpoint. Each method returns an RxJava Observable of BaseModel, with the payload type as its
 * type argument. Retrofit's RxJava adapter sends the request only when the Observable is
 * subscribed. Form-encoded methods send @Field pairs, @Body methods serialize an object or map
 * through the converter set on the Retrofit instance, @Query values go into the URL, and getUrl
 * sends a multipart upload.
 */
package com.telrero.jushouhuo.farmmachine;

import com.telrero.jushouhuo.farmmachine.home.bean.BindUserMsg;
import com.telrero.jushouhuo.farmmachine.home.bean.DeviceInfo;
import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.login.bean.LoginBean;
import com.telrero.jushouhuo.farmmachine.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmChineTypeModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.FarmchineListModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviceCropModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.SeviecMachineModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyLogModel;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderFutureBean;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderSetBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiServer {

    /**
     * Sends the real name, ID card number and agreement flag as form fields; the payload is left
     * as an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/farmer/applyauth")
    Observable<BaseModel<Object>> applyAuth(@Field("realname") String name, @Field("idcard") String id, @Field("agree") String agreement);

    /**
     * The interface does not check that newpassword equals renewpassword; all three values are
     * sent exactly as the caller passes them.
     */
    @FormUrlEncoded
    @POST("api/farmer/changepwd")
    Observable<BaseModel<Object>> editUserPassword(@Field("oldpassword") String oldpassword,
                                                  @Field("newpassword") String newpassword,
                                                  @Field("renewpassword") String renewpassword);
    /**
     * Same three form fields as editUserPassword, but sent to the pay-password endpoint.
     */
    @FormUrlEncoded
    @POST("api/farmer/changepaypwd")
    Observable<BaseModel<Object>> editPayPassword(@Field("oldpassword") String oldpassword,
                                                   @Field("newpassword") String newpassword,
                                                   @Field("renewpassword") String renewpassword);

    @POST("api/farmer/editUserInfo")
    Observable<BaseModel<Object>> editUserInfo(@Body EditUserInfoPost params);

    /**
     * Pairs the socket client id with the push registration id; MainActivity reads the returned
     * code to set or clear SvrConf.isBind.
     */
    @FormUrlEncoded
    @POST("api/Online/bindUserOnline")
    Observable<BaseModel<BindUserMsg>> bindUserOnline(@Field("client_id") String clientId,
                                                      @Field("registration_id") String registration_id);

    /**
     * Logs in with the phone number and the SMS code requested through loginForCode, rather than
     * with a password.
     */
    @FormUrlEncoded
    @POST("api/login/mobilelogin")
    Observable<BaseModel<LoginBean>> loginNewForResult(@Field("username") String phone,
                                                       @Field("code") String code,
                                                       @Field("keeplogin") String keeplogin);

    @FormUrlEncoded
    @POST("api/login/login")
    Observable<BaseModel<LoginBean>> loginForResult(@Field("username") String phone,
                                                    @Field("password") String password,
                                                    @Field("type") String type,
                                                    @Field("keeplogin") String keeplogin);

    /**
     * Logs in with an existing token instead of credentials; keeplogin is sent as a plain string,
     * as in the other login calls.
     */
    @FormUrlEncoded
    @POST("api/login/authlogin")
    Observable<BaseModel<LoginBean>> loginNewForDirect(@Field("token") String token,
                                                       @Field("keeplogin") String keeplogin);

    @FormUrlEncoded
    @POST("api/common/sendcode")
    Observable<BaseModel<EmptyMsg>> loginForCode(@Field("mobile") String phone, @Field("type") String type);

    /**
     * Returns a raw BaseModel with no type argument, so the payload is not typed; the map's keys
     * are sent as the JSON body as given.
     */
    @POST("api/machine/edit")
    Observable<BaseModel> UpdataMachine(@Body Map<String, String> map);

    @POST("api/machine/add")
    Observable<BaseModel> addMachine(@Body Map<String, String> map);
    /**
     * A POST with no parameters at all; only the path selects the data.
     */
    @POST("api/machine/cateList")
    Observable<BaseModel<List<FarmChineTypeModel>>> getFramerChineType();
    /**
     * Parent area id and level go in the query string, so this is a GET with no body.
     */
    @GET("api/login/getChildArea")
    Observable<BaseModel<List<ChildAreaModel>>> getChildArea(@Query("pid") String pid,@Query("level") String level);

    /**
     * The int id is sent as a form field in its text form.
     */
    @FormUrlEncoded
    @POST("api/machine/editDefault")
    Observable<BaseModel> editDefault(@Field("id") int id);

    @GET("api/machine/homeList")
    Observable<BaseModel<List<DeviceInfo>>> getMachineList();


    @GET("api/machine/list")
    Observable<BaseModel<List<FarmchineListModel>>> getchinelist();

    /**
     * Same path as getchinelist; this version only adds an id query parameter, while getchinelist
     * sends none.
     */
    @GET("api/machine/list")
    Observable<BaseModel<List<FarmchineListModel>>> getchineSinlg(@Query("id") String id);

    /**
     * Filter and paging keys come from the caller's map and are sent unchanged as the JSON body.
     */
    @POST("api/order/getOrderList")
    Observable<BaseModel<List<OrderRlvBean>>> getOrderRlvData(@Body HashMap<String, Object>params);
    /**
     * The page number is passed as a String and sent as a query parameter.
     */
    @GET("api/order/operatorCanReservationOrders")
    Observable<BaseModel<List<OrderFutureBean>>> getOrderFutureData(@Query("page") String page);

    @GET("api/setup/getUserSetup")
    Observable<BaseModel<OrderSetBean>> getOrderSetData();

    /**
     * Takes the same OrderSetBean type that getOrderSetData returns, so a fetched bean can be
     * edited and posted back.
     */
    @POST("api/setup/editUserSetup")
    Observable<BaseModel<Object>> submitOrderSetData(@Body OrderSetBean params);

    @GET("api/login/getVersion")
    Observable<BaseModel<Object>> getVersion(@Query("versionCode") String code, @Query("type") String type);

    @GET("api/farmer/getUserInfo")
    Observable<BaseModel<UserInfoData>> getUserInfo();
    @POST("api/machine/cropList")
    Observable<BaseModel<List<SeviceCropModel>>> getCropType();
    /**
     * The keys in body are chosen by the caller; the interface does not fix which fields the order
     * actions need.
     */
    @POST("api/order/receiveAnOrder")
    Observable<BaseModel<Object>> receiveOrder(@Body HashMap<String, Object> body);

    @POST("api/Machine/haveArrived")
    Observable<BaseModel<Object>> haveArrived(@Body HashMap<String, Object> body);

    @POST("api/order/operatorOrderEvaluation")
    Observable<BaseModel<Object>> submitScoreResult(@Body HashMap<String, Object> body);
    @POST("api/machine/serviceList")
    Observable<BaseModel<List<SeviecMachineModel>>> getMachineType();
    /**
     * The caller builds the MultipartBody.Part, including its form name and file body; the result
     * holds the upload data.
     */
    @Multipart
    @POST("api/Uploads/upload")
    Observable<BaseModel<UploadModel>> getUrl(@Part MultipartBody.Part file);
    @GET("api/operator/logoff")
    Observable<BaseModel<EmptyMsg>> logoff();
    /**
     * A POST with no body; the server picks the user to query.
     */
    @POST("api/User/getUserMoneyLog")
    Observable<BaseModel<UserMoneyLogModel>> getUserMoneyLog();
}
