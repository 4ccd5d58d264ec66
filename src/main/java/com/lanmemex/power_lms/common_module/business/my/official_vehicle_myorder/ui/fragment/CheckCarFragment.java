/*
 * Lists cars for dispatch through CarDiaoDuPresenter in pages, filtered by the chosen car style id
 * and this tab's state, and shows them in irc. initView reads the arguments set by newInstance and
 * builds the style row and the list adapter. loadData, onRefresh, onLoadMore and a style tap all
 * call the same presenter method with mStartPage, and each answer comes back in
 * returnCarDispatchListView. The refresh flag on the adapter's page bean is set before each paged
 * request. It decides whether the answer replaces or extends the list, and showErrorTip uses it to
 * step the page back after a failed load-more.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.KuaDanWeiListActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.CarDiaoDuAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.CarDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.CarDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.CarDiaoDuPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the vehicle picker (CheckCarActivity): the company's cars in one state ("0" all, "10"
 * idle, "20" on a trip, "30" in maintenance), narrowed by car style. Tapping a car posts it on
 * EventBus for the dispatch screen and closes the picker. "跨单位调派" hands the order to another
 * unit instead, while the order has not been transferred yet.
 */
public class CheckCarFragment extends BaseFragment<CarDiaoDuPresenter, CarDiaoDuModel> implements CarDiaoDuContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.recycler_view_cx)
    GridView recycler_view_cx;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.tv_kuadanwei)
    TextView tv_kuadanwei;

    private CarDiaoDuAdapter carDiaoDuAdapter;
    /**
     * Page to request next. It is reset to 1 on load and refresh, raised by load-more, and lowered
     * again when that load-more fails.
     */
    private int mStartPage = 1;
    /**
     * The car state of this tab, sent as OrderCarStatus.
     */
    private int OrderCarStatus = 0;
    /**
     * Starts empty, the same id as the leading entry of the style row, and is replaced on each
     * style tap.
     */
    private String CarTypeId = "";
    private String type = "";
    /**
     * order_id, processName and check_RuleId are only carried on to KuaDanWeiListActivity.
     */
    private String order_id = "";
    private String processName = "";
    private String check_RuleId = "";
    /**
     * 0 keeps tv_kuadanwei visible; any other value hides it.
     */
    private int TransferState = 0;
    /**
     * Null when carStyleJson is null, because Gson returns null for null input; cxData then shows
     * only the leading entry.
     */
    private List<EmptyOrderBean.CarStyleListBean> carStyleList;
    /**
     * Index of the highlighted entry in the style row, 0 being the all-styles entry. It is kept
     * across taps.
     */
    private int mcxselectPosition = 0;

    /**
     * carStyleJson is the Gson JSON of the order's car styles (EmptyOrderBean.getCarStyle_List()).
     */
    public static CheckCarFragment newInstance(String carStatus, String carStyleJson, String type, String order_id,
                                               String processName, String check_RuleId, int TransferState) {
        // The keys must match those read in initView. processName travels under "UseCarTypeName"
        // and check_RuleId under "CheckRule_CheckRuleId". The state is passed as a string and
        // parsed to an int later.
        CheckCarFragment fragment = new CheckCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carStatus", carStatus);
        bundle.putString("carStyleJson", carStyleJson);
        bundle.putString("type", type);
        bundle.putString("order_id", order_id);
        bundle.putString("UseCarTypeName", processName);
        bundle.putString("CheckRule_CheckRuleId", check_RuleId);
        bundle.putInt("TransferState", TransferState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_check_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // carStatus must be a decimal string; Integer.valueOf throws NumberFormatException on
        // null, empty or other text.
        OrderCarStatus = Integer.valueOf(getArguments().getString("carStatus"));
        type = getArguments().getString("type");
        order_id = getArguments().getString("order_id");
        processName = getArguments().getString("UseCarTypeName");
        check_RuleId = getArguments().getString("CheckRule_CheckRuleId");
        TransferState = getArguments().getInt("TransferState", 0);
        // The anonymous TypeToken carries the full generic List type, so Gson builds
        // CarStyleListBean elements.
        carStyleList = new Gson().fromJson(getArguments().getString("carStyleJson"),
                new TypeToken<List<EmptyOrderBean.CarStyleListBean>>() {
                }.getType());
        // An order already handed to another unit cannot be handed on again.
        tv_kuadanwei.setVisibility(TransferState == 0 ? View.VISIBLE : View.GONE);
        // The style row's tap handler uses carDiaoDuAdapter, which is created below in this same
        // method before any tap can arrive.
        cxData();

        // Shows the loading state until returnCarDispatchListView or showErrorTip replaces it.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        carDiaoDuAdapter = new CarDiaoDuAdapter(getContext(), R.layout.car_diaodu_item,
                new ArrayList<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean>(), type, new CarDiaoDuAdapter.SelectCarListenter() {
            @Override
            public void selectCarListenter(int pos) {
            }
        });
        irc.setAdapter(carDiaoDuAdapter);
        carDiaoDuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // The dispatch screen below takes the car from EventBus.
                EventBus.getDefault().post((CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean) item);
                // finish closes the hosting picker activity, not only this tab, so one tap picks
                // one car.
                getActivity().finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        mStartPage = 1;
        // Asks for the first page with the same filters as refresh and load-more. The empty
        // strings and the 0 are sent unchanged on every call.
        mPresenter.getCarDispatchListPresenter(CarTypeId, "", "", 0, OrderCarStatus, mStartPage);
    }

    /**
     * Car styles as a single choice row, led by "全部车型" (an empty id, so every style).
     */
    private void cxData() {
        // Entry 0 is the all-styles choice, so a style's index in the row is its index in
        // carStyleList plus one. For example, with two styles the row holds three entries and
        // tapping the second style gives position 2.
        List<CarPlateTypeListBean> list = new ArrayList<>();
        list.add(new CarPlateTypeListBean("全部车型", ""));
        if (carStyleList != null) {
            for (EmptyOrderBean.CarStyleListBean bean : carStyleList) {
                // The style id goes into the CarPlateTypeListBean id slot, which onItemClick reads
                // back through getCarFlow_CarPlateTypeId.
                list.add(new CarPlateTypeListBean(bean.getName(), bean.getCarFlow_CarStyleId()));
            }
        }
        NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(getContext(), list, mcxselectPosition, "车型等级");
        recycler_view_cx.setAdapter(adapter);
        adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean bean, int position) {
                mcxselectPosition = position;
                CarTypeId = bean.getCarFlow_CarPlateTypeId();
                // The list is emptied at once so cars of the old style do not stay on screen;
                // onRefresh then asks for page 1 with the new CarTypeId.
                carDiaoDuAdapter.clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                onRefresh();
            }

            @Override
            public void onMRClick(CarPlateTypeListBean bean) {

            }
        });
    }

    @OnClick({R.id.tv_kuadanwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kuadanwei:
                // Opens the cross-unit list for this order; the picker stays open underneath.
                KuaDanWeiListActivity.goToPage(getActivity(), order_id, processName, check_RuleId);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The flag must be set before the request, because returnCarDispatchListView reads it to
        // replace the list rather than append to it.
        carDiaoDuAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getCarDispatchListPresenter(CarTypeId, "", "", 0, OrderCarStatus, mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is raised before the request; if this load fails, showErrorTip lowers it again,
        // so a retry asks for the same page.
        mStartPage++;
        carDiaoDuAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getCarDispatchListPresenter(CarTypeId, "", "", 0, OrderCarStatus, mStartPage);
    }

    @Override
    public void returnCarDispatchListView(CarDiaoDuListBean carDiaoDuListBean) {
        // getEx_CarFlow_Order_DispatchCar() is dereferenced directly, so the response must carry
        // that object even when it has no cars.
        List<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean> data = carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData();
        // An empty first page shows the empty tip; an empty later page marks the end of the list.
        if ((data == null || data.size() == 0) && mStartPage == 1) {
            irc.setRefreshing(false);
            carDiaoDuAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // On a refresh the new page replaces the list. For example, after pages 1 and 2 a
            // pull-down gets page 1, and the list then holds only that page's cars.
            if (carDiaoDuAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                carDiaoDuAdapter.replaceAll(data);
            } else if (data != null && data.size() > 0) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                carDiaoDuAdapter.addAll(data);
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnCarSetMaintainView(String carSetMaintain) {

    }

    @Override
    public void returnCarEmptyView(CarDiaoDu_EmptyBean carDiaoDu_emptyBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        // Only a failed load-more steps the page back. For example, a failure while asking for
        // page 3 leaves mStartPage at 2, so the next load-more asks for 3 again. A failed refresh
        // stays on page 1.
        if (!carDiaoDuAdapter.getPageBean().isRefresh() && mStartPage > 1) {
            mStartPage--;
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
