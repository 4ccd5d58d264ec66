/*
 * Shows a horizontal row of channel label strings with one highlighted entry. A row is treated as
 * selected when its layout position minus 2 equals the public selectPosition. The selected row
 * shows the view_sel indicator and the main app colour, and every other row hides the indicator
 * and uses the grey text colour.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

public class HorChnAdapter extends CommonRecycleViewAdapter<String> {

    List<String> mlist;
    /**
     * Data index of the highlighted label, not a layout position; callers set it directly and must
     * refresh the adapter for the change to show.
     */
    public int selectPosition = 0;

    public HorChnAdapter(Context context, int layoutId, List<String> mlist) {
        super(context, layoutId, mlist);
        this.mlist = mlist;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final String item) {

        setItemValues(holder, item);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final String item) {

        if (holder.getLayoutId() == R.layout.hor_chn_item) {

            TextView tvText = (TextView) holder.getView(R.id.tv_txt);
            View viewSel = (View) holder.getView(R.id.view_sel);


            tvText.setText(item);

            // Layout positions are offset by 2 from data indexes, so layout position 5 matches
            // selectPosition 3.
            if (holder.getLayoutPosition() - 2 == selectPosition) {
                viewSel.setVisibility(View.VISIBLE);
                tvText.setTextColor(mContext.getResources().getColor(R.color.app_main_colors));
            } else {
                viewSel.setVisibility(View.GONE);
                tvText.setTextColor(mContext.getResources().getColor(R.color.new_a1a));
            }

        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
