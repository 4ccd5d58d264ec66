/*
 * Declares the Retrofit endpoints that Api.getDefault turns into a working ApiService. Each
 * relative path is resolved against the base URL of the instance it is called on, so the same
 * method reaches either host depending on the hostType the caller asked for. Every method returns
 * a cold rx Observable: no request goes out until it is subscribed, and each subscription sends
 * its own request. POST bodies, including their media type, are built by the caller, and headers
 * come from Api's interceptor. Gson parses most responses into BaseRespose with a payload type;
 * some map the whole response onto one bean.
 */
package com.lanmemex.power_lms.api;

import com.jaydenxiao.common.basebean.BaseRespose;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.bean.TestBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.CARLogin;
import com.lanmemex.power_lms.common_module.business.main.bean.CARZhuaPai;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.ExSysNoticeSetBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.EquipmentDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.GoodsDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderCheckBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's HTTP methods. Every business call (host 1) is a POST of a JSON body to a path named
 * after the method; the video platform (host 2) takes query parameters.
 */
public interface ApiService {

    /**
     * Boolean is boxed, so the value carried for it can be null as well as true or false. Unboxing
     * a null into a boolean throws NullPointerException.
     */
    @POST("addDevice")
    Observable<BaseRespose<Boolean>> addDevice(@Body RequestBody body);

    /**
     * Retrofit sends the annotation path exactly as written, capitals included. Only the
     * annotation value, never the Java method name, decides the URL.
     */
    @POST("AddFeedBack")
    Observable<BaseRespose<String>> AddFeedBack(@Body RequestBody body);

    /**
     * Fence add and update here, and delRail below, all return BaseRespose<Boolean>. What goes
     * into the body is left entirely to the caller.
     */
    @POST("addFence")
    Observable<BaseRespose<Boolean>> addFence(@Body RequestBody body);

    @POST("addSos")
    Observable<BaseRespose<String>> addSos(@Body RequestBody body);

    /**
     * The payload is a JSON array. Retrofit passes the full generic type from this signature to
     * Gson, which builds a List of EmptyOrderBean from it.
     */
    @POST("AllOrderPageList")
    Observable<BaseRespose<List<EmptyOrderBean>>> AllOrderPageList(@Body RequestBody body);

    /**
     * Returns one NewMyCarListBean rather than a list, the same type as
     * PostBusinessCarMinePageList. A change to that bean affects both calls.
     */
    @POST("Business_Car_Admin_PageList")
    Observable<BaseRespose<NewMyCarListBean>> Business_Car_Admin_PageList(@Body RequestBody body);

    /**
     * The payload type ChangeCompanyBean is also the element type of getSwitchCompanyByUserId's
     * list.
     */
    @POST("BusinessComPanyAdd")
    Observable<BaseRespose<ChangeCompanyBean>> BusinessComPanyAdd(@Body RequestBody body);

    @POST("BusinessCompanyCarDetails")
    Observable<BaseRespose<CarDetailsBean>> BusinessCompanyCarDetails(@Body RequestBody body);

    @GET("capturePicture")
    Observable<CARZhuaPai> capturePicture(@Query("jsession") String jsession, @Query("type") int type, @Query("resolution") int resolution, @Query("device") String device, @Query("channel") int channel);

    @POST("CarFlow_Order_Driver_Cancel")
    Observable<BaseRespose<String>> CarFlow_Order_Driver_Cancel(@Body RequestBody body);

    /**
     * The payload bean comes from the driver-management activity package rather than an order bean
     * package, so changes there reach this call.
     */
    @POST("CarFlow_Order_NoFinishDetail")
    Observable<BaseRespose<CarAddDriverDiaoDuBean>> CarFlow_Order_NoFinishDetail(@Body RequestBody body);

    @POST("CarFlow_Order_Valid_BeforeAdd")
    Observable<BaseRespose<IsShowSuiCheRenBean>> CarFlow_Order_Valid_BeforeAdd(@Body RequestBody body);

    @POST("CarFlowOrder_BeginDestination")
    Observable<BaseRespose<String>> CarFlowOrder_BeginDestination(@Body RequestBody body);

    @POST("CarFlowOrder_Confirm_Driver")
    Observable<BaseRespose<String>> CarFlowOrder_Confirm_Driver(@Body RequestBody body);

    @POST("CarFlowOrder_Confirm_Finish")
    Observable<BaseRespose<String>> CarFlowOrder_Confirm_Finish(@Body RequestBody body);

