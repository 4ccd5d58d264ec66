/*
 * Shows the cars bound to one staff member and lets the user unbind them. goToPage passes the
 * staff id as an intent extra. initView reads that extra, starts the bound-car query through the
 * presenter and sets up an adapter whose delete callback asks the presenter to unbind a car. The
 * presenter answers through the return* callbacks: returnQueryBinded_CarView fills the list, and
 * returnUnBindCarView posts a refresh SetBean and queries again. A sticky SetBean subscriber also
 * reloads the list when another screen posts the refresh marker. Of the contract callbacks, only
 * these two and showErrorTip act; the rest are empty.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarManageActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.rel_all_top)
    LinearLayout rel_all_top;
    @Bind(R.id.lin_all_sjrz)
    LinearLayout lin_all_sjrz;
    @Bind(R.id.lin_car_details)
    LinearLayout lin_car_details;
    @Bind(R.id.lin_addcar_bg)
    LinearLayout lin_addcar_bg;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.lin_sjrz)
    LinearLayout lin_sjrz;

    @Bind(R.id.irc1)
    IRecyclerView ircl;
    /**
     * The adapter holds the displayed cars. Each query result replaces its whole list.
     */
    SelectCarAdapter mCarXInXiAdapter;
    /**
     * Read from the "StaffId" extra; it is null if the activity is started without that extra.
     */
    private String StaffId;

    public static void goToPage(Activity mActivity,String staffid) {
        Intent mIntent = new Intent(mActivity, CarManageActivity.class);
        // The key "StaffId" must match the one initView reads with getStringExtra.
        mIntent.putExtra("StaffId",staffid);
        mActivity.startActivity(mIntent);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its results come back through the
        // contract callbacks below.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_jsz_details;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it isn't already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("车辆管理");
        // The layout also holds sections this screen doesn't use; these calls hide them and show
        // only the car details and add-car areas.
        rel_all_top.setVisibility(View.GONE);
        lin_all_sjrz.setVisibility(View.GONE);
        lin_car_details.setVisibility(View.VISIBLE);
        lin_addcar_bg.setVisibility(View.VISIBLE);
        bottom.setVisibility(View.GONE);
        lin_sjrz.setVisibility(View.GONE);

        // Each view is passed with a permission key. Running this after the visibility calls means
        // its effect on those views comes last.
        PurviewUtil.moduleIsExist("我的司机-车辆管理-查看",lin_car_details);
        PurviewUtil.moduleIsExist("我的司机-车辆管理-新增",lin_addcar_bg);

        StaffId=getIntent().getStringExtra("StaffId");

        // The dialog is closed again in returnQueryBinded_CarView.
        startProgressDialog();
        mPresenter.get_QueryBinded_CarPresenter("", StaffId);

//=========================================================司机=====进入 车辆--管理======================================================================
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list and the "删除" label. Its callback receives the
        // staff id and core id of the tapped car and starts an unbind request.
        mCarXInXiAdapter = new SelectCarAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<YiBangDingCarListBean>(), "删除", new SelectCarAdapter.SelectCarListenter() {
            @Override
            public void addCar(String StaffId,String CoreId) {
                startProgressDialog();
                mPresenter.getUnBindCarPresenter(StaffId,CoreId);
            }
        });
        mCarXInXiAdapter.setSelectMode(true);
        mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mCarXInXiAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching the finished activity.
        EventBus.getDefault().unregister(this);
    }
    //EventBus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean mBean) {
        // Only the marker text "刷新啦" triggers a reload, and an empty staff id skips it.
        if (mBean.getNumber().equals("刷新啦") && !StaffId.equals("")) {
            mPresenter.get_QueryBinded_CarPresenter("", StaffId);
        }
    }
    @OnClick({R.id.title_bar_back, R.id.lin_add_car})
    public void onViewClicked(View view) {
        // The cases cover the same two ids as the @OnClick annotation and the view binder.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_add_car:
                // Opens the car selection screen for the same staff id.
                SelectCarActivity.goToPage(this, StaffId);
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean bean) {

    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean bean) {

    }

    @Override
    public void returAddOrEditDriverView(String returnMessage) {

    }

    @Override
    public void returnUnBindDriverView(String returnMessage) {
    }


    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> list) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> list) {
        // replaceAll swaps the adapter contents for the result list.
        stopProgressDialog();
        mCarXInXiAdapter.replaceAll(list);
    }

    @Override
    public void returnUnBindCarView(String returnMessage) {
        // Order: close the dialog, report success, notify other screens, then reload this list.
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // This activity is registered, so the post also reaches its own onMessageEvent, which
        // sends the same query when StaffId is non-empty.
        EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("", StaffId);
    }

    @Override
    public void returnBindCarListView(String returnMessage) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> list) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean mBean) {

    }
}
