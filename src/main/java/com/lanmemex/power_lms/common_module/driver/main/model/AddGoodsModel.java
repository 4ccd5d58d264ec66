/*
 * Builds the request bodies for the loading and unloading step and sends them through the shared
 * API client. Each method fills a new StringBodyParamBuilder with named fields and builds it into
 * the body of one Api.getDefault(1) endpoint. It then composes an RxHelper transformer onto the
 * response and returns the resulting Observable to the caller. No state is kept between calls, so
 * the two methods can be called in any order.
 */
package com.lanmemex.power_lms.common_module.driver.main.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.AddGoodsContract;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

/**
 @Description:  司机端 主页模块
 */
public class AddGoodsModel implements AddGoodsContract.Model {

    /** 装卸货执行环节 > 加载界面信息
     * *
     * @param orderId 订单id
     * @param carId 车ID
     * @param companyId 公司id
     */
    @Override
    public Observable<LoadBeForeBean>  getLoadBeforeModel(String orderId, String carId, String companyId){

        // The keys are the server's field names and are sent with the exact casing written here.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("OrderId", orderId);
        paramBuilder.add("CarId", carId);
        paramBuilder.add("CompanyId", companyId);

        return Api.getDefault(1)
                .LoadBefore(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**装卸货回传/装卸货确认
    * *
     * @param  carId 车ID
     * @param  outCarId 出车记录ID
     * @param  plateNumber  车牌号
     * @param  orderId 订单ID
     * @param  orderState 生成操作
     * @param  uploadPound 回传的磅单信息
     * @param  isConfirm 是否确认
     */
    @Override
    public Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String carId,String outCarId,String plateNumber ,String orderId, int orderState , JsonObject uploadPound,boolean isConfirm){

        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("CarId", carId);
        paramBuilder.add("OutCarId", outCarId);
        paramBuilder.add("PlateNumber", plateNumber);
        paramBuilder.add("OrderId", orderId);
        // orderState is an int and isConfirm is a boolean; both go through the same add call as
        // the strings.
        paramBuilder.add("OrderState", orderState);
        paramBuilder.add("UploadPound", uploadPound);
        paramBuilder.add("IsConfirm", isConfirm);
        // In this variant FenceId, PhoneLng and PhoneLat are always sent as empty strings, unlike
        // DriverMainModel's version, which takes a fenceId argument.
        paramBuilder.add("FenceId","");
        paramBuilder.add("PhoneLng","");
        paramBuilder.add("PhoneLat","");

        // This endpoint's response goes through handleResultList, while the load-info request
        // above uses handleResult.
        return Api.getDefault(1)
                .Post_OrderNodeToDo(paramBuilder.build())
                .compose(RxHelper.handleResultList());
    }
}
