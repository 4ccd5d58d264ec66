/*
 * Fills each row of a driver list from a SiJiListBean.DataBeans: name, permitted car class, phone,
 * car count and a state badge. PurviewUtil is given the three tappable areas, each with a
 * permission name. A tap on any area sends a fixed action label and that row's bean to the
 * SelectItemListenter passed to the constructor, so the host screen acts on it. A selection list
 * and a select-mode flag are kept beside the rows, and selectAllItems fills the selection from
 * mlist, which the constructor and setListData point at the displayed list.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

public class SiJiGuanLiAdapter extends CommonRecycleViewAdapter<SiJiListBean.DataBeans> {
    private boolean selectMode = false;
    /**
     * Chosen rows. getSelectedItems returns this same list rather than a copy, so a caller that
     * clears or edits it changes the adapter's selection directly.
     */
    private List<SiJiListBean.DataBeans> selectedItems = new ArrayList<>();
    private SiJiAddListener siJiAddListener;
    /**
     * List that selectAllItems walks. The constructor and setListData set it to the same object as
     * the displayed data, so the selection is drawn from the rows on screen.
     */
    List<SiJiListBean.DataBeans> mlist;
    SelectItemListenter mselectCarListenter;
    private int selectCarMoRen = -1;


    public SiJiGuanLiAdapter(Context context, int layoutId, List<SiJiListBean.DataBeans> datas, SelectItemListenter mselectCarListenter) {
        super(context, layoutId, datas);
        this.mlist = datas;
        this.mselectCarListenter = mselectCarListenter;
    }

    public List<SiJiListBean.DataBeans> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Appends each row not already selected. contains uses DataBeans equality, which that class
     * does not override, so the check is by object identity. For example, with 3 rows and 1
     * already selected, 2 are added and the list then holds 3.
     */
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            SiJiListBean.DataBeans fruit = mlist.get(i);
            if (!selectedItems.contains(fruit)) {
                selectedItems.add(fruit);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces mlist, the list selectAllItems walks, and the list the rows show, and redraws.
     */
    public void setListData(List<SiJiListBean.DataBeans> mMainList) {
        this.mlist = mMainList;
        this.mDatas = mMainList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Unlike selectAllItems and setListData, it does not call
     * notifyDataSetChanged, so rows already on screen are not redrawn by this call.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setmControlPanelListener(SiJiAddListener listener) {
        this.siJiAddListener = listener;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SiJiListBean.DataBeans workBeanchBean) {
        setItemValues(holder, workBeanchBean);
    }

    /**
     * Only rows inflated from siji_guanli_item are filled, and a holder with any other layout is
     * left as it is.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SiJiListBean.DataBeans workBeanchBean) {
        if (holder.getLayoutId() == R.layout.siji_guanli_item) {
            // Final copy captured by the three click listeners below, so each listener reports the
            // bean of the row it was bound with.
            final SiJiListBean.DataBeans workBeanchBeanNew = workBeanchBean;
            holder.setText(R.id.tv_name, workBeanchBean.getStaffName());
            holder.setText(R.id.tv_zjcx, "准驾车型：" + workBeanchBean.getCarClass());
            holder.setText(R.id.tv_sjh, "手机号码：" + workBeanchBean.getPhone());
            holder.setText(R.id.tv_left, "车辆管理" + "(" + workBeanchBean.getCarCount() + ")");

            LinearLayout mLinLeft = holder.getView(R.id.lin_left);
            LinearLayout mLinRight = holder.getView(R.id.lin_right);
            LinearLayout mLinTop = holder.getView(R.id.lin_top);

            // Each area is paired with its own permission name. The click listeners below are
            // attached to all three areas regardless of the outcome.
            PurviewUtil.moduleIsExist("司机管理-车辆管理", mLinLeft);
            PurviewUtil.moduleIsExist("司机管理-解除身份", mLinRight);
            PurviewUtil.moduleIsExist("司机管理-查看", mLinTop);

            // The listener gets only a label and the bean, so the labels sent here must match the
            // strings its implementation compares against.
            holder.getView(R.id.lin_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mselectCarListenter.selectItemBeaneListnter("去详情", workBeanchBeanNew);
                }
            });

            holder.getView(R.id.lin_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mselectCarListenter.selectItemBeaneListnter("车辆管理", workBeanchBeanNew);
                }
            });
            holder.getView(R.id.lin_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mselectCarListenter.selectItemBeaneListnter("解除身份", workBeanchBeanNew);
                }
            });

            TextView mStateTV = holder.getView(R.id.stateTV);
            LinearLayout mLinBottom = holder.getView(R.id.lin_bottom);

            // The state text sets both the badge and the bottom bar. "已认证" shows a blue badge and
            // the bar, and "已解除" shows a badge and hides the bar. Any other value, including null,
            // hides both, since equals is called on the literal.
            mStateTV.setText(workBeanchBean.getCheckStateName());
            if ("已解除".equals(workBeanchBean.getCheckStateName())){
                mStateTV.setVisibility(View.VISIBLE);
                mStateTV.setTextColor(mContext.getResources().getColor(R.color.color_fd));
                mStateTV.setBackgroundResource(R.drawable.new_fff1ea_4);
                mLinBottom.setVisibility(View.GONE);
            } else if ("已认证".equals(workBeanchBean.getCheckStateName())) {
                mStateTV.setVisibility(View.VISIBLE);
                mStateTV.setTextColor(mContext.getResources().getColor(R.color.blue));
                mStateTV.setBackgroundResource(R.drawable.new_e0f_4);
                mLinBottom.setVisibility(View.VISIBLE);
            }else {
                mStateTV.setVisibility(View.GONE);
                mLinBottom.setVisibility(View.GONE);
            }
        }
    }

    public interface SiJiAddListener {
        void onAdd(String orderInfo);
    }
    public interface SelectItemListenter {
        void selectItemBeaneListnter(String select, SiJiListBean.DataBeans workBeanchBean);
    }

}
