/*
 * Binds a single-choice list of companies for two item layouts, each row showing the company name
 * and a checkbox. Tapping a row stores its index in selectPosition and redraws all rows so only
 * that row appears checked. It then sends "选择" and the index to SelectCarListenter. selectedItems,
 * selectAllItems and the select-mode flag are kept separately and do not change which checkbox is
 * drawn.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class GongXiangSelCarAdapter extends CommonRecycleViewAdapter<ChangeCompanyBean> {
    List<ChangeCompanyBean> mlist;
    SelectCarListenter mselectCarListenter;
    private boolean selectMode = false; // 是否处于多选模式
    private List<ChangeCompanyBean> selectedItems = new ArrayList<>();;
    private int selectCarMoRen = -1;


    public GongXiangSelCarAdapter(Context context, int layoutResId, List<ChangeCompanyBean> data, SelectCarListenter selectCarListener) {
        super(context, layoutResId, data);
        this.mlist = data;
        this.mselectCarListenter = selectCarListener;

    }


    private void  setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, ChangeCompanyBean item) {
        if (helper.getLayoutId() == R.layout.gongxiang_bohui_listitem || helper.getLayoutId() == R.layout.sijidiaodu_paiban_item) {

            helper.setText(R.id.tv_name, item.getCompanyName());

            final CheckBox checkBox = helper.getView(R.id.cb);
            final LinearLayout lin_all = helper.getView(R.id.lin_all);


            // The holder's layout position is reduced by 2 before the comparison, so both the
            // stored selection and the index sent to the listener are offset by two: layout
            // position 5 matches selectPosition 3.
            if (helper.getLayoutPosition()-2 == selectPosition) {
                checkBox.setChecked(true);
                checkBox.setBackgroundResource(R.mipmap.icon_check_true);
            } else {
                checkBox.setChecked(false);
                checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
            }

            lin_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Storing the new index and then calling notifyDataSetChanged unchecks the
                    // previously chosen row when it is bound again.
                    selectPosition = helper.getLayoutPosition()-2;

                    notifyDataSetChanged();
                    mselectCarListenter.selectCarListenter( "选择",selectPosition);
                }
            });





        }
    }
    public List<ChangeCompanyBean> getSelectedItems() {
        return selectedItems;
    }
    public boolean isSelectMode() {
        return selectMode;
    }
    /**
     * Fills selectedItems from mlist without duplicates and redraws; the checkboxes are still
     * drawn from selectPosition alone.
     */
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            ChangeCompanyBean item =mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Points both mlist and the superclass data at the new list, so the display and selectAllItems
     * use the same items. selectPosition keeps its current value.
     */
    public void setListData(List<ChangeCompanyBean> newlist){
        this.mlist = newlist;
        this.mDatas = newlist;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }




    public interface SelectCarListenter{
        void selectCarListenter(String type,int position);
    }
    /**
     * -1 means nothing is chosen, so no row matches until the first tap.
     */
    private int selectPosition = -1;


    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, ChangeCompanyBean item) {
        setItemValues(helper, item);


    }
}
