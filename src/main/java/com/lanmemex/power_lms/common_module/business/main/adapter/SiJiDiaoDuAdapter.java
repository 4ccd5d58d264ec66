/*
 * Binds driver scheduling rows showing the name, online, task and scheduling states, permitted
 * vehicle class and phone number, and keeps a separate list of selected drivers. Tapping a row
 * sends the tag 去详情 and the driver id to the SelectItemListenter. selectAllItems copies every
 * current item into selectedItems without duplicates, and setListData replaces the rows.
 * selectMode is only stored and returned here.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class SiJiDiaoDuAdapter extends CommonRecycleViewAdapter<PaiBanListBean.ListBean> {
    SelectItemListenter mselectCarListenter;
    private String mtype;
    private boolean selectMode = false;
    /**
     * Grows across selectAllItems calls, and nothing in this class removes entries.
     * getSelectedItems returns this same list object, so callers see it and can change it
     * directly.
     */
    private List<PaiBanListBean.ListBean> selectedItems = new ArrayList<>();
    /**
     * Set to the constructor's list and reassigned by setListData; selectAllItems walks it.
     */
    List<PaiBanListBean.ListBean> mlist;

    private int selectCarMoRen = -1;

    public SiJiDiaoDuAdapter(Context context, int layoutId, String type, List<PaiBanListBean.ListBean> resid, SelectItemListenter selectCarlistenter) {
        super(context, layoutId, resid);
        this.mlist=resid;
        this.mtype=type;
        this.mselectCarListenter = selectCarlistenter;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, PaiBanListBean.ListBean itemBean) {
        setItemValues(holder, itemBean);
    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final PaiBanListBean.ListBean item) {
        switch (holder.getLayoutId()) {
            case R.layout.siji_diaodu_item:
                View relative = holder.getView(R.id.lin_bg);
                PurviewUtil.moduleIsExist("司机调度-查看", relative);

                TextView tv_px = (TextView) holder.getView(R.id.tv_px);
                // The order column shows only when the adapter was created with type "1_1", and
                // mtype must not be null.
                if (mtype.equals("1_1")){
                    tv_px.setVisibility(View.VISIBLE);
                }else {
                    tv_px.setVisibility(View.GONE);
                }

                // sortType 2 shows the priority name and 1 shows the numeric sort value. Any other
                // sortType leaves whatever text the recycled row already had.
                if (item.getSortType()==2){
                    tv_px.setText(String.valueOf(item.getPriorityName()));
                }else if (item.getSortType()==1){
                    tv_px.setText(String.valueOf(item.getSort()));
                }

                holder.setText(R.id.tv_name, item.getUserName());

                //在线状态
                TextView stateTV = (TextView) holder.getView(R.id.stateTV);
                stateTV.setText(item.getOnlineStateName());
                // The colors change only for online states 10 and 20, task states 2 and 1, and
                // scheduling states 10 and 20. For other values the row keeps the colors of its
                // previous binding, while the label text always comes from the bean.
                if (item.getOnlineState()==10){
                    stateTV.setTextColor(mContext.getResources().getColor(R.color.blue));
                    stateTV.setBackgroundResource(R.drawable.new_e0f_4);
                }else if (item.getOnlineState()==20){
                    stateTV.setTextColor(mContext.getResources().getColor(R.color.needcar_txt_color1));
                    stateTV.setBackgroundResource(R.drawable.f3f4f5_4_bg);
                }

                //任务状态
                TextView stateTV2 = (TextView) holder.getView(R.id.stateTV2);
                stateTV2.setText(item.getIsTaskName());

                if (item.getIsTask()==2){
                    stateTV2.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
                    stateTV2.setBackgroundResource(R.drawable.f0f7_4_bg);
                }else if (item.getIsTask()==1){
                    stateTV2.setTextColor(mContext.getResources().getColor(R.color.blue));
                    stateTV2.setBackgroundResource(R.drawable.new_e0f_4);
                }

                //是否调度
                TextView stateTV3 = (TextView) holder.getView(R.id.stateTV3);
                stateTV3.setText(item.getPaiBanStateName());
                if (item.getPaiBanState()==10){
                    stateTV3.setTextColor(mContext.getResources().getColor(R.color.blue));
                    stateTV3.setBackgroundResource(R.drawable.new_e0f_4);
                }else if (item.getPaiBanState()==20){
                    stateTV3.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
                    stateTV3.setBackgroundResource(R.drawable.f0f7_4_bg);
                }

                holder.setText(R.id.tv_zjcx, "准驾车型：" + item.getCarClass());
                holder.setText(R.id.tv_sjh, "手机号码：" + item.getUserPhone());

                RelativeLayout rel_all = (RelativeLayout) holder.getView(R.id.rel_all);
                // The second argument carries the driver id even though the parameter is named
                // position. The listener passed to the constructor must not be null when a row is
                // tapped.
                rel_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mselectCarListenter.selectItemListenter("去详情", item.getDriverId());
                    }
                });
                break;
        }
    }

    public void selectAllItems() {
        // List.contains relies on the items' equals, so duplicates are judged by that definition.
        // Each check scans selectedItems, so the loop grows quadratically with the list size.
        for (int i = 0; i < mlist.size(); i++) {
            PaiBanListBean.ListBean item = mlist.get(i);
            if (!selectedItems.contains(item)) { // 避免重复添加
                selectedItems.add(item);
            }
        }
        // 通知适配器数据集已经改变，需要重新绑定视图
        notifyDataSetChanged();
    }

    // 获取选中的司机列表
    public List<PaiBanListBean.ListBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Replaces the list that selectAllItems walks and the list the rows show; earlier selections
     * are kept.
     */
    public void setListData(List<PaiBanListBean.ListBean> workBeanchBeanList) {
        this.mlist = workBeanchBeanList;
        this.mDatas = workBeanchBeanList;
        notifyDataSetChanged();
    }


    public interface SelectItemListenter {
        void selectItemListenter(String type, String position);
    }

}
