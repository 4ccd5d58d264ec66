/*
 * Declares the instruction detail screen's roles. The model fetches one InstructDetailBean by
 * instruction id as an Observable, the view receives it through returnDetail, and the abstract
 * presenter exposes a single getDatail trigger that takes that id.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;

import rx.Observable;

public interface InstructDetailContract {
    interface View extends BaseView { //刷新界面

        void returnDetail(InstructDetailBean mode);
    }

    interface Model extends BaseModel { //数据交互类

        Observable<InstructDetailBean> getDetail(String instructId);
    }

    abstract class Presenter extends BasePresenter<View, Model> { //数据和界面交互类

        public abstract void getDatail(String instructId);
    }
}
