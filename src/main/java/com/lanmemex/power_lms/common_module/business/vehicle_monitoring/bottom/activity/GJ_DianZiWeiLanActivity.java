/*
 * Lists the alarm records returned by the presenter's fence-notice request for one vehicle.
 * goToPage packs the vehicle id, device id, time range and a JSON vehicle record into the intent.
 * initView reads them back, builds the adapter and sends the request, and carFenceInNoticeListView
 * fills the list or shows the empty view. The full result is kept in listBeans, and the popup
 * opened from the right-hand icon filters that list by alarm type name without a new request.
 * Tapping an item opens the trip details screen with that item's times.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.DianZiWeiLanAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the LocusContract view; drawTravel, showLoading and stopLoading do nothing here, so only
 * the fence-list callback and the error callback change the screen.
 */
public class GJ_DianZiWeiLanActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View {
    @Bind(R.id.title_bar_title)       //标题
            TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.lin_bg)
    LinearLayout lin_bg;

    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.iv_right)
    ImageView iv_right;

    /**
     * Holds the unfiltered server result; every popup filter starts again from this list rather
     * than from what the adapter currently shows.
     */
    List<AllWeiLanBean.DataBean> listBeans;
    DianZiWeiLanAdapter dzwlAdapter;
    /**
     * Parsed once from currentData and used only for its car number in the count text.
     */
    CompanyItemBean CompanyItemBeans;
    /**
     * Kept as the raw JSON string so it can be passed unchanged to the details screen on item
     * click.
     */
    String currentData;

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("电子围栏");
        // The extra keys must match those written in goToPage exactly, or the values come back
        // null.
        String carId = getIntent().getStringExtra("carID");
        String deviceID = getIntent().getStringExtra("deviceId");
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        currentData = getIntent().getStringExtra("currentData");

        // Gson returns null for a null input string, so this field is only usable when the caller
        // supplied currentData.
        CompanyItemBeans = new Gson().fromJson(currentData, CompanyItemBean.class);
        // The dialog opened here is closed in carFenceInNoticeListView on success or in
        // showErrorTip on failure.
        startProgressDialog();
        mPresenter.getCarFenceInNoticeListPresenter(carId, deviceID, startTime, endTime);
        // carFenceInNoticeListView needs dzwlAdapter, which is only created here, after the
        // request has been sent.
        xszData();
    }

    /**
     * Intent extras are the only way the vehicle data reaches the new screen; initView reads each
     * key back.
     */
    public static void goToPage(Activity context, String carID, String deviceId, String startTime, String endTime, String currentData) {
        Intent intent = new Intent(context, GJ_DianZiWeiLanActivity.class);
        intent.putExtra("carID", carID);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("currentData", currentData);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msgStr) {
        // Closes the progress dialog from initView so a failed request does not leave it on
        // screen.
        stopProgressDialog();
        //弹框弹出文字信息
        ToastUitl.showToastWithImg(msgStr, R.drawable.ic_wrong);

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 轨迹回放数据
     *
     * @param maprouteLLBean
     */
    @Override
    public void drawTravel(TravelListBean maprouteLLBean) {


    }

    /**
     * 电子围栏数据
     *
     * @param allWeiLanBean
     */
    @Override
    public void carFenceInNoticeListView(AllWeiLanBean allWeiLanBean) {
        // Closes the progress dialog before the list is shown or the empty view is displayed.
        stopProgressDialog();
        listBeans = allWeiLanBean.getData();
        // For a null or empty result, the filter icon is hidden and disabled, so the popup can
        // never be opened with nothing to filter.
        if (listBeans == null || listBeans.size() == 0) {

            lin_no_data.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            iv_right.setClickable(false);
            iv_right.setEnabled(false);
        } else {
            // The count text is the car number followed by the list size, so a result of 5 records
            // shows 5 in the text.
            tv_num.setText(CompanyItemBeans.getCarNumber() + " 共" + listBeans.size() + "个围栏");
            dzwlAdapter.replaceAll(listBeans);
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_select);
            iv_right.setClickable(true);
            iv_right.setEnabled(true);
        }

    }

    /**
     * Both ids share this handler; the switch picks the action from the id of the clicked view.
     */
    @OnClick({R.id.iv_right, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                topSelPopwindow();
                break;
        }
    }

    /**
     * 驶入驶出
     */
    public void topSelPopwindow() {
        // Builds the popup fresh on each tap; its three rows show all records, only the tv2 alarm
        // type, and only the tv3 alarm type.
        View views = View.inflate(GJ_DianZiWeiLanActivity.this, R.layout.popwindow_mycar_top, null);
        // The popup is one third of the screen width, so a 1080 px wide screen gives a 360 px
        // popup, with a height that wraps its content.
        final PopupWindow selPopupWindow = new PopupWindow(views,
                DisplayUtil.getScreenWidth(GJ_DianZiWeiLanActivity.this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv1 = (TextView) views.findViewById(R.id.tv_1);
        TextView tv2 = (TextView) views.findViewById(R.id.tv_2);
        TextView tv3 = (TextView) views.findViewById(R.id.tv_3);
        tv2.setText("驶入围栏");
        tv3.setText("驶出围栏");
        // Dims the page behind the popup; the dismiss listener below undoes this.
        lin_bg.setBackgroundResource(R.color.black);
        lin_bg.getBackground().setAlpha(40);
        // The first row restores the full list and its count, undoing any earlier filter.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
                tv_num.setText(CompanyItemBeans.getCarNumber() + " 共" + listBeans.size() + "个围栏");
                dzwlAdapter.replaceAll(listBeans);
                dzwlAdapter.notifyDataSetChanged();

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
                // The filter result is a new list, so listBeans keeps every record for later
                // filters.
                List<AllWeiLanBean.DataBean> beans = new ArrayList<>();
                for (AllWeiLanBean.DataBean bean : listBeans) {
                    // A record matches when its alarm type name equals the label text set on tv2
                    // above, so the label text and the server's names must agree exactly.
                    if (bean.getAlarmTypeName().equals(tv2.getText().toString().trim())) {
                        beans.add(bean);
                    }

                }
                tv_num.setText(CompanyItemBeans.getCarNumber() + " 共" + beans.size() + "个围栏");
                dzwlAdapter.replaceAll(beans);
                dzwlAdapter.notifyDataSetChanged();


            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
                List<AllWeiLanBean.DataBean> bean3 = new ArrayList<>();
                for (AllWeiLanBean.DataBean bean : listBeans) {
                    // Same matching as the tv2 row, but against the tv3 label, so each filter
                    // shows a count of only the matching records.
                    if (bean.getAlarmTypeName().equals(tv3.getText().toString().trim())) {
                        bean3.add(bean);
                    }

                }
                tv_num.setText(CompanyItemBeans.getCarNumber() + " 共" + bean3.size() + "个围栏");
                dzwlAdapter.replaceAll(bean3);
                dzwlAdapter.notifyDataSetChanged();

            }
        });

        selPopupWindow.setOutsideTouchable(false);
        //设置点击menu以外其他地方以及返回键退出
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored under the filter icon and shifted 20 px to the left.
        selPopupWindow.showAsDropDown(iv_right, -20, 0);

        //pop消失监听
        selPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                lin_bg.setBackgroundResource(R.color.transparent);
                lin_bg.getBackground().setAlpha(100);

            }
        });
    }

    public void xszData() {
        // Starts with an empty list; carFenceInNoticeListView and the popup filters later swap the
        // contents through replaceAll.
        dzwlAdapter = new DianZiWeiLanAdapter(GJ_DianZiWeiLanActivity.this, R.layout.new_dianziweilan_item, new ArrayList<AllWeiLanBean.DataBean>());
        dzwlAdapter.openLoadAnimation(new ScaleInAnimation());
        // A grid with a span count of 1 lays items out as a single-column list.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        recycler_view.setAdapter(dzwlAdapter);
        dzwlAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The clicked object is the record at that position in the adapter's current list,
                // so after a filter it comes from the filtered list.
                AllWeiLanBean.DataBean itemBean = (AllWeiLanBean.DataBean) o;//item跳转到行程详情界面
                XingChengDetailsActivity.goToPage(GJ_DianZiWeiLanActivity.this, itemBean.getAlarmTypeName(),
                        itemBean.getStartTime(), itemBean.getEndTime(), "围栏详情", currentData);


            }
        });
    }


}
