/*
 * Shows a paged list of notices of one business type and opens the matching detail screen when an
 * item is tapped. goToPage passes the title and type as extras, and initView reads them, sets up
 * the IRecyclerView with XiaoXiZhongXinAlarmMessageAdapter, and asks the presenter for page
 * mStartPage. The presenter answers through returnCNoticeInfoPageListView, which fills, replaces
 * or appends adapter rows and sets the loading tip, or through showErrorTip. Tapping an item of
 * business type 210 first fetches the staff check state, after which returnStaffCheckStateView
 * picks one of three staff detail screens. Other types open the order detail screen directly.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter.XiaoXiZhongXinAlarmMessageAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetails2Activity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.YSH_YuanGongXInXiDetailsActivity;

import java.util.ArrayList;

public class DingDanListActivity extends BaseActivity<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View ,com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.irc1)
    IRecyclerView recycler_view;
    @Bind(R.id.loadedTip1)
    LoadingTip loadedTip;

    /**
     * Holds the rows shown in recycler_view; its page bean decides whether a response replaces or
     * extends the list.
     */
    private XiaoXiZhongXinAlarmMessageAdapter alarmMessageAdapter;
    /**
     * Business type read from the extras in initView and sent with every page request; it is null
     * if the launching intent had no type extra.
     */
    String type;


    /**
     * Both values must be put here because initView reads the extras without checking for them;
     * name becomes the title bar text.
     */
    public static void goToPage(Activity activity, String name, String type) {
        Intent intent = new Intent(activity, DingDanListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingdanlist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Page index sent with each list request. This class only ever sets it to 1, and
     * returnCNoticeInfoPageListView treats page 1 specially when the result is empty.
     */
    private int mStartPage = 1;

    @Override
    public void initView() {
        String name = getIntent().getExtras().getString("name");
        type = getIntent().getExtras().getString("type");
        titleBarTitle.setText(name);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        alarmMessageAdapter = new XiaoXiZhongXinAlarmMessageAdapter(this,R.layout.activity_dingdanlist_item,
                new ArrayList(),new XiaoXiZhongXinAlarmMessageAdapter.goDetailsListener() {
            @Override
            public void details(XiaoXiTongZhiChildListBean.DataBean dataBean) {
                // Type 210 cannot be opened directly: the staff check state is fetched first, and
                // returnStaffCheckStateView chooses the screen.
                if (dataBean.getBusinessType() == 210) {
                    //人员信息状态审核
                    mPresenter.getStaffCheckStatePresenter(dataBean.getRelationId(),
                            dataBean.getSys_Notice_InfoId());
                }else {
                    String type ;
                    // Maps the notice's business type to the type string the order detail screen
                    // takes; for example, 120 becomes "3000". Any type other than 110, 120 or 130
                    // sends an empty string.
                    if (dataBean.getBusinessType() == 110){
                        type = "2000";
                    }else if (dataBean.getBusinessType() == 120){
                        type = "3000";
                    }else if (dataBean.getBusinessType() == 130){
                        type = "4000";
                    }else {
                        type = "";
                    }
                    // Opens the order detail with the related record id, the mapped type, an empty
                    // third argument and the notice id.
                    MyOrderDetailsActivity.goToPage(DingDanListActivity.this, dataBean.getRelationId(),
                            type,"",dataBean.getSys_Notice_InfoId());
                }

            }
        });
        alarmMessageAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setAdapter(alarmMessageAdapter);
        recycler_view.setOnRefreshListener(this);
        recycler_view.setOnLoadMoreListener(this);

        // The adapter was just created with an empty list, so this request for page 1 is made
        // every time initView runs.
        if (alarmMessageAdapter.getSize() <= 0) {
            mStartPage = 1;
            mPresenter.getNoticeInfoPageListPresenter(type,mStartPage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, reloads the current page behind a progress dialog, but only when the
        // current company id differs from both literal values compared here. The dialog is closed
        // in returnCNoticeInfoPageListView or showErrorTip.
        if (!UserManager.getTenComBean().getCompanyId().equals("") &&
        !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")){
            startProgressDialog();
            mPresenter.getNoticeInfoPageListPresenter(type,mStartPage);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(View loadMoreView) {

    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {
        stopProgressDialog();
        // An empty or missing result on page 1 clears the list and shows the empty state; on a
        // later page, an empty result falls through to the else branch.
        if ((bean.getData() == null || bean.getData().size() == 0) && mStartPage == 1) {
            recycler_view.setRefreshing(false);
            alarmMessageAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // When the adapter's page bean is in refresh mode, the response replaces all rows, so
            // 10 old rows and 10 new rows leave 10; otherwise rows are appended.
            if (alarmMessageAdapter.getPageBean().isRefresh()) {
                recycler_view.setRefreshing(false);
                alarmMessageAdapter.replaceAll(bean.getData());
            }

            else {
                // On an appending request, a non-empty page hides the load-more footer and adds
                // its rows, while an empty page shows the end-of-list footer.
                if (bean.getData().size() > 0) {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    alarmMessageAdapter.addAll(bean.getData());
                }
                else {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {

    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean staffCheckStateBean, String StaffId, String Sys_Notice_InfoId) {
        // State 2 opens the YSH detail screen. Any other state opens the DSH screen when step is 1
        // and the DSH2 screen otherwise; for example, state 1 with step 2 opens
        // DSH_YuanGongXInXiDetails2Activity.
        if (staffCheckStateBean.getState() == 2) {
            //已审核
            YSH_YuanGongXInXiDetailsActivity.goToPage(this, StaffId,
                    Sys_Notice_InfoId, false);
        } else {
            if (staffCheckStateBean.getStep() == 1) {
                //待审核
                DSH_YuanGongXInXiDetailsActivity.goToPage(this, StaffId,
                        Sys_Notice_InfoId, false);
            } else {
                DSH_YuanGongXInXiDetails2Activity.goToPage(this, StaffId,
                        Sys_Notice_InfoId);
            }
        }
    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean) {

    }

    /**
     * Closes the dialog opened in onResume so a failed request does not leave it showing, then
     * shows the message as a toast with an error icon.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}
