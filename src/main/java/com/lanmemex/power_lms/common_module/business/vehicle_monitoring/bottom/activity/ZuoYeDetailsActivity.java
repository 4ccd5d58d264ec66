/*
 * Shows one detail record fetched by plate number and order number. goToPage starts the screen
 * with both values, and initView reads them back, asks the presenter for the detail and prepares
 * an empty list. The reply arrives in returnQueryDetailView, which fills the text views, colours
 * the status label by task state and hands the node list to the adapter. Tapping the phone text
 * passes it to PermissionUtil, and the back button finishes the activity.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.ZuoYeAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.ZuoYeModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.ZuoYePresenter;
import com.lanmemex.power_lms.utils.PermissionUtil;

import java.util.ArrayList;

public class ZuoYeDetailsActivity extends BaseActivity<ZuoYePresenter, ZuoYeModel> implements ZuoYeContract.View{

    /**
     * Fields are package-private because the binder in this package assigns them directly. Making
     * one private breaks binding.
     */
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.txt_ddbh)
    TextView txtDdbh;
    @Bind(R.id.txt_zt)
    TextView txtZt;
    @Bind(R.id.tv_sjxm)
    TextView tvSjxm;
    @Bind(R.id.tv_sfzh)
    TextView tvSfzh;
    @Bind(R.id.tv_sjhm)
    TextView tvSjhm;
    @Bind(R.id.tv_sqry)
    TextView tvSqry;
    @Bind(R.id.tv_sqdw)
    TextView tvSqdw;
    @Bind(R.id.tv_sqcj)
    TextView tvSqcj;
    @Bind(R.id.tv_zydd)
    TextView tvZydd;
    @Bind(R.id.tv_zynr)
    TextView tvZynr;
    @Bind(R.id.tv_zysc)
    TextView tvZysc;
    @Bind(R.id.tv_jhkqsj)
    TextView tvJhkqsj;
    /**
     * Bound to id irc1. It starts empty and gets rows only when returnQueryDetailView passes the
     * node list to the adapter.
     */
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    ZuoYeAdapter zuoYeAdapter;
    /**
     * The empty defaults are overwritten in initView by getStringExtra, which returns null when
     * the activity was started without these extras.
     */
    String PlateNumber = "";
    String OrderNumber = "";
    /**
     * Set to the trimmed phone text on each tap of tvSjhm.
     */
    String Bo_tel = "";

    @Override
    public int getLayoutId() {
        return R.layout.zuoye_details;
    }

    /**
     * The extra keys must match the ones initView reads. The caller is an Activity, so
     * startActivity needs no new-task flag.
     */
    public static void goToPage(Activity context, String PlateNumber, String OrderNumber) {
        Intent intent=new Intent(context, ZuoYeDetailsActivity.class);
        intent.putExtra("PlateNumber",PlateNumber);
        intent.putExtra("OrderNumber",OrderNumber);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its replies can reach
        // returnQueryDetailView and showErrorTip.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("作业详情");
        PlateNumber=getIntent().getStringExtra("PlateNumber");
        OrderNumber=getIntent().getStringExtra("OrderNumber");
        // The request goes out before zuoYeAdapter is created below. returnQueryDetailView calls
        // addAll on it, so the reply must arrive after initView has finished.
        mPresenter.getQueryDetailPresenter(PlateNumber,OrderNumber);

        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        ircl.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested-scroll handling with a
        // scrolling parent.
        ircl.setNestedScrollingEnabled(false);
        // Uses zuoye_item as the row layout and starts from an empty list, so no rows show until
        // the detail arrives.
        zuoYeAdapter = new ZuoYeAdapter(ZuoYeDetailsActivity.this, R.layout.zuoye_item, new ArrayList<>());

        // Rows scale in as they appear.
        zuoYeAdapter.openLoadAnimation(new ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));

        ircl.setAdapter(zuoYeAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void showErrorTip(String msg) {
        // Presenter errors show as a toast with the error icon. The fields keep whatever they
        // already showed.
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
    /**
     * Handles the two ids the binder wires. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_sjhm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sjhm:
                // The text is trimmed so stray spaces are not passed on. An empty field still goes
                // through as an empty string.
                Bo_tel = tvSjhm.getText().toString().trim();
                requestPermission(tvSjhm.getText().toString().trim());
                break;
        }
    }
    private void requestPermission(String phone) {
        PermissionUtil.getTelPermission(this, phone);
    }

    @Override
    public void returnQueryDetailView(ZuoYeDetails returnQueryDetail) {
        // Picks the status label's text colour and border by task state. Each of 10, 20, 30 and 40
        // has its own pair; for example, 30 gives new_fd6 on new_border_fd6_fff1ea_3. Any other
        // value keeps the label's current styling.
        switch (returnQueryDetail.getTaskState()) {
            case 10:
                txtZt.setTextColor(getResources().getColor(R.color.new_206));
                txtZt.setBackground(getResources().getDrawable(R.drawable.new_border_206_f0f_3));
                break;

            case 20:
                txtZt.setTextColor(getResources().getColor(R.color.new_11c));
                txtZt.setBackground(getResources().getDrawable(R.drawable.new_border_11c_eaf_3));
                break;
            case 30:
                txtZt.setTextColor(getResources().getColor(R.color.new_fd6));
                txtZt.setBackground(getResources().getDrawable(R.drawable.new_border_fd6_fff1ea_3));
                break;
            case 40:
                txtZt.setTextColor(getResources().getColor(R.color.color_9399));
                txtZt.setBackground(getResources().getDrawable(R.drawable.new_border_9399_fff1ea_3));
                break;
        }
        // Text values are copied straight from the detail. The status text comes from
        // getTaskStateFormat, not from the number used above.
        txtDdbh.setText(returnQueryDetail.getOrderNumber());
        tvCph.setText(returnQueryDetail.getPlateNumber());
        txtZt.setText(returnQueryDetail.getTaskStateFormat());
        tvSjxm.setText(returnQueryDetail.getDriverName());
        tvSfzh.setText(returnQueryDetail.getDriverIdCard());
        // A later tap on tvSjhm reads this text back as the phone number to pass on.
        tvSjhm.setText(returnQueryDetail.getDriverPhone());
        tvSqry.setText(returnQueryDetail.getApplyName());
        tvSqdw.setText(returnQueryDetail.getCompanyName());
        tvSqcj.setText(returnQueryDetail.getDepartmentName());
        tvZydd.setText(returnQueryDetail.getWorkAddress());
        tvZynr.setText(returnQueryDetail.getWorkContent());
        tvZysc.setText(returnQueryDetail.getWorkDuration());
        tvJhkqsj.setText(returnQueryDetail.getPlanStartTime());
        // Requires the zuoYeAdapter created in initView. The nodes become the rows of ircl.
        zuoYeAdapter.addAll(returnQueryDetail.getNodeList());

    }
}
