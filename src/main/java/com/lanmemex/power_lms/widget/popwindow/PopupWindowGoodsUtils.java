/*
 * Shows a full-screen bottom popup for picking either a receiving unit (type "收货单位") or, for any
 * other type, a material from a LoadBeForeBean. The chosen name is reported through popCallBack.
 * popuwindow stores the lists and the preselected name, then calls SelectCustomerData or
 * SelectMaterialData to attach an adapter and preselect the matching entry. Item taps replace
 * selectCustomerBrand or selectMaterialBrand. Typing in the search box, or tapping the search
 * button, filters the units by substring and resets the selection. Confirm checks the current
 * choice, shows a toast if nothing is chosen, and otherwise dismisses the popup and calls back.
 */
package com.lanmemex.power_lms.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.adapter.SelectCustomerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.SelectMaterialAdapter;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.GoodsLocationActivity;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:收货单位/物料名称选择
 */
public class PopupWindowGoodsUtils {
    Context mcontext;
    /**
     * The name to preselect. An empty string means no unit, or the first material. It must not be
     * null, because equals is called on it.
     */
    String mselname;
    List<LoadBeForeBean.CustomerListBean> mCustomerList;
    List<LoadBeForeBean.MaterialListBean> mMaterialList;

    //收货单位列表适配器
    SelectCustomerAdapter selectCustomerAdapter;
    /**
     * This is what confirm reports in material mode; it is set by preselection or an item tap.
     */
    private LoadBeForeBean.MaterialListBean selectMaterialBrand;//选中的物料
    /**
     * This is what confirm reports in unit mode; while it is null, confirm only shows a toast.
     */
    private LoadBeForeBean.CustomerListBean selectCustomerBrand;//选中的收货单位


    /**
     * Must be set before confirm is tapped, because tv_sure's listener calls it directly.
     */
    public PopCallBack popCallBack;


    public void setPopCallBack(PopCallBack popCallBack) {
        this.popCallBack = popCallBack;
    }

    public interface PopCallBack {
        void onClick(String type, String name);

    }

