/*
 * Shows a full-screen popup with a checkable tree of vehicles built from the caller's Node list.
 * It offers search, select-all, reset, cancel and done controls. popuwindow must run first: it
 * stores the context, anchor and node list, builds the ListViewAdapter that onClick, getSelectData
 * and reset all read, and shows the window at the bottom of the anchor. onClick changes check
 * states on the adapter's nodes in place and refreshes the list. On done, the number of selected
 * type-0 nodes is reported through popCallBack, and getSelectData turns a selection into a
 * JsonArray of car ids.
 */
package com.lanmemex.power_lms.widget.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:车辆搜索
 */
public class PopupWindowCarSelectUtils implements View.OnClickListener {
    Context mcontext;
    RelativeLayout mrelativeLayout;
    PopupWindow allpopupWindow;
    EditText et_search;

    /**
     * cb_quanxuan is the select-all box; every code path that changes its checked state also swaps
     * its background, so the two stay in step.
     */
    CheckBox cb_quanxuan, cb_yixuan;
    ListViewAdapter mCarAdapter;
    /**
     * The node list from the last popuwindow call; search rebuilds the tree from it, and
     * getSelectData can fall back to it.
     */
    List<Node> mdeptListData;


    /**
     * Set this before the done button can be tapped, because onClick calls it directly.
     */
    public PopCallBack popCallBack;

    public void setPopCallBack(PopCallBack popCallBack) {
        this.popCallBack = popCallBack;
    }

    public interface PopCallBack {
        void onClick(String type, String name);

    }


    /**
     * 返回选中车辆的id
     */
    public JsonArray getSelectData(List<Node> mdeptListData) {
        // After popuwindow, only selected leaf nodes whose CompanyItemBean type is 0 are kept.
        // Before popuwindow, every node in the argument counts, with no leaf check. Example:
        // selected nodes are a company node (not a leaf), leaf A of type 0 and leaf B of type 1,
        // which gives [A's car id].
        JsonArray mjsonarray = new JsonArray();

        if (mCarAdapter != null) {
            List<Node> selnode = mCarAdapter.getSelectedNode();

            for (int i = 0; i < selnode.size(); i++) {
                if (selnode.get(i).isLeaf()) {
                    CompanyItemBean mbean = (CompanyItemBean) selnode.get(i).getData();
                    if (mbean.getType() == 0) {
                        mjsonarray.add(mbean.getCarId());
                    }
                }
            }
        } else {
            for (int i = 0; i < mdeptListData.size(); i++) {
                //车的id
                CompanyItemBean mbean = (CompanyItemBean) mdeptListData.get(i).getData();
                if (mbean.getType() == 0) {
                    mjsonarray.add(mbean.getCarId());
                }
            }
        }


        return mjsonarray;
    }


