/*
 * Collects search filters for the driver order list and hands them back through EventBus. initView
 * maps the launching tab position to a code and requests the department tree. buildDeptTree then
 * flattens that tree into listdata, which the car popup both shows and reads back. Clicks reach
 * onViewClicked, which opens bottom popups for cars, time, order status, audit status and order
 * progress; each popup writes its choice into a label or field. Confirm turns these into one
 * EventbusSelManagementBean, posts it and finishes, while resetData restores the starting values.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.order.baen.EventbusSelManagementBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderSelectModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderSelectPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCaladerTimeUtils;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCarSelectUtils;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;
import com.lanmemex.power_lms.widget.selTree.OnTreeNodeCheckedChangeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DriverOrderSelectActivity extends BaseActivity<OrderSelectPresenter, OrderSelectModel> implements OrderSelectContract.View {


    /**
     * Created once in initView and reused for every car popup. The selection it keeps survives
     * between openings until resetData calls reset, and the confirm branch reads it back.
     */
    PopupWindowCarSelectUtils popupWindowCarSelectUtils;
    @Bind(R.id.lin_ddbh)
    LinearLayout lin_ddbh;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.tv_ddzt)//订单状态
    TextView tv_ddzt;
    @Bind(R.id.tv_clxz)//车辆选择
    EditText tv_clxz;
    @Bind(R.id.tv_shzt)//审核状态
    TextView tv_shzt;
    @Bind(R.id.tv_xzsj)//选择时间
    TextView tv_xzsj;
    /**
     * Start and end of the chosen time range, empty until the time popup reports a choice. Both
     * are passed back into that popup to preselect it and are sent out with the filters.
     * mTimePosition is the chosen option index, with -1 meaning none.
     */
    String starttime = "";
    String endtime = "";
    int mTimePosition = -1;
    @Bind(R.id.tv_sjxm)//司机姓名
    EditText tv_sjxm;
    @Bind(R.id.tv_ddbh)//订单编号
            EditText tv_ddbh;
    @Bind(R.id.tv_ksmc)//客商名称
            EditText tv_ksmc;
    @Bind(R.id.tv_ksxm)//客商姓名
            EditText tv_ksxm;


    @Bind(R.id.edt_yhmc)
    EditText edt_yhmc;
    @Bind(R.id.edt_yhxm)
    EditText edt_yhxm;


    @Bind(R.id.tv_jhh)//交货号
            EditText tv_jhh;
    @Bind(R.id.tv_bdh)//编队号
            EditText tv_bdh;


    @Bind(R.id.tv_ddjd)
    TextView tv_ddjd;


    int type = -1;//状态

    /**
     * Flattened car tree built by setList_car from the presenter's data. The car popup shows these
     * nodes, and getSelectData reads the checked ones back from the same list.
     */
    private List<Node> listdata = new ArrayList<>();
    /**
     * Filled only by setList_type, with each parent ahead of its children.
     */
    private List<Node> type_listdata = new ArrayList<>();
    LoadBeForeBean muserInfoBean;

    @Bind(R.id.search_more)
    LinearLayout search_more;
    @Bind(R.id.tv_more_search)
    TextView tv_more_search;


    /**
     * Holds whichever bottom popup was opened last. Each popup method replaces it, and the button
     * handlers inside the popups read this field at click time to dismiss it.
     */
    PopupWindow selPopupWindow;
    /**
     * Rebuilt by each popwindow_type call. The confirm handlers of both popwindow_type and
     * popwindow_time_sel count selections from it.
     */
    ListViewAdapter mAlarmTypeAdapter;


    /**
     * Starts the screen with the caller's tab position under the "position" extra, which initView
     * turns into TabType.
     */
    public static void goToPage(Activity from, int type) {
        Intent intent = new Intent(from, DriverOrderSelectActivity.class);
        intent.putExtra("position", type);
        from.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_neworder_select;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only closes the progress dialog opened in initView; msg is not shown to the user.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    /**
     * Tab code sent with the filters. It stays 0 when the position extra lies outside 0 to 4.
     */
    int TabType;

    @Override
    public void initView() {
        titleBarTitle.setText("筛选");
        popupWindowCarSelectUtils = new PopupWindowCarSelectUtils();


        // Maps the tab position to a code; for example, position 2 gives 20 and position 3 gives
        // -10. A missing extra reads as -1, matches no case and leaves TabType at 0.
        int currentItem = getIntent().getIntExtra("position", -1);
        switch (currentItem) {
            case 0:
                TabType = -1;
                break;
            case 1:
                TabType = 10;
                break;
            case 2:
                TabType = 20;
                break;
            case 3:
                TabType = -10;
                break;
            case 4:
                TabType = 30;
                break;
        }


        // The progress dialog is started before the department tree request. buildDeptTree closes
        // it, and showErrorTip on a failure.
        startProgressDialog();

        mPresenter.getDeptData();
    }

    /**
     * Single handler for every clickable view, chosen by view id. Each popup branch only changes
     * this screen's labels and fields; nothing leaves the screen until tv_sure.
     */
    @OnClick({R.id.tv_clxz, R.id.reset, R.id.tv_cancel1, R.id.rel_ddzt, R.id.rel_shzt, R.id.title_bar_back, R.id.rel_ddjd, R.id.tv_sure, R.id.lin_sel_bottom, R.id.rel_sel_time, R.id.rel_car_sel, R.id.tv_khmc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_car_sel://车辆选择
            case R.id.tv_clxz://车辆选择
                // Each click reopens the popup over the same listdata and registers the callback
                // again. The callback writes only the car name into tv_clxz, while the selection
                // itself stays inside popupWindowCarSelectUtils.
                popupWindowCarSelectUtils.popuwindow(this, title_bar_layout, lin_ddbh, listdata);
                popupWindowCarSelectUtils.setPopCallBack(new PopupWindowCarSelectUtils.PopCallBack() {
                    @Override
                    public void onClick(String car_id, String car_name) {
                        tv_clxz.setText(car_name);
                    }
                });
                break;
            case R.id.rel_sel_time://时间选择
                PopupWindowCaladerTimeUtils mcaladerTimeUtils = new PopupWindowCaladerTimeUtils();
                // The current range and option index are passed in so the popup opens on the
                // previous choice.
                mcaladerTimeUtils.popuwindow(this, title_bar_layout, starttime, endtime, mTimePosition);
                mcaladerTimeUtils.setPopCallBack(new PopupWindowCaladerTimeUtils.PopCallBack() {
                    @Override
                    public void onClick(String time, String time_name, int position) {
                        // The popup's time string must hold start and end joined by a comma; for
                        // example, "a,b" gives starttime "a" and endtime "b".
                        starttime = time.split(",")[0];
                        endtime = time.split(",")[1];
                        tv_xzsj.setText(time_name);
                        mTimePosition = position;
                    }
                });
                break;
            case R.id.lin_sel_bottom:
                // Uses the label as the toggle state. "更多搜索" means collapsed, so a click expands
                // the block and sets the label to "收起" with the up arrow; any other label
                // collapses it again.
                if (tv_more_search.getText().toString().trim().equals("更多搜索")) {
                    search_more.setVisibility(View.VISIBLE);
                    tv_more_search.setText("收起");
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_blue_top);
                    // setCompoundDrawables draws only within bounds already set on the drawable,
                    // so the bounds come from its minimum size first. Without them the arrow would
                    // not show.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_more_search.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    search_more.setVisibility(View.GONE);
                    tv_more_search.setText("更多搜索");
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_blue_bottom);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_more_search.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            case R.id.rel_ddjd://订单进度
                popwindow_type();
                break;
            case R.id.rel_ddzt:
                // Five names make popwindowStates show all five options under the order-status
                // title, while three names give the audit-status layout.
                popwindowStates(tv_ddzt, "全部", "进行中", "已完成", "已取消", "异常");
                break;
            case R.id.rel_shzt:
                popwindowStates(tv_shzt, "全部", "待审核", "已审核");

                break;

            case R.id.reset:
                resetData();
                break;

            case R.id.tv_sure:
                JsonArray deptids = new JsonArray();
                JsonArray cars = new JsonArray();
                // Car ids come from the nodes checked in the shared popup, read against the same
                // listdata it was shown.
                cars = popupWindowCarSelectUtils.getSelectData(listdata);
                // A time range is required. With an empty label the screen stays open and nothing
                // is posted.
                if (tv_xzsj.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择时间。");
                    return;
                }
                int checkstatus = -1;
                // Maps the audit label to a code: "全部" or any unmatched text gives -1, "待审核" gives
                // 10 and "已审核" gives 20.
                if (tv_shzt.getText().toString().trim().equals("全部")) {
                    checkstatus = -1;
                } else if (tv_shzt.getText().toString().trim().equals("待审核")) {
                    checkstatus = 10;
                } else if (tv_shzt.getText().toString().trim().equals("已审核")) {
                    checkstatus = 20;
                }

                // Every text field is trimmed first, so a field holding only spaces goes out as an
                // empty string.
                EventbusSelManagementBean mEventbusSelManagementBean = new EventbusSelManagementBean(TabType, cars, tv_sjxm.getText().toString().trim(), tv_ddbh.getText().toString().trim(), checkstatus, tv_ksmc.getText().toString().trim(), tv_ksxm.getText().toString().trim(), edt_yhmc.getText().toString().trim(), edt_yhxm.getText().toString().trim(),
                        tv_jhh.getText().toString().trim(), tv_bdh.getText().toString().trim(), starttime, endtime);
                // The filters leave this screen only through this event on the default EventBus,
                // after which the screen closes.
                EventBus.getDefault().post(mEventbusSelManagementBean);
                finish();
                break;

            case R.id.tv_cancel1:
            case R.id.title_bar_back://返回
                finish();
                break;
        }
    }


    @Override
    public void getLoadBeforeView(LoadBeForeBean muserInfoBean) {
        this.muserInfoBean = muserInfoBean;

    }

    // region 更多筛选-树状分类
    private void setList_car(List<CompanyItemBean> listdata, int status, String companyname) {
        // Walks the tree depth first and appends each kept item to this.listdata before recursing
        // into its children, so a parent precedes its descendants. Status -1 keeps every item; any
        // other status keeps only items whose status equals it. Items without a pid become roots
        // with an empty parent id.
        if (listdata == null || listdata.size() == 0) {
            return;
        } else {
            for (int i = 0; i < listdata.size(); i++) {
                Node node = null;
                boolean isChild = status == -1 ? true : listdata.get(i).getStatus() == status;


                if (isChild) {
                    if (listdata.get(i).getPid() == null) {
                        node = new Node<>(listdata.get(i).getId(), "", listdata.get(i), listdata.get(i).getCarNumber());
                    } else {
                        // A child gets a node only when its car number contains companyname.
                        // buildDeptTree passes "", which every string contains, so all children
                        // qualify.
                        if (listdata.get(i).getCarNumber().contains(companyname)) {
                            node = new Node<>(listdata.get(i).getId(), listdata.get(i).getPid(), listdata.get(i), listdata.get(i).getCarNumber());
                        }
                    }
                    this.listdata.add(node);
                }

                // Recursion runs for every item, kept or not, so a matching child under a dropped
                // parent is still added.
                setList_car(listdata.get(i).getChildren(), status, companyname);

            }
        }
    }


    private void setList_type(List<AlarmTypeBean> listdata, int status) {
        // Flattens the alarm-type tree into type_listdata the same way, but only when status is
        // -1; any other status walks the whole tree and adds nothing. A pid of 0 marks a root,
        // which gets an empty parent id.
        if (listdata == null || listdata.size() == 0) {
            return;
        } else {
            for (int i = 0; i < listdata.size(); i++) {
                Node node = null;
                boolean isChild = status == -1;
                if (isChild) {
                    if (listdata.get(i).getAlarmTypePid() == 0) {
                        node = new Node<>(String.valueOf(listdata.get(i).getAlarmTypeId()), "", listdata.get(i), listdata.get(i).getAlarmTypeName());
                    } else {
                        node = new Node<>(String.valueOf(listdata.get(i).getAlarmTypeId()), String.valueOf(listdata.get(i).getAlarmTypePid()), listdata.get(i), listdata.get(i).getAlarmTypeName());
                    }
                    this.type_listdata.add(node);
                }
                setList_type(listdata.get(i).getChild(), status);
            }
        }
    }
    // endregion


    // region 审核状态,订单状态-底部弹出框单选
    public void popwindowStates(TextView tvname, String... names) {
        // the preselected option always follows the audit status field
        String selname = tv_shzt.getText().toString().trim();
        // Builds a new full-screen popup on each call. names needs at least three entries.
        View contentView = LinearLayout.inflate(this, R.layout.bottom_alarm_bjzzt, null);
        selPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        RadioGroup mRadioGroup = (RadioGroup) contentView.findViewById(R.id.main_menu);
        RadioButton tv_alarm1 = (RadioButton) contentView.findViewById(R.id.tv_alarm1);
        RadioButton tv_alarm2 = (RadioButton) contentView.findViewById(R.id.tv_alarm2);
        RadioButton tv_alarm3 = (RadioButton) contentView.findViewById(R.id.tv_alarm3);
        RadioButton tv_alarm4 = (RadioButton) contentView.findViewById(R.id.tv_alarm4);
        RadioButton tv_alarm5 = (RadioButton) contentView.findViewById(R.id.tv_alarm5);
        View view4 = (View) contentView.findViewById(R.id.view4);
        View view5 = (View) contentView.findViewById(R.id.view5);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        // Preselects a radio by matching the audit label; any other text leaves no button checked
        // by this code.
        switch (selname) {
            case "全部":
                tv_alarm1.setChecked(true);
                break;
            case "待审核":
                tv_alarm2.setChecked(true);
                break;
            case "已审核":
                tv_alarm3.setChecked(true);
                break;
        }
        tv_alarm1.setText(names[0]);
        tv_alarm2.setText(names[1]);
        tv_alarm3.setText(names[2]);

        // Exactly five names switch to the order-status title and reveal options four and five
        // with their dividers. Any other count keeps the audit-status title.
        if (names.length == 5) {
            tv_title.setText("订单状态");
            tv_alarm4.setText(names[3]);
            tv_alarm5.setText(names[4]);
            tv_alarm4.setVisibility(View.VISIBLE);
            tv_alarm5.setVisibility(View.VISIBLE);
            view4.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("审核状态");
        }

        // An alpha of 40 out of 255 turns the full-screen backdrop into a light dim over the
        // screen.
        my_layout.getBackground().setAlpha(40);


        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        // Confirm copies the checked radio's text into the label passed as tvname, so one popup
        // serves both status fields.
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton radioButton = (RadioButton) mRadioGroup.findViewById(mRadioGroup.getCheckedRadioButtonId());
                String selname = radioButton.getText().toString();
                tvname.setText(selname);
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // titleBarTitle only supplies the window to attach to. Gravity.BOTTOM with zero offsets
        // anchors the popup to the bottom of the screen.
        selPopupWindow.showAtLocation(titleBarTitle, Gravity.BOTTOM, 0, 0);
    }
    // endregion
    // region 时间节点选择-底部弹出框多选
    public void popwindow_time_sel() {
        // Shows two three-column grids of milestone labels, with four items in the first grid and
        // two in the second.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_sel_time, null);

        selPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);

        MaxRecyclerView recyclerview = (MaxRecyclerView) contentView.findViewById(R.id.max_recyclerview);
        MaxRecyclerView recyclerview2 = (MaxRecyclerView) contentView.findViewById(R.id.max_recyclerview2);

        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);

        my_layout.getBackground().setAlpha(40);

        List<WorkBeanchBean> wuliaodata = new ArrayList<>();
        WorkBeanchBean workBeanchBean_wuliao = new WorkBeanchBean("出车时间");
        wuliaodata.add(workBeanchBean_wuliao);
        workBeanchBean_wuliao = new WorkBeanchBean("进厂时间");
        wuliaodata.add(workBeanchBean_wuliao);
        workBeanchBean_wuliao = new WorkBeanchBean("装货时间");
        wuliaodata.add(workBeanchBean_wuliao);
        workBeanchBean_wuliao = new WorkBeanchBean("出厂时间");
        wuliaodata.add(workBeanchBean_wuliao);

        List<WorkBeanchBean> wuliaodata2 = new ArrayList<>();
        WorkBeanchBean workBeanchBean_wuliao2 = new WorkBeanchBean("到达时间");
        wuliaodata2.add(workBeanchBean_wuliao2);
        workBeanchBean_wuliao2 = new WorkBeanchBean("卸货时间");
        wuliaodata2.add(workBeanchBean_wuliao2);

        WorkBeanchAdapter wuliaoAdapter = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item, wuliaodata, "添加物料", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String item, int position) {

            }
        });
        wuliaoAdapter.wuliaoChecked = 3;
        wuliaoAdapter.openLoadAnimation(new ScaleInAnimation());
        // GridLayoutManager is a LinearLayoutManager subclass, so it fits this variable type; 3 is
        // the column count.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(wuliaoAdapter);


        WorkBeanchAdapter wuliaoAdapter2 = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item, wuliaodata2, "添加物料", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String item, int position) {

            }
        });
        wuliaoAdapter2.openLoadAnimation(new ScaleInAnimation());
        LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerview2.setLayoutManager(linearLayoutManager2);
        recyclerview2.setAdapter(wuliaoAdapter2);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the leaf nodes selected in mAlarmTypeAdapter, the adapter last set by
                // popwindow_type, and writes that count into tv_ddjd.
                List<Node> ids = new ArrayList<>();
                for (int i = 0; i < mAlarmTypeAdapter.getSelectedNode().size(); i++) {
                    if (((Node) mAlarmTypeAdapter.getSelectedNode().get(i)).isLeaf()) {
                        ids.add((Node) mAlarmTypeAdapter.getSelectedNode().get(i));
                    }
                }
                tv_ddjd.setText("已选" + ids.size() + "个");
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(titleBarTitle, Gravity.BOTTOM, 0, 0);

    }
    // endregion

    //region 订单进度-底部弹出框多选
    public void popwindow_type() {
        // Builds a new adapter on every opening, so checks from an earlier opening are not kept.
        // The only exception is the "全部" case below.
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_alarm_typesel, null);

        selPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        RelativeLayout my_layout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        ListView mId_tree = (ListView) contentView.findViewById(R.id.id_tree);
        LinearLayout lin_all = (LinearLayout) contentView.findViewById(R.id.lin_all);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // Panel height is the screen height minus lin_ddbh's measured height plus dip2px(40). For
        // example, a 1920 px screen, a 600 px lin_ddbh and 120 px from dip2px give 1440 px.
        // lin_ddbh must already be measured, or its height counts as 0.
        params.height = DisplayUtil.getScreenHeight(this) - lin_ddbh.getMeasuredHeight() + DisplayUtil.dip2px(40);
        lin_all.setLayoutParams(params);


        my_layout.getBackground().setAlpha(40);

        List<Node> listType = new ArrayList<>();
        // The adapter starts from an empty node list.
        mAlarmTypeAdapter = new ListViewAdapter(this, listType, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -2);
        mId_tree.setAdapter(mAlarmTypeAdapter);
        // When the progress label reads "全部", every node the adapter holds is checked before
        // display. resetData sets this label to empty, so after a reset the preselection does not
        // apply.
        if (tv_ddjd.getText().toString().trim().equals("全部")) {

            for (int i = 0; i < mAlarmTypeAdapter.getAllNodes().size(); i++) {
                ((Node) mAlarmTypeAdapter.getAllNodes().get(i)).setChecked(true);
            }
            mAlarmTypeAdapter.notifyDataSetChanged();
        }

        // On each change the listener only logs the names of the selected nodes; the label is
        // updated on confirm.
        mAlarmTypeAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int position, boolean isChecked) {
                for (Object node1 : mAlarmTypeAdapter.getSelectedNode()) {
                    Log.e("xyh", "onCheckChange: " + ((Node) node1).getName());
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Node> ids = new ArrayList<>();
                // Only leaf nodes count; for example, a checked parent with two checked leaves
                // gives "已选2个".
                for (int i = 0; i < mAlarmTypeAdapter.getSelectedNode().size(); i++) {
                    if (((Node) mAlarmTypeAdapter.getSelectedNode().get(i)).isLeaf()) {
                        ids.add((Node) mAlarmTypeAdapter.getSelectedNode().get(i));
                    }
                }
                tv_ddjd.setText("已选" + ids.size() + "个");
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(titleBarTitle, Gravity.BOTTOM, 0, 0);

    }

    //endregion


    @Override
    public void buildDeptTree(List<CompanyItemBean> infoList) {
        // Closes the dialog opened in initView, then flattens the whole tree into listdata. Status
        // -1 keeps every item, and the empty companyname matches every car number.
        stopProgressDialog();
        //车辆选择树状
        setList_car(infoList, Integer.parseInt("-1"), "");
    }

    // region 重置
    public void resetData() {
        // Clears the car popup's own state, since the tv_clxz label alone does not hold the
        // selection.
        popupWindowCarSelectUtils.reset();


        tv_clxz.setText("");

        tv_sjxm.setText("");
        tv_ddbh.setText("");
        tv_ksmc.setText("");
        tv_ksxm.setText("");
        edt_yhmc.setText("");
        edt_yhxm.setText("");

        tv_jhh.setText("");
        tv_bdh.setText("");
        tv_ddjd.setText("");


        // Both status labels go back to "全部", which confirm maps to -1 for the audit status.
        tv_ddzt.setText("全部");
        tv_shzt.setText("全部");

        tv_xzsj.setText("");
        // Time state returns to the field defaults, so the time popup next opens with nothing
        // preselected and confirm again requires a new range.
        starttime = "";
        endtime = "";
        mTimePosition = -1;

    }
    // endregion

}
