/*
 * Binds car rows for two layouts and, in the check-box layout, keeps a list of the cars the user
 * has chosen. Delete confirmations and selection changes both go through the one
 * SelectCarListenter callback, addCar, with different argument meanings. A confirmed delete passes
 * the car id and the staff id. A selection change passes the literal "选择" and the new count.
 * Callers read the chosen cars from getSelectedItems.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter;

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
     * The data list given to the constructor; selectAllItems walks it.
     */
    List<YiBangDingCarListBean> mlist;
    SelectCarListenter mselectCarListenter;
    private String mtype;
    /**
     * Gates only the delete confirmation in the first layout; the check-box layout ignores it.
     */
    private boolean selectMode = false;
    /**
     * Chosen cars, kept free of duplicates by a contains check before every add.
     */
    private List<YiBangDingCarListBean> selectedItems = new ArrayList<>();
    public SelectCarAdapter(Context context, int layoutId, List<YiBangDingCarListBean> data, String type, SelectCarListenter selectCarListenter) {
        super(context, layoutId, data);
        this.mlist = data;
        this.mtype = type;
        this.mselectCarListenter = selectCarListenter;

    }
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
    /**
     * Adds every car not already chosen and rebinds all rows so their check boxes show the new
     * state. It never removes entries and does not call the listener.
     */
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            YiBangDingCarListBean item = mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }
    public List<YiBangDingCarListBean> getSelectedItems() {
        // Returns the adapter's own list, so later taps keep changing what the caller holds.
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, YiBangDingCarListBean bean) {
        setItemValues(holder, bean);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, YiBangDingCarListBean item) {
        // The row layout decides the binding; any layout other than these two gets no values.
        switch (holder.getLayoutId()) {
            case R.layout.activity_zhengjian_car_ziyou_item:
                TextView tv_shanchu = (TextView) holder.getView(R.id.tv_shanchu);
                // mtype must not be null; the string "展示" hides the delete button and any other
                // value shows it.
                if (mtype.equals("展示")) {
                    tv_shanchu.setVisibility(View.GONE);
                } else {
                    tv_shanchu.setVisibility(View.VISIBLE);

                }
                holder.setText(R.id.tv_number, item.getPlateNumber());
                holder.setText(R.id.tv_cardetails, item.getCarStyleName() + " " + item.getCarStyleLevelName() + " | " + item.getCarBrand() + " " + item.getCheLiangXingHao());
                // The permission check with this key runs after the type-based visibility has been
                // set.
                PurviewUtil.moduleIsExist("司机管理-车辆管理-删除", tv_shanchu);
                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 仅在选择模式下弹出删除确认
                        if (selectMode) {
                            AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该车辆？", 22, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String windowId, String orderId, String stateId) {
                                    // A confirmed delete reports the car id and the staff id
                                    // through addCar, in its carId and carType slots.
                                    mselectCarListenter.addCar(item.getCarId(), item.getStaffId());

                                }
                            });
                        }

                    }
                });
                break;
            case R.layout.new_activity_txt:
                holder.setText(R.id.tv_txt, item.getPlateNumber());
                holder.setText(R.id.txt2, item.getCarStyleName() + " " + item.getCarStyleLevelName() + " | " + item.getCarBrand() + " " + item.getCheLiangXingHao());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb);
                LinearLayout lin_select = (LinearLayout) holder.getView(R.id.lin_select);
                // Check state and background are taken from selectedItems on each bind, since
                // recycled rows would otherwise keep another car's state.
                if (selectedItems.contains(item)) {
                    checkBox.setChecked(true);
                    checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    checkBox.setChecked(false);
                    checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
                }
                lin_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap flips the box first, and the list is then synced to the new
                        // checked state.
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            if (!selectedItems.contains(item)) {
                                selectedItems.add(item);
                            }
                        } else {
                            if (selectedItems.contains(item)) {
                                selectedItems.remove(item);
                            }
                        }
                        // Rebinding all rows reapplies the background for the changed row.
                        notifyDataSetChanged();
                        // Reports the new count as a string; for example, two chosen cars plus
                        // this tap gives addCar("选择", "3").
                        mselectCarListenter.addCar("选择", "" + selectedItems.size());
                    }
                });
                break;
        }
    }


    public interface SelectCarListenter {
        public void addCar(String carId, String carType);
    }
}
