/*
 * Shows a paged alarm list for one alarm category, picked from keywords in the launch title, and
 * lets the user filter it by alarm type, by car and time range, and record a handling opinion for
 * single alarms. initView reads the intent extras, sets a start time two days back and an end time
 * of now, and asks AlarmListPresenter for page 1; getAlarmList receives each page and showErrorTip
 * each error. Refresh, load-more, the type popup and the sticky EventBus events each send the same
 * shared query fields, so every request uses the latest filter. The chosen types are also kept in
 * SPDefaultHelper under "AlarmTypeSelect", which both back paths clear.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.rk.datetimepicker.b_2;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.SelectAlarmBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter.AlarmListAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.tree.AlarmSelectTypeNodeTreeAdapter;
import com.lanmemex.power_lms.widget.tree.Dept2;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree.NodeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class NewAlarmListActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements
        AlarmListContract.View,
        com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener,
        com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener,

        AlarmListAdapter.AlarmListenter {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.tv_sel_1)
    TextView tv_sel_1;
    @Bind(R.id.tv_sel_2)
    TextView tv_sel_2;
    @Bind(R.id.tv_sel_3)
    TextView tv_sel_3;
    @Bind(R.id.lin_sel_1)
    LinearLayout lin_sel_1;
    private AlarmListAdapter alarmListAdapter;
    /**
     * Passed to the adapter in initView; onItemClick reads the clicked alarm from this list by
     * position.
     */
    private List<AlarmListBean.AlarmListItemBean> datas = new ArrayList<>();
    /**
     * 1-based page sent with every request: reset to 1 by refresh and filter changes, advanced by
     * onLoadMore.
     */
    private int mStartPage = 1;
    /**
     * True from onLoadMore until its reply or error, so showErrorTip knows whether to undo the
     * page increment.
     */
    private boolean mLoadMorePending = false;
    String title;
    /**
     * Category 1 to 4 set from the title in initView; stays 0 if no keyword matches.
     */
    int AlarmType1;
    AlarmListBean alarmListBean;
    /**
     * Holds just carId when a non-empty one was passed, otherwise stays empty, until a
     * SelectAlarmBean event replaces it.
     */
    JsonArray CarIds = new JsonArray();
    JsonArray AlarmTypes = new JsonArray();
    JsonArray selAlarmTypes = new JsonArray();
    String carId;
    String carnumber;
    String StartTime = "";
    String EndTime ="";

    /**
     * Stays -1 until a SelectAlarmBean event supplies a type; sent with each request.
     */
    private int type =-1;


    /**
     * Both back paths clear the stored type selection before leaving; the same clear happens in
     * onKeyDown.
     */
    @OnClick({R.id.title_bar_back,R.id.lin_sel_1, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                SPDefaultHelper.saveString("AlarmTypeSelect", "");
                finish();
                break;
            case R.id.lin_sel_1:
                popwindowAlarmType();
                break;
            case R.id.iv_right:
                AlarmSelectActivity.goToPage(this, title,carnumber,carId);
                break;
        }

    }

    /**
     * Built anew by each popwindowAlarmType call; onTouchEvent dismisses it and drops the
     * reference.
     */
    PopupWindow popupWindow;

    /**
     * initView reads these extras back under the same keys and calls equals on carId, so carId
     * must not be null.
     */
    public static void goToPage(Activity activity, String title, String carId,String carnumber) {
        Intent intent = new Intent(activity, NewAlarmListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("carId", carId);
        intent.putExtra("carnumber", carnumber);
        activity.startActivity(intent);
    }

    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean detailbean) {

    }

    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean detailbean) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search_recyclerview_select;
    }

    @Override
    public void initView() {

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        title = getIntent().getStringExtra("title");
        carId = getIntent().getStringExtra("carId");
        carnumber = getIntent().getStringExtra("carnumber");
        // A non-empty carId narrows the query to that one car; an empty one leaves CarIds empty,
        // so no car filter is sent.
        if (!carId.equals("")) {
            CarIds = new JsonArray();
            CarIds.add(carId);
        }

        title_bar_layout.setBackground(null);
        titleBarTitle.setText(title);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_select);
        mStartPage = 1;
        type= -1;

        // The checks run in this order, so a title containing several keywords takes the first
        // match: values 1, 4, 2, 3 in that order.
        if (title.contains("常规")) {
            AlarmType1 = 1;
        } else if (title.contains("主动安全")) {
            AlarmType1 = 4;

        } else if (title.contains("围栏")) {
            AlarmType1 = 2;
        } else if (title.contains("温度")) {
            AlarmType1 = 3;
        }
        startProgressDialog2();

        // The calendar is moved back two days to give the first query's StartTime; EndTime comes
        // from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,-2);
        StartTime = b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00");
        EndTime = b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type,mStartPage);
        irc.setLayoutManager(new LinearLayoutManager(this));
        // datas is emptied before the adapter takes it, so the list starts empty each time
        // initView runs.
        datas.clear();
        alarmListAdapter = new AlarmListAdapter(this, datas, this, AlarmType1);
        alarmListAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(alarmListAdapter);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        alarmListAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents stops the stored SelectAlarmBean and refresh strings from being
        // replayed into the next instance of this screen; it also clears sticky events of every
        // other type on the default bus.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void getAlarmList(AlarmListBean bean) {
        // Any reply ends the pending load-more, so a later error will not roll back a page that
        // has already arrived.
        mLoadMorePending = false;
        alarmListBean = bean;

        List<AlarmListBean.AlarmListItemBean> data = bean.getData();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Only an empty first page shows the empty state; an empty page from onLoadMore falls
        // through to the THE_END branch below.
        if (data.size() == 0 && mStartPage == 1) {
            irc.setRefreshing(false);
            alarmListAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);

            // onRefresh sets the page bean with setRefresh(true) and onLoadMore with setRefresh(false).
            // isRefresh() picks between replacing the whole list and appending a page. An empty later page
            // marks the footer as the end instead of appending.
            if (alarmListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                alarmListAdapter.replaceAll(data);

            } else {
                if (data.size() > 0) {
                    // GONE hides the footer after a page is appended; THE_END together with the
                    // alarm_loadmore_view layout shows that no further pages exist.
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    alarmListAdapter.addAll(data);


                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    irc.setLoadMoreFooterView(R.layout.alarm_loadmore_view);

                }
            }
        }

        // Once the type popup has been opened, mlist comes from the stored selection rather than
        // from the server; an empty or "[]" entry is first reseeded from this reply's full type
        // list.
        if (isSelType) {
            String sdata = SPDefaultHelper.getString("AlarmTypeSelect");
            if (sdata == null || sdata.equals("") || sdata.equals("[]")) {

                SPDefaultHelper.saveString("AlarmTypeSelect", new Gson().toJson(alarmListBean.getExtendInfo().getAlarmTypeList()));
                sdata = SPDefaultHelper.getString("AlarmTypeSelect");


            }
            // The stored JSON is parsed back into AlarmTypeBean objects for the popup and the
            // header count.
            mlist = new Gson().fromJson(sdata, new TypeToken<List<AlarmTypeBean>>() {
            }.getType());
        } else {
            // Before any type selection, only page 1 resets mlist and the stored list, so
            // load-more pages keep the page-1 types.
            if (mStartPage == 1) {
                mlist = alarmListBean.getExtendInfo().getAlarmTypeList();
                SPDefaultHelper.saveString("AlarmTypeSelect", new Gson().toJson(alarmListBean.getExtendInfo().getAlarmTypeList()));

            }

        }


        // The header shows the number of top-level entries in mlist (children are not counted),
        // the car count and the total item count from this reply; mlist must already be set here.
        tv_sel_1.setText("报警类型 " + mlist.size());
        tv_sel_2.setText("车辆数量 " + ((AlarmListBean) bean).getExtendInfo().getCarCount());
        tv_sel_3.setText("报警条数 " + ((AlarmListBean) bean).getCountItems());

    }


    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Undoes onLoadMore's increment so the next scroll asks for the same page again; for
        // example, a failed load of page 3 sets mStartPage back to 2.
        if (mLoadMorePending && mStartPage > 1) {
            mStartPage--;
        }
        mLoadMorePending = false;
        // Both indicators are reset so whichever spinner the failed request started stops.
        irc.setRefreshing(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    //未处理的报警填写处理意见，否则显示备注
    @Override
    public void updateAlarmType(AlarmListBean.AlarmListItemBean detailbean, String alarmtype) {
        // Only that exact status string opens the input dialog through the one-argument overload;
        // any other status shows the stored user remark read-only.
        if (alarmtype.equals("未处理"))
            updateAlarmType(detailbean);
        else {
            dialog_messgae(detailbean.getUserRemark());
        }

    }


    @Override
    public void updateState(String msg) {
        // Closes the progress dialog started when the opinion was submitted, then reloads page 1
        // with the current filters.
        stopProgressDialog();
        onRefresh();
    }

    //选择车辆后刷新
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SelectAlarmBean selectAlarmBean) {
        // A new car, time and type filter from the select screen clears isSelType, so the next
        // page-1 reply takes the server's type list again and overwrites the stored selection.
        isSelType = false;
        // The page bean's refresh flag is not touched here; because the list is emptied first, the
        // reply still fills it even in append mode.
        alarmListAdapter.clear();
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        mStartPage = 1;
        CarIds = selectAlarmBean.getCarIds();
        AlarmTypes = selectAlarmBean.getAlarmTypes();
        StartTime = selectAlarmBean.getStartTime();
        EndTime = selectAlarmBean.getEndTime();
        type = selectAlarmBean.getType();

        startProgressDialog2();
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type,mStartPage);
    }

    //刷新报警
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(String str) {
        // Only this exact string triggers a reload; other String events are ignored.
        if(str.equals("刷新告警"))
            onRefresh();
    }

    @Override
    public void onRefresh() {
        // The refresh flag must be set before the request so getAlarmList replaces the list
        // instead of appending to it.
        alarmListAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type,mStartPage);

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is advanced before the request and rolled back by showErrorTip on failure; for
        // example, from page 2 this asks for page 3.
        mStartPage++;
        mLoadMorePending = true;
        alarmListAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type,mStartPage);
    }


    /**
     * Sets the list height to the first item's height times the smaller of the item count and
     * visiableItemNub: with 48px items, 4 entries give 192px and 15 entries with a limit of 10
     * give 480px, and the list scrolls past that. Every row is assumed to be as tall as the first,
     * and an empty or adapterless list is left unchanged.
     */
    private void setListViewHeight(ListView lv_device, int visiableItemNub) {
        ListAdapter adapter = lv_device.getAdapter();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        android.widget.LinearLayout.LayoutParams lp = null;
        int itemHeight = 0;
        View listItem = adapter.getView(0, null, lv_device);
        // Passing 0 for both specs means UNSPECIFIED, so the item reports its natural size.
        listItem.measure(0, 0); // 计算子项View 的宽高
        itemHeight = listItem.getMeasuredHeight();
        if (adapter.getCount() < visiableItemNub) {
            lp = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * adapter.getCount());
        } else if (adapter.getCount() >= visiableItemNub) {
            lp = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * visiableItemNub);
        }
        // LinearLayout.LayoutParams requires the ListView's parent to be a LinearLayout.
        lv_device.setLayoutParams(lp);
    }


    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        Intent intent;
        // A title with the category-4 keyword opens the active-safety detail screen and every
        // other title opens AlarmDetailActivity; both receive the alarm as "data" and the category
        // as "type".
        if(title.contains("主动安全"))
         intent = new Intent(this, ActiveSafetyAlarmDetailActivity.class);
        else
         intent = new Intent(this, AlarmDetailActivity.class);
        intent.putExtra("data", datas.get(position));
        intent.putExtra("type", AlarmType1);
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key clears the stored type selection just as the title-bar back does,
        // then passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SPDefaultHelper.saveString("AlarmTypeSelect", "");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Flat node list that setList2 fills for the type tree; mLinkedList2 then takes it in the
     * order NodeHelper.sortDepts2 returns.
     */
    private List<Dept2> data2 = new ArrayList<>();
    private LinkedList<Dept2> mLinkedList2 = new LinkedList<>();

    AlarmSelectTypeNodeTreeAdapter mAdapter2;
    /**
     * Types shown in the popup and counted in the header; null until the first reply, and
     * popwindowAlarmType shows a toast instead of the popup while it is null.
     */
    List<AlarmTypeBean> mlist;

    /**
     * Rebuilds the tree on each popup: it clears both node lists, flattens the types with levels
     * starting at 1, sorts them, passes mlist as the selected items and expands every node.
     */
    private void filterCompanyData2(ListView lv_device, List<AlarmTypeBean> treeNodeLists) {
        data2.clear();
        mLinkedList2.clear();


        // A sign of -1 makes setList2 add a node for every entry at every depth.
        setList2(treeNodeLists, 1, Integer.parseInt("-1"));
        mLinkedList2.addAll(NodeHelper.sortDepts2(data2));
        mAdapter2.setSelectedItems(mlist);
        mAdapter2.setLinkedList(mLinkedList2);
        mAdapter2.expanAll();


        lv_device.setAdapter(mAdapter2);
        // This local list shadows the field of the same name. It starts with the ids of the
        // top-level entries in mlist and is changed by check clicks.
        List selAlarmTypes = new ArrayList();
        for (int i = 0; i < mlist.size(); i++) {
            selAlarmTypes.add(mlist.get(i).getAlarmTypeId());
        }
        mAdapter2.setOnItemClickListener(new AlarmSelectTypeNodeTreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Dept2 dept) {
            }

            @Override
            public void onItemCheckClick(Dept2 dept, boolean delectIfava) {
                // Checking appends the id and unchecking removes its first occurrence; the list is
                // then copied into a new JsonArray that becomes AlarmTypes.
                if (delectIfava) {
                    selAlarmTypes.add(dept.getCompanyItemBean().getAlarmTypeId());
                } else {
                    selAlarmTypes.remove(selAlarmTypes.indexOf(dept.getCompanyItemBean().getAlarmTypeId()));
                }

                JsonArray jsonArray1 = new JsonArray();
                for (int i = 0; i < selAlarmTypes.size(); i++) {
                    jsonArray1.add((int) selAlarmTypes.get(i));
                }


                AlarmTypes = jsonArray1;

                // Each check reloads page 1 in replace mode while the popup stays open, so the
                // list follows every change at once.
                alarmListAdapter.getPageBean().setRefresh(true);
                mStartPage = 1;
                startProgressDialog2();
                mPresenter.getAlarmList(AlarmType1, CarIds, AlarmTypes, StartTime, EndTime, type,mStartPage);

            }

        });


        // Limits the visible list to 10 rows of the first item's height.
        setListViewHeight(lv_device, 10);

    }

    /**
     * Set when the type popup opens and cleared by a SelectAlarmBean event; getAlarmList uses it
     * to decide whether mlist comes from the stored selection or from the server.
     */
    boolean isSelType = false;

    //报警类型选择
    public void popwindowAlarmType() {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_alarm_type, null);
        // The popup is half the screen wide and wraps its content in height; the last argument
        // makes it focusable.
        popupWindow = new PopupWindow(contentView, DisplayUtil.getScreenWidth(this) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_device = (ListView) contentView.findViewById(R.id.id_tree);
        mAdapter2 = new AlarmSelectTypeNodeTreeAdapter(this, lv_device, -1);
        mAdapter2.setSelectMode(true);

        // The window and adapter are already built at this point, but nothing is shown until a
        // reply has filled mlist.
        if (mlist == null) {
            com.lanmemex.power_lms.utils.ToastUtil.showToast("报警类型为空。");
            return;
        }
        isSelType = true;
        // The tv_sel_1 arrow switches to new_icon_top while the popup is open and back in
        // onDismiss; setBounds is needed because setCompoundDrawables uses the drawable's existing
        // bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_top);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sel_1.setCompoundDrawables(null, null, drawable, null);

        filterCompanyData2(lv_device, mlist);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.showAsDropDown(lin_sel_1, 0, 0, Gravity.BOTTOM);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_sel_1.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity closes an open popup and drops it, so the next open
        // builds a fresh one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Walks the type tree depth first and adds one Dept2 per entry, with its level set to pid, the
     * depth counted from the caller's value: a top-level type called with 1 gets level 1 and its
     * child level 2. An entry whose parent id is 0 gets an empty parent id; any other entry
     * carries its parent's id as a string.
     */
    private void setList2(List<AlarmTypeBean> treeNodeLists, int pid, int sign) {
        if (treeNodeLists != null && treeNodeLists.size() != 0) {
            for (int i = 0; i < treeNodeLists.size(); i++) {
                // Only a sign of -1 adds nodes; with any other value the recursion still walks the
                // tree but adds nothing.
                if (sign == Integer.parseInt("-1")) {
                    Node node1 = null;
                    if (treeNodeLists.get(i).getAlarmTypePid() == 0) {
                        node1 = new Dept2(String.valueOf(treeNodeLists.get(i).getAlarmTypeId()), "", treeNodeLists.get(i).getAlarmTypeName(), treeNodeLists.get(i));
                    } else {

                        node1 = new Dept2(String.valueOf(treeNodeLists.get(i).getAlarmTypeId()), "" + treeNodeLists.get(i).getAlarmTypePid(), treeNodeLists.get(i).getAlarmTypeName(), treeNodeLists.get(i));

                    }
                    node1.set_level(pid);
                    data2.add((Dept2) node1);
                }
                // A null or empty child list ends this branch of the recursion.
                setList2(treeNodeLists.get(i).getChild(), pid + 1, sign);
            }
        }
    }





    /**
     * Shows messgae read-only in a centred dialog 36dp narrower than the screen; the dialog closes
     * on the cancel image or on a touch outside.
     */
    public void dialog_messgae(String messgae) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_txt, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        ImageView img_cancle = (ImageView) inflate.findViewById(R.id.img_cancle);
        TextView tv_reason = (TextView) inflate.findViewById(R.id.et_reason);
        tv_reason.setText(messgae);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

    }

    /**
     * MAX_LENGTH caps the opinion at 100 characters through the LengthFilter below; Rest_Length
     * tracks how many characters remain.
     */
    int MAX_LENGTH =100;
    int Rest_Length =100;
    /**
     * Asks for a handling opinion on one alarm and submits it through mPresenter.updateState with
     * the alarm's id and type; this view's updateState then closes the progress dialog and
     * refreshes the list.
     */
    public void updateAlarmType(AlarmListBean.AlarmListItemBean detailbean ) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_audio_dialog, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_No_border);
        builder.setView(inflate);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);

        // This replaces the null background set above with a fully transparent colour, so only the
        // inflated layout is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        final EditText editText = (EditText) inflate.findViewById(R.id.et_reason);
        final TextView sure = (TextView) inflate.findViewById(R.id.tv_sure);
        final TextView cancle = (TextView) inflate.findViewById(R.id.tv_cancle);


        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_LENGTH)
        });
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
                Rest_Length = MAX_LENGTH - editText.getText().length();
                // Because the filter stops input at MAX_LENGTH, Rest_Length never drops below 0,
                // and the toast shows whenever a change leaves exactly 100 characters.
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String desc = editText.getText().toString();
                // An empty opinion is rejected and the dialog stays open; otherwise the dialog
                // closes before the progress dialog and the request start.
                if (TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast("请输入处理意见");
                    return;
                }

                alertDialog.dismiss();
                startProgressDialog();
                mPresenter.updateState(detailbean.getAlarmId(), desc, detailbean.getAlarmType());


            }
        });
    }
}
