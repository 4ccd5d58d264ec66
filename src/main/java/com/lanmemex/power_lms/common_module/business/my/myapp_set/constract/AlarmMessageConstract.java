/*
 * Declares the roles for loading the alarm list. The model emits an AlarmListBean, which the view
 * receives through returnData. The presenter, declared as Persenter, mirrors the model call's
 * three parameters.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import rx.Observable;

public interface AlarmMessageConstract {

    interface Model extends BaseModel {
        /**
         * companyId and userId are ints while carList is one String, so every car in the request
         * must be packed into that single value.
         */
        Observable<AlarmListBean> getAlarmList(int companyId, String carList, int userId);
    }

    interface View extends BaseView {
        void returnData(AlarmListBean alarmListBean);
    }

     abstract static class Persenter extends BasePresenter<View,Model>{
        public abstract void getAlarmList(int companyId, String carList, int userId);
    }


}
