/*
 * Binds YiBangDingCarListBean rows for two item layouts, chosen by holder.getLayoutId(): a
 * selectable row with a checkbox, and a row with a delete button. Selection state lives in
 * selectedItems rather than in the beans, and every bind reads it to set each checkbox. Both
 * layouts report to the single SelectCarListenter through addCar. In one layout it carries a
 * selection count, and in the other a car id and staff id.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCarAdapter extends CommonRecycleViewAdapter<YiBangDingCarListBean> {


    /**
     * Holds the same list reference handed to the superclass, and selectAllItems walks it.
     */
    List<YiBangDingCarListBean> mlist;
    /**
     * Compared with 展示 to hide the delete button. It is dereferenced in that layout, so it must
     * not be null there.
     */
    private String mtype;
    SelectCarListenter mselectCarListenter;

    public SelectCarAdapter(Context context, int layoutId, List<YiBangDingCarListBean> mlist, String mtype, SelectCarListenter mselectCarListenter) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
        this.mtype = mtype;
        this.mselectCarListenter = mselectCarListenter;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final YiBangDingCarListBean bean) {
        setItemValues(holder, bean);
    }

    // 选择模式标志
    private boolean selectMode = false;

    // 已选中项集合
    private List<YiBangDingCarListBean> selectedItems = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so a caller that edits it changes what the rows
     * show on the next bind.
     */
    public List<YiBangDingCarListBean> getSelectedItems() {
        return selectedItems;
    }

    // 获取选择模式状态
    public boolean isSelectMode() {
        return selectMode;
    }

    // 全选
    public void selectAllItems() {
        // Adds every row not yet present, so calling it twice leaves no duplicates. It rebinds the
        // rows but sends no addCar count.
        for (int i = 0; i < mlist.size(); i++) {
            YiBangDingCarListBean item = mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    // 更新选择模式
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final YiBangDingCarListBean bean) {
        switch (holder.getLayoutId()) {
            case R.layout.new_activity_txt:
                holder.setText(R.id.tv_txt, bean.getPlateNumber());
                // 车辆信息：车型 座位 | 品牌 型号
                holder.setText(R.id.txt2, bean.getCarStyleName() + " " + bean.getCarStyleLevelName() + " | " + bean.getCarBrand() + " " + bean.getCheLiangXingHao());

                final CheckBox checkBox = (CheckBox) holder.getView(R.id.cb);
                LinearLayout mlin = (LinearLayout) holder.getView(R.id.lin_select);
                // The checkbox state and background come from selectedItems on every bind, because
                // recycled views may still carry another row's state.
                if (selectedItems.contains(bean)) {
                    checkBox.setChecked(true);
                    checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    checkBox.setChecked(false);
                    checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
                }

                mlin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the box first, then syncs selectedItems to the new state so the
                        // box and the list agree. The contains checks keep the list free of
                        // duplicates.
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            if (!selectedItems.contains(bean)) {
                                selectedItems.add(bean);
                            }
                        } else {
                            if (selectedItems.contains(bean)) {
                                selectedItems.remove(bean);
                            }
                        }
                        // Rebinds all rows so backgrounds refresh, then reports the count as a
                        // string. For example, with two items already selected, ticking a third
                        // gives addCar("选择", "3").
                        notifyDataSetChanged();
                        mselectCarListenter.addCar("选择", selectedItems.size() + "");
                    }
                });
                break;

            case R.layout.activity_zhengjian_car_ziyou_item:
                TextView tv_shanchu = (TextView) holder.getView(R.id.tv_shanchu);
                if (mtype.equals("展示")) {
                    tv_shanchu.setVisibility(View.GONE);
                } else {
                    tv_shanchu.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_number, bean.getPlateNumber());
                holder.setText(R.id.tv_cardetails, bean.getCarStyleName() + " " + bean.getCarStyleLevelName() + " | " + bean.getCarBrand() + " " + bean.getCheLiangXingHao());
                // Runs after the visibility choice, so any change it makes to the button comes
                // last.
                PurviewUtil.moduleIsExist("我的司机-车辆管理-删除", tv_shanchu);

                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing unless selectMode is true. When it is, the confirmation
                        // dialog passes this row's car id and staff id to addCar and ignores the
                        // values the dialog hands back.
                        if (selectMode) {
                            AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该车辆？", 22,
                                    new AlertDialogUtils.DialogDataListener() {
                                        @Override
                                        public void ondialogwc(String type, String carId, String staffId) {
                                            mselectCarListenter.addCar(bean.getCarId(), bean.getStaffId());
                                        }
                                    });
                        }
                    }
                });
                break;

            default:
                break;
        }
    }


    public interface SelectCarListenter {
        void addCar(String type, String msg);
    }
}
