/*
 * Shows a single-choice list of companies for an order and dispatches the order to the chosen
 * company. goToPage passes the order id, process name and check rule id as extras, and initView
 * reads them and asks the presenter for the company tree. The reply arrives in
 * returnBusinessCompanyTreeList, which turns each company into a CarPlateTypeListBean, preselects
 * the first row and lets adapter clicks change the selection. Pressing confirm sends the dispatch
 * request with the selected company id. returnFailBean then posts refresh events and closes this
 * screen along with the earlier dispatch screens.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.KuaDanWeiModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.KuaDanWeiPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class KuaDanWeiListActivity extends BaseActivity<KuaDanWeiPresenter, KuaDanWeiModel> implements KuaDanWeiContract.View {

    /**
     * These start as empty strings, but initView overwrites them with getStringExtra, which
     * returns null for any extra that is missing.
     */
    String orderId = "", processName = "", check_RuleId = "";
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    /**
     * Stays null until a non-empty company list arrives, and the confirm handler returns early
     * while it is null.
     */
    private CarPlateTypeListBean kuaDanWeiselectBrand;

    /**
     * Passed to the adapter as the row that starts selected, and reset to 0 whenever a non-empty
     * list arrives.
     */
    private int kuaDanWeiselectPosition = 0;

    /**
     * The extra keys used here must match the ones initView reads.
     */
    public static void goToPage(Activity context, String OrderId, String UseCarTypeName, String CheckRuleId) {
        Intent intent = new Intent(context, KuaDanWeiListActivity.class);
        intent.putExtra("OrderId", OrderId);
        intent.putExtra("UseCarTypeName", UseCarTypeName);
        intent.putExtra("CheckRule_CheckRuleId", CheckRuleId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText(getResources().getString(R.string.dispatch_txt12));
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("确定");

        orderId = getIntent().getStringExtra("OrderId");
        processName = getIntent().getStringExtra("UseCarTypeName");
        check_RuleId = getIntent().getStringExtra("CheckRule_CheckRuleId");
        // The dialog stays up until returnBusinessCompanyTreeList or returnFailBean stops it.
        startProgressDialog();
        mPresenter.getBusinessCompanyTreeRequest(orderId);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // Ignores a tap made before any company was loaded, for example when the list came
                // back empty.
                if (null == kuaDanWeiselectBrand) {
                    return;
                }
                startProgressDialog();
                // The selected company's id travels in the bean's CarFlow_CarPlateTypeId slot,
                // where returnBusinessCompanyTreeList stored it.
                mPresenter.getOrderDispatchAuditBeans(orderId, Integer.valueOf(getResources().getString(R.string.type3_2)),
                        "", null, "调派车辆", "0", "20", kuaDanWeiselectBrand.getCarFlow_CarPlateTypeId(),
                        processName, check_RuleId);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview;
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
    }

    @Override
    public void returnBusinessCompanyTreeList(List<BusinessCompany_Tree> mList) {
        stopProgressDialog();
        // With no companies the confirm view is dimmed to 40% opacity and made non-clickable.
        // Otherwise it is fully opaque and clickable.
        if (null == mList || mList.size() == 0) {
            tv_sure.setAlpha(0.4f);
            tv_sure.setClickable(false);
        } else {
            tv_sure.setAlpha(1f);
            tv_sure.setClickable(true);
        }
        List<CarPlateTypeListBean> tabTypes = new ArrayList<>();
        if (mList != null) {
            for (BusinessCompany_Tree businessCompany_tree : mList) {
                // Each company's name and id go into the bean type the adapter expects, so three
                // companies give three rows in the same order.
                tabTypes.add(new CarPlateTypeListBean(businessCompany_tree.getCompanyName(), businessCompany_tree.getCompanyId()));
            }
        }

        if (tabTypes.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);

            // Preselecting row 0 lets confirm work without the user tapping a row first.
            kuaDanWeiselectBrand = tabTypes.get(0);
            kuaDanWeiselectPosition = 0;

        } else {
            lin_no_data.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }

        // A new adapter is built on every reply, so a repeated request replaces the rows and the
        // highlighted row instead of adding to them.
        NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(KuaDanWeiListActivity.this, tabTypes, kuaDanWeiselectPosition, "选择跨单位");
        listview.setAdapter(adapter);

        adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(CarPlateTypeListBean item, int position) {
                // Keeps the activity's selection in step with the tapped row, since confirm reads
                // kuaDanWeiselectBrand.
                kuaDanWeiselectBrand = item;
                kuaDanWeiselectPosition = position;
            }

            @Override
            public void onMRClick(CarPlateTypeListBean item) {

            }
        });
    }

    // Called once the dispatch request has been handled: refresh lists and close the dispatch screens.
    @Override
    public void returnFailBean(String code, String msg) {
        stopProgressDialog();
        // Two events are posted, a plain string and an OrderMarkListBean, so subscribers of either
        // type can refresh.
        EventBus.getDefault().post("刷新列表");
        EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));
        ToastUtil.showToast("成功调派车辆。");
        // Removes the previous activity from the manager's stack, then finishes the dispatch,
        // driver-check and car-check screens by class before this one finishes.
        AppManager.getAppManager().removeActivity(AppManager.getAppManager().preActivity());
        AppManager.getAppManager().finishActivity(DispatchCarActivity.class);
        AppManager.getAppManager().finishActivity(CheckDriverActivity.class);
        AppManager.getAppManager().finishActivity(CheckCarActivity.class);
        finish();
    }
}
