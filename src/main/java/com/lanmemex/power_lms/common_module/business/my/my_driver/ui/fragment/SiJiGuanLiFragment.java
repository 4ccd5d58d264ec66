/*
 * Shows a paged, pull-to-refresh list of drivers filtered by the type argument and a search
 * keyword, where each row can open details, open car management or unbind the driver. Requests go
 * through the presenter, whose callbacks land in returnSearchDriverListView or showErrorTip. Those
 * callbacks read the adapter's page-bean refresh flag, which onRefresh sets true and onLoadMore
 * sets false, to decide whether to replace, append or end the list. Sticky EventBus events,
 * delivered while registered from onStart, clear the list and reload page 1.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.bean.DriverCount;
import com.lanmemex.power_lms.common_module.business.my.my_driver.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity.AddDriverActivity;
import com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity.CarManageActivity;
import com.lanmemex.power_lms.common_module.business.my.siji.adapter.SiJiGuanLiAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SiJiGuanLiFragment extends BaseFragment<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View, OnRefreshListener, OnLoadMoreListener {


    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Filter value read from the arguments in loadDatas and sent with every list request.
     */
    private String type = "";
    /**
     * 1-based page of the last request: loadDatas and onRefresh reset it to 1, and each onLoadMore
     * raises it by one.
     */
    private int mStartPage = 1;

    SiJiGuanLiAdapter siji_diaodu_Adapter;
    /**
     * Search term sent with every list request; it changes only when a search event arrives, so it
     * persists across later refreshes and page loads.
     */
    private String Keyword = "";


    /**
     * Stores type under the key loadDatas reads; a fragment made without arguments never loads or
     * builds its adapter.
     */
    public static SiJiGuanLiFragment newInstance(String type) {
        SiJiGuanLiFragment newFragment = new SiJiGuanLiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sijiguanli;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // The list calls onRefresh on pull-down and onLoadMore from its footer, both on this
        // fragment.
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);

    }

    @Override
    protected void loadData() {
        loadDatas();
    }

    /**
     * Each call asks for page 1 and replaces the adapter with a fresh empty one, dropping rows
     * already shown; setUserVisibleHint calls it on every switch to visible.
     */
    public void loadDatas() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            mStartPage = 1;
            mPresenter.getSearchDriverListPresenter(Keyword, type, 1);
            siji_diaodu_Adapter = new SiJiGuanLiAdapter(getActivity(), R.layout.siji_guanli_item,
                    new ArrayList<>(), new SiJiGuanLiAdapter.SelectItemListenter() {
                @Override
                public void selectItemBeaneListnter(String type, SiJiListBean.DataBeans paibanbean) {
                    if (type.equals("去详情")) {
                        AddDriverActivity.goToPage(getActivity(), "详情", paibanbean.getStaffID());
                    } else if (type.equals("车辆管理")) {
                        CarManageActivity.goToPage(getActivity(), paibanbean.getStaffID());
                    } else if (type.equals("解除身份")) {
                        AlertDialogUtils.showAlertDialog(getActivity(), "是否确定解除身份？", 22, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String value1, String value2, String value3) {
                                // Stopped in returnUnBindDriverView on success or in showErrorTip
                                // on failure.
                                startProgressDialog();
                                mPresenter.getUnBindDriverPresenter(paibanbean.getStaffID());
                            }
                        });
                    }
                }
            });

            siji_diaodu_Adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            ircl.setAdapter(siji_diaodu_Adapter);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only this fragment's, so none is
        // replayed to any later subscriber.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }


    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is raised before the request and the refresh flag cleared, so the response is
        // appended; after pages 1 and 2, this asks for page 3.
        mStartPage++;
        siji_diaodu_Adapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getSearchDriverListPresenter(Keyword, type, mStartPage);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean number) {
        // Only this exact marker reloads, and any other SetBean is ignored; clearing first empties
        // the visible list before page 1 arrives.
        if (number.getNumber().equals("刷新啦")) {
            siji_diaodu_Adapter.clear();
            siji_diaodu_Adapter.notifyDataSetChanged();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        siji_diaodu_Adapter.getPageBean().setRefresh(true);
        ircl.setRefreshing(true);
        mStartPage = 1;
        mPresenter.getSearchDriverListPresenter(Keyword, type, 1);
    }

    @Override
    public void returAddOrEditDriverView(String success) {

    }

    @Override
    public void returnBindCarListView(String success) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> carclasslist) {

    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean sijidetailsBean) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean orderList) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> yibangdingbeanList) {

    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> yibangdingbeanList) {

    }


    @Override
    public void returnSearchDriverListView(SiJiListBean driverlist) {
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }
        // An empty first page shows the empty tip, a refresh replaces the rows, and a later page
        // appends when it has rows or else ends the list. For example, page 3 returning no rows
        // keeps pages 1–2 and sets the footer to THE_END.
        if ((driverlist.getData() == null || driverlist.getData().size() == 0) && mStartPage == 1) {
            ircl.setRefreshing(false);
            siji_diaodu_Adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                siji_diaodu_Adapter.replaceAll(driverlist.getData());
            } else if (driverlist.getData() != null && driverlist.getData().size() > 0) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                siji_diaodu_Adapter.addAll(driverlist.getData());
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        // Posted after every response, empty or not, carrying the all, checked and unchecked
        // counts to any subscriber.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DriverCount(driverlist.getCount_All(), driverlist.getCount_Check(), driverlist.getCount_UnCheck()));
    }

    @Override
    public void returnUnBindCarView(String success) {

    }

    @Override
    public void returnUnBindDriverView(String success) {
        // The result string is not read; any success clears the list and reloads page 1 with the
        // current type and keyword.
        stopProgressDialog();
        ToastUtil.showToast("解绑成功");
        siji_diaodu_Adapter.clear();
        siji_diaodu_Adapter.notifyDataSetChanged();
        onRefresh();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception from the dialog or from loading is printed and swallowed instead of
        // propagating from this lifecycle call.
        try {
            if (getUserVisibleHint()) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    startProgressDialog();
                }
                loadData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        if (!getActivity().isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        if (siji_diaodu_Adapter != null) {
            // A failed refresh shows the error tip only when no rows remain, while a failed page
            // load sets the footer to THE_END.
            if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
                if (siji_diaodu_Adapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        // Expects loadDatas to have built the adapter. The full-screen loading tip appears only
        // for a refresh of an empty list, so a page load keeps rows visible.
        if (siji_diaodu_Adapter.getPageBean().isRefresh() && siji_diaodu_Adapter.getSize() <= 0)
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);

    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册EventBus
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetMyCarSouSuoBean so) {
        // A search event stores its text as the keyword, while other button types keep it; every
        // event of this kind clears the list and reloads page 1.
        if(so.getBtnType().equals("司机管理搜索")) {
            Keyword=so.getSouSuoMessage();
        }else if (so.getBtnType().equals("刷新列表")){

        }
        siji_diaodu_Adapter.clear();
        siji_diaodu_Adapter.notifyDataSetChanged();
        onRefresh();
    }
}
