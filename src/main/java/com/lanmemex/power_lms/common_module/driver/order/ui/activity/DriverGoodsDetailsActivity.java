/*
 * Shows the details of one order's record. goToPage starts it with an order id and type as intent
 * extras, and initView reads them, shows a progress dialog and asks the presenter for the data.
 * The presenter answers through getPostPoundDetailView, which closes the dialog, fills the text
 * fields, turns each image string into an entry in scrymlist and calls tuPianData to show them in
 * a four-column grid. Tapping a grid cell opens a full-screen pager over all entries, starting at
 * the tapped one.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.order.baen.GoodsDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.GoodsDetailsContract;
import com.lanmemex.power_lms.common_module.driver.order.model.GoodsDetailsModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.GoodsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 磅单详情
 */
public class DriverGoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter, GoodsDetailsModel> implements GoodsDetailsContract.View {


    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_bdlx)
    TextView tv_bdlx;
    @Bind(R.id.tv_khmc)
    TextView tv_khmc;
    @Bind(R.id.tv_wlmc)
    TextView tv_wlmc;
    @Bind(R.id.tv_mz)
    TextView tv_mz;
    @Bind(R.id.tv_pz)
    TextView tv_pz;
    @Bind(R.id.tv_jz)
    TextView tv_jz;
    @Bind(R.id.tv_jsl)
    TextView tv_jsl;
    @Bind(R.id.tv_jxh)
    TextView tv_jxh;
    @Bind(R.id.tv_bdh)
    TextView tv_bdh;
    @Bind(R.id.tv_qrsj)
    TextView tv_qrsj;
    @Bind(R.id.tv_scsj)
    TextView tv_scsj;

    /**
     * The extra keys "orderId" and "type" must match the ones initView reads; the calling activity
     * then gets the fade transition instead of the default one.
     */
    public static void goToPage(Activity activity, String orderId,String type) {
        Intent intent = new Intent(activity, DriverGoodsDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.lanmemex.power_lms.R.anim.fade_in, com.lanmemex.power_lms.R.anim.fade_out);
    }


    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model; the detail
        // request in initView goes through this presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("磅单详情");
        String orderId = getIntent().getStringExtra("orderId");
        String type = getIntent().getStringExtra("type");
        // The dialog is closed in getPostPoundDetailView once the detail arrives.
        startProgressDialog();
        // Missing extras arrive here as null strings.
        mPresenter.getPostPoundDetailPresenter(orderId, type);
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Left empty, like stopLoading and showErrorTip; loading feedback on this screen comes from
     * the progress dialog.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Replaced with a new list on each detail callback and read by the grid's click listener at
     * tap time.
     */
    List<WorkBeanchBean> scrymlist;

    private void tuPianData() {
        WorkBeanchAdapter adapter = new WorkBeanchAdapter(DriverGoodsDetailsActivity.this
                , R.layout.pic_item, scrymlist, "打卡详情");
        adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Four cells per row, so six images fill one full row and a second row of two.
        recycler_view.setLayoutManager(new GridLayoutManager(DriverGoodsDetailsActivity.this, 4));
        recycler_view.setAdapter(adapter);
        adapter
                .setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                        // Collects each entry's getTitle() in list order, so position points at
                        // the tapped entry in the pager's list.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < scrymlist.size(); i++) {
                            list.add(scrymlist.get(i).getTitle());
                        }
                        BigImagePagerActivity.startImagePagerActivity(DriverGoodsDetailsActivity.this, list, position);
                    }


                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                        // Returning false leaves long presses unhandled here.
                        return false;
                    }
                });
    }

    @Override
    public void getPostPoundDetailView(GoodsDetailsBean bean) {
        stopProgressDialog();
        tv_cph.setText(bean.getPlateNumber());
        tv_bdlx.setText(bean.getPoundType());
        tv_khmc.setText(bean.getCustomerName());
        tv_wlmc.setText(bean.getMaterialName());
        tv_mz.setText(String.valueOf(bean.getWeight1()));
        tv_pz.setText(String.valueOf(bean.getWeight2()));
        tv_jz.setText(String.valueOf(bean.getWeight3()));
        tv_jsl.setText(String.valueOf(bean.getWeight()));
        tv_jxh.setText(bean.getPlanCode());
        tv_bdh.setText(bean.getCode());
        tv_qrsj.setText(bean.getConfirmTime());
        tv_scsj.setText(bean.getUpLoadTime());

        // A fresh list per callback keeps images from an earlier call from piling up; a null or
        // empty image list leaves it empty and the grid shows no cells.
        scrymlist = new ArrayList<>();
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            for (String image : bean.getImageList()) {
                scrymlist.add(new WorkBeanchBean(image));
            }
        }
        // Runs after the list is filled, so the adapter is built over the finished list.
        tuPianData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_goods_details;
    }

}
