/*
 * Shows a paged, pull-to-refresh list of driver scheduling entries and reacts to search events.
 * loadDatas reads the type and state filter from the arguments, asks the presenter for page 1 and
 * builds a fresh adapter. onRefresh and onLoadMore then request page 1 or the next page, and all
 * three pass RegionId only when the filter is "10". Results return through
 * returnPaiBan_Driver_PageListView, which uses the adapter's page-bean refresh flag to decide
 * whether to replace the rows or append to them. A sticky EventBus search event changes the filter
 * and triggers a refresh; the fragment registers in onStart and unregisters in onDestroyView.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.SiJiDiaoDuAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.SiJiDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.SiJiDiaoDuPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.SiJiDiaoDuDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 司机调度
 */
public class SiJiDiaoDuFragment extends BaseFragment<SiJiDiaoDuPresenter, SiJiDiaoDuModel>
        implements SiJiDiaoDuContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Filled in by the generated view binder from the irc1 id.
     */
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    SiJiDiaoDuAdapter siji_diaodu_Adapter;
    /**
     * Passed to every adapter built in loadDatas; it is read again from the arguments on each
     * load.
     */
    private String type = "";
    /**
     * Page number sent to the presenter; 1 means the first page and a refresh.
     */
    private int mStartPage = 1;
    /**
     * Sent only when IsPanBan is "10"; otherwise an empty region is requested.
     */
    private String RegionId = "";
    private String Keyword = "";
    /**
     * String form of the state filter. It comes from the escapeOrderState argument, or is set to
     * "0", "10" or "20" by a search event.
     */
    private String IsPanBan = "";

    /**
     * Keeps both values in the arguments bundle, so loadDatas can read them back each time it
     * runs.
     */
    public static SiJiDiaoDuFragment newInstance(String s, int EscapeOrderState) {
        SiJiDiaoDuFragment fragment = new SiJiDiaoDuFragment();
        Bundle args = new Bundle();
        args.putString("type", s);
        args.putInt("escapeOrderState", EscapeOrderState);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.new_fragment_recyclerview;
    }

    /**
     * 必须执行的初始化方式
     */
    @Override
    public void initPresenter() {
        // Gives the presenter its view and model before any request is issued.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);

    }

    @Override
    protected void loadData() {
        loadDatas();
    }

    /**
     * Runs on every visibility change, so IsPanBan is reset from the arguments each time,
     * replacing any filter a search event set. RegionId and Keyword are kept. The request goes out
     * before the adapter below is created, while the result handler reads siji_diaodu_Adapter, so
     * the response must not be delivered inside this call.
     */
    public void loadDatas() {
        if (getArguments() == null) {
            return;
        }
        type = getArguments().getString("type");
        // Example: escapeOrderState 10 gives "10", which selects the region-filtered request
        // below.
        IsPanBan = String.valueOf(getArguments().getInt("escapeOrderState"));
        mStartPage = 1;
        if (IsPanBan.equals("10")) {
            mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(RegionId, Keyword, IsPanBan, mStartPage);
        } else {
            mPresenter.getBusiness_PaiBan_Driver_PageListPresenter("", Keyword, IsPanBan, mStartPage);
        }

        // A new empty adapter replaces the previous one on every load, which drops earlier rows.
        // Selecting an item opens the details page with that item's id.
        siji_diaodu_Adapter = new SiJiDiaoDuAdapter(getActivity(), R.layout.siji_diaodu_item, type,
                new ArrayList<PaiBanListBean.ListBean>(), new SiJiDiaoDuAdapter.SelectItemListenter() {
            @Override
            public void selectItemListenter(String label, String id) {
                SiJiDiaoDuDetailsActivity.goToPage(getActivity(), id);
            }
        });
        siji_diaodu_Adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // A span count of 1 lays the grid out as a single column.
        ircl.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ircl.setAdapter(siji_diaodu_Adapter);


        // Plain clicks do nothing, and returning false from a long click leaves the event
        // unconsumed; row selection is handled by the adapter's own listener.
        siji_diaodu_Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                return false;
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onStart. Removing the sticky search event keeps a later
        // instance from receiving a stale search.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(SetMyCarSouSuoBean.class);
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is advanced before the request. The refresh flag is cleared so the response is
        // appended, not used to replace the list.
        mStartPage++;
        siji_diaodu_Adapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(IsPanBan.equals("10") ? RegionId : "", Keyword, IsPanBan, mStartPage);
    }


    //接受搜索返回的信息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetMyCarSouSuoBean event) {
        // Only search events with this button type are handled. States 0, 1 and 2 map to "0", "10"
        // and "20", and any other state keeps the current filter. RegionId is updated only for
        // state 1. The rows are cleared at once, then a page-1 refresh is issued.
        if (event.getBtnType().equals("司机调度搜索")) {
            switch (event.getState()) {
                case 0:
                    IsPanBan = "0";
                    break;
                case 1:
                    IsPanBan = "10";
                    RegionId = event.getId();
                    break;
                case 2:
                    IsPanBan = "20";
                    break;
            }
            Keyword = event.getSouSuoMessage();
            siji_diaodu_Adapter.clear();
            siji_diaodu_Adapter.notifyDataSetChanged();
            onRefresh();
        }
    }


    /**
     * The refresh flag is set before the request so the response replaces the rows, and the page
     * counter is reset to 1 to match.
     */
    @Override
    public void onRefresh() {
        siji_diaodu_Adapter.getPageBean().setRefresh(true);
        ircl.setRefreshing(true);
        mStartPage = 1;
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter(IsPanBan.equals("10") ? RegionId : "", Keyword, IsPanBan, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a second registration when onStart runs again. The subscriber is sticky,
        // so a search event already posted is delivered as soon as it registers.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {

            org.greenrobot.eventbus.EventBus.getDefault().register(this);

        }
    }

    @Override
    public void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> result) {
    }

    @Override
    public void returnPaiBan_Driver_PageListView(PaiBanListBean result) {
        // Rebroadcasts each page result on EventBus to any other subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(result);
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }

        List<PaiBanListBean.ListBean> list = result.getList();
        // An empty page 1 clears the rows and shows the empty state. An empty later page falls
        // through: for example, page 3 returning nothing reaches the load-more branch and sets the
        // footer to THE_END.
        if (list == null || list.size() == 0) {
            //如果是刷新得到空数据，显示无数据状态
            if (mStartPage == 1) {
                ircl.setRefreshing(false);
                siji_diaodu_Adapter.clear();
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                return;
            }
        }
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
        // The flag was set by onRefresh (true) or onLoadMore (false) before the request.
        if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
            //数据重新加载
            ircl.setRefreshing(false);
            //加入数据
            siji_diaodu_Adapter.replaceAll(list);
        } else {
            if (list != null && list.size() > 0) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                //得到数据加入进去
                siji_diaodu_Adapter.addAll(list);
            } else {
                //加载到最后一页了
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible it shows a progress dialog, when the activity is
        // alive, and reloads from page 1. Any exception during that work is printed and swallowed.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (getUserVisibleHint()) {
                //如果界面打开了可以进行提示
                if (getActivity() != null && !getActivity().isFinishing()) {
                    startProgressDialog();
                }

                loadData();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the dialog and always shows the toast. If no adapter exists yet, nothing more is
     * updated. A failed refresh shows the error tip only when the list is empty, so existing rows
     * stay visible. A failed load-more ends the footer.
     */
    @Override
    public void showErrorTip(String msg) {
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        if (siji_diaodu_Adapter == null) {
            return;
        }
        if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
            if (siji_diaodu_Adapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                //错误显示
                loadedTip.setTips(msg);
            }
            ircl.setRefreshing(false);
        } else {
            ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }

    }

    @Override
    public void showLoading(String msg) {
        // The loading tip appears only for a refresh with no rows shown, so existing rows are not
        // covered during a reload.
        if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
            if (siji_diaodu_Adapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }


}
