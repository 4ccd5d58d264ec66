/*
 * Shows one paged list whose contents follow the selected tab. The list, its tip, the page number
 * and the load-more flag are shared, and each tab brings its own presenter and adapter. initView
 * adds the tabs after attaching the tab listener, so adding the first tab selects it and starts
 * the first load. A load runs selectTab, then onRefresh or onLoadMore, then loadPage and a
 * presenter call, then that presenter's view callback, then returnPage. Failures come back through
 * showErrorTip, which undoes a failed load-more. The SOS dialog keeps its own state in sosDialog,
 * locationUtils and sosLocation, and submits through addSosPresenter, whose answer arrives in
 * isAdd.
 */
package com.lanmemex.power_lms.common_module.business.my.my_application;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.AlarmMessageAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.SosAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.SystemMessageAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddSosConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AlarmMessageConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.InstructListConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SosListConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SystemMessageConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.AddSosModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.AlarmMessageModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.InstructListModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SosModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SystemMessageModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.AddSosPresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.AlarmMessagePresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.InstructListPresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SosPresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SystemMessagePresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.FenceListActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter.EditLogAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructDetailContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.InstructDetailModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.InstructDetailPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的应用：指令日志、消息通知（告警消息、系统消息）、SOS报警，每个有权限的应用一个标签，共用一个分页列表。
 * 每个标签有自己的 presenter 和 adapter；回来的一页只在它的标签还选中时显示。点一条指令看它的详情，
 * SOS 标签上可发出报警；有围栏管理权限时标题栏可进入围栏管理。
 */
