/*
 * Fills car rows in a RecyclerView from a list of SharedCarsBean. Each row's layout id picks the
 * form: a shared-car row that also shows the sharing company, or an own-car row with a delete
 * button. A select-mode flag decides whether that delete button works. A confirmed delete goes
 * back to the creator through SelectCarListenter; removing the car from the list is left to that
 * caller. selectAllItems copies rows from mlist, which the constructor and setListData keep on the
 * same list the rows are drawn from.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyZhengJianDetailsCarAdapter extends CommonRecycleViewAdapter<MyZhengJianDetailsBean.SharedCarsBean> {

    private boolean selectMode = false; // 是否处于选择模式
    /**
     * Filled only by selectAllItems. contains compares with equals, which SharedCarsBean does not
     * override, so two distinct objects with the same car id both get added.
     */
    private List<MyZhengJianDetailsBean.SharedCarsBean> selectedItems = new ArrayList<>();
    private int selectCarMoRen = -1;

    List<MyZhengJianDetailsBean.SharedCarsBean> mlist;
    SelectCarListenter mselectCarListenter;
    public MyZhengJianDetailsCarAdapter(Context context, int layoutId, List<MyZhengJianDetailsBean.SharedCarsBean> datas ,SelectCarListenter selectCarListenter) {
        super(context, layoutId, datas);
        mlist = datas;
        mselectCarListenter = selectCarListenter;
    }

    /**
     * Adds each row of mlist not yet selected, then redraws. Nothing here removes entries, so rows
     * dropped by a later setListData stay in the selection.
     */
    public void selectAllItems() {
        for (int i=0;i<mlist.size();i++){
            MyZhengJianDetailsBean.SharedCarsBean sharedCarsBean = mlist.get(i);
            if (!selectedItems.contains(sharedCarsBean)) {
                selectedItems.add(sharedCarsBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller change the adapter's
     * selection.
     */
    public List<MyZhengJianDetailsBean.SharedCarsBean> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Does not redraw: rows already bound keep their old alpha and delete listener until they are
     * rebound, for example by notifyDataSetChanged or setListData.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Replaces mlist, the list selectAllItems walks, and the list the rows show.
     */
    public void setListData(List<MyZhengJianDetailsBean.SharedCarsBean> carArray) {
        mlist = carArray;
        mDatas = carArray;
        notifyDataSetChanged();
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper hodler, MyZhengJianDetailsBean.SharedCarsBean data) {
        setItemValues(hodler, data);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper hodler, MyZhengJianDetailsBean.SharedCarsBean data) {
        switch (hodler.getLayoutId()) {
            case R.layout.activity_zhengjian_car_gongxiang_item:
                // 设置共享车辆条目的值
                hodler.setText(R.id.tv_number,data.getPlateNumber());
                // Joins style and level, then brand and model after a bar, e.g. "SUV A | X Y"; a
                // missing brand gives "SUV A |  Y".
                hodler.setText(R.id.tv_cardetails,data.getCarStyleName()+" "+data.getCarStyleLevelName()+
                        " | "+data.getCarBrand()+" "+data.getCheLiangXingHao());
                hodler.setText(R.id.tv_gxqy,"共享单位：" + data.getCompanyName());

                break;
            case R.layout.activity_zhengjian_car_ziyou_item:
                // 设置自有车辆条目的值
                // 根据项目的属性进行相应地设置控件值

                hodler.setText(R.id.tv_number,data.getPlateNumber());
                hodler.setText(R.id.tv_cardetails,data.getCarStyleName()+" "+data.getCarStyleLevelName()+
                        " | "+data.getCarBrand()+" "+data.getCheLiangXingHao());
                // 获取删除按钮
                final TextView tv_shanchu = hodler.getView(R.id.tv_shanchu);
                RelativeLayout rel_all = hodler.getView(R.id.rel_all);

                PurviewUtil.moduleIsExist("我的证件-自有车辆-删除",tv_shanchu);
                // Outside select mode the row is dimmed to 0.4 alpha and its delete listener is
                // cleared, so a rebound row deletes nothing.
                if (isSelectMode()){//是选择模式才可以删除
                    rel_all.setAlpha(1f);
                    tv_shanchu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialogUtils.showAlertDialog(mContext, "是否确定删除该车辆？", 22, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String message, String loginName, String pwd) {
                                    // Runs only from the dialog's confirm callback, so backing out
                                    // of the dialog sends nothing; the car id is passed exactly as
                                    // stored.
                                    mselectCarListenter.SelectCarListenter("删除",data.getCarId());//外部接口回调删除事件
                                }
                            });
                        }
                    });
                }else {
                    rel_all.setAlpha(0.4f);
                    tv_shanchu.setOnClickListener(null);
                }
                break;
        }
    }

    /**
     * The type argument names the action; this adapter only ever sends "删除".
     */
    public interface SelectCarListenter{
        void SelectCarListenter(String type,String carId);
    }


}
