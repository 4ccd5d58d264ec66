/*
 * Filter screen for vehicle alarms: it collects a time range, an alarm status, alarm types and
 * cars, then posts them as one SelectAlarmBean on the default EventBus and closes. initView reads
 * the launch extras, sets defaults through resetData and asks the presenter for alarm types and
 * the department/car tree. The presenter's buildAlarmType and buildDeptTree callbacks flatten
 * those trees into type_listdata and listdata. Row clicks open popups that write back into shared
 * fields (starttime, endtime, mTimePosition, type) and labels, and the confirm button reads those
 * fields plus the node lists. A car number passed at launch locks the car choice to that one car.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.rk.datetimepicker.b_2;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.SelectAlarmBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.DeptModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.DeptPresenter;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCaladerTimeUtils;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowCarSelectUtils;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;
import com.lanmemex.power_lms.widget.selTree.OnTreeNodeCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

public class AlarmSelectActivity extends BaseActivity<DeptPresenter, DeptModel> implements DeptContract.View {

    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_sel_time)
    TextView tv_sel_time;
    @Bind(R.id.tv_bjlx)
    TextView tv_bjlx;
    @Bind(R.id.tv_clxz)
    TextView tv_clxz;
    @Bind(R.id.tv_bjzt)
    TextView tv_bjzt;
    @Bind(R.id.rel_car_sel)
    RelativeLayout rel_car_sel;
    @Bind(R.id.lin_all_sel)
    LinearLayout lin_all_sel;

    /**
     * Shared by both selection popups; each opening replaces it, and their cancel and done
     * handlers read this field, so they close the most recently opened popup.
     */
    PopupWindow selPopupWindow;

    /**
     * Raw "type" extra, used only to choose which of the four flags below is set.
     */
    String alarmtypes;
    String carNumber;
    String carId;
    /**
     * After initView at most one of these four flags is true; together they are passed to
     * getAlarmTypeData.
     */
    boolean IsNormalAlarm=false;
    boolean IsSafeAlarm=false;
    boolean IsFenceAlarm=false;
    boolean IsTemperatureAlarm=false;
    String thisyear = "";
    String thismonth = "";
    String thisday = "";
    /**
     * Set by resetData and by the time popup callback, then sent as the range in SelectAlarmBean.
     */
    String starttime = "";
    String endtime = "";
    /**
     * Option index reported by the time popup and handed back when it reopens; -1 after reset.
     */
    int mTimePosition = -1;
    /**
     * Status filter sent on confirm: -1 for all, or 1 or 0 from the second or third radio button
     * in popwindowStates.
     */
    int type = -1;

    /**
     * Car tree flattened with each parent before its children; filled by buildDeptTree and read by
     * the car popup and the confirm step.
     */
    private List<Node> listdata = new ArrayList<Node>();
    /**
     * Alarm type tree flattened the same way by buildAlarmType; the type popup's adapter is built
     * over this list.
     */
    private List<Node> type_listdata = new ArrayList<Node>();
    PopupWindowCarSelectUtils popupWindowCarSelectUtils;
    /**
     * Null until the type popup first opens; the confirm step uses that to choose between the
     * user's picks and all leaf types.
     */
    ListViewAdapter mAlarmTypeAdapter;

    private List<CompanyItemBean> companyBeanList;
    private List<AlarmTypeBean> AlarmTypeBeanList;

    /**
     * The extra keys must match those read in initView; carNumber must be non-null, and an empty
     * string lets the user pick cars from the tree.
     */
    public static void goToPage(Activity activity, String alarmtype, String carNumber,String carId) {
        Intent intent = new Intent(activity, AlarmSelectActivity.class);
        intent.putExtra("type", alarmtype);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("carId", carId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_select;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("筛选");
        popupWindowCarSelectUtils = new PopupWindowCarSelectUtils();
        alarmtypes = getIntent().getStringExtra("type");
        carNumber = getIntent().getStringExtra("carNumber");
        carId = getIntent().getStringExtra("carId");

        // Substrings are checked in this order and the first match wins, so only one flag is set;
        // if none match, all four stay false.
        if (alarmtypes.contains("常规")) {
            IsNormalAlarm=true;
        } else if (alarmtypes.contains("主动安全")) {
            IsSafeAlarm=true;
        } else if (alarmtypes.contains("围栏")) {
            IsFenceAlarm=true;
        }else if (alarmtypes.contains("温度")) {
            IsTemperatureAlarm=true;
        }

        // Runs before the presenter requests and needs carNumber, read just above, to decide
        // whether the car row is locked.
        resetData();

        mPresenter.getAlarmTypeData(IsNormalAlarm,IsSafeAlarm,IsFenceAlarm,IsTemperatureAlarm);
        // The dialog is closed only from buildDeptTree via stopLoading; the alarm type result does
        // not close it.
        startProgressDialog();
        mPresenter.getDeptData();

    }

    /**
     * Depth-first flattening that appends a node and then recurses into its children, so a company
     * with one car yields [company, car].
     */
    private void setList_car(List<CompanyItemBean> allcarbeans, int carState, String KeyWorks) {
        if (allcarbeans != null && allcarbeans.size() != 0) {
            for (int i = 0; i < allcarbeans.size(); i++) {
                // A carState of -1 keeps every status; otherwise only beans whose status equals it
                // get a node.
                if (carState == -1 || allcarbeans.get(i).getStatus() == carState) {
                    Node node= null;
                    // A null pid marks a root, which gets an empty parent id and skips the keyword
                    // check; the empty keyword passed by buildDeptTree matches every car number.
                    if (allcarbeans.get(i).getPid() == null) {
                        node = new Node<>(allcarbeans.get(i).getId(), "", allcarbeans.get(i),allcarbeans.get(i).getCarNumber());
                    } else {
                        if(allcarbeans.get(i).getCarNumber().contains(KeyWorks)) {
                            node = new Node<>(allcarbeans.get(i).getId(), allcarbeans.get(i).getPid(), allcarbeans.get(i), allcarbeans.get(i).getCarNumber());
                        }
                    }
                    listdata.add(node);
                }
                // Recursion runs even when the parent was filtered out, so its children can still
                // be added.
                List<CompanyItemBean> nextlist = allcarbeans.get(i).getChildren();
                setList_car(nextlist, carState, KeyWorks);
            }
        }
    }

    /**
     * Same depth-first flattening for alarm types; nodes are created only when carState is -1,
     * which is what buildAlarmType passes.
     */
    private void setList_type(List<AlarmTypeBean> allcarbeans, int carState) {
        if (allcarbeans != null && allcarbeans.size() != 0) {
            for (int i = 0; i < allcarbeans.size(); i++) {
                if (carState == -1) {
                    Node node= null;
                    // A parent id of 0 marks a top-level type, which gets an empty parent id;
                    // numeric ids become strings by concatenation.
                    if (allcarbeans.get(i).getAlarmTypePid() == 0) {
                        node = new Node<>(allcarbeans.get(i).getAlarmTypeId()+"", "", allcarbeans.get(i),allcarbeans.get(i).getAlarmTypeName());
                    } else {
                        node = new Node<>(allcarbeans.get(i).getAlarmTypeId()+"", allcarbeans.get(i).getAlarmTypePid()+"", allcarbeans.get(i), allcarbeans.get(i).getAlarmTypeName());
                    }
                    type_listdata.add(node);
                }
                List<AlarmTypeBean> nextlist = allcarbeans.get(i).getChild();
                setList_type(nextlist, carState);
            }
        }
    }

    @OnClick({R.id.title_bar_back, R.id.reset, R.id.rel_sel_time, R.id.rel_type_sel, R.id.rel_car_sel, R.id.rel_type_sel2,R.id.tv_cancel1,R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
            case R.id.tv_cancel1:
                finish();
                break;
            case R.id.tv_sure:
                // Both arrays start empty and are filled below before being packed into
                // SelectAlarmBean.
                JsonArray carIDs =new JsonArray();
                JsonArray types =new JsonArray();

                // With no launch car the user's tree picks are used; otherwise the single launch
                // carId is sent.
                if(carNumber.equals("")) {
                    carIDs = popupWindowCarSelectUtils.getSelectData(listdata);
                }else{
                    carIDs.add(carId);
                }

                // Once the popup has opened, only checked leaf nodes count, so a checked group
                // adds no id of its own.
                if(mAlarmTypeAdapter!=null){  //已点过下拉框
                    List<Node> typeData=mAlarmTypeAdapter.getSelectedNode();
                    List<AlarmTypeBean> sels=new ArrayList<>();
                    for (int i=0;i<typeData.size();i++){
                        if(typeData.get(i).isLeaf()) {
                            AlarmTypeBean bean=(AlarmTypeBean)typeData.get(i).getData();
                            sels.add(bean);
                            types.add(bean.getAlarmTypeId());
                        }
                    }
                }else{
                    // Without the popup every type whose bean has no children counts, matching the
                    // all-selected default label; a group with two children adds two ids.
                    List<Node> typeData=type_listdata;
                    List<AlarmTypeBean> sels=new ArrayList<>();
                    for (int i=0;i<typeData.size();i++){
                            AlarmTypeBean bean=(AlarmTypeBean)typeData.get(i).getData();
                            if(bean.getChild().size()==0) {
                                sels.add(bean);
                                types.add(bean.getAlarmTypeId());
                            }
                    }
                }

                SelectAlarmBean alarmBean=new SelectAlarmBean(type,carIDs,types,starttime,endtime);
                // Subscribers on the default bus receive the filter; the screen then finishes.
                org.greenrobot.eventbus.EventBus.getDefault().post(alarmBean);
                finish();
                break;
            //筛选车辆选择
            case R.id.rel_car_sel:
                // The popup works over listdata directly; its callback's second argument is the
                // label shown in the car row.
                popupWindowCarSelectUtils.popuwindow(this, title_bar_layout, lin_all_sel, listdata);
                popupWindowCarSelectUtils.setPopCallBack(new PopupWindowCarSelectUtils.PopCallBack() {
                    @Override
                    public void onClick(String A, String B) {
                        tv_clxz.setText(B);
                    }
                });
                break;

            case R.id.rel_type_sel:
                popwindow_type();
                break;

            case R.id.rel_type_sel2:
                popwindowStates();
                break;
            case R.id.rel_sel_time:
                PopupWindowCaladerTimeUtils timeUtils = new PopupWindowCaladerTimeUtils();
                timeUtils.popuwindow(this, title_bar_layout, starttime, endtime, mTimePosition);
                timeUtils.setPopCallBack(new PopupWindowCaladerTimeUtils.PopCallBack() {
                    @Override
                    public void onClick(String A, String B, int pos) {
                        // A carries "start,end" separated by one comma; B is the display label and
                        // pos is stored so the popup reopens on the same option.
                        starttime = A.split(",")[0];
                        endtime = A.split(",")[1];
                        tv_sel_time.setText(B);
                        mTimePosition = pos;
                    }
                });
                break;
            case R.id.reset:
                // Restores labels and time, clears car picks in the popup helper and resets status
                // and time index.
                resetData();
                popupWindowCarSelectUtils.reset();
                type = -1;
                mTimePosition = -1;
                if(mAlarmTypeAdapter!=null){
                    // Rechecking every node matches the all-types default restored to the label by
                    // resetData.
                    for (int i = 0; i<mAlarmTypeAdapter.getAllNodes().size(); i++){
                        mAlarmTypeAdapter.getAllNodes().get(i).setChecked(true);
                    }
                    mAlarmTypeAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    public void popwindowStates() {
        // Builds a new full-screen focusable popup for alarm status each time the row is tapped.
        View contentView = LinearLayout.inflate(this, R.layout.bottom_alarm_bjzzt, null);
        selPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        final RadioGroup main_menu = (RadioGroup) contentView.findViewById(R.id.main_menu);
        // Alpha 40 out of 255 keeps the backdrop mostly see-through while still dimming the screen
        // behind.
        relativeLayout.getBackground().setAlpha(40);

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three radio ids map to -1, 1 and 0; any other checked id leaves type
                // unchanged.
                switch (main_menu.getCheckedRadioButtonId()) {
                    case R.id.tv_alarm1:
                        type = -1;
                        break;
                    case R.id.tv_alarm2:
                        type = 1;
                        break;
                    case R.id.tv_alarm3:
                        type = 0;
                        break;
                }

                // The status label copies the checked button's own text.
                RadioButton button = (RadioButton) main_menu.findViewById(main_menu.getCheckedRadioButtonId());
                tv_bjzt.setText(button.getText().toString());
                selPopupWindow.dismiss();
            }
        });

        // 设置PopupWindow外部区域是否可触摸

        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored below the title with a 10 px upward offset.
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    public void popwindow_type() {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_alarm_typesel, null);
        selPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        TextView tv_wc = (TextView) contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.my_layout);
        ListView id_tree = (ListView) contentView.findViewById(R.id.id_tree);
        LinearLayout lin_all = (LinearLayout) contentView.findViewById(R.id.lin_all);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // The list area is screen height minus lin_all_sel's measured height plus dip2px(40): e.g.
        // 1920 - 600 + 120 gives 1440 px.
        params.height = DisplayUtil.getScreenHeight(this) - lin_all_sel.getMeasuredHeight() + DisplayUtil.dip2px(40);
        lin_all.setLayoutParams(params);

        relativeLayout.getBackground().setAlpha(40);

        // A new adapter is created on every opening, all over the same type_listdata nodes.
        mAlarmTypeAdapter=new ListViewAdapter(this,type_listdata,10,R.mipmap.arraw_smal_down,R.mipmap.arraw_smal_right, ViewGroup.LayoutParams.WRAP_CONTENT);
        id_tree.setAdapter(mAlarmTypeAdapter);
        // An unchanged label means no explicit choice has been confirmed since the last reset, so
        // every node is shown checked.
        if(tv_bjlx.getText().toString().trim().equals("全部")){
            for (int i = 0; i<mAlarmTypeAdapter.getAllNodes().size(); i++){
                mAlarmTypeAdapter.getAllNodes().get(i).setChecked(true);
            }
            mAlarmTypeAdapter.notifyDataSetChanged();
        }

        // The listener only logs the currently selected node names.
        mAlarmTypeAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int checkedId, boolean isChecked) {
                List<Node> selectedNode1 = mAlarmTypeAdapter.getSelectedNode();
                for (Node sss : selectedNode1) {
                    Log.e("xyh", "onCheckChange: " + sss.getName());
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
                // Only leaf nodes are counted, so checking a group with three children shows
                // three, not four.
                List<Node> selNodes = new ArrayList<>();
                for(int i=0;i<mAlarmTypeAdapter.getSelectedNode().size();i++){
                    if(mAlarmTypeAdapter.getSelectedNode().get(i).isLeaf()) {
                        selNodes.add(mAlarmTypeAdapter.getSelectedNode().get(i));
                    }
                }
                // Three leaves give the label "已选3个"; only the label changes here, and the confirm
                // step reads the adapter again.
                tv_bjlx.setText("已选"+selNodes.size()+"个");
                selPopupWindow.dismiss();
            }
        });

        // 设置PopupWindow外部区域是否可触摸

        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Called once the car tree is built: closes the loading dialog initView opened.
     */
    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Presenter callback with the department/car tree; it fills listdata when data is present and
     * closes the loading dialog either way.
     */
    @Override
    public void buildDeptTree(List<CompanyItemBean> data) {
        this.companyBeanList=data;
        if(companyBeanList!=null&&companyBeanList.size()>0&&listdata!=null) {
            // parseInt("-1") yields -1, meaning no status filter, and the empty keyword keeps
            // every car.
            setList_car(companyBeanList, Integer.parseInt("-1"), "");
        }
        stopLoading();
    }

    @Override
    public void buildAlarmType(List<AlarmTypeBean> data) {
        this.AlarmTypeBeanList=data;
        if(AlarmTypeBeanList!=null&&AlarmTypeBeanList.size()>0&&type_listdata!=null) {
            setList_type(AlarmTypeBeanList, Integer.parseInt("-1"));
        }
    }

    /**
     * Restores the defaults used both on first display and by the reset button: car row state,
     * both "全部" labels and the time range.
     */
    public void resetData() {

        // A launch car number locks the car row: no arrow icon, row disabled, and the number shown
        // as the label.
        if (!carNumber.equals("")) {
            Drawable rightDrawable =null;
            selCarEnable(rightDrawable, false);
            tv_clxz.setText(carNumber);
        } else {
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_right_gray);
            // setCompoundDrawables draws with the drawable's current bounds, so without this call
            // the arrow would have zero size and not appear.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                    rightDrawable.getMinimumHeight());
            selCarEnable(rightDrawable, true);
            tv_clxz.setText("");
        }

        tv_bjzt.setText("全部");
        tv_bjlx.setText("全部");
        starttime = b_2.a(System.currentTimeMillis(), "yyyy-MM-dd 00:00");
        endtime = b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        // The label drops the text up to the first '-' of each time and turns the remaining '-'
        // into 月 and the space into 日, so "Y-MM-DD hh:mm" becomes "MM月DD日hh:mm".
        tv_sel_time.setText(starttime.substring(starttime.indexOf("-") + 1, starttime.length()).replaceAll("-", "月").replaceAll(" ", "日") + "-" + endtime.substring(endtime.indexOf("-") + 1, endtime.length()).replaceAll("-", "月").replaceAll(" ", "日"));
    }

    /**
     * A null drawable removes the right-hand icon; setting both enabled and clickable to false
     * keeps a locked row from reaching onViewClicked.
     */
    public void selCarEnable(Drawable rightDrawable, boolean sel) {
        tv_clxz.setCompoundDrawables(null, null, rightDrawable, null); //设置右边的图片
        rel_car_sel.setEnabled(sel);
        rel_car_sel.setClickable(sel);
    }
}
