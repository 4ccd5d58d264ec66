package com.lanmemex.power_lms.common_module.business.my.my_application;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.SosAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.SystemMessageAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.InstructListConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SosListConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SystemMessageConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.InstructListModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SosModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SystemMessageModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.InstructListPresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SosPresenter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SystemMessagePresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter.EditLogAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的应用：指令日志、消息通知、SOS报警，每个有权限的应用一个标签，共用一个分页列表。每个标签有自己的
 * presenter 和 adapter；回来的一页只在它的标签还选中时显示。
 */
public class MyUseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tab_layout)
    TabLayout tab_layout;
    @Bind(R.id.irc1)
    IRecyclerView irc1;
    @Bind(R.id.loadedTip1)
    LoadingTip loadedTip;

    private static final String TAB_ZLRZ = "指令日志";
    private static final String TAB_XXTZ = "消息通知";
    private static final String TAB_SOS = "SOS报警";

    private InstructListPresenter instructListPresenter = new InstructListPresenter();
    private SystemMessagePresenter systemMessagePresenter = new SystemMessagePresenter();
    private SosPresenter sosPresenter = new SosPresenter();

    private EditLogAdapter editLogAdapter;
    private SystemMessageAdapter systemMessageAdapter;
    private SosAdapter sosAdapter;

    /**
     * The adapter of the selected tab, the one a returned page is shown in.
     */
    private CommonRecycleViewAdapter currentAdapter;
    private String currentTab = "";
    private int mStartPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_use;
    }

    @Override
    public void initPresenter() {
        instructListPresenter.mContext = this;
        instructListPresenter.setVM(new InstructListConstract.View() {
            @Override
            public void returnData(List<InstructDetailBean> listBeans) {
                returnPage(editLogAdapter, listBeans);
            }

            @Override
            public void showLoading(String title) {

            }

            @Override
            public void stopLoading() {

            }

            @Override
            public void showErrorTip(String msg) {
                MyUseActivity.this.showErrorTip(msg);
            }
        }, new InstructListModel());
        systemMessagePresenter.mContext = this;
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
                MyUseActivity.this.showErrorTip(msg);
            }
        }, new SystemMessageModel());
        sosPresenter.mContext = this;
        sosPresenter.setVM(new SosListConstract.View() {
            @Override
            public void returnList(List<SosBean> data) {
                returnPage(sosAdapter, data);
            }

            @Override
            public void showLoading(String title) {

            }

            @Override
            public void stopLoading() {

            }

            @Override
            public void showErrorTip(String msg) {
                MyUseActivity.this.showErrorTip(msg);
            }
        }, new SosModel());
    }

    @Override
    public void initView() {
        titleBarTitle.setText("我的应用");
        editLogAdapter = new EditLogAdapter(this, R.layout.adapter_edit_log, new ArrayList<InstructDetailBean>());
        systemMessageAdapter = new SystemMessageAdapter(this, R.layout.adapter_system_message, new ArrayList<SystemMessageBean>());
        sosAdapter = new SosAdapter(this, new ArrayList<SosBean>());

        irc1.setLayoutManager(new LinearLayoutManager(this));
        irc1.setOnRefreshListener(this);
        irc1.setOnLoadMoreListener(this);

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
            tab_layout.addTab(tab_layout.newTab().setText(TAB_XXTZ));
        }
        if (PurviewUtil.moduleIsExist("我的应用-SOS报警")) {
            tab_layout.addTab(tab_layout.newTab().setText(TAB_SOS));
        }
        if (tab_layout.getTabCount() == 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        }
    }

    private void selectTab(String tab) {
        currentTab = tab;
        if (tab.equals(TAB_ZLRZ)) {
            currentAdapter = editLogAdapter;
        } else if (tab.equals(TAB_XXTZ)) {
            currentAdapter = systemMessageAdapter;
        } else {
            currentAdapter = sosAdapter;
        }
        irc1.setAdapter(currentAdapter);
        irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        onRefresh();
    }

    private void loadPage() {
        if (currentTab.equals(TAB_ZLRZ)) {
            // No device or time filter: every instruction the user may see.
            instructListPresenter.getInstructList("", "", "", mStartPage);
        } else if (currentTab.equals(TAB_XXTZ)) {
            systemMessagePresenter.getMessageList(mStartPage);
        } else {
            sosPresenter.getSosList(mStartPage);
        }
    }

    @Override
    public void onRefresh() {
        currentAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        currentAdapter.getPageBean().setRefresh(false);
        mStartPage++;
        irc1.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        loadPage();
    }

    /**
     * An empty first page shows the empty tip, an empty later page ends the footer. A page for a
     * tab that is no longer selected is dropped.
     */
    private <T> void returnPage(CommonRecycleViewAdapter<T> adapter, List<T> list) {
        if (adapter != currentAdapter) {
            return;
        }
        if ((list == null || list.size() == 0) && mStartPage == 1) {
            irc1.setRefreshing(false);
            adapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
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

    public void showErrorTip(String msg) {
        irc1.setRefreshing(false);
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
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
    protected void onDestroy() {
        instructListPresenter.onDestroy();
        systemMessagePresenter.onDestroy();
        sosPresenter.onDestroy();
        super.onDestroy();
    }
}
