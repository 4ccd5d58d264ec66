/*
 * Declares the three roles of the notice feature: a Presenter calls a Model method, the Model
 * returns an rx Observable of a response bean, and a successful result goes to the matching View
 * callback. Presenter is tied to one View and one Model through the generic parameters of
 * BasePresenter.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;

import rx.Observable;

public interface xiaoXiTongZhiContract {

    interface Model extends BaseModel {
        Observable<XiaoXiTongZhiChildListBean> PostNoticeInfoPageListModel(String businessType, int PageIndex);
        Observable<XiaoXiTongZhiBean> PostNoticeTypeNumberModel(JsonArray typeList);
        Observable<StaffCheckStateBean> PostStaffCheckStateModel(String StaffId);
        Observable<XiaoXiTongZhiChildListBean.DataBean> PostSysNoticeInfoModel(String Sys_Notice_InfoId);
    }

    interface View extends BaseView {
        void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean);
        void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean);
        /**
         * Besides the response, the view gets back the staff id and notice id the presenter was
         * called with, so it can act on the item that started the request.
         */
        void returnStaffCheckStateView(StaffCheckStateBean bean, String StaffId, String Sys_Notice_InfoId);
        void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean );
    }

    //方法
    abstract class Presenter extends BasePresenter<xiaoXiTongZhiContract.View, xiaoXiTongZhiContract.Model> {
        public abstract void getNoticeInfoPageListPresenter(String businessType, int PageIndex );
        public abstract void getNoticeTypeNumberPresenter(JsonArray typeList );
        public abstract void getStaffCheckStatePresenter(String StaffId, String Sys_Notice_InfoId);
        public abstract void getSysNoticeInfoModelPresenter(String Sys_Notice_InfoId);
    }

}
