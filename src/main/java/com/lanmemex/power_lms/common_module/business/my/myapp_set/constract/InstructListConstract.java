/*
 * Declares the roles for paging through a device's instruction records. The model emits a List of
 * InstructDetailBean, the same type the view's returnData takes. The presenter's getInstructList
 * mirrors the model's four parameters.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;

import rx.Observable;

import java.util.List;

public interface InstructListConstract {
    interface Model extends BaseModel {
        /**
         * The start and end times are Strings, so the caller sets their format. pageNum is an int
         * selecting one page per call.
         */
        Observable<List<InstructDetailBean>> getInstrustList(String deviceId, String startTime, String endTime, int pageNum);

    }

    interface View extends BaseView {
        void returnData(List<InstructDetailBean> listBeans);
    }

     public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getInstructList(String deviceId, String startTime, String endTime, int pageNum);

    }
}