public class MyUseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, InstructListConstract.View,
        SosListConstract.View, AlarmMessageConstract.View, InstructDetailContract.View, AddSosConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tab_layout)
    TabLayout tab_layout;
    @Bind(R.id.irc1)
    IRecyclerView irc1;
    @Bind(R.id.loadedTip1)
    LoadingTip loadedTip;
    @Bind(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @Bind(R.id.tv_fence)
    TextView tvFence;

    /**
     * selectTab and loadPage compare the tab's visible text with these constants, so the label and
     * the dispatch key must stay identical.
     */
    private static final String TAB_ZLRZ = "指令日志";
    private static final String TAB_GJXX = "告警消息";
    private static final String TAB_XTXX = "系统消息";
    private static final String TAB_SOS = "SOS报警";

    /**
     * Created with the activity; initPresenter gives each one this context and a view and model,
     * and onDestroy releases each one.
     */
    private InstructListPresenter instructListPresenter = new InstructListPresenter();
    private SystemMessagePresenter systemMessagePresenter = new SystemMessagePresenter();
    private SosPresenter sosPresenter = new SosPresenter();
    private AlarmMessagePresenter alarmMessagePresenter = new AlarmMessagePresenter();
    private InstructDetailPresenter instructDetailPresenter = new InstructDetailPresenter();
    private AddSosPresenter addSosPresenter = new AddSosPresenter();

    /**
     * Built in initView, each with an empty list and its own page bean, whose refresh flag tells
     * returnPage whether to replace or append.
     */
    private EditLogAdapter editLogAdapter;
    private SystemMessageAdapter systemMessageAdapter;
    private SosAdapter sosAdapter;
    private AlarmMessageAdapter alarmMessageAdapter;
    /** The SOS dialog open, and the phone's position it reports. */
    private AlertDialog sosDialog;
    private LocationUtils locationUtils;
    private BDLocation sosLocation;

    /**
     * The adapter of the selected tab, the one a returned page is shown in.
     */
    private CommonRecycleViewAdapter currentAdapter;
    /**
     * Empty until the first tab is selected; any text other than the first three falls through to
     * the SOS branches.
     */
    private String currentTab = "";
    /**
     * One-based page shared by all tabs: reset to 1 on refresh, raised on load-more, lowered again
     * if that load-more fails.
     */
    private int mStartPage = 1;
    /**
     * True only while a load-more request is out, so showErrorTip knows whether to take back the
     * page increment.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_use;
    }

    @Override
    public void initPresenter() {
        instructListPresenter.mContext = this;
        instructListPresenter.setVM(this, new InstructListModel());
        systemMessagePresenter.mContext = this;
        // An anonymous view is needed here because a second returnData taking a List would have
        // the same erasure as returnData(List<InstructDetailBean>) on this class.
        systemMessagePresenter.setVM(new SystemMessageConstract.View() {
            @Override
            public void returnData(List<SystemMessageBean> listBeans) {
                returnPage(systemMessageAdapter, listBeans);
            }

            @Override
            public void showLoading(String title) {

            }

            @Override
            public void stopLoading() {

            }

            @Override
            public void showErrorTip(String msg) {
                // Errors from the system-message list go to the activity's handler, so the same
                // page rollback applies.
                MyUseActivity.this.showErrorTip(msg);
            }
        }, new SystemMessageModel());
        sosPresenter.mContext = this;
        sosPresenter.setVM(this, new SosModel());
        alarmMessagePresenter.mContext = this;
        alarmMessagePresenter.setVM(this, new AlarmMessageModel());
        instructDetailPresenter.mContext = this;
        instructDetailPresenter.setVM(this, new InstructDetailModel());
        addSosPresenter.mContext = this;
        addSosPresenter.setVM(this, new AddSosModel());
    }

    @Override
    public void returnData(List<InstructDetailBean> listBeans) {
        // Pages of the instruction log; like the other list callbacks it names its own adapter so
        // returnPage can tell which tab the page belongs to.
        returnPage(editLogAdapter, listBeans);
    }

    @Override
    public void returnList(List<SosBean> data) {
        returnPage(sosAdapter, data);
    }

    @Override
    public void returnData(AlarmListBean alarmListBean) {
        // The alarm response wraps its rows, so the list is taken from getData before paging.
        returnPage(alarmMessageAdapter, alarmListBean.getData());
    }

    @Override
    public void returnDetail(InstructDetailBean mode) {
        // The detail of a clicked instruction is only shown in a dialog; the list itself is not
        // touched.
        new AlertDialog.Builder(MyUseActivity.this)
                .setTitle(mode.getPlateNumber())
                .setMessage(mode.getName() + "\n发送人：" + mode.getOrginName() + "\n发送时间：" + mode.getSendTimeFormat()
                        + "\n状态：" + mode.getStatusFormat())
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void isAdd(String msg) {
        // The SOS was accepted: closing the dialog also stops location through its dismiss
        // listener, and the refresh reloads page 1 of the current tab.
        ToastUtil.showToast(msg);
        sosDialog.dismiss();
        onRefresh();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        titleBarTitle.setText("我的应用");
        // Every adapter starts empty and is filled only through returnPage.
        editLogAdapter = new EditLogAdapter(this, R.layout.adapter_edit_log, new ArrayList<InstructDetailBean>());
        systemMessageAdapter = new SystemMessageAdapter(this, R.layout.adapter_system_message, new ArrayList<SystemMessageBean>());
        sosAdapter = new SosAdapter(this, new ArrayList<SosBean>());
        alarmMessageAdapter = new AlarmMessageAdapter(this, R.layout.adapter_alarm_message, new ArrayList<AlarmListBean.AlarmListItemBean>());
        // Only instruction-log rows react to a tap: the row's item is cast to InstructDetailBean
        // and its id fetched, with the answer arriving in returnDetail.
        editLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                instructDetailPresenter.getDatail(((InstructDetailBean) o).getInstructId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        PurviewUtil.moduleIsExist("我的应用-围栏管理", tvFence);

        irc1.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more go to this activity whatever tab is showing; the current
        // tab decides what is loaded.
        irc1.setOnRefreshListener(this);
        irc1.setOnLoadMoreListener(this);

        // Attached before any tab is added, so the automatic selection of the first added tab
        // already reaches selectTab.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only the apps this user may use get a tab; the first one added is selected and loads.
        if (PurviewUtil.moduleIsExist("我的应用-指令日志")) {
            tab_layout.addTab(tab_layout.newTab().setText(TAB_ZLRZ));
        }
        if (PurviewUtil.moduleIsExist("我的应用-消息通知")) {
            tab_layout.addTab(tab_layout.newTab().setText(TAB_GJXX));
            tab_layout.addTab(tab_layout.newTab().setText(TAB_XTXX));
        }
        if (PurviewUtil.moduleIsExist("我的应用-SOS报警")) {
            tab_layout.addTab(tab_layout.newTab().setText(TAB_SOS));
        }
        // With no permitted app there is no tab, no selected adapter and no request; only the
        // empty tip is shown.
        if (tab_layout.getTabCount() == 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }

    /**
     * Switches the shared list to the tab named by its text and reloads it from the first page;
     * reselecting the same tab does nothing, since onTabReselected is empty.
     */
    private void selectTab(String tab) {
        currentTab = tab;
        if (tab.equals(TAB_ZLRZ)) {
            currentAdapter = editLogAdapter;
        } else if (tab.equals(TAB_GJXX)) {
            currentAdapter = alarmMessageAdapter;
        } else if (tab.equals(TAB_XTXX)) {
            currentAdapter = systemMessageAdapter;
        } else {
            // Any other text, in practice the SOS label, maps to the SOS adapter.
            currentAdapter = sosAdapter;
        }
        // SOS alarms are raised from their own tab.
        titleBarRightText.setVisibility(tab.equals(TAB_SOS) ? View.VISIBLE : View.GONE);
        irc1.setAdapter(currentAdapter);
        // Clears a footer state left behind by a load-more on the previous tab.
        irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        onRefresh();
    }

    /**
     * Sends the request for mStartPage to the current tab's presenter; the answer comes back
     * through that presenter's view callback and then returnPage.
     */
    private void loadPage() {
        if (currentTab.equals(TAB_ZLRZ)) {
            // No device or time filter: every instruction the user may see.
            instructListPresenter.getInstructList("", "", "", mStartPage);
        } else if (currentTab.equals(TAB_GJXX)) {
            // Every state, and every car the user watches.
            alarmMessagePresenter.getAlarmList(-1, "", mStartPage);
        } else if (currentTab.equals(TAB_XTXX)) {
            systemMessagePresenter.getMessageList(mStartPage);
        } else {
            sosPresenter.getSosList(mStartPage);
        }
    }

    @Override
    public void onRefresh() {
        // Marking the page bean as refresh makes returnPage replace the list instead of appending
        // to it.
        currentAdapter.getPageBean().setRefresh(true);
        loadingMore = false;
        mStartPage = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // For example, with page 2 shown this asks for page 3 and appends it; if the request
        // fails, showErrorTip sets the page back to 2.
        currentAdapter.getPageBean().setRefresh(false);
        loadingMore = true;
        mStartPage++;
        irc1.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        loadPage();
    }

    /**
     * An empty first page shows the empty tip, an empty later page ends the footer. A page for a
     * tab that is no longer selected is dropped.
     */
    private <T> void returnPage(CommonRecycleViewAdapter<T> adapter, List<T> list) {
        // Each callback passes its own adapter, so a page answering a tab the user has already
        // left, such as an alarm page arriving after switching to SOS, is ignored here.
        if (adapter != currentAdapter) {
            return;
        }
        loadingMore = false;
        // Empty or null on page 1 clears the list and shows the empty tip; a later empty page
        // keeps what is already shown.
        if ((list == null || list.size() == 0) && mStartPage == 1) {
            irc1.setRefreshing(false);
            adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            // A refresh of page 1 replaces the items, a non-empty later page is appended, and an
            // empty later page, for example page 4 after three full ones, sets the footer to
            // THE_END.
            if (adapter.getPageBean().isRefresh()) {
                irc1.setRefreshing(false);
                adapter.replaceAll(list);
            } else if (list != null && list.size() > 0) {
                irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                adapter.addAll(list);
            } else {
                irc1.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Handles failures from every presenter; only a failed load-more changes paging, so a
        // detail or SOS error just stops the refresh indicator and shows the message.
        irc1.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            // Undoing the increment makes the next load-more ask for the same page again instead
            // of skipping it.
            mStartPage--;
            irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * The SOS goes out with the plate and text typed, from where the phone is located.
     */
    private void showAddSos() {
        // Each opening builds a new dialog and a new location helper, and clears sosLocation so a
        // fix from an earlier opening is never sent.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_sos, null);
        final EditText etCardNo = (EditText) view.findViewById(R.id.et_card_no);
        final EditText etPlace = (EditText) view.findViewById(R.id.et_place);
        final TextView tvAddress = (TextView) view.findViewById(R.id.tv_sos_address);
        sosDialog = new AlertDialog.Builder(this).setView(view).create();
        sosLocation = null;
        locationUtils = new LocationUtils(this, new LocationUtils.LocationListener() {
            @Override
            public void detecting() {

            }

            @Override
            public void succeed(BDLocation location) {
                // The fix is kept for submission, and the address view is emptied and then filled
                // by reverse geocoding; whatever text it holds at submit time is sent as the
                // address.
                sosLocation = location;
                tvAddress.setText("");
                BDMapUtils.LatToAddress2(location.getLatitude(), location.getLongitude(), tvAddress, "");
            }

            @Override
            public void failed() {
                // sosLocation is not cleared on failure, so without an earlier fix the submit
                // button keeps refusing.
                tvAddress.setText("定位失败");
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sosDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting waits for a fix; the dialog stays open and can be submitted again.
                if (sosLocation == null) {
                    ToastUtil.showToast("正在定位，请稍候");
                    return;
                }
                // Company and user ids come from the logged-in user, and the coordinates are sent
                // as strings; the result arrives in isAdd or showErrorTip.
                addSosPresenter.addSos(UserManager.getTenComBean().getCompanyId(), etCardNo.getText().toString().trim(),
                        tvAddress.getText().toString(), String.valueOf(sosLocation.getLongitude()),
                        String.valueOf(sosLocation.getLatitude()), etPlace.getText().toString().trim(),
                        UserManager.getLoginBean().getUserId());
            }
        });
        sosDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Every way the dialog closes, whether cancel, a successful add or onDestroy, goes
                // through here, so the location helper is stopped with the dialog.
                locationUtils.stopLocation();
            }
        });
        sosDialog.show();
    }

    /**
     * These ids match the three views the generated binder attaches the shared click listener to.
     */
    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text, R.id.tv_fence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                showAddSos();
                break;
            case R.id.tv_fence:
                startActivity(FenceListActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here also runs the dismiss listener, which stops location before the activity
        // goes away.
        if (sosDialog != null && sosDialog.isShowing()) {
            sosDialog.dismiss();
        }
        // Each presenter is released before the base class tears the activity down.
        instructListPresenter.onDestroy();
        systemMessagePresenter.onDestroy();
        sosPresenter.onDestroy();
        alarmMessagePresenter.onDestroy();
        instructDetailPresenter.onDestroy();
        addSosPresenter.onDestroy();
        super.onDestroy();
    }
}