    /**
     * Unlike the neighbouring CarFlowOrder calls, which return a String payload, this one returns
     * an OrderSuccessBean.
     */
    @POST("CarFlowOrderAdd")
    Observable<BaseRespose<OrderSuccessBean>> CarFlowOrderAdd(@Body RequestBody body);

    /**
     * Returns a single EmptyOrderBean, the same type that AllOrderPageList returns as a list.
     */
    @POST("CarFlowOrderEmpty")
    Observable<BaseRespose<EmptyOrderBean>> CarFlowOrderEmpty(@Body RequestBody body);

    @POST("CarFlowOrderNeedToDo")
    Observable<BaseRespose<List<DaiBanListBean>>> CarFlowOrderNeedToDo(@Body RequestBody body);

    @POST("CarFlowPosition")
    Observable<BaseRespose<CarLatLngBean>> CarFlowPosition(@Body RequestBody body);

    /**
     * Shares ExVerificationBean with PostSendSmsVerificationCode, so both responses are parsed by
     * the same mapping.
     */
    @POST("CheckVerification")
    Observable<BaseRespose<ExVerificationBean>> CheckVerification(@Body RequestBody body);

    /**
     * The suffix belongs to the path string itself. Pointing the call at another server path means
     * editing the annotation value, not renaming the method.
     */
    @POST("Companys_v20240419")
    Observable<BaseRespose<List<NewCompanyBean>>> Companys_v20240419(@Body RequestBody body);

    @POST("CompanyTypeList")
    Observable<BaseRespose<List<CompanyTypeListBean>>> CompanyTypeList(@Body RequestBody body);

    @POST("delRail")
    Observable<BaseRespose<Boolean>> delRail(@Body RequestBody body);

    @POST("ForgetPassword")
    Observable<BaseRespose<String>> ForgetPassword(@Body RequestBody body);

    /**
     * Parsed directly into AlarmListBean with no BaseRespose wrapper. Its nested AlarmListItemBean
     * is the payload of Post_Alarm_Detail and PostSuBiaoAlarm_Detail.
     */
    @POST("getAlarmList")
    Observable<AlarmListBean> getAlarmList(@Body RequestBody body);

    @POST("getAlarmTypeList")
    Observable<BaseRespose<List<AlarmTypeBean>>> getAlarmTypeList(@Body RequestBody body);

    @POST("getAppVersionModel")
    Observable<BaseRespose<AppUpdateBean>> getAppVersionModel(@Body RequestBody body);

    @POST("getBusinessStaff")
    Observable<BaseRespose<NewUserInfoBean>> getBusinessStaff(@Body RequestBody body);

    /**
     * CompanyItemBean is also the payload of PostCarList, SearchByTransFlowOrderId and
     * searchVehicles as a list, and of PostTransTimeManage and RefreshCar as a single value.
     * Editing it touches all six calls.
     */
    @POST("getCompanyList")
    Observable<BaseRespose<List<CompanyItemBean>>> getCompanyList(@Body RequestBody body);

    @POST("getCurState")
    Observable<BaseRespose<CurStateBean>> getCurState(@Body RequestBody body);

    @POST("getEquipmentDetail")
    Observable<BaseRespose<EquipmentDetailBean>> getEquipmentDetail(@Body RequestBody body);

    /**
     * getNewFenceList has the same List<FenceListBean> payload, so the two differ only in path.
     */
    @POST("getFenceList")
    Observable<BaseRespose<List<FenceListBean>>> getFenceList(@Body RequestBody body);

    /**
     * Returns one InstructDetailBean, while getInstructList returns a list of the same type.
     */
    @POST("getInstructDetail")
    Observable<BaseRespose<InstructDetailBean>> getInstructDetail(@Body RequestBody body);

    @POST("getInstructList")
    Observable<BaseRespose<List<InstructDetailBean>>> getInstructList(@Body RequestBody body);

    @POST("getIsStaff")
    Observable<BaseRespose<Boolean>> getIsStaff(@Body RequestBody body);

    @POST("getLoginVerification")
    Observable<BaseRespose<VerificationBean>> getLoginVerification(@Body RequestBody body);

    @POST("getMessageSet")
    Observable<BaseRespose<ExSysNoticeSetBean>> getMessageSet(@Body RequestBody body);

    @POST("getMonthDaKaList")
    Observable<BaseRespose<List<DaKaListBean>>> getMonthDaKaList(@Body RequestBody body);

