/*
 * Renders the car list rows and keeps a multi-selection. On each bind of layout new_wdcl_item2 it
 * fills the plate, model text, driver count and share-state badges, and wires the driver, share
 * and detail areas to report an action type and car id through carAddListener. When selectMode is
 * on, those areas are disabled and the whole row instead toggles its bean in selectedItems. The
 * host uses setSelectMode, setListData, selectAllItems and getSelectedItems to switch modes,
 * replace data and read the selection, while mtype chooses both the permission keys and which
 * share badges appear.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆列表 adapter
 */
public class MyCarListAdapter extends CommonRecycleViewAdapter<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> {

    /**
     * Read on every bind; a change takes effect only after the list is rebound, since
     * setSelectMode does not call notifyDataSetChanged.
     */
    private boolean selectMode = false;
    /**
     * Holds the beans chosen in select mode. Entries are added only when List.contains (the bean's
     * equals) finds them absent, so the list has no duplicates, and neither setListData nor
     * setSelectMode clears it.
     */
    private List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> selectedItems = new ArrayList<>();
    private int selectCarMoRen = -1;
    /**
     * Must be set through setmControlPanelListener before any row is clicked, because every click
     * handler calls it directly.
     */
    private carAddListener carAddListener;
    /**
     * Points at the same list that was passed to the base adapter; setListData keeps both
     * references in step.
     */
    List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> mlist;
    private String mtype;

