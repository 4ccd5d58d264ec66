/*
 * Lists recording files, one row per file in the activity_playback_item layout. Each row shows the
 * date parts and begin-end times, a 1-based channel label and a normal or alarm type label. The
 * row's download icon passes its file to the registered DownloadClickListener.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.LuXiangListBean;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.util.List;

public class PlayBackAdapter extends CommonRecycleViewAdapter<LuXiangListBean.FilesBean> {

    private int selectCarMoRen = -1;
    List<LuXiangListBean.FilesBean> mlist;

    public PlayBackAdapter(Context context, int layoutId, List<LuXiangListBean.FilesBean> mlist) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final LuXiangListBean.FilesBean item) {

        setItemValues(holder, item);
    }

    /**
     * Null until setDownloadClickListener is called; download taps are ignored while it is null.
     */
    private DownloadClickListener mdownloadClickListener;

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final LuXiangListBean.FilesBean item) {

        if (holder.getLayoutId() == R.layout.activity_playback_item) {


            // Begin and end are given to TimeUtil.secondsToTime2 as second counts and shown after
            // the year-month-day text.
            String bgTime = TimeUtil.secondsToTime2(item.getBeg());
            String endTime = TimeUtil.secondsToTime2(item.getEnd());

            holder.setText(R.id.tv_time, item.getYear() + "-" + item.getMon() + "-" + item.getDay() + " " + bgTime + "-" + endTime);
            // Channels are stored zero-based, so chn 0 prints "CH1"; type 0 gives the normal
            // recording label and any other value the alarm label.
            holder.setText(R.id.tv_other, "CH" + (item.getChn() + 1) + " " + (item.getType() == 0 ? "常规录像" : "报警录像"));

            // The click listener is set again on each bind so the captured item always matches the
            // row now shown.
            holder.getView(R.id.img2_downlode).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mdownloadClickListener != null)
                        mdownloadClickListener.onDownloadClick(item);
                }
            });
        }
    }


    /**
     * Called with the file whose download icon was tapped.
     */
    public interface DownloadClickListener<T> {
        void onDownloadClick(LuXiangListBean.FilesBean files);
    }

    public void setDownloadClickListener(DownloadClickListener listener) {
        this.mdownloadClickListener = listener;
    }
}