    @Override
    public void onClick(View view) {
        // Only the ids given this listener in popuwindow reach here.
        switch (view.getId()) {
            // Reset clears the select-all box, unchecks whatever the adapter reports as selected
            // and redraws.
            case R.id.tv_chongzhi:
                cb_quanxuan.setChecked(false);
                cb_quanxuan.setBackgroundResource(R.drawable.new_888_2);

                List<Node> allnode = mCarAdapter.getSelectedNode();
                for (Node node : allnode) {
                    node.setChecked(false);
                }
                mCarAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                // The adapter gets the typed text and rebuilds its shown nodes from the full
                // mdeptListData.
                String mstrname = et_search.getText().toString();
                mCarAdapter.setSearchName(mstrname);
                mCarAdapter.notifyData(mstrname, mdeptListData);
                break;
            case R.id.tv_wc:
                // The popup is dismissed before counting, so the callback fires after it closes.
                // Example: selected node types 0, 0 and 1 give the text 已选2个.
                allpopupWindow.dismiss();
                List<Node> list = new ArrayList<>();

                for (int i = 0; i < mCarAdapter.getSelectedNode().size(); i++) {
                    if (((CompanyItemBean) (mCarAdapter.getSelectedNode().get(i).getData())).getType() == 0) {
                        list.add(mCarAdapter.getSelectedNode().get(i));
                    }
                }
                popCallBack.onClick("车辆选择", "已选" + list.size() + "个");

                break;
            case R.id.tv_qx:
                allpopupWindow.dismiss();
                break;
            case R.id.rel_quanxuan:
                List<Node> allnodeNodes;

                // With an empty or blank search box, select-all covers every node. Otherwise it
                // covers only the nodes the adapter currently holds after the last search.
                if (et_search.getText().toString().trim().equals("")) {
                    allnodeNodes = mCarAdapter.getAllNodes();

                } else {
                    allnodeNodes = mCarAdapter.getmNodes();
                }
                // The box is flipped first, and its new state decides whether the chosen nodes are
                // all checked or all unchecked.
                cb_quanxuan.setChecked(!cb_quanxuan.isChecked());
                if (!cb_quanxuan.isChecked()) {
                    for (Node node : allnodeNodes) {
                        node.setChecked(false);
                    }
                    cb_quanxuan.setChecked(false);
                    cb_quanxuan.setBackgroundResource(R.drawable.new_888_2);

                } else {
                    for (Node node : allnodeNodes) {
                        node.setChecked(true);
                    }
                    cb_quanxuan.setChecked(true);
                    cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_sel);

                }


                mCarAdapter.notifyDataSetChanged();
                break;


        }
    }

    public void popuwindow(Context context, RelativeLayout layout, LinearLayout deptTabLayout, List<Node> deptListData) {
        mcontext = context;
        mrelativeLayout = layout;
        mdeptListData = deptListData;
        LayoutInflater mLayoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cameraChannelList = mLayoutInflater.inflate(R.layout.popwindow_alarm_carsel, null, false);
        allpopupWindow = new PopupWindow(cameraChannelList, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        TextView tv_search = (TextView) cameraChannelList.findViewById(R.id.tv_search);
        et_search = (EditText) cameraChannelList.findViewById(R.id.et_search);
        //完成
        TextView tv_wc = (TextView) cameraChannelList.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) cameraChannelList.findViewById(R.id.tv_qx);
        cb_quanxuan = (CheckBox) cameraChannelList.findViewById(R.id.cb_quanxuan);

        RelativeLayout rel_quanxuan = (RelativeLayout) cameraChannelList.findViewById(R.id.rel_quanxuan);
        cb_yixuan = (CheckBox) cameraChannelList.findViewById(R.id.cb_yixuan);
        RelativeLayout rel_yixuan = (RelativeLayout) cameraChannelList.findViewById(R.id.rel_yixuan);
        RelativeLayout my_layout = (RelativeLayout) cameraChannelList.findViewById(R.id.my_layout);
        LinearLayout lin_all = (LinearLayout) cameraChannelList.findViewById(R.id.lin_all);
        ListView id_tree = (ListView) cameraChannelList.findViewById(R.id.id_tree);
        TextView tv_chongzhi = (TextView) cameraChannelList.findViewById(R.id.tv_chongzhi);
        // An alpha of 40 out of 255 makes the backdrop mostly transparent.
        my_layout.getBackground().setAlpha(40);

        RelativeLayout.LayoutParams mparas = (RelativeLayout.LayoutParams) lin_all.getLayoutParams();
        // The panel height is the screen height minus the tab bar's measured height, plus 40dp.
        // Example: 1920 - 200 + 120 (40dp at density 3) = 1840px. The tab bar must already be
        // measured, or it counts as 0.
        mparas.height = DisplayUtil.getScreenHeight(mcontext) - deptTabLayout.getMeasuredHeight() + DisplayUtil.dip2px(40);
        lin_all.setLayoutParams(mparas);


        tv_search.setOnClickListener(this);
        tv_wc.setOnClickListener(this);
        tv_qx.setOnClickListener(this);
        rel_quanxuan.setOnClickListener(this);
        tv_chongzhi.setOnClickListener(this);


//添加树目录
        mCarAdapter = new ListViewAdapter(mcontext, deptListData, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -1);
        // The adapter wraps deptListData, and onClick, getSelectData and reset read the selection
        // back through it.
        id_tree.setAdapter(mCarAdapter);

        // The select-all box starts checked only when every node is already selected; an empty
        // list gives 0 == 0, so the box starts checked.
        if (mCarAdapter.getAllNodes().size() == mCarAdapter.getSelectedNode().size()) {
            cb_quanxuan.setChecked(true);
            cb_quanxuan.setBackgroundResource(R.mipmap.ico_cb_sel);
        } else {
            cb_quanxuan.setChecked(false);
            cb_quanxuan.setBackgroundResource(R.drawable.new_888_2);
        }

        //点击外面popwindow消失
        //可触
        allpopupWindow.setOutsideTouchable(true);
        //获得焦点
        allpopupWindow.setFocusable(true);
        //设置输入法模式
        allpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //在底部显示
        allpopupWindow.showAtLocation(mrelativeLayout,
                Gravity.BOTTOM, 0, 0);


    }

    /**
     * 重置
     */
    public void reset() {
        // Before popuwindow there is no adapter, so reset does nothing. Reset unchecks every node
        // but leaves the select-all box as it is.
        if (mCarAdapter == null) {
            return;
        }
        for (int i = 0; i < mCarAdapter.getAllNodes().size(); i++) {
            mCarAdapter.getAllNodes().get(i).setChecked(false);
        }
        mCarAdapter.notifyDataSetChanged();
    }


}
