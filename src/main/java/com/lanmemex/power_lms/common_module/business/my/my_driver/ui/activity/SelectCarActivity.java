/*
 * Lets the user pick cars for the staff member whose ID arrives in the staffid extra, and binds
 * them in one request. initView loads the cars that can still be bound. Every edit of the search
 * box clears the selection and reloads with the trimmed text. Selection changes go through
 * settext, which enables submit only for a nonzero count. Submit sends the chosen car IDs with the
 * current company ID, and on success posts a SetBean event and closes. The other contract
 * callbacks do nothing here.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_Add_CarActivity;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCarActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.txt_title)
    TextView txt_title;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.tv_quanxuan)
    TextView tv_quanxuan;
    @Bind(R.id.cb_select_all)
    CheckBox cb_select_all;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    SelectCarAdapter selectCarAdapter;
    private String staffId;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview2;
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择车辆");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.new_black_add);
        recycler_view.setHasFixedSize(true);
        recycler_view.setNestedScrollingEnabled(false);
        // staffId is null when the activity starts without the extra. It is passed as is to every
        // query and to the bind call.
        staffId = getIntent().getStringExtra("staffid");
        startProgressDialog();
        // The first query sends an empty search, because field initializers run before initView.
        // The progress dialog opened just above is stopped in the result or error callback.
        mPresenter.getQueryCanBind_CarListPresenter(search, staffId);
        // Submit starts dimmed and unclickable, the same state settext gives for a count of 0.
        tv_sub.setAlpha(0.4f);
        tv_sub.setClickable(false);
        // The adapter callback hands its length argument straight to settext, so that value must
        // be the selection count as decimal text.
        selectCarAdapter = new SelectCarAdapter(SelectCarActivity.this, R.layout.new_activity_txt, new ArrayList<>(), "", new SelectCarAdapter.SelectCarListenter() {
            @Override
            public void addCar(String id, String length) {
                settext(length);
            }
        });
        selectCarAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(selectCarAdapter);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The selection is cleared before the reload so that submit never counts cars from
                // the old list. settext then shows 0.
                selectCarAdapter.getSelectedItems().clear();
                settext(selectCarAdapter.getSelectedItems().size() + "");
                // The query uses the trimmed text, so adding or removing only spaces still clears
                // the selection and resends the same search.
                search = edt_search.getText().toString().trim();
                mPresenter.getQueryCanBind_CarListPresenter(search, staffId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private String search = "";
    /**
     * Read when a result is empty. Above 1, the footer is set to its end state; otherwise the
     * adapter is cleared.
     */
    private int mStartPage = 1;

    public static void goToPage(Activity activity, String id) {
        Intent intent = new Intent(activity, SelectCarActivity.class);
        intent.putExtra("staffid", id);
        activity.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sub, R.id.iv_right, R.id.lin_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sub:
                // An empty selection stops here with a toast, before the dialog opens or any
                // request is sent.
                if (selectCarAdapter.getSelectedItems().size() == 0) {
                    ToastUtil.showToast("请选择车辆");
                    return;
                }
                JsonArray jsonArray = new JsonArray();
                startProgressDialog();
                for (YiBangDingCarListBean s : selectCarAdapter.getSelectedItems()) {
                    jsonArray.add(s.getCarId());
                }
                // The company ID is read from UserManager.getTenComBean() at the moment of the
                // tap.
                mPresenter.getBindCarListPresenter(UserManager.getTenComBean().getCompanyId(), staffId, jsonArray);
                break;
            case R.id.iv_right:
                My_Add_CarActivity.goToPage(this);
                break;
            case R.id.lin_select_all:
                // The checkbox is toggled by hand from the row's click. Checking it selects all
                // items and shows the selected icon. Unchecking it clears the selection and
                // restores the gray background.
                if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                    selectCarAdapter.selectAllItems();
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                    selectCarAdapter.getSelectedItems().clear();
                }
                // The label and submit state follow the new count, and notifyDataSetChanged
                // redraws every row so the checkmarks match.
                settext(String.valueOf(selectCarAdapter.getSelectedItems().size()));
                selectCarAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void returnUnBindCarView(String data) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> carClass) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> carClass) {

    }

    @Override
    public void returAddOrEditDriverView(String data) {
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean data) {

    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> data) {
        if (!isFinishing()) {
            stopProgressDialog();
        }
        // With non-empty data, a refresh replaces the list and stops the pull-to-refresh spinner.
        // Otherwise the page is appended and the load-more footer is hidden. With empty data, the
        // list is hidden.
        if (data != null && data.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            if (selectCarAdapter.getPageBean().isRefresh()) {
                recycler_view.setRefreshing(false);
                selectCarAdapter.replaceAll(data);
            } else {
                if (data.size() > 0) {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    selectCarAdapter.addAll(data);
                } else {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            recycler_view.setVisibility(View.GONE);
            recycler_view.setRefreshing(false);
            if (mStartPage > 1) {
                recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                selectCarAdapter.clear();
            }
        }
    }

    @Override
    public void returnBindCarListView(String data) {
        // Posts a SetBean refresh event on the default bus, shows a success toast and closes this
        // screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        ToastUtil.showToast("添加绑定成功");
        finish();
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean data) {

    }

    @Override
    public void returnUnBindDriverView(String data) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Takes the selection count as text, for example "3". A nonzero number makes submit opaque and
     * clickable, and the label then reads 全选3辆. "0" dims and disables submit. A non-numeric string
     * makes Integer.valueOf throw NumberFormatException.
     */
    public void settext(String ed_chufa_time) {
        if (ed_chufa_time != null && Integer.valueOf(ed_chufa_time) != 0) {
            tv_sub.setAlpha(1.0f);
            tv_sub.setClickable(true);
        } else {
            tv_sub.setAlpha(0.4f);
            tv_sub.setClickable(false);
        }
        if (ed_chufa_time != null && Integer.valueOf(ed_chufa_time) != 0) {
            tv_sub.setAlpha(1.0f);
            tv_sub.setClickable(true);
        } else {
            tv_sub.setAlpha(0.4f);
            tv_sub.setClickable(false);
        }
        tv_quanxuan.setText("全选" + ed_chufa_time + "辆");
    }

    @Override
    public void showErrorTip(String msg) {
        // The null check matters because initView sends the first query before it creates the
        // adapter, so this callback may arrive while the adapter is still null.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        if (selectCarAdapter != null) {
            // On a refresh while the list is still empty, the message also appears in loadedTip. A
            // load-more failure instead sets the footer to its end state.
            if (selectCarAdapter.getPageBean().isRefresh()) {
                if (selectCarAdapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                recycler_view.setRefreshing(false);
            } else {
                recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String msg) {
        // The full loading tip appears only for a refresh over an empty list, so reloading a list
        // that is already shown keeps its rows visible.
        if (selectCarAdapter.getPageBean().isRefresh() && selectCarAdapter.getSize() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }
}
