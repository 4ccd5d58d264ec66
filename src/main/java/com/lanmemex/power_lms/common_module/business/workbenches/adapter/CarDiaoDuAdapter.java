/*
 * Binds vehicle rows for a dispatch list into a recycler view, showing the plate, a model line and
 * two colored status labels for each vehicle. A multi-select mode, switched with setSelectMode,
 * shows a checkbox on each row. Tapping a row then adds or removes its bean in selectedItems,
 * redraws all rows and reports the new selection size through SelectCarListenter. selectAllItems
 * and getSelectedItems let the host screen select everything and read the chosen beans. The
 * library calls convert for each visible row, and convert hands the work to setItemValues.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class CarDiaoDuAdapter extends CommonRecycleViewAdapter<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean> {


    Context mcontext;
    SelectCarListenter mselectCarListenter;

    String mtype;
    private boolean selectMode = false; // 是否处于多选模式
    /**
     * Holds the chosen beans in the order they were tapped. Membership is tested with the beans'
     * equals, and the add and remove guards keep each bean in the list at most once.
     */
    private List<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean> selectedItems = new ArrayList<>();; // 选中的待调度车辆集合

    public CarDiaoDuAdapter(Context context, int layoutResId, List<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean> data, String type, SelectCarListenter selectCarListener) {
        super(context, layoutResId, data);
        this.mcontext = context;
        this.mtype = type;
        this.mselectCarListenter = selectCarListener;
    }


    private void  setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean item, int position) {
        PurviewUtil.moduleIsExist("车辆调度-查看",helper.getView(R.id.lin_bg));
            helper.setText(R.id.tv_carname, item.getPlateNumber());
            // Joins four fields into one line: type, level, brand and model become "A B | C D". A
            // null field appears as the text "null" through string concatenation.
            helper.setText(R.id.tv_other, item.getCarTypeName()+" "+item.getCarStyleLevel() + " | " + item.getCarBrand()+" "+item.getCheLiangXingHao());
            TextView tv_ztphone = helper.getView(R.id.stateTV);
            TextView tv_other = helper.getView(R.id.stateTV2);
            tv_ztphone.setText(item.getLocationStatusFormat());
            tv_other.setText(item.getCarStatusFormat());
            // carStatus 10, 30 and 20 each pick a background and text color for the second label.
            // Other values set no style here; only the text from getCarStatusFormat is applied.
            if (item.getCarStatus() == 10) {
                tv_other.setBackgroundResource(R.drawable.pcz_11);
                tv_other.setTextColor(mcontext.getResources().getColor(R.color.app_main_colors));
            } else {
                if (item.getCarStatus() == 30) {
                    tv_other.setBackgroundResource(R.drawable.cxz_11);
                    tv_other.setTextColor(mcontext.getResources().getColor(R.color.blue));
                } else {
                    if (item.getCarStatus() == 20) {
                        tv_other.setBackgroundResource(R.drawable.yqx_11);
                        tv_other.setTextColor(mcontext.getResources().getColor(R.color.color_b8));
                    }
                }
            }
            // locationStatus styles the first label: 10 and 20 each pick a style, and other values
            // set no style here.
            if (item.getLocationStatus() == 10) {
                tv_ztphone.setBackgroundResource(R.drawable.cxz_11);
                tv_ztphone.setTextColor(mcontext.getResources().getColor(R.color.blue));
            } else {

                if (item.getLocationStatus() == 20) {
                    tv_ztphone.setBackgroundResource(R.drawable.yqx_11);
                    tv_ztphone.setTextColor(mcontext.getResources().getColor(R.color.color_b8));
                }
            }

        CheckBox checkBox = helper.getView(R.id.cb);
        RelativeLayout linearLayout = helper.getView(R.id.rel_all);
        // In select mode the row is made clickable and the checkbox shows whether the bean is in
        // selectedItems. Outside select mode the row ignores clicks and the checkbox is removed
        // from the layout.
        if (selectMode) {
            linearLayout.setClickable(true);
            linearLayout.setEnabled(true);
            checkBox.setVisibility(View.VISIBLE);
            if (selectedItems.contains(item)) {
                checkBox.setChecked(true);
                checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                checkBox.setChecked(false);
                checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox state is flipped first and then decides whether the bean is
                    // added or removed, so tapping a checked row removes it.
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
                    // Redraws every row so the checked backgrounds match selectedItems, then
                    // passes the listener the selection count, not a row position: with two rows
                    // selected it reports 2.
                    notifyDataSetChanged();
                    mselectCarListenter.selectCarListenter( selectedItems.size());
                }
            });
        } else {
            linearLayout.setClickable(false);
            linearLayout.setEnabled(false);
            checkBox.setVisibility(View.GONE);
        }
    }
    public List<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean> getSelectedItems() {
        return selectedItems;
    }
    public boolean isSelectMode() {
        return selectMode;
    }
    /**
     * Adds every bean in the adapter's data that is not already chosen, then redraws. The listener
     * is not called, so a host that shows the count must update it itself.
     */
    public void selectAllItems() {
        for (int i = 0; i < getAll().size(); i++) {
            CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean item = getAll().get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Only stores the flag. Rows show or hide their checkboxes when they are next bound, so
     * callers refresh the adapter after changing it.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public interface SelectCarListenter{
        /**
         * Receives the number of selected vehicles after each tap in select mode.
         */
        void selectCarListenter(int position);
    }





    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean item) {
        int position = getPosition(helper);
        setItemValues(helper, item, position);
    }
}