    @POST("getNewFenceList")
    Observable<BaseRespose<List<FenceListBean>>> getNewFenceList(@Body RequestBody body);

    @POST("getSosList")
    Observable<BaseRespose<List<SosBean>>> getSosList(@Body RequestBody body);

    @POST("getSwitchCompanyByUserId")
    Observable<BaseRespose<List<ChangeCompanyBean>>> getSwitchCompanyByUserId(@Body RequestBody body);

    @POST("getSystemMessageList")
    Observable<BaseRespose<List<SystemMessageBean>>> getSystemMessageList(@Body RequestBody body);

    /**
     * TravelItemBean here and TravelListBean in getTravelList are distinct types, although the
     * paths are close.
     */
    @POST("getTrackInfo")
    Observable<BaseRespose<TravelItemBean>> getTrackInfo(@Body RequestBody body);

    @POST("getTravelList")
    Observable<BaseRespose<TravelListBean>> getTravelList(@Body RequestBody body);

    @POST("getUploadHead")
    Observable<BaseRespose<String>> getUploadHead(@Body RequestBody body);

    @POST("getUserInfo")
    Observable<BaseRespose<UserInfoBean>> getUserInfo(@Body RequestBody body);

    @POST("IsHasPrivilege")
    Observable<BaseRespose<IsHasWorkBeanchBean>> IsHasPrivilege(@Body RequestBody body);

    @POST("LoadBefore")
    Observable<BaseRespose<LoadBeForeBean>> LoadBefore(@Body RequestBody body);

    @GET("location_login2")
    Observable<CARLogin> location_login2(@Query("username") String account, @Query("password") String password);

    /**
     * Api's interceptor runs for this request too. It adds a Token header only if the stored login
     * bean already holds a non-empty token.
     */
    @POST("login")
    Observable<BaseRespose<LoginBean>> login(@Body RequestBody body);

    /**
     * Its payload is a String, while postLogout returns a Boolean; the two are separate paths.
     */
    @POST("logout")
    Observable<BaseRespose<String>> logout(@Body RequestBody body);

    @POST("myOrderCancel")
    Observable<BaseRespose<String>> myOrderCancel(@Body RequestBody body);

    @POST("myOrderDetails")
    Observable<BaseRespose<NewOrderDetailsBean>> myOrderDetails(@Body RequestBody body);

    @POST("Order_Confirm_UseUser")
    Observable<BaseRespose<String>> Order_Confirm_UseUser(@Body RequestBody body);

    @POST("OrderConfirmDriver")
    Observable<BaseRespose<String>> OrderConfirmDriver(@Body RequestBody body);

    @POST("OrderDispatchAudit")
    Observable<BaseRespose<String>> OrderDispatchAudit(@Body RequestBody body);

    @POST("OrderDriverGrab")
    Observable<BaseRespose<String>> OrderDriverGrab(@Body RequestBody body);

    @POST("OrderIsOrdering")
    Observable<BaseRespose<IsOrderingBean>> OrderIsOrdering(@Body RequestBody body);

    @POST("OrderMarkAdd")
    Observable<BaseRespose<String>> OrderMarkAdd(@Body RequestBody body);

    @POST("OrderMarkModel")
    Observable<BaseRespose<MarkerDetailsBean>> OrderMarkModel(@Body RequestBody body);

    @POST("OrderReachedBoardingPlace")
    Observable<BaseRespose<String>> OrderReachedBoardingPlace(@Body RequestBody body);

    @POST("OrderStateLogList")
    Observable<BaseRespose<List<CarRecordsBean>>> OrderStateLogList(@Body RequestBody body);

    @POST("OrderUseCarAudit")
    Observable<BaseRespose<ShenPiBean>> OrderUseCarAudit(@Body RequestBody body);

    /**
     * The method shares its name with its payload class. Java allows this because method names and
     * type names live in separate namespaces.
     */
    @POST("OtherUserId")
    Observable<BaseRespose<OtherUserId>> OtherUserId(@Body RequestBody body);

    /**
     * Parsed straight into CheckPwdBean, the same type PostValidPasswordStrong returns, with no
     * BaseRespose wrapper.
     */
    @POST("PasswordStrongByUserName")
    Observable<CheckPwdBean> PasswordStrongByUserName(@Body RequestBody body);

    @POST("Post_AddCarBind")
    Observable<BaseRespose<String>> Post_AddCarBind(@Body RequestBody body);

