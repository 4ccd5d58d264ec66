/*
 * Binds electronic fence alarm records into list rows and keeps a selection list. For each row it
 * picks in/out icons from the alarm type text and shows mileage, driving time, parking count and
 * parking time. It also shows the fence shape with an icon and the start and end times. The start
 * and end coordinates are passed with their TextViews to BDMapUtils.LatToAddress2 for the location
 * lines. selectAllItems fills selectedItems from mlist, and setListData replaces mlist and the
 * base class's mDatas together so both refer to one list.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

import java.util.ArrayList;
import java.util.List;

public class DianZiWeiLanAdapter extends CommonRecycleViewAdapter<AllWeiLanBean.DataBean> {

    /**
     * Only setSelectMode and isSelectMode touch this flag in this class; row binding does not read
     * it.
     */
    private boolean selectMode = false;
    /**
     * Filled by selectAllItems without duplicates; getSelectedItems returns this same list, so
     * callers that change it change the adapter's selection.
     */
    private List<AllWeiLanBean.DataBean> selectedItems = new ArrayList<>();
    private int selectCarMoRen = -1;
    /**
     * Same list reference the base class holds as mDatas; setListData keeps the two in step so
     * selectAllItems walks the rows being shown.
     */
    List<AllWeiLanBean.DataBean> mlist;

    public DianZiWeiLanAdapter(Context context, int layoutId, List<AllWeiLanBean.DataBean> mlist) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final AllWeiLanBean.DataBean item) {

        setItemValues(holder, item);
    }


    /**
     * Only rows inflated from new_dianziweilan_item are bound; a holder with any other layout is
     * left untouched.
     */
    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final AllWeiLanBean.DataBean item) {

        if (holder.getLayoutId() == R.layout.new_dianziweilan_item) {

            ImageView imgRu = (ImageView) holder.getView(R.id.img_ru);
            ImageView imgChu = (ImageView) holder.getView(R.id.img_chu);

            // An alarm name containing neither phrase leaves both icons as they were on the
            // recycled view.
            if (item.getAlarmTypeName().contains("驶入围栏")) {
                imgRu.setImageResource(R.mipmap.icon_in);
                imgChu.setImageResource(R.mipmap.icon_go_out);
            } else if (item.getAlarmTypeName().contains("驶出围栏")) {
                // A drive-out alarm shows the same two icons with their places swapped.
                imgRu.setImageResource(R.mipmap.icon_go_out);
                imgChu.setImageResource(R.mipmap.icon_in);
            }

            // Title is alarm type and fence name joined by a colon.
            holder.setText(R.id.tv_name, item.getAlarmTypeName() + ":" + item.getFenceName());

            holder.setText(R.id.tv_licheng, item.getTotalMileage() + "公里");

            holder.setText(R.id.tv_yx_sc, item.getTotalDuration() + "分");

            holder.setText(R.id.tv_tc_cs, item.getCountParking() + "次");

            holder.setText(R.id.tv_tc_sc, item.getTotalParkingDuration() + "分");

            TextView tvWeilanType = (TextView) holder.getView(R.id.tv_weilantype);
            tvWeilanType.setText(item.getFenceTypeFormat());
            Drawable drawableLeft;
            // Any fence type text without the circle word gets the polygon icon.
            if (item.getFenceTypeFormat().contains("圆形")) {
                drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_yuan);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // to its intrinsic minimum size or the icon has no area.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            } else {
                drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_dbx);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
            tvWeilanType.setCompoundDrawables(drawableLeft, null, null, null);//只放左边
            holder.setText(R.id.tv_weilantype, item.getFenceTypeFormat());

            holder.setText(R.id.tv_qidian_time, item.getStartTimeFormat());
            holder.setText(R.id.tv_zhong_time, item.getEndTimeFormat());

            TextView tvQiDianLoc = (TextView) holder.getView(R.id.tv_qidian_location);
            TextView tvZhongDianLoc = (TextView) holder.getView(R.id.tv_zhong_location);

            // The TextView is handed over so the helper can write the start location text into it;
            // the end point below is handled the same way with its own coordinates.
            BDMapUtils.LatToAddress2(item.getLat(), item.getLng(), tvQiDianLoc, "");
            BDMapUtils.LatToAddress2(item.getEnd_Lat(), item.getEnd_Lng(), tvZhongDianLoc, "");

        }

    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }


    /**
     * Adds each item of mlist not already selected (contains uses equals), then refreshes; items
     * already in selectedItems but no longer in mlist stay selected.
     */
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            AllWeiLanBean.DataBean item = mlist.get(i);
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public List<AllWeiLanBean.DataBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Assigning both fields means the base adapter draws and selectAllItems iterates the same new
     * list.
     */
    public void setListData(List<AllWeiLanBean.DataBean> mlist){
        this. mlist=mlist;
        mDatas = mlist;
        notifyDataSetChanged();
    }
}
