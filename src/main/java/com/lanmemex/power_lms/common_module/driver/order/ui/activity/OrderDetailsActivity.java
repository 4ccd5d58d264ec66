/*
 * Shows one order's details, starting from an order id in the launching Intent. The presenter is
 * asked for the order while a progress dialog is shown, and the page is built once the presenter
 * answers through getOrderDetailView. That callback stores the bean, builds three tabbed fragment
 * pages, fills the vehicle header and styles the state badge. Tapping the plate number copies it
 * to the clipboard, and the back button closes the screen.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderDetailsModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderDetailsPresenter;
import com.lanmemex.power_lms.common_module.driver.order.ui.fragment.OrderDetails_OrderDetailsFragment;
import com.lanmemex.power_lms.common_module.driver.order.ui.fragment.OrderDetails_OrderFragment;
import com.lanmemex.power_lms.common_module.driver.order.ui.fragment.OrderDetails_OutCarRecordFragment;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;
    @Bind(R.id.stateTV)
    TextView stateTV;

    /**
     * Stays null until getOrderDetailView runs, and getOrderDetailsBean hands out this same
     * reference.
     */
    public OrderDetailsBean morderCheckBean;

    /**
     * The orderId extra key is the one initView reads back, and the pair of animations fades this
     * screen in while the caller fades out.
     */
    public static void goToPage(Activity mActivity, String orderId) {
        Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter() {
        // Connects this view and the model to the presenter, which the getOrderDetailPresenter
        // call in initView relies on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("订单详情");
        // A launch without the orderId extra yields null here, and that null goes to the presenter
        // unchanged.
        String orderId=getIntent().getStringExtra("orderId");
        // 获取订单详细数据
        startProgressDialog();
        // The dialog stays up until the result arrives in getOrderDetailView, which calls
        // stopProgressDialog.
        mPresenter.getOrderDetailPresenter(orderId);

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    public void copy(String content) {
        // Empty text ends the method with neither a clipboard write nor a toast; because the click
        // handler trims first, a plate made only of spaces also stops here.
        if(content.equals("")){
            return;
        }
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtil.showToast("复制成功！");
    }


    @Override
    public void PostListByTransFlowOrderView(TransFlowOrderBean drivingInforBean) {}

    @Override
    public void drawTravel(TravelListBean travelListBean) {    }

    @Override
    public void searchVehicles(List<CompanyItemBean> companyItemBeanList) {    }

    @Override
    public void getOrderDetailView(OrderDetailsBean morderCheckBean) {
        // Closes the dialog opened in initView before the page is built.
        stopProgressDialog();
        this.morderCheckBean = morderCheckBean;
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderDetails_OrderDetailsFragment.newInstance("订单详情"));
        fragments.add(OrderDetails_OrderFragment.newInstance("地址信息"));
        // Only this third page receives the order id; the other two pages get just a label.
        fragments.add(OrderDetails_OutCarRecordFragment.newInstance("出车记录", morderCheckBean.getOrderId()));

        // The titles are in the same order as the fragments, one per page, and both lists go to
        // the adapter together.
        List<String> titles = new ArrayList<>();
        titles.add("订单详情");
        titles.add("地址信息");
        titles.add("操作记录");

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            // Tags run from -1 on the first tab to 1 on the third.
            tab.setTag(i - 1);
            tabs.addTab(tab.setText(titles.get(i)));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // An offscreen limit of 1 keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // From here the tab strip and the pager follow each other: selecting a tab switches the
        // page, and swiping selects the tab.
        tabs.setupWithViewPager(viewPager);

        tv_cph.setText(morderCheckBean.getPlateNumber());
        // The car line reads style level, a bar, then brand; the next line joins mileage and
        // duration into one string.
        tv_car_type.setText(morderCheckBean.getCarStyleLevelName() + " | " + morderCheckBean.getCarBrand());
        tv_car_zlc.setText("全程" + morderCheckBean.getMileage() + "公里丨时长" + morderCheckBean.getTimeSpanStr());

        stateTV.setText(morderCheckBean.getOrderOverStateFormat());


        // Empty state text hides the badge. Any other text shows it, and codes 10, 20 and 30 each
        // pick a text colour and a background. Any other code keeps the colour and background the
        // view already had.
        if (morderCheckBean.getOrderOverStateFormat().equals("")) {
            stateTV.setVisibility(View.GONE);
        } else {
            stateTV.setVisibility(View.VISIBLE);

            if (morderCheckBean.getOrderOverState() == 10) {
                stateTV.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                stateTV.setBackgroundResource(R.drawable.new_e0f_4);


            } else if (morderCheckBean.getOrderOverState() == 20) {
                stateTV.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                stateTV.setBackgroundResource(R.drawable.new_fff1ea_4);

            } else if (morderCheckBean.getOrderOverState() == 30) {
                stateTV.setTextColor(mContext.getResources().getColor(R.color.color_ff3));
                stateTV.setBackgroundResource(R.drawable.new_ffeeee_4);

            }

        }
    }

    /**
     * Returns null if called before the order has loaded.
     */
    public OrderDetailsBean getOrderDetailsBean() {
        return morderCheckBean;
    }

    @OnClick({R.id.title_bar_back, R.id.tv_cph})
    public void onViewClicked(View view) {
        // These two ids are the ones the view binder attaches to this handler.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.tv_cph:
                copy(tv_cph.getText().toString().trim());

                break;

        }
    }


}
