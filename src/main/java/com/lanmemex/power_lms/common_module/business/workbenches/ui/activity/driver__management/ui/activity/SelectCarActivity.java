/*
 * Lets the user pick cars to bind to one staff member, whose id arrives in the "staffid" extra.
 * initView asks the presenter for the bindable cars, filtered by the search text. The presenter
 * answers through the SiJiGuanLiContract.View callbacks: returnQueryCanBind_CarListView fills the
 * SelectCarAdapter, while showErrorTip, showLoading and stopLoading drive the LoadingTip and the
 * list state. The selection lives in the adapter, and the select-all row, the search box and
 * settext keep the checkbox, the submit button and the count label in step with it. Submitting
 * sends the selected car ids with the user's company id; returnBindCarListView then posts a
 * SetBean refresh event and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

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
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_Add_CarActivity;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCarActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {


    /**
     * Passes the staff id under "staffid", the key initView reads back.
     */
    public static void goToPage(Activity context, String staffId) {
        Intent intent = new Intent(context, SelectCarActivity.class);
        intent.putExtra("staffid", staffId);
        context.startActivity(intent);
    }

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


    /**
     * Page counter that returnQueryCanBind_CarListView reads to tell a first-page result from a
     * later page.
     */
    private int mStartPage = 1;
    SelectCarAdapter selectCarAdapter;
    /**
     * Current search text, trimmed, which is sent with every query.
     */
    private String search = "";
    @Bind(R.id.txt_title)
    TextView txt_title;
    private String staffId;

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model. Every mPresenter call in initView and
        // onViewClicked depends on this, because the answers come back to this object.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择车辆");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.new_black_add);
        recycler_view.setHasFixedSize(true);
        recycler_view.setNestedScrollingEnabled(false);
        // staffId is null if the activity was started without the extra. It is sent unchanged with
        // every query and with the bind request.
        staffId = getIntent().getStringExtra("staffid");
        startProgressDialog();
        // The first query shows the progress dialog; the result callback or the error callback
        // dismisses it.
        mPresenter.getQueryCanBind_CarListPresenter(search, staffId);

        // Nothing is selected yet, so submit starts dimmed to 40% and unclickable, the same state
        // settext gives for a count of 0.
        tv_sub.setAlpha(0.4f);
        tv_sub.setClickable(false);
        selectCarAdapter = new SelectCarAdapter(this, R.layout.new_activity_txt, new ArrayList<>(), "", new SelectCarAdapter.SelectCarListenter() {
            @Override
            public void addCar(String carid, String carno) {

                settext(carno);
            }
        });
        selectCarAdapter.openLoadAnimation(new ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(selectCarAdapter);

        // A new search clears the selection and reloads the list
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The old selection is dropped before the new query because its rows may not
                // appear in the filtered result. settext receives "0", which dims submit and shows
                // 全选0辆. Each keystroke sends a new query with the trimmed text.
                selectCarAdapter.getSelectedItems().clear();
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                settext(selectCarAdapter.getSelectedItems().size() + "");
                search = edt_search.getText().toString().trim();
                mPresenter.getQueryCanBind_CarListPresenter(search, staffId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Bind(R.id.tv_quanxuan)
    TextView tv_quanxuan;
    @Bind(R.id.cb_select_all)
    CheckBox cb_select_all;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.edt_search)
    EditText edt_search;

    @OnClick({R.id.title_bar_back, R.id.lin_select_all, R.id.iv_right, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:
                // At zero selections submit is normally unclickable, yet this branch still guards
                // that case and shows a 请选择车辆 toast instead of sending an empty list.
                if (selectCarAdapter.getSelectedItems().size() == 0) {
                    ToastUtil.showToast("请选择车辆");
                } else {
                    JsonArray array = new JsonArray();
                    startProgressDialog();
                    // Car ids go into a Gson JsonArray in selection order. With two cars selected,
                    // the request carries a two-element array, plus the company id from
                    // UserManager and staffId. The progress dialog stays up until the activity
                    // finishes on success or showErrorTip dismisses it.
                    for (int i = 0; i < selectCarAdapter.getSelectedItems().size(); i++) {
                        array.add(selectCarAdapter.getSelectedItems().get(i).getCarId());
                    }
                    mPresenter.getBindCarListPresenter(UserManager.getTenComBean().getCompanyId(), staffId, array);

                }
                break;
            case R.id.iv_right:
                My_Add_CarActivity.goToPage(SelectCarActivity.this);
                break;
            case R.id.lin_select_all:

                // The checkbox state decides the direction. Unchecked means the adapter selects
                // every item and the selected icon is shown; checked means the adapter's selection
                // is cleared and the gray circle comes back. settext then gets the new count, and
                // notifyDataSetChanged redraws each row's mark.
                if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                    selectCarAdapter.selectAllItems();
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                    selectCarAdapter.getSelectedItems().clear();
                }
                settext(selectCarAdapter.getSelectedItems().size() + "");
                selectCarAdapter.notifyDataSetChanged();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * These callbacks belong to the shared contract and serve other screens; this screen does
     * nothing with them.
     */
    @Override
    public void returAddOrEditDriverView(String businessType) {

    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean siJiDetailsBean) {

    }

    @Override
    public void returnSearchDriverListView(SiJiListBean siJiListBean) {

    }

    @Override
    public void returnUnBindDriverView(String businessType) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> yiBangDingCarListBeanList) {

    }

    @Override
    public void returnUnBindCarView(String businessType) {

    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> yiBangDingCarListBeanList) {
        // The dialog is dismissed only while the activity is not finishing, so a result that
        // arrives after finish does not touch a closing window.
        if (!isFinishing())
            stopProgressDialog();
        // A null or empty answer hides the list. On the first page the adapter is cleared so rows
        // from an earlier search do not remain; on later pages the footer is set to its end state.
        if (yiBangDingCarListBeanList == null || yiBangDingCarListBeanList.size() <= 0) {
            recycler_view.setVisibility(View.GONE);
            recycler_view.setRefreshing(false);
            if (mStartPage > 1) {
                recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                selectCarAdapter.clear();
            }
        } else {
            recycler_view.setVisibility(View.VISIBLE);
            // The adapter's page bean decides between replacing the rows (refresh) and appending
            // them as the next page with the load-more footer hidden.
            if (selectCarAdapter.getPageBean().isRefresh()) {
                recycler_view.setRefreshing(false);
                selectCarAdapter.replaceAll(yiBangDingCarListBeanList);
            } else {
                if (yiBangDingCarListBeanList.size() > 0) {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    selectCarAdapter.addAll(yiBangDingCarListBeanList);
                } else {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnBindCarListView(String soucessTip) {
        // The SetBean event tells EventBus subscribers to refresh, and the toast confirms the
        // binding before this screen closes.
        EventBus.getDefault().post(new SetBean("刷新啦"));
        ToastUtil.showToast("添加绑定成功");

        SelectCarActivity.this.finish();
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> zhunJiaCheXingBeanList) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        if (!isFinishing())
            stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // The adapter is null if an error comes back before initView has created it, and then only
        // the toast is shown. In refresh mode the error tip with msg appears only when the list is
        // empty, so rows already loaded stay visible. In load-more mode the footer is set to its
        // end state.
        if (selectCarAdapter != null) {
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
        // The loading state replaces the list only when refreshing an empty list; a list that
        // already has rows stays on screen while it reloads.
        if (selectCarAdapter.getPageBean().isRefresh()) {
            if (selectCarAdapter.getSize() <= 0)
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview2;
    }

    // Enables the submit button only when the selected count is non-zero
    public void settext(String str) {
        // A null or "0" string gives the dimmed, unclickable state at 40% alpha; any other number
        // gives full opacity and makes submit clickable.
        if (str == null || Integer.valueOf(str) == 0) {
            tv_sub.setAlpha(0.4f);
            tv_sub.setClickable(false);
        } else {
            tv_sub.setAlpha(1f);
            tv_sub.setClickable(true);

        }
        if (str == null || Integer.valueOf(str) == 0) {
            tv_sub.setAlpha(0.4f);
            tv_sub.setClickable(false);
        } else {
            tv_sub.setAlpha(1f);
            tv_sub.setClickable(true);

        }
        // The label shows the string exactly as given, so "3" reads 全选3辆.
        tv_quanxuan.setText("全选" + str + "辆");
    }
}
