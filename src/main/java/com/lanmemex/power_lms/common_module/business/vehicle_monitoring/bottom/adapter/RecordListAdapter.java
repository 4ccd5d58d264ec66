/*
 * Lists RecordFile entries using the activity_playback_item layout and highlights one row. The row
 * whose layout position minus 2 equals the public selectCarMoRen gets the bg_color background, and
 * every other row gets white. Each row shows the file time, a 1-based channel and the file type
 * text, with the download icon hidden.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.RecordFile;

import java.util.List;

public class RecordListAdapter extends CommonRecycleViewAdapter<RecordFile> {

    /**
     * Data index of the highlighted row; -1 highlights none. Callers set it directly and must
     * refresh the adapter.
     */
    public int selectCarMoRen = -1;
    List<RecordFile> mlist;

    public RecordListAdapter(Context context, int layoutId, List<RecordFile> mlist) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final RecordFile item) {

        setItemValues(holder, item);
    }


    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final RecordFile item) {

        if (holder.getLayoutId() == R.layout.activity_playback_item) {

            RelativeLayout rlBg = (RelativeLayout) holder.getView(R.id.rel_bg);

            // Layout positions are offset by 2, so selectCarMoRen 0 highlights layout position 2.
            if (selectCarMoRen == holder.getLayoutPosition() - 2) {
                rlBg.setBackgroundResource(R.color.bg_color);
            } else {
                rlBg.setBackgroundResource(R.color.white);
            }

            holder.setText(R.id.tv_time, item.getFileTime());
            // Channel is shown 1-based, so chn 0 prints "CH1"; the type text comes from
            // RecordFile.sGetFileTypeRsID.
            holder.setText(R.id.tv_other, "CH" + (item.getChn() + 1) + " " + RecordFile.sGetFileTypeRsID(item.getFileType()));
            // The shared row layout has a download icon, which this list hides on every bind.
            holder.getView(R.id.img2_downlode).setVisibility(View.GONE);
        }
    }


}
