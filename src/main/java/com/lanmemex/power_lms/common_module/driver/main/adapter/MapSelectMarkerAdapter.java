/*
 * Shows marker icons in a popup RecyclerView list. Each bound row gets a click handler that
 * records a selected index, passes the tapped marker to the listener and redraws. setListData
 * swaps in a new marker list and refreshes the rows.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;

import java.util.ArrayList;
import java.util.List;

public class MapSelectMarkerAdapter extends CommonRecycleViewAdapter<MapMarkerBean> {

    private boolean selectMode = false;
    private List<MapMarkerBean> selectedItems = new ArrayList<>();
    private OnItemClickListener mSelectListener;
    /**
     * -1 until a row is tapped.
     */
    private int selectPosition = -1;
    private int selectCarMoRen = -1;
    private String mtype="1_0";
    List<MapMarkerBean> mlist;
    public MapSelectMarkerAdapter(Context mContext, int layoutResId, List<MapMarkerBean> mlist) {
        super(mContext, layoutResId, mlist);
        this.mlist=mlist;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MapMarkerBean item) {
        // Only rows inflated from popwindow_list_marker_item are filled.
        if (holder.getLayoutId() == R.layout.popwindow_list_marker_item) {
            ImageView img = holder.getView(R.id.img);
            View lin_view = holder.getView(R.id.lin_view);
                // 图标
                img.setImageResource(item.getIcon());
                // The handler is attached on every bind, so a recycled holder always reports the
                // item it currently shows. The layout position is read at click time, not at bind
                // time.
                lin_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition =  holder.getLayoutPosition()-2;
                        // The listener must be set before any row is tapped, as it is called
                        // directly here.
                        mSelectListener.onItemClick(item);
                        notifyDataSetChanged();
                    }
                });
        }
    }

    public List<MapMarkerBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setListData(List<MapMarkerBean> mlist) {
        // Both mlist and the list the rows show are replaced before the redraw.
        this.mlist=mlist;
        this.mDatas=mlist;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, MapMarkerBean item) {
        setItemValues(holder, item);
    }

    public interface OnItemClickListener {
        void onItemClick(MapMarkerBean markerBeans);
    }
}
