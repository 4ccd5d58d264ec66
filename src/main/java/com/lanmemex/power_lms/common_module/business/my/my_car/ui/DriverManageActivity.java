/*
 * Lists the drivers the presenter returns for one vehicle id, and lets the user remove an entry or
 * open the driver-selection screen. initView reads the vehicle id and a caller label from the
 * launching intent, and hides the parts of the layout this screen does not use. It then gates the
 * add and list sections on permission keys chosen by that label, and asks the presenter for the
 * list. Results arrive through the contract callbacks: the list callback refills the adapter,
 * while the unbind callback broadcasts a refresh event and requests the list again. A sticky
 * EventBus subscription lets other screens trigger the same reload, and most other contract
 * callbacks are left empty.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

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
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.SelectDriverAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DriverManageActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.lin_driver_details)
    LinearLayout lin_driver_details;
    @Bind(R.id.tv_wtgyy)
    TextView tv_wtgyy;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.rel_all_top)
    RelativeLayout rel_all_top;
    @Bind(R.id.lin_all_jbxx)
    LinearLayout lin_all_jbxx;
    @Bind(R.id.lin_adddriver_bg)
    LinearLayout lin_adddriver_bg;
    @Bind(R.id.tv_sjxx)
    TextView tv_sjxx;
    /**
     * Created in initView with an empty list; its rows are replaced each time the presenter
     * returns the list.
     */
    SelectDriverAdapter mdriverAdapter;
    //车辆id
    private String mCarId = "";
    /**
     * Caller label from the intent. "工作台" selects the first pair of permission keys in initView
     * and any other value selects the second pair; the label is also handed to the adapter.
     */
    private String type = "";

    /**
     * Both extras are read back in initView under the same keys "CarId" and "type", so the keys
     * here and there must match.
     */
    public static void goToPage(Activity context, String carId, String type) {
        Intent intent = new Intent(context, DriverManageActivity.class);
        intent.putExtra("CarId", carId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Receives the number the adapter passes through sendTel and hands it to PermissionUtil
     * together with this activity.
     */
    private void requestPermission(String tel) {
        PermissionUtil.getTelPermission(this,tel);

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_car_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Closes any progress dialog opened before a presenter request, so a failed call does not
     * leave it showing, then shows the message with an error icon.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> powerTypeList) {

    }

    @Override
    public void returnBusinessCarUpdateView(String JoinMsgString) {

    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean carDetailsBean) {

    }

    @Override
    public void returnBusinessCarAddView(String JoinMsgString) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean carEntityBean) {

    }

    @Override
    public void returnCarBindDriverView(String msg) {

    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> carIcons) {

    }

    @Override
    public void initView() {
        // 避免重复注册事件总线
        if ((!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("司机管理");
        // The layout new_activity_car_details also holds sections unrelated to drivers; these
        // calls hide them and show only the driver list and the add-driver row.
        rel_all_top.setVisibility(View.GONE);
        tv_wtgyy.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
        lin_all_jbxx.setVisibility(View.GONE);
        lin_driver_details.setVisibility(View.VISIBLE);
        lin_adddriver_bg.setVisibility(View.VISIBLE);
        tv_sjxx.setCompoundDrawables(null, null, null, null);

        // If the extra was not set, mCarId becomes null here despite its "" initializer;
        // onMessageEvent checks for both cases.
        mCarId = getIntent().getStringExtra("CarId");
        type = getIntent().getStringExtra("type");
        // Each branch passes a permission key and the view it governs to
        // PurviewUtil.moduleIsExist, one key for the add row and one for the driver list.
        if (type.equals("工作台")) {
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-新增", lin_adddriver_bg);
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-查看", lin_driver_details);
        } else {
            PurviewUtil.moduleIsExist("我的车辆-司机管理-新增", lin_adddriver_bg);
            PurviewUtil.moduleIsExist("我的车辆-司机管理-查看", lin_driver_details);
        }
        // The dialog opened here is closed by returnCarBindDriver_ByCarId_ListView or
        // showErrorTip.
        startProgressDialog();
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        mdriverAdapter = new SelectDriverAdapter(type, this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<SiJiGuanLiListBean>(), "删除", new SelectDriverAdapter.SelectCarListenter() {
            @Override
            public void addCar(String status, String carId) {
                startProgressDialog();
                // The id the adapter passes goes second, after this screen's mCarId; the dialog
                // opened just before is closed by returnCarUnBindDriverView or showErrorTip.
                mPresenter.getCarUnBindDriverPresenter(mCarId, carId);
            }

            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }
        });
        mdriverAdapter.setSelectMode(true);
        mdriverAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mdriverAdapter);
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in initView; without it EventBus would keep a reference to
        // the finished activity and keep delivering events to it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With main-thread delivery, the handler may touch views and the presenter directly. A SetBean
     * posted earlier as sticky is delivered again as soon as initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBean) {
        // Only the value "刷新啦" triggers a reload; any other value is ignored.
        if (setBean.getNumber().equals("刷新啦")) {
            // Skips the reload when no vehicle id is known, for example when the intent carried no
            // "CarId" extra.
            if (mCarId == null || mCarId.equals("")) {
                return;
            }
            // Unlike initView and the unbind path, this reload opens no progress dialog.
            mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);

        }
    }

    @OnClick({R.id.title_bar_back, R.id.lin_add_driver})
    public void onViewClicked(View view) {
        // These are the two ids wired to this method: back finishes the screen, and add-driver
        // opens SelectDriverActivity with the vehicle id.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_add_driver:
                SelectDriverActivity.goToPage(this, mCarId);
                break;
        }
    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> carEntity) {
        stopProgressDialog();
        // Passes the whole list to replaceAll instead of appending, so each response stands for
        // the full current set.
        mdriverAdapter.replaceAll(carEntity);
    }

    @Override
    public void returnCarUnBindDriverView(String msg) {
        // Runs after a successful unbind: close the dialog, confirm, broadcast the refresh event,
        // then reload this screen's list.
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // Posted with post rather than postSticky, so only subscribers registered at this moment
        // receive it, and this activity is one of them.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> carEntity) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean) {

    }

}
