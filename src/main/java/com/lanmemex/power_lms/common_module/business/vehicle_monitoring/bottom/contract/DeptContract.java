/*
 * Defines the MVP contract for alarm types and the department tree. The Model returns RxJava
 * Observables of the alarm-type list and the company list. The Presenter exposes matching void
 * triggers, and the View receives each finished list through its build callback. A presenter
 * subclass is bound to this View and Model through BasePresenter's type parameters.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

public interface DeptContract {
    interface Model extends BaseModel {
        /**
         * DeptModel sends each of the four flags under a request key of the same name, such as
         * IsNormalAlarm.
         */
        Observable<List<AlarmTypeBean>> getAlarmTypeData(boolean isNormalAlarm, boolean isSafeAlarm, boolean isFenceAlarm, boolean isTemperatureAlarm);

        Observable<List<CompanyItemBean>> getDeptData();

    }

    interface View extends BaseView {

        void buildAlarmType(List<AlarmTypeBean> alarmTypeList);


        void buildDeptTree(List<CompanyItemBean> items);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getAlarmTypeData(boolean isNormalAlarm, boolean isSafeAlarm, boolean isFenceAlarm, boolean isTemperatureAlarm);
        public abstract void getDeptData();
    }
}
