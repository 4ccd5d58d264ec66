/*
 * Binds TingCheBean records to RecyclerView rows. For each row the superclass passes to convert,
 * setItemValues fills rows whose layout is new_tingche_jl_item: it formats two time values into
 * the top text and hands the record's coordinates and a TextView to BDMapUtils.LatToAddress2 to
 * show an address. mlist mirrors the displayed list and feeds selectAllItems, which adds records
 * to selectedItems for getSelectedItems to return. The select-mode flag is only stored and read
 * back.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.utils.BDMapUtils;

import java.util.ArrayList;
import java.util.List;

public class TingCheAdapter extends CommonRecycleViewAdapter<TingCheBean> {


    private boolean selectMode = false; //是否是多选模式
    /**
     * Survives setListData: replacing the rows does not clear it, so records picked from an
     * earlier list stay in it.
     */
    private List<TingCheBean> selectedItems = new ArrayList<>(); //所有选中的数据


    /**
     * Must refer to the same list the superclass shows; the constructor and setListData both keep
     * the two in step.
     */
    List<TingCheBean> mlist;
    private int selectCarMoRen = -1;

    public TingCheAdapter(Context context, int mLayoutResId, List<TingCheBean> data) {
        super(context, mLayoutResId, data);
        mlist = data;
    }


    public List<TingCheBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }


    //全选
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            TingCheBean model = mlist.get(i);
            // The contains check stops repeated calls from adding a record twice, so calling this
            // twice on a three-record list still leaves three entries.
            if (!selectedItems.contains(model)) {
                selectedItems.add(model);
            }
        }

        notifyDataSetChanged();
    }


    public void setListData(List<TingCheBean> list) {
        // Replaces both mlist, which selectAllItems reads, and the list the superclass displays.
        mlist = list;
        mDatas = list;
        notifyDataSetChanged();
    }





    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, TingCheBean o) {
        setItemValues(holder, o);
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, TingCheBean bean) {
        // Only the new_tingche_jl_item layout is filled; a holder with any other layout is left as
        // it was.
        switch (holder.getLayoutId()) {
            case R.layout.new_tingche_jl_item:
                // The two arguments fill the placeholders of tingche_jl in order, current time
                // first and then the TingChe time, so the resource must expect them in that order.
                holder.setText(R.id.tv_txt_top, String.format(mContext.getResources().getString(R.string.tingche_jl),bean.getCurTime(),bean.getTingCheTime()));
                TextView txt4 = holder.getView(R.id.txt4);
                // getLatlng must not be null here, or reading latitude throws; the TextView itself
                // is passed so the utility can write the address into it.
                BDMapUtils.LatToAddress2(bean.getLatlng().latitude, bean.getLatlng().longitude, txt4, "");
                break;

        }


    }

}