    /**
     * The payload type is the nested AlarmListBean.AlarmListItemBean, the same one
     * PostSuBiaoAlarm_Detail returns.
     */
    @POST("Post_Alarm_Detail")
    Observable<BaseRespose<AlarmListBean.AlarmListItemBean>> Post_Alarm_Detail(@Body RequestBody body);

    @POST("Post_BindCarList")
    Observable<BaseRespose<String>> Post_BindCarList(@Body RequestBody body);

    @POST("Post_Business_ComPany_Update")
    Observable<BaseRespose<String>> Post_Business_ComPany_Update(@Body RequestBody body);

    /**
     * Returns a paged single bean, while Post_Business_PaiBan_Driver_RegionList returns a plain
     * list of CheckPaiBanListBean.
     */
    @POST("Post_Business_PaiBan_Driver_PageList")
    Observable<BaseRespose<PaiBanListBean>> Post_Business_PaiBan_Driver_PageList(@Body RequestBody body);

    @POST("Post_Business_PaiBan_Driver_RegionList")
    Observable<BaseRespose<List<CheckPaiBanListBean>>> Post_Business_PaiBan_Driver_RegionList(@Body RequestBody body);

    @POST("Post_CarFlow_Order_Forwarding")
    Observable<BaseRespose<String>> Post_CarFlow_Order_Forwarding(@Body RequestBody body);

    /**
     * Not to be confused with PostCarList further down. The paths differ only by the underscore,
     * and this one yields CarListBean from the driver package instead of CompanyItemBean.
     */
    @POST("Post_CarList")
    Observable<BaseRespose<List<CarListBean>>> Post_CarList(@Body RequestBody body);

    @POST("Post_ChangeCustomer")
    Observable<BaseRespose<String>> Post_ChangeCustomer(@Body RequestBody body);

    @POST("Post_CurOrderNode")
    Observable<BaseRespose<CurOrderBean>> Post_CurOrderNode(@Body RequestBody body);

    @POST("Post_DeleteCarBind")
    Observable<BaseRespose<String>> Post_DeleteCarBind(@Body RequestBody body);

    @POST("Post_DrivingLicense_GetModel")
    Observable<BaseRespose<SiJiDetailsBean>> Post_DrivingLicense_GetModel(@Body RequestBody body);

    @POST("Post_InCar")
    Observable<BaseRespose<String>> Post_InCar(@Body RequestBody body);

    @POST("Post_IsHaveNew")
    Observable<BaseRespose<HaveNewNoticeBean>> Post_IsHaveNew(@Body RequestBody body);

    @POST("Post_IsOutCar")
    Observable<BaseRespose<IsOutCarBean>> Post_IsOutCar(@Body RequestBody body);

    @POST("Post_Menus")
    Observable<BaseRespose<List<AppModule>>> Post_Menus(@Body RequestBody body);

    @POST("Post_MyCompanyList")
    Observable<BaseRespose<List<MyCompanyBean>>> Post_MyCompanyList(@Body RequestBody body);

    /**
     * Parsed straight into OrderNodeToDoBean with no BaseRespose wrapper.
     */
    @POST("Post_OrderNodeToDo")
    Observable<OrderNodeToDoBean> Post_OrderNodeToDo(@Body RequestBody body);

    /**
     * OutCarBean is imported from a contract package rather than a bean package, and the whole
     * response maps onto it.
     */
    @POST("Post_OutCar")
    Observable<OutCarBean> Post_OutCar(@Body RequestBody body);

    /**
     * The bound and can-bind queries return the same List<YiBangDingCarListBean> type, so one
     * adapter can show either.
     */
    @POST("Post_QueryBinded_CarList")
    Observable<BaseRespose<List<YiBangDingCarListBean>>> Post_QueryBinded_CarList(@Body RequestBody body);

    @POST("Post_QueryCanBind_CarList")
    Observable<BaseRespose<List<YiBangDingCarListBean>>> Post_QueryCanBind_CarList(@Body RequestBody body);

    @POST("Post_QueryDetail")
    Observable<BaseRespose<ZuoYeDetails>> Post_QueryDetail(@Body RequestBody body);

    @POST("Post_RealCheckInfo")
    Observable<BaseRespose<RealCheckBean>> Post_RealCheckInfo(@Body RequestBody body);

    /**
     * PostDataRoleList and PostUserTypeList return the same List<JueSe_UserTypeBean>; only the
     * path tells them apart.
     */
    @POST("Post_RoleList")
    Observable<BaseRespose<List<JueSe_UserTypeBean>>> Post_RoleList(@Body RequestBody body);

