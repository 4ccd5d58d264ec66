/*
 * Workbench tab: builds three grids of feature tiles from the modules the current user holds, and
 * turns tile taps into privilege checks that open the matching screen. showIcon rebuilds the tiles
 * and adapters whenever the tab is shown or resumed with a usable company id, then asks the
 * presenter for pending-item counts, which returnCarFlowOrderNeedToDo writes into the tiles. Tile
 * taps go through getIsHasPrivilege to the presenter, and its reply in returnIsHasPrivilege picks
 * the activity to start. A title-bar back arrow switches between the main panel and the dispatch
 * and alarm sub-panels, and the visible panel is read back from the arrow's visibility and the
 * title text when tiles are rebuilt. A sticky EventBus event toggles the new-message badge.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.CarDiaoDuListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage.My_CarActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch.SiJiDiaoDuActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.InformationAuditActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderManagemenActivity;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view; most contract callbacks are empty because this screen only uses
 * the privilege, pending-count, scan and error replies.
 */
public class WorkBeanchFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {

    @Bind(R.id.lin_ycgl)
    LinearLayout lin_ycgl;
    /**
     * Top grid, filled from mlist with three columns.
     */
    @Bind(R.id.rel)
    RecyclerView rel;
    /**
     * Rebuilt on every showIcon call; returnCarFlowOrderNeedToDo walks this list, so it must have
     * run before counts arrive.
     */
    List<WorkBeanchBean> mlist;
    WorkBeanchAdapter workBeanchAdapter;

