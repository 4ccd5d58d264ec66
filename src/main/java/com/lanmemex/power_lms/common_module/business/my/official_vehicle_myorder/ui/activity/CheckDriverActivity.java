/*
 * initView hides the temporary-driver panel, wires the adapter and the search box, and asks the
 * presenter for page 1. Every page answer comes back in returnPaiBan_Driver_PageListView, which
 * replaces the rows, appends them or marks the end according to the adapter page bean's refresh
 * flag. mStartPage and keyWord are shared by refresh, load-more and the search watcher, so each
 * request carries the current keyword. showErrorTip undoes a failed load-more step. The back and
 * right-title clicks switch between the list panel, lin_all, and the temporary-driver panel,
 * lin_linshi with tv_sure.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.adapter.SiJiDiaoDuAdapter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiDriverBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.SiJiDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.SiJiDiaoDuPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver picker of the dispatch screen: the scheduled drivers (searchable by name or phone), or a
 * temporary driver typed in by name and phone. The choice goes back over EventBus (a
 * PaiBanListBean.ListBean, or a LinShiDriverBean for a temporary driver) and the screen closes.
 */
public class CheckDriverActivity extends BaseActivity<SiJiDiaoDuPresenter, SiJiDiaoDuModel> implements SiJiDiaoDuContract.View, OnRefreshListener, OnLoadMoreListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.lin_linshi)
    LinearLayout lin_linshi;
    @Bind(R.id.edt_name)
    EditText edt_name;
    @Bind(R.id.edt_phone)
    EditText edt_phone;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Holds both the rows and the page bean whose refresh flag decides between replacing and
     * appending the rows.
     */
    SiJiDiaoDuAdapter siJiDiaoDuAdapter;
    /**
     * The page last requested. It starts at 1, load-more raises it, and showErrorTip lowers it
     * after a failed load-more.
     */
    private int mStartPage = 1;
    /**
     * The trimmed search text. It stays an empty string until the user types.
     */
    private String keyWord = "";

    /**
     * Starts the screen with startActivity rather than for a result. The choice travels back only
     * over EventBus, so the caller must be registered to receive it.
     */
    public static void goToPage(Activity mContext) {
        Intent i = new Intent(mContext, CheckDriverActivity.class);
        mContext.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_driver;
    }

    @Override
    public void initPresenter() {
        // The presenter has no view or model until this runs, and the first request in initView
        // depends on both.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择司机");
        title_bar_right_text.setVisibility(View.VISIBLE);
        title_bar_right_text.setText("临时司机");
        lin_linshi.setVisibility(View.GONE);
        tv_sure.setVisibility(View.GONE);

        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // The adapter starts with an empty list and is filled by the page answers.
        siJiDiaoDuAdapter = new SiJiDiaoDuAdapter(this, R.layout.siji_diaodu_item, "", new ArrayList<PaiBanListBean.ListBean>(), new SiJiDiaoDuAdapter.SelectItemListenter() {
            @Override
            public void selectItemListenter(String type, String driverId) {
                // The row reports the driver id; the matching row is the one handed back.
                for (PaiBanListBean.ListBean bean : siJiDiaoDuAdapter.getAll()) {
                    // driverId is checked for null first. A row with no matching id changes
                    // nothing, and the screen stays open.
                    if (driverId != null && driverId.equals(bean.getDriverId())) {
                        EventBus.getDefault().post(bean);
                        finish();
                        return;
                    }
                }
            }
        });
        irc.setAdapter(siJiDiaoDuAdapter);

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change restarts from page 1 with the new keyword.
                keyWord = s.toString().trim();
                onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first request goes out without the refresh spinner, unlike onRefresh.
        mStartPage = 1;
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter("", keyWord, "", mStartPage);
    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // From the temporary-driver panel, back returns to the list first.
                if (lin_linshi.getVisibility() == View.VISIBLE) {
                    lin_linshi.setVisibility(View.GONE);
                    tv_sure.setVisibility(View.GONE);
                    lin_all.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.title_bar_right_text:
                // The right title text opens the temporary-driver form; back reverses this switch.
                lin_all.setVisibility(View.GONE);
                lin_linshi.setVisibility(View.VISIBLE);
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("确定");
                break;
            case R.id.tv_sure:
                String name = edt_name.getText().toString().trim();
                String phone = edt_phone.getText().toString().trim();
                // The name is checked before the phone, so with both fields empty only the name
                // prompt appears.
                if (name.equals("")) {
                    ToastUtil.showToast("请输入司机姓名");
                } else if (phone.equals("")) {
                    ToastUtil.showToast("请输入司机电话");
                } else {
                    // Shown as "name  phone" on the dispatch screen.
                    EventBus.getDefault().post(new LinShiDriverBean(name + "  " + phone, name, phone));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The flag has to be set before the request goes out, so that the answer replaces the rows
        // instead of appending to them.
        siJiDiaoDuAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter("", keyWord, "", mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is raised before the request. If the request fails, showErrorTip lowers it
        // again, for example from 3 back to 2.
        mStartPage++;
        siJiDiaoDuAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusiness_PaiBan_Driver_PageListPresenter("", keyWord, "", mStartPage);
    }

    @Override
    public void returnPaiBan_Driver_PageListView(PaiBanListBean paiBanListBean) {
        List<PaiBanListBean.ListBean> list = paiBanListBean.getList();
        // An empty first page shows the empty tip; an empty later page marks the end.
        if ((list == null || list.size() == 0) && mStartPage == 1) {
            irc.setRefreshing(false);
            siJiDiaoDuAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            // This choice follows the refresh flag, not the page number.
            if (siJiDiaoDuAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                siJiDiaoDuAdapter.replaceAll(list);
            } else if (list != null && list.size() > 0) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                siJiDiaoDuAdapter.addAll(list);
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * This screen makes no use of the region list.
     */
    @Override
    public void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> list) {

    }

    /**
     * The list shows its own refresh spinner and load-more footer, so the base loading hooks stay
     * empty.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        irc.setRefreshing(false);
        // Only a failed load-more is rolled back, because a refresh is already on page 1. Example:
        // a failure on page 4 leaves mStartPage at 3, so the next load-more asks for page 4 again.
        if (!siJiDiaoDuAdapter.getPageBean().isRefresh() && mStartPage > 1) {
            mStartPage--;
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
