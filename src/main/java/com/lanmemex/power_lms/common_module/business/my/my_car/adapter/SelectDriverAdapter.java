/*
 * Binds driver rows in one of two layouts. new_activity_txt is a picker: tapping a row toggles its
 * bean in selectedItems and reports the new selection count through SelectCarListenter.addCar.
 * activity_zhengjian_car_ziyou_item lists bound drivers: tapping the name and phone passes the
 * phone to sendTel. Its delete label is gated by a permission key chosen from mtype0 and, only
 * while selectMode is on, asks for confirmation and then reports the driver's staff id.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择可用驾驶员adapter   司机管理
 */
public class SelectDriverAdapter extends CommonRecycleViewAdapter<SiJiGuanLiListBean> {
    private String mtype = "";
    private String mtype0 = "";
    private boolean selectMode = false;
    private List<SiJiGuanLiListBean> selectedItems = new ArrayList<>();
    List<SiJiGuanLiListBean> mlist;
    SelectCarListenter mselectCarListenter;

    /**
     * mstring becomes mtype0, which picks the delete permission key; the shorter constructor
     * leaves mtype0 empty, so its rows use the "我的车辆" key.
     */
    public SelectDriverAdapter(String mstring, Context context, int layoutResId, List<SiJiGuanLiListBean> data, String type, SelectCarListenter selectCarListenter) {
        super(context, layoutResId, data);
        mlist = data;
        mtype0 = mstring;
        mtype = type;
        // The listener is required, because every click path calls it without a null check.
        mselectCarListenter = selectCarListenter;
    }

    public SelectDriverAdapter(Context context, int layoutResId, List<SiJiGuanLiListBean> data, String type, SelectCarListenter selectCarListenter) {
        super(context, layoutResId, data);
        mlist = data;
        mtype = type;
        mselectCarListenter = selectCarListenter;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final SiJiGuanLiListBean workBeanchBean) {

        int layoutId = holder.getLayoutId();
        switch (layoutId) {
            case R.layout.new_activity_txt:
                holder.setText(R.id.tv_txt, workBeanchBean.getStaffName() + " " + workBeanchBean.getPhone());
                holder.setText(R.id.txt2, "准驾车型" + workBeanchBean.getCarClass());

                final CheckBox checkBox = holder.getView(R.id.cb);
                LinearLayout lin_select = holder.getView(R.id.lin_select);


                // The checkbox state and background come from selectedItems on every bind, so a
                // reused row shows only its own bean's selection.
                if (selectedItems.contains(workBeanchBean)) {
                    checkBox.setChecked(true);
                    checkBox.setBackgroundResource(R.mipmap.icon_rb_sel);
                } else {
                    checkBox.setChecked(false);
                    checkBox.setBackgroundResource(R.drawable.soild_gray_yuan);
                }

                lin_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After selectedItems is synced, the count is sent as a string with type
                        // "选择", so two chosen drivers send "2".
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
                        mselectCarListenter.addCar("选择", selectedItems.size() + "");
                    }
                });


                break;
            case R.layout.activity_zhengjian_car_ziyou_item:
                TextView tv_shanchu = holder.getView(R.id.tv_shanchu);
                tv_shanchu.setVisibility(View.VISIBLE);
                TextView tv_number = holder.getView(R.id.tv_number);
                tv_number.setText(workBeanchBean.getStaffName() + " " + workBeanchBean.getPhone());
                holder.setText(R.id.tv_cardetails,"准驾车型" + workBeanchBean.getCarClass());

                // Only an mtype0 of exactly "工作台" uses the workbench delete key; any other value,
                // including the empty default, uses the "我的车辆" key.
                if(mtype0.equals("工作台")){
                    PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-删除", tv_shanchu);
                }else{
                    PurviewUtil.moduleIsExist("我的车辆-司机管理-删除", tv_shanchu);
                }

                tv_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mselectCarListenter.sendTel(workBeanchBean.getPhone());
                    }
                });

                tv_shanchu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Outside select mode a tap on delete does nothing; setSelectMode must
                        // turn the mode on first.
                        if(selectMode){

                            AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该司机？", 22, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String message, String tag, String tag0) {
                                    // Deletion is reported through addCar with an empty type and
                                    // the staff id, which tells it apart from the "选择" calls that
                                    // pass a count.
                                    mselectCarListenter.addCar("", workBeanchBean.getStaffId());

                                }
                            });

                        }

                    }
                });

                break;
        }
    }

    /**
     * addCar carries both selection counts and delete requests, told apart by its type argument,
     * while sendTel receives the tapped driver's phone.
     */
    public interface SelectCarListenter {
        void addCar(String type, String number);


        void sendTel(String number);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns the live list, so the caller sees later toggles without calling again.
     */
    public List<SiJiGuanLiListBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Adds every bean of mlist that is not yet selected and rebinds the rows; it does not call
     * addCar, so the host gets no new count from it.
     */
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            SiJiGuanLiListBean bean = mlist.get(i);
            if (!selectedItems.contains(bean)) {
                selectedItems.add(bean);
            }
        }
        notifyDataSetChanged();
    }
}
