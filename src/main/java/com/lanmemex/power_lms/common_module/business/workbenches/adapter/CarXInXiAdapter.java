/*
 * Binds bound-vehicle rows for two item layouts, chosen by the layout id the view holder was built
 * with. With activity_zhengjian_car_ziyou_item, each row shows the plate, a model line and a
 * delete button; after a confirmation dialog, the button reports the car and staff ids through
 * SelectSiJiListenter. With add_car_item, tapping a row toggles its membership in selectedItems
 * and reports the new count through the same listener. setListData swaps the list used both for
 * display and for selectAllItems.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarXInXiAdapter extends CommonRecycleViewAdapter<YiBangDingCarListBean> {
    List<YiBangDingCarListBean> mlist;
    SelectSiJiListenter mselectCarListenter;
    private boolean selectMode = false; // 是否处于多选模式
    /**
     * Chosen beans for the add_car_item layout; the contains checks keep it free of duplicates.
     */
    private List<YiBangDingCarListBean> selectedItems = new ArrayList<>();; // 选中的车辆集合
    private String type;

    public CarXInXiAdapter(Context context, int layoutResId, List<YiBangDingCarListBean> data,String type, SelectSiJiListenter selectCarListener) {
        super(context, layoutResId, data);
        this.mlist = data;
        this.type = type;
        this.mselectCarListenter = selectCarListener;
    }


    private void  setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, YiBangDingCarListBean item) {
        if (helper.getLayoutId() == R.layout.activity_zhengjian_car_ziyou_item) {

            TextView tv_shanchu = helper.getView(R.id.tv_shanchu);

            // type must not be null here. The value "展示" gives a read-only row with the delete
            // button removed, and any other value shows the button.
            if (type.equals("展示")){
                tv_shanchu.setVisibility(View.GONE);
            }else {
                tv_shanchu.setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_number, item.getPlateNumber());
            helper.setText(R.id.tv_cardetails, item.getCarStyleName()+" "+item.getCarStyleLevelName() + " | " + item.getCarBrand()+" "+item.getCheLiangXingHao());


            tv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion goes ahead only when the dialog's confirm callback fires. The
                    // listener then gets the car id and staff id of this row's bean; the adapter
                    // does not remove the row itself.
                    AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该车辆？", 22, new AlertDialogUtils.DialogDataListener() {
                        @Override
                        public void ondialogwc(String s, String s1, String s2) {
                            mselectCarListenter.selectSiJiListenter(item.getCarId(),item.getStaffId());
                        }

                    });


                }

            });






        } else if (helper.getLayoutId() == R.layout.add_car_item) {
            helper.setText(R.id.tv_number, item.getPlateNumber());
            helper.setText(R.id.tv_cardetails, item.getCarStyleName()+" "+item.getCarStyleLevelName() + " | " + item.getCarBrand()+" "+item.getCheLiangXingHao());

            final CheckBox checkBox = helper.getView(R.id.cb);
            final LinearLayout linearLayout = helper.getView(R.id.lin_all);
            // The checkbox state and background are recomputed from selectedItems on every bind,
            // because a recycled view still holds the previous row's state.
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
                    // The flipped checkbox state decides whether the bean is added or removed, so
                    // a second tap on a chosen row removes it.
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
                    notifyDataSetChanged();
                    // Here the listener's two strings carry "选择" and the selection count as text,
                    // such as "3", instead of ids. Implementers tell the two kinds of call apart
                    // by the first argument.
                    mselectCarListenter.selectSiJiListenter( "选择",selectedItems.size()+"");
                }
            });


        }
    }
    public List<YiBangDingCarListBean> getSelectedItems() {
        return selectedItems;
    }
    public boolean isSelectMode() {
        return selectMode;
    }
    public void selectAllItems() {
        // Walks mlist, which setListData keeps equal to the displayed data, adding each bean not
        // yet chosen, then redraws.
        for (int i = 0; i < mlist.size(); i++) {
            YiBangDingCarListBean item =mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public void setListData(List<YiBangDingCarListBean> newlist){
        // mlist and the superclass data both point at the new list, so the rows show it.
        this.mlist = newlist;
        this.mDatas = newlist;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private int selectCarMoRen = -1;

    public interface SelectSiJiListenter{
        /**
         * Called with (carId, staffId) after a confirmed delete, or with ("选择", count) after a
         * selection tap.
         */
        void selectSiJiListenter(String carid,String siji);
    }



    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, YiBangDingCarListBean item) {
        setItemValues(helper, item);


    }
}