    @POST("Post_SearchCompany_List")
    Observable<BaseRespose<List<SeacchTreeCompanyBean>>> Post_SearchCompany_List(@Body RequestBody body);

    @POST("Post_StateList")
    Observable<BaseRespose<OutCarRecordBean>> Post_StateList(@Body RequestBody body);

    /**
     * Returns List<TestBean>, whereas Test_List_Sign further down returns a String payload.
     */
    @POST("Post_TestSign")
    Observable<BaseRespose<List<TestBean>>> Post_TestSign(@Body RequestBody body);

    @POST("Post_UnBindCar")
    Observable<BaseRespose<String>> Post_UnBindCar(@Body RequestBody body);

    @POST("PostAddOrEditDriver")
    Observable<BaseRespose<String>> PostAddOrEditDriver(@Body RequestBody body);

    @POST("PostAppDownloadQrcode")
    Observable<BaseRespose<String>> PostAppDownloadQrcode(@Body RequestBody body);

    @POST("PostBD09ToAddress")
    Observable<BaseRespose<BD09ToAddressBean>> PostBD09ToAddress(@Body RequestBody body);

    @POST("PostBusinessCarAdd")
    Observable<BaseRespose<String>> PostBusinessCarAdd(@Body RequestBody body);

    @POST("PostBusinessCarDetailsModel")
    Observable<BaseRespose<MyCarDetailsBean>> PostBusinessCarDetailsModel(@Body RequestBody body);

    @POST("PostBusinessCarEntity")
    Observable<BaseRespose<NewMyCarEmptyBean>> PostBusinessCarEntity(@Body RequestBody body);

    @POST("PostBusinessCarMinePageList")
    Observable<BaseRespose<NewMyCarListBean>> PostBusinessCarMinePageList(@Body RequestBody body);

    @POST("PostBusinessCarUpdate")
    Observable<BaseRespose<String>> PostBusinessCarUpdate(@Body RequestBody body);

    @POST("PostBusinessCompanyTree")
    Observable<BaseRespose<List<BusinessCompany_Tree>>> PostBusinessCompanyTree(@Body RequestBody body);

    @POST("PostCancelOrder")
    Observable<BaseRespose<String>> PostCancelOrder(@Body RequestBody body);

    @POST("PostCarBindDriver")
    Observable<BaseRespose<String>> PostCarBindDriver(@Body RequestBody body);

    /**
     * The same List<SiJiGuanLiListBean> type comes back from PostCarUnBindDriver_ByCarId_List.
     */
    @POST("PostCarBindDriver_ByCarId_List")
    Observable<BaseRespose<List<SiJiGuanLiListBean>>> PostCarBindDriver_ByCarId_List(@Body RequestBody body);

    @POST("PostCarClassList")
    Observable<BaseRespose<List<ZhunJiaCheXingBean>>> PostCarClassList(@Body RequestBody body);

    /**
     * Returns one CarDiaoDuListBean rather than a list, so any paging data sits inside that bean.
     */
    @POST("PostCarDispatchList")
    Observable<BaseRespose<CarDiaoDuListBean>> PostCarDispatchList(@Body RequestBody body);

    @POST("PostCarEmpty")
    Observable<BaseRespose<CarDiaoDu_EmptyBean>> PostCarEmpty(@Body RequestBody body);

    /**
     * Parsed straight into AllWeiLanBean, without a BaseRespose wrapper.
     */
    @POST("PostCarFenceInNoticeList")
    Observable<AllWeiLanBean> PostCarFenceInNoticeList(@Body RequestBody body);

    @POST("PostCarFlowOrder_ClickStartCar")
    Observable<BaseRespose<Order_StartCar_Data>> PostCarFlowOrder_ClickStartCar(@Body RequestBody body);

    @POST("PostCarFlowOrderCost")
    Observable<BaseRespose<CarFlowOrderCostBean>> PostCarFlowOrderCost(@Body RequestBody body);

    @POST("PostCarFlowOrderEvaluateAdd")
    Observable<BaseRespose<String>> PostCarFlowOrderEvaluateAdd(@Body RequestBody body);

    @POST("PostCarFlowOrderEvaluateList")
    Observable<BaseRespose<List<EvaluateListBean>>> PostCarFlowOrderEvaluateList(@Body RequestBody body);

    @POST("PostCarFlowSurchargeList")
    Observable<BaseRespose<List<FuJiaFeiYongBean>>> PostCarFlowSurchargeList(@Body RequestBody body);

