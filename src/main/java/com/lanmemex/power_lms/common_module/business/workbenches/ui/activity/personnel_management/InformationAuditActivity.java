/*
 * Lists staff applications in two tabs and opens the matching review screen for a tapped row.
 * initView builds the adapter and calls setTab with the "tab" extra; setTab and onRefresh go back
 * to page 1, and onLoadMore asks for the next page. The presenter answers through
 * returnBusinessStaffCheckList or showErrorTip. Whether an answer replaces or extends the rows is
 * decided by the adapter's page-bean refresh flag, which is set just before each request. A "刷新列表"
 * string on EventBus triggers a refresh while the activity is registered, from initView until
 * onDestroy.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.home_page.model.InformationAuditModel;
import com.lanmemex.power_lms.common_module.business.home_page.presenter.InformationAuditPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理: the staff applications of the current company, 待审核 and 已审核 tabs, ten a page. A row
 * opens the review screen for its state, as the notice list does.
 */
public class InformationAuditActivity extends BaseActivity<InformationAuditPresenter, InformationAuditModel>
        implements InformationAuditContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.txt_left)
    TextView txt_left;
    @Bind(R.id.view_1)
    View view_1;
    @Bind(R.id.txt_right)
    TextView txt_right;
    @Bind(R.id.view_2)
    View view_2;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    private CommonRecycleViewAdapter<InformationAuditBean> adapter;
    /**
     * Page number of the last request. onRefresh resets it to 1 and onLoadMore raises it;
     * returnBusinessStaffCheckList compares it with 1 to tell an empty first page from an empty
     * later one.
     */
    private int mStartPage = 1;
    /**
     * State sent with the list request: "1" 待审核, "2" 已审核.
     */
    private String state = "1";

    /**
     * tab 0 opens on 待审核, 1 on 已审核.
     */
    public static void goToPage(Activity activity, int tab) {
        Intent intent = new Intent(activity, InformationAuditActivity.class);
        intent.putExtra("tab", tab);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_audit;
    }

    @Override
    public void initPresenter() {
        // The presenter needs this view and the model before setTab in initView sends the first
        // request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("人员管理");
        // The review screens post "刷新列表" after a submit.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        adapter = new CommonRecycleViewAdapter<InformationAuditBean>(this, R.layout.information_audit_item, new ArrayList<InformationAuditBean>()) {
            @Override
            public void convert(ViewHolderHelper helper, InformationAuditBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone, item.getPhone());
                helper.setText(R.id.tv_sfzh, item.getIdCard());
                helper.setText(R.id.tv_time, item.getCreateTimeFormat());
                // Only state 2 reads 已审核; any other value shows 待审核.
                helper.setText(R.id.tv_state, item.getState() == 2 ? "已审核" : "待审核");
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<InformationAuditBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, InformationAuditBean item, int position) {
                // State 2 opens the reviewed details. Otherwise step 1 opens the first pending
                // screen, and any other step opens the second pending screen, which takes no
                // isTenant; for example, state 1 with step 2 opens
                // DSH_YuanGongXInXiDetails2Activity.
                if (item.getState() == 2) {
                    YSH_YuanGongXInXiDetailsActivity.goToPage(InformationAuditActivity.this, item.getStaffId(), "", item.isTenant());
                } else if (item.getStep() == 1) {
                    DSH_YuanGongXInXiDetailsActivity.goToPage(InformationAuditActivity.this, item.getStaffId(), "", item.isTenant());
                } else {
                    DSH_YuanGongXInXiDetails2Activity.goToPage(InformationAuditActivity.this, item.getStaffId(), "");
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, InformationAuditBean item, int position) {
                return false;
            }
        });
        irc.setAdapter(adapter);
        // With no extra, tab 0 is used, so the screen starts on state "1".
        setTab(getIntent().getIntExtra("tab", 0));
    }

    /**
     * Marks the chosen tab and reloads its first page.
     */
    private void setTab(int tab) {
        // Any value other than 0 counts as the second tab: 5 gives state "2" and the right-hand
        // label coloured.
        state = tab == 0 ? "1" : "2";
        txt_left.setTextColor(getResources().getColor(tab == 0 ? R.color.app_main_colors : R.color.needcar_txt_color4));
        txt_right.setTextColor(getResources().getColor(tab == 0 ? R.color.needcar_txt_color4 : R.color.app_main_colors));
        view_1.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        view_2.setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
        // Clearing the rows first keeps the other tab's entries from showing while the new first
        // page loads.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        adapter.clear();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The refresh flag set here makes returnBusinessStaffCheckList and showErrorTip treat the
        // answer as a fresh page 1; onLoadMore sets it to false.
        adapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getBusinessStaffCheckList(state, mStartPage, "", "", "", "");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The counter is raised before the request, so with pages 1 and 2 shown, this call asks
        // for page 3.
        mStartPage++;
        adapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusinessStaffCheckList(state, mStartPage, "", "", "", "");
    }

    @OnClick({R.id.title_bar_back, R.id.txt_left, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.txt_left:
                setTab(0);
                break;
            case R.id.txt_right:
                setTab(1);
                break;
        }
    }

    /**
     * An empty first page shows the empty tip; an empty later page only ends the list.
     */
    @Override
    public void returnBusinessStaffCheckList(List<InformationAuditBean> list) {
        // Checked before the refresh flag: any refresh that returns nothing lands here, because
        // onRefresh has set mStartPage to 1.
        if ((list == null || list.size() == 0) && mStartPage == 1) {
            irc.setRefreshing(false);
            adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            // A refresh replaces all rows, so entries gone from the server disappear from the
            // list.
            if (adapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                adapter.replaceAll(list);
            } else if (list != null && list.size() > 0) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                adapter.addAll(list);
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("刷新列表".equals(event)) {
            onRefresh();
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
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // A failed refresh shows the error tip only when no rows are shown, so existing rows stay
        // visible; a failed load-more only ends the footer.
        if (adapter.getPageBean().isRefresh()) {
            irc.setRefreshing(false);
            if (adapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register in initView, so the finished activity gets no more refresh
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
