/*
 * Shows a paged, pull-to-refresh list of drivers for one type. The list is fetched through the
 * presenter with a keyword, the type and a page number, and the results come back in
 * returnSearchDriverListView. A refresh flag on the adapter's page bean decides whether each reply
 * replaces the list or is appended to it. Becoming visible, pull-to-refresh, scrolling to the end,
 * unbinding a driver, and sticky EventBus refresh or search events all lead to a new request.
 * EventBus registration happens in onStart and is undone in onDestroyView.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.fragment;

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
import com.lanmemex.power_lms.common_module.business.my.siji.adapter.SiJiGuanLiAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.DriverCount;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.AddDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.CarManageActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view, and as the refresh and load-more listener of the list.
 */
public class SiJiGuanLiFragment extends BaseFragment<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Page number sent with the next list request: set to 1 on every load and refresh, and raised
     * by one on each load-more. returnSearchDriverListView also reads it, and treats page 1 with
     * no rows as an empty list.
     */
    private int mStartPage = 1;
    SiJiGuanLiAdapter siji_diaodu_Adapter;
    /**
     * Search text sent with every request. It starts empty and only the search event changes it,
     * so it is kept across refreshes and load-more calls.
     */
    private String Keyword = "";
    /**
     * Filter read back from the arguments bundle each time loadDatas runs.
     */
    private String type = "";

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; every presenter call below depends on this.
        mPresenter.setVM(this,mModel);
    }
    @Override
    protected void initView() {
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Pull-to-refresh and scrolling to the end are routed to onRefresh and onLoadMore below.
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
    }
    @Override
    protected void loadData() {
        loadDatas();
    }
    //加载数据
    public void loadDatas() {
        // Without arguments, no request is sent and no adapter is created.
        if(getArguments()!=null){
            type=getArguments().getString("type");
            mStartPage = 1;
            mPresenter.getSearchDriverListPresenter(Keyword, type, 1);
            // A new, empty adapter replaces any earlier one on each call. Its listener acts on the
            // action string: the first two actions open the detail or vehicle screens by staff id,
            // and the third asks for confirmation, then starts a progress dialog and requests the
            // unbind, whose reply arrives in returnUnBindDriverView.
            siji_diaodu_Adapter = new SiJiGuanLiAdapter(getActivity(), R.layout.siji_guanli_item, new ArrayList<SiJiListBean.DataBeans>(), new SiJiGuanLiAdapter.SelectItemListenter() {
                @Override
                public void selectItemBeaneListnter(String action, SiJiListBean.DataBeans dataBean) {
                    if (action.equals("去详情")){
                        AddDriverActivity.goToPage(getActivity(),"详情",dataBean.getStaffID());
                    }else if(action.equals("车辆管理")){
                        CarManageActivity.goToPage(getActivity(),dataBean.getStaffID());
                    }else if(action.equals("解除身份")){
                        AlertDialogUtils.showAlertDialog(getActivity(), "是否确定解除身份？",22, new AlertDialogUtils.DialogDataListener() {
                            @Override
                            public void ondialogwc(String value1, String value2, String value3) {
                                startProgressDialog();
                                mPresenter.getUnBindDriverPresenter(dataBean.getStaffID());
                            }
                        });
                    }
                }
            });
            siji_diaodu_Adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            // A grid with a span count of 1 lays the rows out as a single column.
            ircl.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            ircl.setAdapter(siji_diaodu_Adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onStart. Both sticky events are also removed, so a later
        // registration does not redeliver the last refresh or search event.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(SetBean.class);
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(SetMyCarSouSuoBean.class);
    }

    @Override
    public void onLoadMore(View view) {
        // The page is advanced before the request, for example from 1 to 2. The refresh flag is
        // cleared so that the reply is appended rather than replacing the list.
        mStartPage++;
        siji_diaodu_Adapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getSearchDriverListPresenter(Keyword, type, mStartPage);
    }
    //刷新数据接受
    @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean msg){
        // Only this exact number string triggers a reload; the list is emptied and then refetched
        // from page 1.
        if(msg.getNumber().equals("刷新啦")){
            siji_diaodu_Adapter.clear();
            siji_diaodu_Adapter.notifyDataSetChanged();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Setting the flag makes the next reply replace the adapter contents, and lets showLoading
        // and showErrorTip show full-page states.
        siji_diaodu_Adapter.getPageBean().setRefresh(true);
        ircl.setRefreshing(true);
        mStartPage = 1;
        mPresenter.getSearchDriverListPresenter(Keyword, type, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without this check, onStart running again while already registered would register the
        // same subscriber twice, which EventBus rejects.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sijiguanli;
    }

    @Override
    public void returAddOrEditDriverView(String bean) {
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> bean) {
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean bean) {
    }

    @Override
    public void returnBindCarListView(String bean) {
    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> bean) {
    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> bean) {
    }

    @Override
    public void returnUnBindCarView(String bean) {
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean bean) {
        // Ends the progress dialog started on becoming visible or by the unbind confirmation,
        // unless the activity is finishing.
        if(!getActivity().isFinishing()){
            stopProgressDialog();
        }
        // A reply counts as content when it has rows or answers a later page. Only page 1 with
        // null or empty data reaches the empty state. Example: a load-more for page 3 that returns
        // no rows takes this branch, and the footer is set to THE_END.
        if ((bean.getData() != null && bean.getData().size() != 0) || mStartPage != 1) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                siji_diaodu_Adapter.replaceAll(bean.getData());
            } else {
                if(bean.getData() != null && bean.getData().size()>0){
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    siji_diaodu_Adapter.addAll(bean.getData());
                }else{
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            ircl.setRefreshing(false);
            siji_diaodu_Adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
        // The three counts are posted after every reply, empty ones included.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DriverCount(bean.getCount_All(), bean.getCount_Check(), bean.getCount_UnCheck()));
    }

    @Override
    public void returnUnBindDriverView(String bean) {
        stopProgressDialog();
        ToastUtil.showToast("解绑成功");
        // After a successful unbind, the list is emptied and reloaded from page 1, so the removed
        // driver disappears.
        siji_diaodu_Adapter.clear();
        siji_diaodu_Adapter.notifyDataSetChanged();
        onRefresh();
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean bean) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Each time the fragment becomes visible, it starts a progress dialog and reloads from
            // page 1 with a fresh adapter. Any exception thrown on the way is printed and ignored.
            if (getUserVisibleHint()) {
                if(getActivity()!=null && !getActivity().isFinishing()){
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
        if(!getActivity().isFinishing()){
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // The null check covers an error that arrives before loadDatas has created the adapter.
        if (siji_diaodu_Adapter != null) {
            // A failed refresh shows the full-page error only when the list is empty, so existing
            // rows stay visible. A failed load-more only ends the footer.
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
    public void showLoading(String title) {
        //显示正在加载
        if (siji_diaodu_Adapter.getPageBean().isRefresh()) {
            // The full-page loading tip appears only for a refresh into an empty list; load-more
            // relies on the footer status set in onLoadMore.
            if (siji_diaodu_Adapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }
    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    //接受筛选条件
    @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetMyCarSouSuoBean msg){
        // A search event replaces Keyword, while a list-refresh event keeps it. Any other type
        // also falls through to the clear and reload below.
        if(msg.getBtnType().equals("司机管理搜索")){
            Keyword = msg.getSouSuoMessage();
        }else if(msg.getBtnType().equals("刷新列表")){

        }
        siji_diaodu_Adapter.clear();
        siji_diaodu_Adapter.notifyDataSetChanged();
        onRefresh();
    }
    //创建fragment
    public static SiJiGuanLiFragment newInstance(String type) {
        // The type is stored in the arguments bundle, which loadDatas reads back, so it stays with
        // the fragment when Android recreates it.
        SiJiGuanLiFragment fragment = new SiJiGuanLiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