    @POST("PostCarIconList")
    Observable<BaseRespose<List<CarIconsBean>>> PostCarIconList(@Body RequestBody body);

    @POST("PostCarList")
    Observable<BaseRespose<List<CompanyItemBean>>> PostCarList(@Body RequestBody body);

    @POST("PostCarOneIcon")
    Observable<BaseRespose<CarIconsBean>> PostCarOneIcon(@Body RequestBody body);

    @POST("PostCarSetMaintain")
    Observable<BaseRespose<String>> PostCarSetMaintain(@Body RequestBody body);

    @POST("PostCarUnBindDriver")
    Observable<BaseRespose<String>> PostCarUnBindDriver(@Body RequestBody body);

    @POST("PostCarUnBindDriver_ByCarId_List")
    Observable<BaseRespose<List<SiJiGuanLiListBean>>> PostCarUnBindDriver_ByCarId_List(@Body RequestBody body);

    @POST("PostCheck")
    Observable<BaseRespose<OrderCheckBean>> PostCheck(@Body RequestBody body);

    /**
     * The checked variant returns YSHDetailsBean and the checking variant below returns
     * DSHDetailsBean. PostSubmitStaffCheck_V2 answers with DSHReturnBean.
     */
    @POST("PostCheckedStaffInfo_V2")
    Observable<BaseRespose<YSHDetailsBean>> PostCheckedStaffInfo_V2(@Body RequestBody body);

    @POST("PostCheckingStaffInfo_V2")
    Observable<BaseRespose<DSHDetailsBean>> PostCheckingStaffInfo_V2(@Body RequestBody body);

    @POST("PostCloseAccountState")
    Observable<BaseRespose<CloseAccountStateBean>> PostCloseAccountState(@Body RequestBody body);

    @POST("PostCompanyDetails")
    Observable<BaseRespose<CompanyDetailsBean>> PostCompanyDetails(@Body RequestBody body);

    @POST("PostCompanyListByNameAndPhone")
    Observable<BaseRespose<List<SearchCompanyBean>>> PostCompanyListByNameAndPhone(@Body RequestBody body);

    @POST("PostConsult")
    Observable<BaseRespose<IdCareBean>> PostConsult(@Body RequestBody body);

    @POST("PostDataRoleList")
    Observable<BaseRespose<List<JueSe_UserTypeBean>>> PostDataRoleList(@Body RequestBody body);

    @POST("PostDeleteBusinessDriving")
    Observable<BaseRespose<String>> PostDeleteBusinessDriving(@Body RequestBody body);

    @POST("PostDepartmentAdd")
    Observable<BaseRespose<String>> PostDepartmentAdd(@Body RequestBody body);

    @POST("PostDepartmentByCompanyId")
    Observable<BaseRespose<List<DepartmentByCompanyIdBean>>> PostDepartmentByCompanyId(@Body RequestBody body);

    @POST("PostDetailsBusinessDriving")
    Observable<BaseRespose<MyZhengJianDetailsBean>> PostDetailsBusinessDriving(@Body RequestBody body);

    @POST("PostDictTypeList")
    Observable<BaseRespose<List<DictTypeListBean>>> PostDictTypeList(@Body RequestBody body);

    @POST("PostIsGrey")
    Observable<BaseRespose<HuiBaiData>> PostIsGrey(@Body RequestBody body);

    @POST("PostJoinCompany")
    Observable<BaseRespose<PutBusinessBean>> PostJoinCompany(@Body RequestBody body);

    @POST("PostListByTransFlowOrder")
    Observable<BaseRespose<TransFlowOrderBean>> PostListByTransFlowOrder(@Body RequestBody body);

    @POST("postLoginImageVerification")
    Observable<BaseRespose<LoginImageVerificationBean>> postLoginImageVerification(@Body RequestBody body);

    @POST("postLoginImageVerificationIsCorrect")
    Observable<BaseRespose<String>> postLoginImageVerificationIsCorrect(@Body RequestBody body);

    @POST("postLogout")
    Observable<BaseRespose<Boolean>> postLogout(@Body RequestBody body);

    /**
     * MqttPeiZhiBean is the class Api.videoHost reads back from the saved "mqtt_data" string to
     * choose host 2's base URL.
     */
    @POST("PostMQTTConfig")
    Observable<BaseRespose<MqttPeiZhiBean>> PostMQTTConfig(@Body RequestBody body);

