/*
 * Builds the home tab from three sources: EventbusBean_home events fill the fourteen state tiles,
 * a presenter request fills the to-do list whenever the tab becomes visible, and a MessageEvent
 * can trigger the same reload. Tapping a tile posts a sticky EventbusBean carrying the category
 * name, and tapping a to-do row starts a privilege check whose answer opens the matching order or
 * audit page. The fragment registers on EventBus in initView and unregisters in onDestroyView, so
 * events reach it only between those two points. Most PersonDetailConstract callbacks are left
 * empty because this fragment never starts those requests.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean_home;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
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
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.InformationAuditActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: vehicle and work states counted by the monitoring tab (EventbusBean_home), and the to-do
 * counts of the order modules. Each section is shown only with its permission module. Tapping a
 * state opens the monitoring tab filtered by it.
 */
public class HomePageFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {

    @Bind(R.id.fra_title)
    FrameLayout fra_title;
    @Bind(R.id.tv_qymc)
    TextView tv_qymc;
    @Bind(R.id.lin_car_status)
    LinearLayout lin_car_status;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.tv_zaixian)
    TextView tv_zaixian;
    @Bind(R.id.tv_xingshi)
    TextView tv_xingshi;
    @Bind(R.id.tv_lixian)
    TextView tv_lixian;
    @Bind(R.id.tv_baojing)
    TextView tv_baojing;
    @Bind(R.id.tv_weidingwei)
    TextView tv_weidingwei;
    @Bind(R.id.tv_yichang)
    TextView tv_yichang;
    @Bind(R.id.tv_weijihuo)
    TextView tv_weijihuo;
    @Bind(R.id.tv_daisuzhong)
    TextView tv_daisuzhong;
    @Bind(R.id.tv_guoqi)
    TextView tv_guoqi;
    @Bind(R.id.lin_zyzt)
    LinearLayout lin_zyzt;
    @Bind(R.id.tv_zuoyezhong)
    TextView tv_zuoyezhong;
    @Bind(R.id.tv_daizuoye)
    TextView tv_daizuoye;
    @Bind(R.id.tv_zantingzhong)
    TextView tv_zantingzhong;
    @Bind(R.id.tv_kongxianzhong)
    TextView tv_kongxianzhong;
    @Bind(R.id.lin_ddzt)
    LinearLayout lin_ddzt;
    @Bind(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The initial backing list handed to the adapter; later updates call replaceAll with new lists
     * rather than editing mlist.
     */
    List<WorkBeanchBean> mlist = new ArrayList<>();
    WorkBeanchAdapter workBeanchAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Top padding equal to the status bar height keeps the title clear of the status bar.
        fra_title.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        // Each call shows or hides its container by the named permission module, once when the
        // view is created; refresh does not re-run these, so a change in permissions only shows up
        // when the view is rebuilt.
        PurviewUtil.moduleIsExist("首页-车辆状态", lin_car_status);
        PurviewUtil.moduleIsExist("首页-作业状态", lin_zyzt);
        PurviewUtil.moduleIsExist("首页-订单状态", lin_ddzt);
        // Zero until the monitoring tab has counted its cars.
        onMessageEvent(new EventbusBean_home("0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"));

        // Rows carry the module code as title and the count as titleid.
        workBeanchAdapter = new WorkBeanchAdapter(getContext(), R.layout.home_todolist_item, mlist);
        // The row's title is passed on as the module to check; for example, a privileged tap on a
        // row whose title is "2000" ends in MyOrderActivity with first argument 0.
        workBeanchAdapter.setOnItemClickListener(new OnItemClickListener<WorkBeanchBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, WorkBeanchBean bean, int position) {
                getIsHasPrivilege(bean.getTitle());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, WorkBeanchBean bean, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(workBeanchAdapter);
    }

    /**
     * Reloads when the tab is shown: the home tab is the first one, so it is visible on resume,
     * and it comes back by onHiddenChanged.
     */
    private void refresh() {
        // The company name is set on every show, so it follows the current company after a switch.
        tv_qymc.setText(UserManager.getTenComBean().getCompanyName());
        // The to-do request runs only when the company id is neither of the two excluded values
        // and the 首页-订单状态 module exists; otherwise the list is emptied, so rows from an earlier
        // company do not linger.
        if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")
                && PurviewUtil.moduleIsExist("首页-订单状态")) {
            mPresenter.CarFlowOrderNeedToDoPresenter();
        } else {
            workBeanchAdapter.replaceAll(new ArrayList<WorkBeanchBean>());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping while hidden avoids requests for a tab nobody sees; onHiddenChanged covers the
        // moment it is shown again.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView; a rebuilt view goes through initView and registers
        // again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The monitoring tab posts the counts of every category after each reload of its cars.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean_home bean) {
        // Each count is placed above its label with a newline; for example, a quanbu of "12" shows
        // as 12 over 全部, and the strings are shown exactly as given.
        tv_all.setText(bean.getQuanbu() + "\n全部");
        tv_zaixian.setText(bean.getZaixian() + "\n在线");
        tv_xingshi.setText(bean.getXingshi() + "\n行驶");
        tv_lixian.setText(bean.getLixian() + "\n离线");
        tv_baojing.setText(bean.getBaojing() + "\n报警");
        tv_weidingwei.setText(bean.getWeidingwei() + "\n未定位");
        tv_yichang.setText(bean.getYichang() + "\n异常");
        tv_weijihuo.setText(bean.getWeijihuo() + "\n未激活");
        tv_daisuzhong.setText(bean.getDaisuzhong() + "\n怠速中");
        tv_guoqi.setText(bean.getGuoqi() + "\n过期");
        tv_zuoyezhong.setText(bean.getZuoyezhong() + "\n作业中");
        tv_daizuoye.setText(bean.getDaizuoye() + "\n待作业");
        tv_zantingzhong.setText(bean.getZantingzhong() + "\n暂停中");
        tv_kongxianzhong.setText(bean.getKongxianzhong() + "\n空闲中");
    }

    /**
     * After a company switch the to-do counts belong to the new company.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only msgWhat 1010 reloads, and only while the tab is visible; a hidden tab catches up
        // when onHiddenChanged shows it.
        if (messageEvent.getMsgWhat() == 1010 && !isHidden()) {
            refresh();
        }
    }

    /**
     * The category name is the one the monitoring tab filters by; the main screen switches to
     * that tab on this sticky event.
     */
    @OnClick({R.id.img_left, R.id.tv_all, R.id.tv_zaixian, R.id.tv_xingshi, R.id.tv_lixian, R.id.tv_baojing, R.id.tv_weidingwei, R.id.tv_yichang,
            R.id.tv_weijihuo, R.id.tv_daisuzhong, R.id.tv_guoqi, R.id.tv_zuoyezhong, R.id.tv_daizuoye, R.id.tv_zantingzhong, R.id.tv_kongxianzhong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast requires the host activity to be BusinessMainActivity; any other host
            // throws ClassCastException here.
            case R.id.img_left:
                ((BusinessMainActivity) getActivity()).openDrawerLayout();
                break;
            case R.id.tv_all:
                // postSticky keeps the latest EventbusBean in EventBus, so a sticky subscriber
                // that registers later still receives the last category tapped.
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "全部"));
                break;
            case R.id.tv_zaixian:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "在线"));
                break;
            case R.id.tv_xingshi:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "行驶"));
                break;
            case R.id.tv_lixian:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "离线"));
                break;
            case R.id.tv_baojing:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "报警"));
                break;
            case R.id.tv_weidingwei:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "未定位"));
                break;
            case R.id.tv_yichang:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "异常"));
                break;
            case R.id.tv_weijihuo:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "未激活"));
                break;
            case R.id.tv_daisuzhong:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "怠速中"));
                break;
            case R.id.tv_guoqi:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "过期"));
                break;
            case R.id.tv_zuoyezhong:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "作业中"));
                break;
            case R.id.tv_daizuoye:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "待作业"));
                break;
            case R.id.tv_zantingzhong:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "暂停中"));
                break;
            case R.id.tv_kongxianzhong:
                EventBus.getDefault().postSticky(new EventbusBean("饼状图", "空闲中"));
                break;
        }
    }

    /**
     * Same privilege check as the workbench tiles; an empty staff id stops here.
     */
    public void getIsHasPrivilege(String orderModule) {
        if (UserManager.getTenComBean().getStaffId().equals("")) {
            ToastUtil.showToast("暂无权限");
        } else {
            // orderModule is passed as both arguments; returnIsHasPrivilege switches on its name
            // argument, comparing it against the same module codes.
            mPresenter.IsHasPrivilegePresenter(orderModule, orderModule);
        }
    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> list) {
        // Each response builds a new list, and a null list clears the to-do rows instead of
        // failing.
        List<WorkBeanchBean> todo = new ArrayList<>();
        if (list != null) {
            for (DaiBanListBean bean : list) {
                // Appending "" turns each count and module into strings; for example, a count of 3
                // becomes "3".
                todo.add(new WorkBeanchBean(bean.getCountItems() + "", bean.getOrderModule() + ""));
            }
        }
        workBeanchAdapter.replaceAll(todo);
    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String name) {
        // Codes other than 2000, 3000, 4000 and 6000 fall through the switch and do nothing, even
        // when the privilege is granted.
        if (bean.isIsHasPrivilege()) {
            switch (name) {
                case "2000":
                    // The three order modules open MyOrderActivity with first argument 0, 1 and 2;
                    // 6000 opens InformationAuditActivity instead.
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
            }
        } else {
            ToastUtil.showToast("暂无此权限。");
        }
    }

    /**
     * This tab has no loading UI, so this and stopLoading do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are dropped while the tab is hidden, so a request that fails after the user has
        // moved to another tab does not toast over it.
        if (!isHidden()) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * From here on every callback is empty, because this fragment never starts those requests.
     */
    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String type) {

    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list) {

    }

    @Override
    public void returnBusinessStaffAdd(String msg) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {

    }

    @Override
    public void returnPostConsult(IdCareBean bean) {

    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    @Override
    public void returnScanCodeView(String msg, String code) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String companyId) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> list) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> list) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }
}