    @Bind(R.id.rel_sp)
    RecyclerView rel_sp;
    /**
     * Second grid's tiles, shown in rel_sp; also updated with pending counts.
     */
    List<WorkBeanchBean> mlist_sp;
    WorkBeanchAdapter workBeanchAdapter_sp;
    @Bind(R.id.rel_gj)
    RecyclerView rel_gj;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.fra_no_data)
    FrameLayout fra_no_data;


    @Bind(R.id.rel_yc)
    RecyclerView rel_yc;
    /**
     * Third grid's tiles, shown in rel_yc; also updated with pending counts.
     */
    List<WorkBeanchBean> mlist_yc;
    WorkBeanchAdapter workBeanchAdapter_yc;
    /**
     * Main panel holding the three grids; hidden whenever a sub-panel is open.
     */
    @Bind(R.id.lin_work_beanch) LinearLayout linwWorkBeanch;
    /**
     * Dispatch sub-panel, opened by the lin_one_3 tile and closed by the back arrow.
     */
    @Bind(R.id.lin_ddgl) LinearLayout linDdgl;
    /**
     * Alarm sub-panel, whose grid rel_gj is built when the alarm tile is tapped.
     */
    @Bind(R.id.lin_gjgl) LinearLayout linGjgl;
    /**
     * Visible exactly while a sub-panel is open; showIcon reads this to decide which panel to
     * restore.
     */
    @Bind(R.id.title_bar_back) ImageView titleBarBack;
    @Bind(R.id.fra_title)
    FrameLayout fra_title;

    @Bind(R.id.lin_kacheriji)
    LinearLayout lin_kacheriji;

    @Bind(R.id.lin_jiujiang)
    LinearLayout lin_jiujiang;

    /**
     * Bound for the layout; not read or written elsewhere in this class.
     */
    @Bind(R.id.num2)
    TextView num2;
    /**
     * Badge shown while the latest HaveNewNoticeBean says there is something new.
     */
    @Bind(R.id.img_new_data) ImageView img_new_data;

    /**
     * Plain factory with no arguments bundle; the fragment takes all its state from UserManager
     * and the presenter.
     */
    public static WorkBeanchFragment getInstance() {
        WorkBeanchFragment fragment = new WorkBeanchFragment();
        return fragment;
    }

    public void getIsHasPrivilege(String FuncCode, String MenuName) {
        // With an empty staff id the presenter is never called and only a toast appears; otherwise
        // the FuncCode and MenuName pair is sent and the answer comes back through
        // returnIsHasPrivilege.
        if (UserManager.getTenComBean().getStaffId().equals("")) {
            ToastUtil.showToast("暂无权限");
        } else {
            mPresenter.IsHasPrivilegePresenter(FuncCode, MenuName);
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; every mPresenter call below depends on this
        // having run first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_work_beanch;
    }

    /**
     * Always answers true, so callers checking it always treat this tab as able to handle back.
     */
    public boolean isBack() {
        return true;
    }

    /**
     * Left empty because tiles and counts are loaded by showIcon from onHiddenChanged and onResume
     * rather than on first load.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception, if the view is created again without an unregister in between.
        if (!EventBus.getDefault().isRegistered(this))// 注册订阅者 重要
        {
            EventBus.getDefault().register(this);
        }
        // Top padding equal to the status bar height keeps the title bar from being drawn under
        // the status bar.
        fra_title.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);

        lin_jiujiang.setVisibility(View.VISIBLE);

    }

    /**
     * True only after the tab has been shown through onHiddenChanged(false); it gates tile loading
     * in onResume and error toasts, so the first onResume before any show falls into the no-data
     * state.
     */
    public boolean nowIsShow = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);// 注销订阅者
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab rebuilds the tiles when the company id is usable; otherwise all panels
        // are hidden and the no-data frame is shown.
        if (!hidden) {
            nowIsShow = true;
            // A company id counts as usable unless it equals either of the two values excluded
            // here; the same test is repeated in onResume.
            if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                // mPresenter may not exist yet if the tab is shown before the presenter is
                // created, so tiles are then skipped.
                if (mPresenter != null) {
                    showIcon();
                }
            } else {
                linwWorkBeanch.setVisibility(View.GONE);
                linDdgl.setVisibility(View.GONE);
                linGjgl.setVisibility(View.GONE);
                fra_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            nowIsShow = false;
        }
    }

    //设置新消息可以查看标志
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HaveNewNoticeBean haveNewNoticeBean) {

        // Sticky delivery hands over the last posted event as soon as this fragment registers, so
        // the badge matches the current state even if the event was posted before the tab existed;
        // MAIN mode keeps the visibility change on the UI thread.
        if (haveNewNoticeBean.isIsHaveNew()) {
            img_new_data.setVisibility(View.VISIBLE);
        } else {
            img_new_data.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onHiddenChanged, this also requires nowIsShow, so resuming while the tab is
        // hidden or not yet shown hides every panel and shows the no-data frame.
        if (nowIsShow && !UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            if (mPresenter != null) {
                showIcon();
            }
        } else {
            linwWorkBeanch.setVisibility(View.GONE);
            linDdgl.setVisibility(View.GONE);
            linGjgl.setVisibility(View.GONE);
            fra_no_data.setVisibility(View.VISIBLE);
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
        // Errors are toasted only while this tab is the visible one, which avoids popping messages
        // for a hidden tab.
        if (nowIsShow) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void getImgUrl(String img_url) {

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> bean) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String msg) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String msg) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> list) {

    }


    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void returnScanCodeView(String msg, String codeID) {
        // The presenter's reply to ScanCodePresenter; its codeID is passed straight to the
        // scan-login screen.
        ScanLoginActivity.goToPage(getActivity(), codeID);
    }

    /**
     * The main screen hands the result of the header's scan (request 1001) to the current tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled; the scanned text in
        // CaptureActivity.KEY_DATA goes to the presenter, whose reply arrives in
        // returnScanCodeView.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mPresenter.ScanCodePresenter(data.getStringExtra(CaptureActivity.KEY_DATA));
        }
    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnbusinessComPanyAdd(String msg) {

    }

    @Override
    public void returnBusinessStaffAdd(String msg) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> bean) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> bean) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void returnPostConsult(IdCareBean bean) {

    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> bean) {
        // A null or empty list changes nothing and the adapters are not refreshed, so tiles keep
        // their earlier numbers.
        if (bean != null && bean.size() > 0) {
            // Each tile takes the count of the first item with an equal order module and stops
            // searching; for example a tile whose getOrderModule gives X and an item with module X
            // and countItems 5 ends with num 5, and a tile with no match keeps its previous num.
            for (WorkBeanchBean workBeanchBean : mlist) {
                for (DaiBanListBean daiBanListBean : bean) {
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }

            for (WorkBeanchBean workBeanchBean : mlist_sp) {
                for (DaiBanListBean daiBanListBean : bean) {
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }

            for (WorkBeanchBean workBeanchBean : mlist_yc) {
                for (DaiBanListBean daiBanListBean : bean) {
                    if (workBeanchBean.getOrderModule() == daiBanListBean.getOrderModule()) {
                        workBeanchBean.setNum(daiBanListBean.getCountItems());
                        break;
                    }
                }
            }
            // The lists are changed in place, so each adapter is told to redraw every tile to show
            // the new counts.
            workBeanchAdapter.notifyDataSetChanged();
            workBeanchAdapter_sp.notifyDataSetChanged();
            workBeanchAdapter_yc.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String MenuName) {
        // With the privilege granted, MenuName alone selects the screen; a label matching no case
        // does nothing, and a refusal only shows a toast.
        if (bean.isIsHasPrivilege()) {
            switch (MenuName) {
                case "车辆管理":
                    My_CarActivity.goToPage(getActivity());
                    break;
                case "司机管理":
                    MyDriverActivity.goToPage(getActivity());
                    break;
                case "2000":
                    // The three MyOrderActivity cases differ only in the first argument passed to
                    // goToPage.
                    MyOrderActivity.goToPage(getActivity(), 0, 0, "", "");
                    break;
                case "3000":
                    MyOrderActivity.goToPage(getActivity(), 1, 0, "", "");
                    break;
                case "4000":
                    MyOrderActivity.goToPage(getActivity(), 2, 0, "", "");
                    break;
                case "6000":
                    InformationAuditActivity.goToPage(getActivity(), 0);
                    break;
                case "7000":
                    CarDiaoDuListActivity.goToPage(getActivity(), 0);
                    break;
                case "8000":
                    SiJi_DaKa_StateActivity.goToPage(getActivity(), 0);
                    break;
                case "9000":
                    SiJiDiaoDuActivity.goToPage(getActivity());
                    break;
                case "12000":
                    OrderManagemenActivity.goToPage(getActivity(), "审核");
                    break;
            }
        } else {
            ToastUtil.showToast("暂无此权限。");
        }
    }

    @OnClick({R.id.img_xx, R.id.img_scan_login, R.id.title_bar_back, R.id.tv_kzzx, R.id.tv_ddzx, R.id.lin_one_1, R.id.lin_one_2, R.id.lin_one_3})
    public void onViewClicked(View view) {
        // One handler for all eight bound click targets; the header icons are delegated to the
        // hosting activity, so this fragment must be attached to a BusinessMainActivity or the
        // cast fails.
        switch (view.getId()) {
            case R.id.lin_one_1:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.lin_one_2:
                getIsHasPrivilege("2000", "");
                break;
            case R.id.lin_one_3:
                // Opens the dispatch sub-panel in place of the main one and sets the title that
                // showIcon later checks to restore it.
                linDdgl.setVisibility(View.VISIBLE);
                titleBarBack.setVisibility(View.VISIBLE);
                linwWorkBeanch.setVisibility(View.GONE);
                title.setText("调度管理");
                break;
            case R.id.img_xx:
                ((BusinessMainActivity) getActivity()).otherBtnClick(R.id.img_xx);
                break;
            case R.id.img_scan_login:
                ((BusinessMainActivity) getActivity()).otherBtnClick(R.id.img_scan_login);
                break;
            case R.id.tv_kzzx:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.tv_ddzx:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.title_bar_back:
                // Closes whichever sub-panel is open and returns to the main panel, resetting the
                // title so showIcon no longer restores a sub-panel.
                if (linDdgl.getVisibility() == View.VISIBLE) {
                    linDdgl.setVisibility(View.GONE);
                }
                if (linGjgl.getVisibility() == View.VISIBLE) {
                    linGjgl.setVisibility(View.GONE);
                }
                titleBarBack.setVisibility(View.GONE);
                linwWorkBeanch.setVisibility(View.VISIBLE);
                lin_jiujiang.setVisibility(View.VISIBLE);
                title.setText("工作台");
                break;
        }

    }

    /**
     * view设置数量
     */

    public void setCount(int count, TextView textView) {
        // A zero count hides the badge; any other value, negative included, is shown. Above 10 the
        // badge becomes a wrapping pill with a 30dp left margin and 3dp side padding; for example
        // 12 gives the pill, 10 or 7 keep the circle. The layout params must be FrameLayout params
        // or the cast throws.
        if (count != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(count));
            if (count > 10) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 30);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.red_bg_6);
                textView.setPadding(DeviceUtils.dip2px(getContext(), 3), DeviceUtils.dip2px(getContext(), 0), DeviceUtils.dip2px(getContext(), 3), DeviceUtils.dip2px(getContext(), 0));
            } else {
                textView.setBackgroundResource(R.drawable.circle_red);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void showIcon() {
        // Fresh lists on every call, so tiles always reflect the current module set and counts
        // start over until the pending-count reply arrives.
        mlist = new ArrayList<>();
        mlist_sp = new ArrayList<>();
        mlist_yc = new ArrayList<>();

        // Each tile is added only if PurviewUtil reports its module, and tiles appear in the order
        // of these checks.
        if (PurviewUtil.moduleIsExist("司机打卡")) {
            mlist.add(new WorkBeanchBean(R.mipmap.gzt_sjdk, "司机打卡"));
        }

        if (PurviewUtil.moduleIsExist("告警管理")) {
            mlist.add(new WorkBeanchBean(R.mipmap.new_gj, "告警管理"));
        }
        if (PurviewUtil.moduleIsExist("人员管理")) {
            mlist_sp.add(new WorkBeanchBean(R.mipmap.icon_work_five, "人员管理", 0, 6000));
        }
        if (PurviewUtil.moduleIsExist("订单管理")) {
            mlist_sp.add(new WorkBeanchBean(R.mipmap.order_sp, "订单管理", 0, 2000));
        }
        if (PurviewUtil.moduleIsExist("运单管理")) {
            mlist_sp.add(new WorkBeanchBean(R.mipmap.icon_work_one, "运单管理"));
        }
        if (PurviewUtil.moduleIsExist("车辆管理")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.icon_work_four, "车辆管理"));
        }
        if (PurviewUtil.moduleIsExist("司机管理")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.icon_work_six, "司机管理"));
        }
        if (PurviewUtil.moduleIsExist("派车管理")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.icon_work_two, "派车管理", 0, 3000));
        }
        if (PurviewUtil.moduleIsExist("车辆调度")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_cldd, "车辆调度"));
        }
        if (PurviewUtil.moduleIsExist("司机调度")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.gzt_sjdd, "司机调度"));
        }
        if (PurviewUtil.moduleIsExist("接单管理")) {
            mlist_yc.add(new WorkBeanchBean(R.mipmap.icon_work_three, "接单管理", 0, 4000));
        }
        workBeanchAdapter = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist, "工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String title, int count) {
                // Tiles are matched by their displayed title, so a title here must equal the one
                // given to the tile above.
                switch (title) {
                    case "司机打卡":
                        getIsHasPrivilege("8000", "");
                        break;
                    case "告警管理":
                        // The alarm tile does not go through a privilege check; it opens the alarm
                        // sub-panel in place and builds its grid fresh on each tap.
                        linGjgl.setVisibility(View.VISIBLE);
                        titleBarBack.setVisibility(View.VISIBLE);
                        linwWorkBeanch.setVisibility(View.GONE);
                        WorkBeanchFragment.this.title.setText("告警管理");
                        List<WorkBeanchBean> list = new ArrayList<>();
                        // Alarm sub-tiles are filtered by their own module names, so the sub-panel
                        // can be empty even when the alarm tile is shown.
                        if (PurviewUtil.moduleIsExist("告警管理-主动安全")) {
                            list.add(new WorkBeanchBean(R.mipmap.gzt_sjdk, "主动安全"));
                        }
                        if (PurviewUtil.moduleIsExist("告警管理-围栏告警")) {
                            list.add(new WorkBeanchBean(R.mipmap.icon_work_five, "围栏告警"));
                        }
                        if (PurviewUtil.moduleIsExist("告警管理-常规告警")) {
                            list.add(new WorkBeanchBean(R.mipmap.new_gj, "常规告警"));
                        }
                        if (PurviewUtil.moduleIsExist("告警管理-温度告警")) {
                            list.add(new WorkBeanchBean(R.mipmap.icon_work_one, "温度告警"));
                        }
                        WorkBeanchAdapter adapter = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, list, "告警管理", new WorkBeanchAdapter.DelListener() {
                            @Override
                            public void del(String title, int count) {
                                // Each alarm sub-tile opens the alarm list with its own title as
                                // the first argument.
                                NewAlarmListActivity.goToPage(getActivity(), title, "", "");
                            }
                        });
                        adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
                        rel_gj.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rel_gj.setAdapter(adapter);
                        break;
                }
            }
        });
        workBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        rel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel.setAdapter(workBeanchAdapter);

        workBeanchAdapter_sp = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_sp, "工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String title, int count) {
                switch (title) {
                    case "订单管理":
                        // Tiles that carry a fourth constructor value send that same value here as
                        // the FuncCode.
                        getIsHasPrivilege("2000", "");
                        break;
                    case "运单管理":
                        getIsHasPrivilege("12000", "");
                        break;
                    case "人员管理":
                        getIsHasPrivilege("6000", "");
                        break;
                }
            }
        });
        workBeanchAdapter_sp.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        rel_sp.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel_sp.setAdapter(workBeanchAdapter_sp);


        workBeanchAdapter_yc = new WorkBeanchAdapter(getContext(), R.layout.fragment_work_beanch_item, mlist_yc, "工作台", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String title, int count) {
                switch (title) {
                    case "车辆调度":
                        getIsHasPrivilege("7000", "");
                        break;
                    case "司机调度":
                        getIsHasPrivilege("9000", "");
                        break;
                    case "接单管理":
                        getIsHasPrivilege("4000", "");
                        break;
                    case "派车管理":
                        getIsHasPrivilege("3000", "");
                        break;
                    case "车辆管理":
                        // The vehicle and driver tiles call the presenter directly with an empty
                        // FuncCode and their menu name, skipping the staff-id test in
                        // getIsHasPrivilege.
                        mPresenter.IsHasPrivilegePresenter("", "车辆管理");
                        break;
                    case "司机管理":
                        mPresenter.IsHasPrivilegePresenter("", "司机管理");
                        break;
                }
            }
        });
        workBeanchAdapter_yc.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        rel_yc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rel_yc.setAdapter(workBeanchAdapter_yc);


        // Asked for only after all three adapters exist, because returnCarFlowOrderNeedToDo
        // updates and refreshes all of them.
        mPresenter.CarFlowOrderNeedToDoPresenter();

        // As showIcon runs on every show and resume, this keeps an open sub-panel open; which one
        // is decided by comparing the title text to the texts set when it was opened.
        if (titleBarBack.getVisibility() == View.VISIBLE) {
            linwWorkBeanch.setVisibility(View.GONE);
            if (title.getText().toString().trim().equals("调度管理")) {
                linDdgl.setVisibility(View.VISIBLE);
            }
            if (title.getText().toString().trim().equals("告警管理")) {
                linGjgl.setVisibility(View.VISIBLE);
            }
            lin_jiujiang.setVisibility(View.GONE);
        } else {
            linwWorkBeanch.setVisibility(View.VISIBLE);
            lin_jiujiang.setVisibility(View.VISIBLE);
        }
        // Reached only when tiles were built, which happens only when the company id was judged
        // usable, so the no-data frame is always cleared here.
        fra_no_data.setVisibility(View.GONE);
    }
}