    /**
     * The adapter is created even for an empty list, but it is only attached when there are units.
     * Preselection picks the last unit whose name equals mselname, since the loop never breaks;
     * duplicates resolve to the later one. With no match or an empty name, the position is -1 and
     * the selection is null, so the user must tap a row before confirming.
     */
    private void SelectCustomerData(ListView recyclerView) {
        selectCustomerAdapter = new SelectCustomerAdapter(mcontext);
        if (mCustomerList != null && mCustomerList.size() > 0) {
            boolean isSelect = false;
            if (mselname.equals("")) {
                isSelect = false;
                selectCustomerBrand = null;
                selectCustomerAdapter.selectPosition = -1;
            } else {
                for (int i = 0; i < mCustomerList.size(); i++) {
                    if (mselname.equals(mCustomerList.get(i).getName())) {
                        isSelect = true;
                        selectCustomerAdapter.selectPosition = i;
                        selectCustomerBrand = mCustomerList.get(i);
                    }
                }
                if (!isSelect) {
                    selectCustomerBrand = null;
                    selectCustomerAdapter.selectPosition = -1;
                }
            }
            selectCustomerAdapter.setSelectMode(true);
            selectCustomerAdapter.setBrandsList(mCustomerList);
            recyclerView.setAdapter(selectCustomerAdapter);
            selectCustomerAdapter.notifyDataSetChanged();

            selectCustomerAdapter.setOnItemClickListener(new SelectCustomerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoadBeForeBean.CustomerListBean brand, int position) {
                    selectCustomerBrand = brand;
                }

                @Override
                public void onDeleteClick(LoadBeForeBean.CustomerListBean brand) {
                }
            });

        }

    }

    /**
     * An empty name selects the first material. A non-empty name that matches nothing assigns
     * neither selectPosition nor selectMaterialBrand, so both keep their earlier values. Like
     * units, a duplicate name resolves to the last match.
     */
    private void SelectMaterialData(ListView recyclerView) {
        SelectMaterialAdapter selectMaterialAdapter = new SelectMaterialAdapter(mcontext);
        if (mMaterialList != null && mMaterialList.size() > 0) {
            if (mselname.equals("")) {
                //默认选中第一项
                selectMaterialBrand = mMaterialList.get(0);
                selectMaterialAdapter.selectPosition = 0;

            } else {
                for (int i = 0; i < mMaterialList.size(); i++) {
                    if (mselname.equals(mMaterialList.get(i).getName())) {
                        selectMaterialAdapter.selectPosition = i;
                        selectMaterialBrand = mMaterialList.get(i);
                    }
                }
            }
            selectMaterialAdapter.setSelectMode(true);
            selectMaterialAdapter.setBrandsList(mMaterialList);
            recyclerView.setAdapter(selectMaterialAdapter);

            selectMaterialAdapter.notifyDataSetChanged();

            selectMaterialAdapter.setOnItemClickListener(new SelectMaterialAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoadBeForeBean.MaterialListBean brand, int position) {
                    selectMaterialBrand = brand;

                }

                @Override
                public void onDeleteClick(LoadBeForeBean.MaterialListBean brand) {

                }
            });


        }

    }

    /**
     * Measures the first row with an unspecified spec and sets the list height to row height ×
     * min(count, sum). Example: a 120px row with 5 items and sum 12 gives 600px; with 20 items it
     * gives 1440px. An adapter is only attached when its list is non-empty, so the null check also
     * covers an empty list before getView(0) is called.
     */
    private void setListViewHeight(ListView listView, int sum) {
        ListAdapter mAdapter = listView.getAdapter();
        if (null == mAdapter) {
            return;
        }
        LinearLayout.LayoutParams params;
        View mView = mAdapter.getView(0, null, listView);
        mView.measure(0, 0);
        int itemHeight = mView.getMeasuredHeight();
        int count = mAdapter.getCount();

        if (count < sum) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * count);
        } else if (count >= sum) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * (sum));
        } else {
            params = null;
        }
        listView.setLayoutParams(params);
    }


    public void popuwindow(Context mcontext, String type, RelativeLayout mrelativeLayout,
                           LoadBeForeBean mLoadBeBean, String mselname) {
        // Both lists are read whatever the type; the type only decides which one is shown.
        this.mCustomerList = mLoadBeBean.getCustomerList();
        this.mMaterialList = mLoadBeBean.getMaterialList();
        this.mcontext = mcontext;
        this.mselname = mselname;
        LayoutInflater mLayoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cameraChannelList = mLayoutInflater.inflate(R.layout.popwindow_driver_carsel, null, false);
        final PopupWindow allpopupWindow = new PopupWindow(cameraChannelList, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        // The popup is sized to fill the window, so its semi-transparent backdrop covers the whole
        // screen.
        allpopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        allpopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);


        ListView recyclerView = cameraChannelList.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = cameraChannelList.findViewById(R.id.my_layout);

        TextView tv_sure = cameraChannelList.findViewById(R.id.tv_sure);
        TextView tv_qx = cameraChannelList.findViewById(R.id.tv_qx);
        TextView tv_gl = cameraChannelList.findViewById(R.id.tv_gl);
        TextView tv_title = cameraChannelList.findViewById(R.id.tv_title);

        LinearLayout lin_bottom = cameraChannelList.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = cameraChannelList.findViewById(R.id.lin_add_car_all);


        EditText et_search = cameraChannelList.findViewById(R.id.et_search);
        TextView tv_search = cameraChannelList.findViewById(R.id.tv_search);
        RelativeLayout rel_search = cameraChannelList.findViewById(R.id.rel_search);


        // Dims the backdrop with 40 of 255 alpha.
        my_layout.getBackground().setAlpha(40);

        lin_bottom.setVisibility(View.VISIBLE);
        // The bottom button bar is shown and the add-car block is hidden in both modes.
        lin_add_car_all.setVisibility(View.GONE);


        // Only this exact string selects unit mode; any other type is treated as materials.
        if (type.equals("收货单位")) {
            if (mCustomerList != null && mCustomerList.size() > 0) {
                // The search row appears only for a non-empty unit list, so the search listeners
                // only act in unit mode.
                rel_search.setVisibility(View.VISIBLE);
            } else {
                rel_search.setVisibility(View.GONE);
            }
            // In unit mode, tv_gl becomes the add-unit button; in material mode it is hidden.
            tv_gl.setText("新增单位");
            tv_sure.setText("确认");
            //收货单位
            SelectCustomerData(recyclerView);
        } else {
            rel_search.setVisibility(View.GONE);
              //物品
            SelectMaterialData(recyclerView);
            tv_gl.setVisibility(View.GONE);
            tv_sure.setText("确认");
        }
        tv_title.setText(type);


        //搜索框绑定输入监听事件
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the full unit list by the trimmed text as a substring, so an empty box
                // matches everything.
                List<LoadBeForeBean.CustomerListBean> mlist = new ArrayList<>();
                for (int i = 0; i < mCustomerList.size(); i++) {
                    if (mCustomerList.get(i).getName().contains(et_search.getText().toString().trim())) {
                        mlist.add(mCustomerList.get(i));
                    }
                }


                if (selectCustomerAdapter != null) {

                    // If every unit matches, for example after clearing the box, the first unit is
                    // selected rather than the name preselected at open. Any narrower result
                    // clears the selection. Example: 3 units and text matching 1 gives position -1
                    // and null, so the user must tap a row. Positions then index the filtered list
                    // the adapter now holds.
                    if (mlist.size() == mCustomerList.size()) {
                        selectCustomerAdapter.selectPosition = 0;
                        selectCustomerBrand = mlist.get(0);
                    } else {
                        selectCustomerAdapter.selectPosition = -1;
                        selectCustomerBrand = null;
                    }
                    selectCustomerAdapter.setBrandsList(mlist);
                    selectCustomerAdapter.notifyDataSetChanged();
                }

            }
        });


        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LoadBeForeBean.CustomerListBean> mlist = new ArrayList<>();
                // The same filtering and selection reset as the text watcher, run when the button
                // is tapped.
                for (int i = 0; i < mCustomerList.size(); i++) {
                    if (mCustomerList.get(i).getName().contains(et_search.getText().toString().trim())) {
                        mlist.add(mCustomerList.get(i));
                    }
                }


                if (selectCustomerAdapter != null) {

                    if (mlist.size() == mCustomerList.size()) {

                        selectCustomerAdapter.selectPosition = 0;

                        selectCustomerBrand = mlist.get(0);
                    } else {
                        selectCustomerAdapter.selectPosition = -1;
                        selectCustomerBrand = null;
                    }
                    selectCustomerAdapter.setBrandsList(mlist);
                    selectCustomerAdapter.notifyDataSetChanged();
                }

            }
        });


        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unit mode reacts. It closes the popup and opens GoodsLocationActivity,
                // which requires mcontext to be an Activity for the cast.
                if (type.equals("收货单位")) {
                    allpopupWindow.dismiss();
                    GoodsLocationActivity.goToPage((Activity) mcontext, "定位", 12, "");

                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling back, so the caller's value stays
                // unchanged.
                allpopupWindow.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the type passed to popuwindow, so the callback's first
                // argument is that same type string.
                if (type.equals("收货单位")) {
                    if (selectCustomerBrand == null) {
                        ToastUtil.showToast("请选择收货单位");
                        return;
                    }
                    // When nothing is selected, the popup stays open; it is dismissed only once
                    // there is a choice to report.
                    allpopupWindow.dismiss();

                    popCallBack.onClick(type, selectCustomerBrand.getName());
                } else {
                    if (selectMaterialBrand == null) {
                        ToastUtil.showToast("请选择物料名称");
                        return;
                    }
                    allpopupWindow.dismiss();
                    popCallBack.onClick(type, selectMaterialBrand.getName());

                }
            }
        });


        // The list height is capped at 12 rows for units and 10 for materials; shorter lists
        // shrink to fit.
        if (type.equals("收货单位")) {
            setListViewHeight(recyclerView, 12);
        } else {
            setListViewHeight(recyclerView, 10);
        }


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

}