    /**
     * Parsed straight into XiaoXiTongZhiChildListBean. Its nested DataBean is the BaseRespose
     * payload of PostSysNoticeInfoModel.
     */
    @POST("PostNoticeInfoPageList")
    Observable<XiaoXiTongZhiChildListBean> PostNoticeInfoPageList(@Body RequestBody body);

    @POST("PostNoticeTypeNumber")
    Observable<BaseRespose<XiaoXiTongZhiBean>> PostNoticeTypeNumber(@Body RequestBody body);

    @POST("PostOrderDetail")
    Observable<BaseRespose<OrderDetailsBean>> PostOrderDetail(@Body RequestBody body);

    /**
     * Parsed straight into OrderManagemenBean, with no BaseRespose wrapper.
     */
    @POST("PostOrderList")
    Observable<OrderManagemenBean> PostOrderList(@Body RequestBody body);

    @POST("PostOrderRouteProjectAdd")
    Observable<BaseRespose<String>> PostOrderRouteProjectAdd(@Body RequestBody body);

    @POST("PostOrderRouteProjectList")
    Observable<BaseRespose<ReturnRouteBean>> PostOrderRouteProjectList(@Body RequestBody body);

    /**
     * Parsed straight into PassWordBean, with no BaseRespose wrapper.
     */
    @POST("PostPasswordRule")
    Observable<PassWordBean> PostPasswordRule(@Body RequestBody body);

    @POST("PostPhoneLocation")
    Observable<BaseRespose<String>> PostPhoneLocation(@Body RequestBody body);

    @POST("PostPoundDetail")
    Observable<BaseRespose<GoodsDetailsBean>> PostPoundDetail(@Body RequestBody body);

    @POST("PostPreconsult")
    Observable<BaseRespose<AlipayBean>> PostPreconsult(@Body RequestBody body);

    @POST("PostQueryCheckStaffList_V2")
    Observable<BaseRespose<List<InformationAuditBean>>> PostQueryCheckStaffList_V2(@Body RequestBody body);

    /**
     * The payload is a JSON array of strings, read as List<String>.
     */
    @POST("PostRejectContent")
    Observable<BaseRespose<List<String>>> PostRejectContent(@Body RequestBody body);

    /**
     * TokenAndVerification returns the same RequestTokenBean, while Update_Phone uses the separate
     * RequestTokenBean2.
     */
    @POST("PostRequestTokenId")
    Observable<BaseRespose<RequestTokenBean>> PostRequestTokenId(@Body RequestBody body);

    @POST("PostSaveBusinessDriving")
    Observable<BaseRespose<String>> PostSaveBusinessDriving(@Body RequestBody body);

    /**
     * Parsed straight into SiJiListBean, with no BaseRespose wrapper.
     */
    @POST("PostSearchDriverList")
    Observable<SiJiListBean> PostSearchDriverList(@Body RequestBody body);

    @POST("PostSearchPrivilege")
    Observable<BaseRespose<Boolean>> PostSearchPrivilege(@Body RequestBody body);

    @POST("PostSendSmsVerificationCode")
    Observable<BaseRespose<ExVerificationBean>> PostSendSmsVerificationCode(@Body RequestBody body);

    /**
     * The method shares its name with its payload class, PostServerBean.
     */
    @POST("PostServerBean")
    Observable<BaseRespose<PostServerBean>> PostServerBean(@Body RequestBody body);

    @POST("PostStaffCheckState")
    Observable<BaseRespose<StaffCheckStateBean>> PostStaffCheckState(@Body RequestBody body);

    @POST("PostStaffInfo_Submit_V2")
    Observable<BaseRespose<String>> PostStaffInfo_Submit_V2(@Body RequestBody body);

    @POST("PostSuBiaoAlarm_Detail")
    Observable<BaseRespose<AlarmListBean.AlarmListItemBean>> PostSuBiaoAlarm_Detail(@Body RequestBody body);

    @POST("PostSubmitLicense_V2")
    Observable<BaseRespose<String>> PostSubmitLicense_V2(@Body RequestBody body);

    @POST("PostSubmitStaffCheck_V2")
    Observable<BaseRespose<DSHReturnBean>> PostSubmitStaffCheck_V2(@Body RequestBody body);

    @POST("PostSwitchCompanyValid")
    Observable<BaseRespose<String>> PostSwitchCompanyValid(@Body RequestBody body);

