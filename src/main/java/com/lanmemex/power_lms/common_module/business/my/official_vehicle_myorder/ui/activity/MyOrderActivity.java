/*
 * Paged list of official-car orders for the module chosen at launch, filtered by a state tab and
 * an optional creation-time window. Every request sends the page number, the current tab's
 * EscapeOrderState values as a JSON array, the module code and the time bounds. The presenter
 * answers through returnAllOrderList or showErrorTip. onRefresh restarts at page 1 and flags the
 * adapter's page bean, so the reply replaces the rows; onLoadMore moves to the next page, and its
 * reply is appended. Tab switches, pull-to-refresh and the "刷新列表" EventBus string all go through
 * onRefresh, so tab and mStartPage are the state every request reads.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.GWC_MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.GWC_MyOrderModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.GWC_MyOrderPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The official-car order list of one workbench module: 订单管理 (2000), 派车管理 (3000) or 接单管理
 * (4000), with a tab per order state. A row opens the order detail, where the actions of that
 * module are.
 */
public class MyOrderActivity extends BaseActivity<GWC_MyOrderPresenter, GWC_MyOrderModel> implements GWC_MyOrderConstract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * The module by position; the detail screen gets it as its type.
     */
    private final String[] modules = {"2000", "3000", "4000"};
    private final String[] titles = {"订单管理", "派车管理", "接单管理"};
    /**
     * The state tabs and the EscapeOrderState values each one lists ("全部" lists every state).
     */
    private final String[] tabs = {"全部", "待审批", "待派车", "进行中", "已完成", "已取消"};
    /**
     * Indexed in parallel with tabs. The empty first entry sends an empty array; tab 3 (进行中) sends
     * [30,40].
     */
    private final int[][] tabStates = {{}, {10}, {20}, {30, 40}, {50, 60}, {70, 80}};
    /**
     * Indexes modules and titles directly, so it must be 0, 1 or 2.
     */
    private int position = 0;
    /**
     * Index into tabs and tabStates. It is set from the launch state in initView and afterwards by
     * the tab listener.
     */
    private int tab = 0;
    /**
     * Replaced by the launch extras in initView (null when an extra was not put) and sent
     * unchanged with every page request.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * The 1-based page last requested. showErrorTip steps it back when a later page fails, so the
     * same page is asked for again.
     */
    private int mStartPage = 1;
    private CommonRecycleViewAdapter<EmptyOrderBean> orderAdapter;

    /**
     * position picks the module (0 for 2000, 1 for 3000, 2 for 4000); state opens the tab listing
     * that EscapeOrderState (0 for all); startTime and endTime bound the creation time ("" for no
     * bound).
     */
    public static void goToPage(FragmentActivity activity, int position, int state, String startTime, String endTime) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        intent.putExtra("position", position);
        // The state is not stored here. initView turns it into a tab index.
        intent.putExtra("state", state);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        position = getIntent().getIntExtra("position", 0);
        int state = getIntent().getIntExtra("state", 0);
        // Picks the tab whose state list contains the launch state. State 0, or a state in no
        // list, matches nothing and leaves tab at 0 (全部). For example, state 40 selects tab 3
        // (进行中), and state 60 selects tab 4 (已完成).
        for (int i = 0; i < tabStates.length; i++) {
            for (int tabState : tabStates[i]) {
                if (tabState == state) {
                    tab = i;
                }
            }
        }
        // Read after the tab is chosen but before the first request, which is sent at the end of
        // initView.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        titleBarTitle.setText(titles[position]);

        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter starts empty. Rows arrive only through returnAllOrderList.
        orderAdapter = new CommonRecycleViewAdapter<EmptyOrderBean>(this, R.layout.my_order_item, new ArrayList<EmptyOrderBean>()) {
            @Override
            public void convert(ViewHolderHelper helper, EmptyOrderBean item) {
                helper.setText(R.id.tv_title, item.getUseCarTypeName());
                helper.setText(R.id.stateTV, item.getEscapeOrderStateFormat());
                helper.setText(R.id.tv_name, item.getUseStaffName());
                helper.setText(R.id.tv_time, item.getWillUseStartDateTimeFormat());
                helper.setText(R.id.txt_address, item.getOrder_Mark_List_Format());
            }
        };
        irc.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int i) {
                EmptyOrderBean bean = (EmptyOrderBean) item;
                // The module code goes to the detail as its type, which decides the buttons
                // offered there. The empty notice id means nothing is marked read.
                MyOrderDetailsActivity.goToPage(MyOrderActivity.this, bean.getCarFlow_OrderId(), modules[position], bean.getProcessId(), "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int i) {
                return false;
            }
        });

        // Tabs are added in array order, so a tab's position equals its index into tabStates.
        for (String title : tabs) {
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        // The listener is added after selecting the first tab, so only this one request loads it.
        tablayout.getTabAt(tab).select();
        tablayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                MyOrderActivity.this.tab = tab.getPosition();
                // The old tab's rows are removed at once, so they do not show under the new tab
                // while its first page loads.
                orderAdapter.clear();
                orderAdapter.notifyDataSetChanged();
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
                onRefresh();
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }
        });
        // The first load of the chosen tab, with the loading tip showing until the reply or error
        // sets another state.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering means "刷新列表" posts stop reaching a finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * "刷新列表" is posted after an order action elsewhere (dispatch, cancel...).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Every String posted on the default bus arrives here; only this one reloads the list.
        if (message.equals("刷新列表")) {
            onRefresh();
        }
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Built fresh for each request from the current tab, for example [50,60] for 已完成 and [] for
     * 全部.
     */
    private JsonArray stateList() {
        JsonArray array = new JsonArray();
        for (int state : tabStates[tab]) {
            array.add(state);
        }
        return array;
    }

    @Override
    public void onRefresh() {
        // The refresh flag makes returnAllOrderList replace the rows instead of appending them.
        orderAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getAllOrderListBeans(mStartPage, stateList(), modules[position], startTime, endTime, "", "", "");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is incremented before the request and decremented again in showErrorTip if it
        // fails.
        mStartPage++;
        orderAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getAllOrderListBeans(mStartPage, stateList(), modules[position], startTime, endTime, "", "", "");
    }

    @Override
    public void returnAllOrderList(List<EmptyOrderBean> list) {
        // An empty first page shows the empty tip; a page shorter than the page size (10) is the
        // last one.
        if ((list == null || list.size() == 0) && mStartPage == 1) {
            irc.setRefreshing(false);
            orderAdapter.clear();
            orderAdapter.notifyDataSetChanged();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // A page-1 reply replaces the rows, and a later page is appended. An empty later page
            // adds nothing and ends the list. For example, page 2 with 0 rows skips addAll, and 0
            // < 10 gives THE_END.
            if (orderAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                orderAdapter.replaceAll(list);
            } else if (list != null && list.size() > 0) {
                orderAdapter.addAll(list);
            }
            irc.setLoadMoreStatus(list == null || list.size() < 10 ? LoadMoreFooterView.Status.THE_END : LoadMoreFooterView.Status.GONE);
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
        // A first-page failure swaps the list for the error tip. A later-page failure keeps the
        // rows already shown, only rewinds the page and hides the footer.
        irc.setRefreshing(false);
        if (mStartPage == 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
        } else {
            mStartPage--;
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * This and the other empty callbacks answer requests this list never makes.
     */
    @Override
    public void returnSetReadedView(String object) {

    }

    @Override
    public void returnPostPhoneLocationView(String object) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String object) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean bean) {

    }

    @Override
    public void returnOrderDriverGrab(String object) {

    }

    @Override
    public void returnMyOrderDetails(NewOrderDetailsBean bean, String message) {

    }

    @Override
    public void returnShenPiView(ShenPiBean object, String message) {

    }

    @Override
    public void returnMyOrderCancel(String object, String message) {

    }

    @Override
    public void returnOrderStateLogList(List<CarRecordsBean> object) {

    }

    @Override
    public void returnOrderMarkModelBean(MarkerDetailsBean bean) {

    }

    @Override
    public void returnOrderMarkAddBean(String object) {

    }

    @Override
    public void returnCarFlowOrder_stateView(String object) {

    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean bean, LatLng startPoint, LatLng endPoint, List<NewOrderDetailsBean.OrderMarkListBean> markList) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String bean) {

    }

    @Override
    public void returnCarFlowOrder_ClickStartCarView(Order_StartCar_Data bean) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list) {

    }

    @Override
    public void drawTravel(TravelListBean bean, int pageNo, int pageSize, int type) {

    }

    @Override
    public void drawTravel(TravelListBean bean, String keyword) {

    }
}