    public MyCarListAdapter(Context context, int layoutResId, List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> data,String mstring) {
        super(context, layoutResId, data);
        mlist = data;
        mtype = mstring;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewMyCarListBean.ExBusinessCarPageListsBean.DataBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final NewMyCarListBean.ExBusinessCarPageListsBean.DataBean workBeanchBean) {
        //根据布局Id判断显示何种item
        int layoutID = holder.getLayoutId();
        // Only new_wdcl_item2 is handled; rows of any other layout are left as the holder delivers
        // them.
        switch (layoutID) {
            case R.layout.new_wdcl_item2:
                final CheckBox checkBox = holder.getView(R.id.cb);
                RelativeLayout rel_all = holder.getView(R.id.rel_all);

                final LinearLayout lin_sijiguanli = holder.getView(R.id.lin_sijiguanli);
                LinearLayout lin_gongxiangguanli = holder.getView(R.id.lin_gongxiangguanli);
                LinearLayout lin_top_cardetails = holder.getView(R.id.lin_top_cardetails);
                lin_gongxiangguanli.setVisibility(View.GONE);

                //根据Module判断item布局的显示
                if (mtype.equals("我的车辆")) {
                    PurviewUtil.moduleIsExist("我的车辆-司机管理", lin_sijiguanli);
                    PurviewUtil.moduleIsExist("我的车辆-查看", lin_top_cardetails);
                } else {
                    PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理", lin_sijiguanli);
                    PurviewUtil.moduleIsExist("工作台-车辆管理-查看", lin_top_cardetails);
                }


                // Listeners are reassigned on every bind because row views are reused; each one
                // captures this row's bean, so the car id it reports belongs to this row.
                lin_sijiguanli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carAddListener.onAdd("司机管理", workBeanchBean.getCarId());
                    }
                });

                lin_gongxiangguanli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carAddListener.onAdd("共享管理", workBeanchBean.getCarId());
                    }
                });

                lin_top_cardetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        carAddListener.onAdd("去详情", workBeanchBean.getCarId());
                    }
                });


                // In select mode the three action areas are disabled, so a tap cannot open driver
                // management or details, and the whole row becomes the click target.
                if (selectMode) {
                    lin_sijiguanli.setEnabled(false);
                    lin_sijiguanli.setClickable(false);
                    lin_gongxiangguanli.setEnabled(false);
                    lin_gongxiangguanli.setClickable(false);
                    lin_top_cardetails.setEnabled(false);
                    lin_top_cardetails.setClickable(false);

                    rel_all.setClickable(true);
                    rel_all.setEnabled(true);
                    //选择模式：点击条目切换选中状态
                    checkBox.setVisibility(View.VISIBLE);
                    // The checkbox look is recomputed from selectedItems on each bind instead of
                    // being trusted from the reused view.
                    if (selectedItems.contains(workBeanchBean)) {
                        checkBox.setChecked(true);
                        checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
                    }

                    rel_all.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The box is flipped first and selectedItems is then synced to the new
                            // checked state; notifyDataSetChanged rebinds the rows so the
                            // background icon follows, and the host is told "选择" with this car's
                            // id.
                            checkBox.setChecked(!checkBox.isChecked());
                            if (checkBox.isChecked()) {
                                if (!selectedItems.contains(workBeanchBean)) {
                                    selectedItems.add(workBeanchBean);
                                }
                            } else {
                                if (selectedItems.contains(workBeanchBean)) {
                                    selectedItems.remove(workBeanchBean);
                                }
                            }
                            notifyDataSetChanged();
                            carAddListener.onAdd("选择", workBeanchBean.getCarId());
                        }
                    });

                } else {

                    // Every flag set in select mode is reset here, because a reused view may still
                    // carry select-mode state: the row stops taking clicks, the actions are
                    // enabled again and the checkbox is hidden.
                    rel_all.setClickable(false);
                    rel_all.setEnabled(false);

                    lin_sijiguanli.setEnabled(true);
                    lin_sijiguanli.setClickable(true);
                    lin_gongxiangguanli.setEnabled(true);
                    lin_gongxiangguanli.setClickable(true);
                    lin_top_cardetails.setEnabled(true);
                    lin_top_cardetails.setClickable(true);
                    checkBox.setVisibility(View.GONE);
                }


                holder.setText(R.id.tv_txt1, workBeanchBean.getPlateNumber());

                TextView tv_siji_count = holder.getView(R.id.tv_siji_count);
                // With zero bound drivers only the label shows; otherwise the count is appended,
                // so 3 drivers give "司机管理 3".
                if (workBeanchBean.getBindDriverCount() == 0) {
                    tv_siji_count.setText("司机管理");
                } else {
                    tv_siji_count.setText("司机管理 " + workBeanchBean.getBindDriverCount());
                }

                Log.d("1111111111111111", workBeanchBean.getBindDriverCount() + "======");

                // Joins the type and style level, then " | ", then the brand and model, so parts
                // A, B, C and D give "A B | C D".
                holder.setText(R.id.txt1,
                        workBeanchBean.getCarTypeName() + " " + workBeanchBean.getCarStyleLevelName() + " | " + workBeanchBean.getCarBrand() + " " + workBeanchBean.getCheLiangXingHao());


                LinearLayout lin_state = holder.getView(R.id.lin_state);
                // The badge row shows only when the bean has a non-null, non-empty list of share
                // states; otherwise it is hidden in the else branch.
                if (workBeanchBean.getCarShareStates() != null && workBeanchBean.getCarShareStates().size() != 0) {
                    lin_state.setVisibility(View.VISIBLE);

                    TextView tv_ygx = holder.getView(R.id.tv_ygx);
                    TextView tv_djc = holder.getView(R.id.tv_djc);

                    if (mtype.equals("1_2")) { //隐藏待解除和已共享

                        tv_djc.setVisibility(View.GONE);
                        tv_ygx.setVisibility(View.GONE);
                    } else {

                        // Both badges start hidden so a reused view never keeps a badge from
                        // another car, and the loop then reveals only the ones that apply; any
                        // mtype other than "1_0", "1_1" or "1_3" leaves both hidden.
                        tv_djc.setVisibility(View.GONE);
                        tv_ygx.setVisibility(View.GONE);

                        for (NewMyCarListBean.ExBusinessCarPageListsBean.DataBean.CarShareStatesBean carShareStatesBean : workBeanchBean.getCarShareStates()) {

                            // "1_0" allows both badges: state 11 (待解除) and state 30 (已共享) each
                            // appear with their count when it is above zero. For example, states
                            // [11 with 2, 30 with 0] show "待解除2" and keep 已共享 hidden, and if a
                            // state appears twice, the later entry decides.
                            if (mtype.equals("1_0")) {

                                if (carShareStatesBean.getShareState() == 11) { //待解除

                                    if (carShareStatesBean.getShareStateCount() == 0) {
                                        tv_djc.setVisibility(View.GONE);
                                    } else {
                                        tv_djc.setVisibility(View.VISIBLE);
                                        tv_djc.setText("待解除" + carShareStatesBean.getShareStateCount());
                                    }

                                } else if (carShareStatesBean.getShareState() == 30) { //已共享

                                    if (carShareStatesBean.getShareStateCount() == 0) {
                                        tv_ygx.setVisibility(View.GONE);
                                    } else {
                                        tv_ygx.setVisibility(View.VISIBLE);
                                        tv_ygx.setText("已共享" + carShareStatesBean.getShareStateCount());
                                    }
                                }

                            } else if (mtype.equals("1_1")) {

                                // "1_1" allows only the 待解除 badge; 已共享 stays hidden whatever the
                                // states hold.
                                tv_ygx.setVisibility(View.GONE);

                                if (carShareStatesBean.getShareState() == 11) { //待解除

                                    if (carShareStatesBean.getShareStateCount() == 0) {
                                        tv_djc.setVisibility(View.GONE);
                                    } else {
                                        tv_djc.setVisibility(View.VISIBLE);
                                        tv_djc.setText("待解除" + carShareStatesBean.getShareStateCount());
                                    }

                                }
                            } else if (mtype.equals("1_3")) {

                                // "1_3" is the mirror case, where only 已共享 can show.
                                tv_djc.setVisibility(View.GONE);

                                if (carShareStatesBean.getShareState() == 30) { //已共享

                                    if (carShareStatesBean.getShareStateCount() == 0) {
                                        tv_ygx.setVisibility(View.GONE);
                                    } else {
                                        tv_ygx.setVisibility(View.VISIBLE);
                                        tv_ygx.setText("已共享" + carShareStatesBean.getShareStateCount());
                                    }
                                }
                            }
                        }
                    }
                } else {

                    lin_state.setVisibility(View.GONE);
                }
                break;
        }
    }


    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes also change which rows
     * show as checked on the next bind.
     */
    public List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * selectAllItems reads from this list, and the rows show it.
     */
    public void setListData(List<NewMyCarListBean.ExBusinessCarPageListsBean.DataBean>  mlistdata) {
        mlist = mlistdata;
        mDatas = mlistdata;
        notifyDataSetChanged();
    }

    /**
     * The rows send the action types "司机管理", "共享管理", "去详情" and "选择", and every call passes the
     * row's car id as id.
     */
    public interface carAddListener {
        void onAdd(String type, String id);
    }

    public void setmControlPanelListener(carAddListener listener) {
        this.carAddListener = listener;
    }

    //全选
    public void selectAllItems() {
        // Adds each bean of mlist that selectedItems lacks while keeping earlier picks; an empty
        // list adds nothing but still refreshes the rows. It does not switch on selectMode, so the
        // checkboxes show only if select mode is already on.
        for (int i = 0; i < mlist.size(); i++) {
            NewMyCarListBean.ExBusinessCarPageListsBean.DataBean bean = mlist.get(i);
            if (!selectedItems.contains(bean)) {
                selectedItems.add(bean);
            }
        }
        notifyDataSetChanged();
    }


}