    @POST("PostSysNoticeInfoModel")
    Observable<BaseRespose<XiaoXiTongZhiChildListBean.DataBean>> PostSysNoticeInfoModel(@Body RequestBody body);

    @POST("PostTransTimeManage")
    Observable<BaseRespose<CompanyItemBean>> PostTransTimeManage(@Body RequestBody body);

    @POST("PostUserTypeList")
    Observable<BaseRespose<List<JueSe_UserTypeBean>>> PostUserTypeList(@Body RequestBody body);

    @POST("PostValidPasswordStrong")
    Observable<CheckPwdBean> PostValidPasswordStrong(@Body RequestBody body);

    @POST("PostVehiclePowerTypeList")
    Observable<BaseRespose<List<DongLiLeiXingBean>>> PostVehiclePowerTypeList(@Body RequestBody body);

    /**
     * The payload class name begins with a lower-case letter, imgCodeBean, and has to be written
     * that way.
     */
    @POST("PostVerificationCodeReturnImgUrl")
    Observable<BaseRespose<imgCodeBean>> PostVerificationCodeReturnImgUrl(@Body RequestBody body);

    @POST("Register")
    Observable<BaseRespose<String>> Register(@Body RequestBody body);

    @POST("RefreshCar")
    Observable<BaseRespose<CompanyItemBean>> RefreshCar(@Body RequestBody body);

    @POST("ScanCode")
    Observable<BaseRespose<String>> ScanCode(@Body RequestBody body);

    @POST("ScanCodeConfirm")
    Observable<BaseRespose<String>> ScanCodeConfirm(@Body RequestBody body);

    @POST("SearchByTransFlowOrderId")
    Observable<BaseRespose<List<CompanyItemBean>>> SearchByTransFlowOrderId(@Body RequestBody body);

    @POST("searchVehicles")
    Observable<BaseRespose<List<CompanyItemBean>>> searchVehicles(@Body RequestBody body);

    /**
     * This and the other send calls down to sendWybj all return BaseRespose<Boolean> and differ
     * only in path.
     */
    @POST("sendAcc")
    Observable<BaseRespose<Boolean>> sendAcc(@Body RequestBody body);

    @POST("sendCsbj")
    Observable<BaseRespose<Boolean>> sendCsbj(@Body RequestBody body);

    @POST("sendDdbj")
    Observable<BaseRespose<Boolean>> sendDdbj(@Body RequestBody body);

    @POST("sendDdtx")
    Observable<BaseRespose<Boolean>> sendDdtx(@Body RequestBody body);

    @POST("sendPljs")
    Observable<BaseRespose<Boolean>> sendPljs(@Body RequestBody body);

    @POST("sendWybj")
    Observable<BaseRespose<Boolean>> sendWybj(@Body RequestBody body);

    /**
     * Returns one NewDaKaListBean, a different type from the DaKaListBean list of
     * getMonthDaKaList.
     */
    @POST("setDaKaSuccess")
    Observable<BaseRespose<NewDaKaListBean>> setDaKaSuccess(@Body RequestBody body);

    @POST("SetReaded")
    Observable<BaseRespose<String>> SetReaded(@Body RequestBody body);

    @POST("StaffMagState")
    Observable<BaseRespose<Message2Bean>> StaffMagState(@Body RequestBody body);

    @POST("Test_List_Sign")
    Observable<BaseRespose<String>> Test_List_Sign(@Body RequestBody body);

    @POST("TokenAndVerification")
    Observable<BaseRespose<RequestTokenBean>> TokenAndVerification(@Body RequestBody body);

    @POST("UnBindDriver")
    Observable<BaseRespose<String>> UnBindDriver(@Body RequestBody body);

    /**
     * The only call whose payload is RequestTokenBean2 rather than RequestTokenBean.
     */
    @POST("Update_Phone")
    Observable<BaseRespose<RequestTokenBean2>> Update_Phone(@Body RequestBody body);

    @POST("updateFence")
    Observable<BaseRespose<Boolean>> updateFence(@Body RequestBody body);

    @POST("updateGjState")
    Observable<BaseRespose<String>> updateGjState(@Body RequestBody body);

    @POST("updateMessageSet")
    Observable<BaseRespose<String>> updateMessageSet(@Body RequestBody body);

    /**
     * Like most calls here, the result is only a String payload. Whether the change succeeded has
     * to be read from BaseRespose itself.
     */
    @POST("updatePwd")
    Observable<BaseRespose<String>> updatePwd(@Body RequestBody body);
}
