/*
 * Searches companies by name or phone number and lets the user open a join form for a chosen
 * result. initView styles the title bar, builds the list adapter and adds a text watcher that
 * enables the search button only while the field has text. onResume and the search button both
 * pass the trimmed query to the presenter after starting a progress dialog, which the result and
 * error callbacks stop. returnsearchBusinessList fills the list or shows the empty tip, and a
 * successful returnputBusiness reruns the same search.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.PutBusinessAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;
import com.lanmemex.power_lms.common_module.business.main.model.PutBusinessModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.PutBusinessPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *加入企业
 */

public class PutBusinessActivity extends BaseActivity<PutBusinessPresenter, PutBusinessModel> implements PutBusinessContract.View {


    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_search)
    RadioButton tv_search;
    @Bind(R.id.edt_search)
    EditText edt_search;
    /**
     * Created in initView; its page state and item count decide how showLoading and showErrorTip
     * update the tips.
     */
    PutBusinessAdapter itemAdapter;

    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Entry point for other screens; takes no extras, so each open starts with an empty search
     * field.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, PutBusinessActivity.class));
    }

    @Override
    public void initPresenter() {
        // Hands this view and mModel to the presenter so its results come back through the return
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_business;
    }

    @Override
    public void initView() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.app_main_colors));
        title_bar_layout.setBackground(getResources().getDrawable(R.drawable.titlebar));
        img_back.setImageResource(R.mipmap.icon_back_white);
        title_bar_title.setText("加入企业");
        title_bar_title.setTextColor(getResources().getColor(R.color.white));

        // Each row's join action reaches the listener, which opens the personal-info screen with
        // mode 0, the current staff id and the chosen company's id and name.
        itemAdapter = new PutBusinessAdapter(this, R.layout.search_business_item, new ArrayList<SearchCompanyBean>(), new PutBusinessAdapter.JoinListener() {
            @Override
            public void add(String position) {
                // Despite its name, the string is treated as the JSON of one SearchCompanyBean and
                // decoded to read its id and name.
                SearchCompanyBean searchCompanyBean = new Gson().fromJson(position, SearchCompanyBean.class);
                GeRenXinXiActivity.goToPage(PutBusinessActivity.this,0, UserManager.getTenComBean().getStaffId(), searchCompanyBean.getCompanyId(), "加入企业", searchCompanyBean.getCompanyName());
            }
        });
        itemAdapter.openLoadAnimation(new ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(itemAdapter);


        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field unchecks and disables the button, and typing one character turns
                // it back on; the length counted here is untrimmed, so spaces alone also enable
                // it.
                if (edt_search.getText().length() == 0) {
                    tv_search.setChecked(false);
                    tv_search.setEnabled(false);
                    tv_search.setClickable(false);
                } else {
                    tv_search.setChecked(true);
                    tv_search.setEnabled(true);
                    tv_search.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first with an empty query, so the list reloads when
        // the user returns from the join screen.
        startProgressDialog();
        mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
    }

    @OnClick({R.id.title_bar_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_search:
                // Trimming makes a query of only spaces count as empty, so the toast is shown
                // instead of a search even though the watcher enabled the button.
                if (edt_search.getText().toString().trim().length() > 0) {
                    startProgressDialog();
                    mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
                } else {
                    ToastUitl.showLong("请输入企业名称或手机号.");
                }
                break;
        }
    }


    @Override
    public void returnputBusiness(PutBusinessBean bean) {
        // A non-empty ID is treated as success; the dialog is stopped and started again so that
        // one dialog covers the reload search.
        if (!bean.getID().equals("")) {
            ToastUitl.showLong("添加成功");
            stopProgressDialog();
            startProgressDialog();
            mPresenter.getsearchBusinessListPresenter(edt_search.getText().toString().trim());
        }
    }

    @Override
    public void returnsearchBusinessList(List<SearchCompanyBean> list) {
        stopProgressDialog();
        // A null or empty result shows the empty tip and hides the list; the adapter is not
        // cleared, so its previous rows stay in it while hidden.
        if (list != null && list.size() > 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            ircl.setVisibility(View.VISIBLE);
            itemAdapter.replaceAll(list);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            ircl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        stopProgressDialog();
        if (itemAdapter != null) {
            // On a refresh the error is shown in the loading tip and the refresh spinner is
            // stopped; otherwise the failure came from loading more.
            if (itemAdapter.getPageBean().isRefresh()) {
                // The error tip appears only when the adapter has no rows, so rows already shown
                // stay in view.
                if (itemAdapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                // A load-more failure sets the footer to THE_END.
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        // The loading tip is shown only for a refresh into an empty list, so existing rows are not
        // covered while reloading.
        if (itemAdapter.getPageBean().isRefresh()) {
            if (itemAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        // Sets the tip to finish whenever the presenter reports that loading stopped, whatever the
        // result.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }
}
