/*
 * Shows driver records (staff name, phone and licensed vehicle class) as rows in one of two
 * layouts, chosen by the holder's layout id. In the add layout, tapping a row adds the record to
 * selectedItems or removes it. All rows are then redrawn so each checkbox follows that list, and
 * the listener gets the new count under the "选择" tag. selectAllItems fills the same list from
 * mlist. In the list layout, a delete button opens a confirmation dialog, and on confirm the
 * listener gets the staff id under the "删除" tag. Both kinds of event go through the one
 * SelectSiJiListenter callback, and its first argument tells them apart.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SiJiXInXiAdapter extends CommonRecycleViewAdapter<SiJiGuanLiListBean> {
    /**
     * The same list object handed to the superclass at construction, until setListData swaps both;
     * selectAllItems walks this one.
     */
    List<SiJiGuanLiListBean> mlist;
    SelectSiJiListenter mselectCarListenter;
    private String type;
    private boolean selectMode = false; // 添加一个标志表示当前是否处于选择模式
    /**
     * Holds the chosen records; contains and remove go by the bean's equals, so duplicates are
     * kept out only as far as equals tells records apart.
     */
    private List<SiJiGuanLiListBean> selectedItems = new ArrayList<>(); // 添加一个列表来保存被选中的项
    private int selectCarMoRen = -1;

    /**
     * The listener is called on every row tap and on each confirmed delete, so it must be non-null
     * before rows can be clicked; type must be non-null for the list layout.
     */
    public SiJiXInXiAdapter(Context context, int layoutId, List<SiJiGuanLiListBean> datas, String type, SelectSiJiListenter selectCarListenter) {
        super(context, layoutId, datas);
        this.mlist = datas;
        this.type = type;
        this.mselectCarListenter = selectCarListenter;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean siJiGuanLiListBean) {
        setItemValues(holder, siJiGuanLiListBean);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean workBeanchBean) {

        // Branches on holder.getLayoutId() compared against layout ids. Only these two ids bind anything.
        switch (holder.getLayoutId()) {

            case R.layout.add_siji_item:
                holder.setText(R.id.tv_title, workBeanchBean.getStaffName() + " " + workBeanchBean.getPhone());
                holder.setText(R.id.tv_zjcx, "准驾车型" + workBeanchBean.getCarClass());

                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb);

                LinearLayout layout = (LinearLayout) holder.getView(R.id.lin_all);

                // 根据是否被选中，动态设置CheckBox的状态和样式。
                if (selectedItems.contains(workBeanchBean)) {
                    checkBox.setChecked(true);
                    checkBox.setBackgroundResource(R.mipmap.icon_rb_sel); // 设置选中图标
                } else {
                    checkBox.setChecked(false);
                    checkBox.setBackgroundResource(R.drawable.soild_gray_yuan); // 设置未选中图标
                }

                // The whole row is the tap target, and the checkbox only mirrors the state.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box is flipped first and its new state then decides add or remove,
                        // so a row starts checked only if it was already in selectedItems at bind
                        // time.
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

                        // Rebinds every row, which resets each checkbox and its background from
                        // selectedItems.
                        notifyDataSetChanged(); // 通知适配器数据发生变化
                        // The second argument is the selection size as text, for example "3" after
                        // three rows are ticked.
                        mselectCarListenter.selectSiJiListenter("选择", selectedItems.size() + "");
                    }
                });

                break;
            case R.layout.activity_sijixinxi_item:
                TextView Tv_delete = (TextView) holder.getView(R.id.tv_shanchu);

                // Any type other than "展示" shows the delete button.
                if (type.equals("展示")) {
                    Tv_delete.setVisibility(View.GONE);
                } else {
                    Tv_delete.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_siji_tel, workBeanchBean.getStaffName() + " " + workBeanchBean.getPhone());

                holder.setText(R.id.tv_zjcx, "准驾车型" + workBeanchBean.getCarClass());

                Tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该司机？", 22, new AlertDialogUtils.DialogDataListener() {  // 显示提示用户是否删除的Dialog
                            @Override
                            public void ondialogwc(String data1, String data2, String data3) {
                                // The dialog's three data values are ignored; only the bound row's
                                // staff id is reported.
                                mselectCarListenter.selectSiJiListenter("删除", workBeanchBean.getStaffId());
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller show up in the rows at the
     * next redraw.
     */
    public List<SiJiGuanLiListBean> getSelectedItems() {
        return selectedItems;
    }

    // 判断是否处于选择模式
    public boolean isSelectMode() {
        return selectMode;
    }

    // 选择所有项
    public void selectAllItems() {
        // Records already chosen are skipped, so with 2 of 5 selected only 3 are added. The
        // listener is not called here, so the host must read the count itself.
        for (int i = 0; i < mlist.size(); i++) {
            SiJiGuanLiListBean item = mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    // 设置数据
    public void setListData(List<SiJiGuanLiListBean> data) {
        // Replaces the list that selectAllItems walks and the list the rows show. selectedItems
        // is kept as is.
        this.mlist = data;
        this.mDatas = data;
        notifyDataSetChanged();
    }

    // 设置选择模式
    public void setSelectMode(boolean b) {
        this.selectMode = b;
    }

    /**
     * The first argument is the event tag ("选择" or "删除"). The second is the selection count or the
     * staff id to delete.
     */
    public interface SelectSiJiListenter {
        void selectSiJiListenter(String zhuangtaileixing, String type);
    }
}
