/*
 * Lists the orders of one tab in a paged, pull-to-refresh list and lets the user review pending
 * orders. Tab type and review mode come from the arguments. The filter fields are set by sticky
 * EventBus events and sent in full with every page request. The presenter answers through
 * getOrderListView or showErrorTip, and the page bean's refresh flag, set before each request,
 * decides whether rows are replaced or appended. A review runs from the adapter's updateAlarmType
 * callback to an input dialog, then to the presenter's check request, and finally to
 * getPostCheckView, which reloads page 1.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.driver.order.adapter.OrderManagemenAdapter;
import com.lanmemex.power_lms.common_module.driver.order.baen.EventbusSelManagementBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderCheckBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderManagemenContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderManagemenModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderManagemenPresenter;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderDetailsMapActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class OrderManagemenFragment extends BaseFragment<OrderManagemenPresenter, OrderManagemenModel> implements OrderManagemenContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OrderManagemenAdapter.AlarmListenter {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_alarm_list;
    }

    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    /**
     * Created in initView. Every list callback below uses it without a null check, and its page
     * bean's refresh flag decides between replacing and appending rows.
     */
    private OrderManagemenAdapter orderManagemenAdapter;
    /**
     * This is the same list handed to the adapter, and onItemClick reads the clicked order from it
     * by position.
     */
    private List<OrderManagemenBean.DataBean> datas = new ArrayList<>();
    /**
     * One-based page index. Refresh paths reset it to 1, and each load-more raises it by one.
     */
    private int mStartPage = 1;


    /**
     * These are the filter fields sent with every list request. An EventbusSelManagementBean event
     * overwrites all of them except OrderState and TimeType. OrderState changes only through the
     * in-progress refresh event.
     */
    String DriverInfo = "";//    司机信息
    String OrderCode = "";//    订单号
    int OrderState = -1;//    订单状态  -1 - 全部
    int CheckState = -1;//    审核状态
    String CustomerCompanyName = "";
    String CustomerInfo = "";//    客户
    String UserCompanyName = "";
    String UserInfo = "";//    用户
    String PlanCode = "";//    派车单号
    String PoundCode = "";//    磅单号
    String StartTime = "";//    开始时间
    String EndTime = "";//    结束时间
    int TimeType = 0;
    /**
     * Events compare their tab against this value, which stays -1 until loadData2 first reads the
     * arguments.
     */
    int TabType = -1;
    JsonArray carIds;
    /**
     * Review mode from the arguments. The row callback opens the review dialog only when this
     * equals "审核".
     */
    String Type;

    public static OrderManagemenFragment newInstance(int type,String IsYunDanCheck) {
        OrderManagemenFragment fragment = new OrderManagemenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TabType", type);
        bundle.putString("Type", IsYunDanCheck);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The guard keeps a re-created view from registering twice, and onDestroy unregisters.
        // Registering at once replays the latest sticky EventbusBean and
        // EventbusSelManagementBean, so their handlers can run here with whatever TabType holds at
        // that moment.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list starts empty each time the view is built; responses fill it through the
        // adapter.
        datas.clear();
        orderManagemenAdapter = new OrderManagemenAdapter(getContext(), datas,this,Type);
        orderManagemenAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(orderManagemenAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        orderManagemenAdapter.setOnItemClickListener(this);
    }

    /**
     * Re-reads arguments, resets the page to 1, sets car ids to an empty array only when none are
     * set yet, then requests. Every other filter keeps its current value.
     */
    protected void loadData2() {
        TabType=getArguments().getInt("TabType");
        Type=getArguments().getString("Type");
        mStartPage = 1;
        if (orderManagemenAdapter != null) orderManagemenAdapter.getPageBean().setRefresh(true);
        // carIds stays null until either a filter event or this line sets it.
        if (carIds == null) carIds = new JsonArray();
        mPresenter.getOrderListPresenter(TabType, carIds, DriverInfo, OrderCode, OrderState, CheckState, CustomerCompanyName, CustomerInfo, UserCompanyName, UserInfo, PlanCode, PoundCode, StartTime, EndTime, TimeType, mStartPage);
    }

    /**
     * 重要: 每次view对用户可见或不可见的时候都会调用此方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Acts only when the fragment becomes visible: it shows the progress dialog unless the
            // activity is finishing, then reloads page 1 through loadData2. Any exception, such as
            // getActivity() returning null while detached, is printed and swallowed, and then no
            // request is sent.
            if (this.getUserVisibleHint()) {
                if (!getActivity().isFinishing())
                    startProgressDialog();
                loadData2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // The branch follows getPageBean().isRefresh(), which onRefresh sets with setRefresh(true)
        // and onLoadMore with setRefresh(false). The error tip appears only when no rows are shown.
        if (orderManagemenAdapter.getPageBean().isRefresh()) {
            if (orderManagemenAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);

        } else {
            // A failed next-page request shows the end-of-list footer, and mStartPage keeps its
            // raised value.
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getOrderListView(OrderManagemenBean alarmListBean) {

        List<OrderManagemenBean.DataBean> data = alarmListBean.getData();
        // A missing list is handled the same as an empty one.
        if (data == null) data = new ArrayList<>();
        // There are three cases. No new rows with nothing shown gives the empty tip. A refresh
        // replaces all rows. A load-more appends its rows, or shows the end footer when the page
        // is empty. Example: page 3 returns 0 rows while 20 are shown, so the footer becomes
        // THE_END and the 20 rows stay.
        if ((data == null || data.size() <= 0) && orderManagemenAdapter.getAll().size() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            irc.setRefreshing(false);
            loadedTip.setVisibility(View.VISIBLE);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            loadedTip.setVisibility(View.GONE);
            if (orderManagemenAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                orderManagemenAdapter.replaceAll(data);
            } else {
                if (data.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    orderManagemenAdapter.addAll(data);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // Opening the details needs the "运单管理-查看" module in the user's rights; without it, only a
        // toast appears.
        if (PurviewUtil.moduleIsExist("运单管理-查看")) {
            OrderDetailsMapActivity.goToPage(getActivity(), datas.get(position).getOrderId());
        }else{
            ToastUtil.showToast("暂无权限");
        }

    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onRefresh() {
        // Clearing the adapter before the request means getOrderListView sees zero shown rows, so
        // an empty page 1 shows the empty tip.
        orderManagemenAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        orderManagemenAdapter.clear();
        mPresenter.getOrderListPresenter(TabType, carIds, DriverInfo, OrderCode, OrderState, CheckState, CustomerCompanyName, CustomerInfo, UserCompanyName, UserInfo, PlanCode, PoundCode, StartTime, EndTime, TimeType, mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page number is raised before the request, and refresh is set to false so the
        // response is appended instead of replacing rows.
        mStartPage++;
        orderManagemenAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getOrderListPresenter(TabType, carIds, DriverInfo, OrderCode, OrderState, CheckState, CustomerCompanyName, CustomerInfo, UserCompanyName, UserInfo, PlanCode, PoundCode, StartTime, EndTime, TimeType, mStartPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, not only the ones
        // this fragment handled, so a fragment registering later receives none of them.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }




    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean bean) {
        // Because the subscription is sticky, the last event posted before registration is
        // replayed in initView. "刷新" reloads page 1 with the current filters. The in-progress
        // event applies only on tab 10.
        if (bean.getType().equals("刷新")) {
            loadData2();
        }else if (bean.getType().equals("进行中订单刷新")){
            if (TabType==10){
                // Maps the message to an OrderState filter: for example, "2" gives 130 and "0"
                // gives -1 (all states). Any other message leaves OrderState unchanged but still
                // refreshes the list.
                switch (bean.getMessage()){
                    case "0":
                        OrderState = -1;
                        break;
                    case "1":
                        OrderState = 120;
                        break;
                    case "2":
                        OrderState = 130;
                        break;
                    case "3":
                        OrderState = 140;
                        break;
                    case "4":
                        OrderState = 150;
                        break;
                    case "5":
                        OrderState = 160;
                        break;
                }
                onRefresh();
            }
        }
    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusSelManagementBean bean) {
        // Only events for this tab apply. Their filters are copied in, and the list is reloaded
        // from page 1. Example: an event with tab type 10 that reaches a fragment on tab 11 is
        // ignored there.
        if (bean.getTabType()==TabType) {
            carIds=bean.getCarids();
            DriverInfo=bean.getDriverInfo();
            OrderCode=bean.getOrderCode();
            CheckState=bean.getCheckState();
            CustomerCompanyName=bean.getCustomerCompanyName();
            CustomerInfo=bean.getCustomerInfo();
            UserCompanyName=bean.getUserCompanyName();
            UserInfo=bean.getUserInfo();
            PlanCode=bean.getPlanCode();
            PoundCode=bean.getPoundCode();
            StartTime=bean.getStartTime();
            EndTime=bean.getEndTime();
            onRefresh();
        }
    }


    public void dialog_messgae(String hints) {

        // Read-only dialog that shows hints; it is used for rows that are not awaiting review, and
        // the close image dismisses it.
        final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_txt, null);
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
        builder2.setView(dialogview);
        final AlertDialog dialog = builder2.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // The width is the screen width less 36 dp, which leaves 18 dp of margin on each side once
        // centered.
        wl.width = DisplayUtil.getScreenWidth(getActivity()) - Utils.dp2px(getActivity(), 36);
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(wl);

        ImageView tv_btn_cancel = dialogview.findViewById(R.id.img_cancle);
        TextView et_reason = dialogview.findViewById(R.id.et_reason);
        et_reason.setText(hints);
        tv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void getPostCheckView(OrderCheckBean orderCheckBean) {
        ToastUtil.showToast("审核成功");
        // Re-requests page 1 in the refresh state, so the result replaces the shown rows.
        orderManagemenAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getOrderListPresenter(TabType, carIds, DriverInfo, OrderCode, OrderState, CheckState, CustomerCompanyName, CustomerInfo, UserCompanyName, UserInfo, PlanCode, PoundCode, StartTime, EndTime, TimeType, mStartPage);
    }

    /**
     * MAX_LENGTH caps the review text through the LengthFilter below, and Rest_Length is
     * recomputed from the field on each text callback.
     */
    int MAX_LENGTH = 100; // 最大输入长度
    int Rest_Length = MAX_LENGTH; // 剩余可输入长度

    /**
     * 输入审核意见的弹出框
     */
    public void updateAlarmType(final OrderManagemenBean.DataBean alarmListItemBean) {
        final View dialogview = LayoutInflater.from(getActivity()).inflate(R.layout.view_audio_dialog, null);
        final AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity(), R.style.Dialog_No_border);
        builder2.setView(dialogview);
        final AlertDialog dialog = builder2.create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = DisplayUtil.getScreenWidth(getActivity()) - Utils.dp2px(getActivity(), 36);
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(wl);
        // The last call wins: a transparent ColorDrawable replaces the earlier null background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        final EditText editText = dialogview.findViewById(R.id.et_reason);

        TextView tv_btn_sure = dialogview.findViewById(R.id.tv_sure);
        TextView tv_btn_cancel = dialogview.findViewById(R.id.tv_cancle);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                Rest_Length = MAX_LENGTH - editText.getText().length();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter blocks input beyond 100 characters, so Rest_Length never drops below
                // 0. The toast therefore fires whenever the text reaches exactly 100 characters,
                // whether typed or pasted up to the cap.
                Rest_Length = MAX_LENGTH - editText.getText().length();
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }
            }
        });

        tv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String DealText = editText.getText().toString();
                // Empty text keeps the dialog open and shows a toast. Otherwise the dialog closes
                // and the check is posted with the order id, the text and the row's order-over
                // state. The result comes back through getPostCheckView.
                if (TextUtils.isEmpty(DealText)) {
                    ToastUtil.showToast("请输入处理意见");
                } else {
                    dialog.dismiss();
                    startProgressDialog();
                    mPresenter.getPostCheckPresenter(alarmListItemBean.getOrderId(), DealText, alarmListItemBean.getOrderOverState());
                }

            }
        });
    }

    @Override
    public void updateAlarmType(OrderManagemenBean.DataBean alarmListBean, String type) {
        // Adapter callback for a row action. A "待审核" row opens the review dialog only in review
        // mode and otherwise shows a no-permission toast. Any other state shows the row's check
        // content in the read-only dialog.
        if (type.equals("待审核")) {
            if (Type.equals("审核")) {
                updateAlarmType(alarmListBean);
            } else {
                ToastUtil.showToast("无审核权限。");
            }
        } else {
            dialog_messgae(alarmListBean.getCheckContent());
        }
    }

}
