/*
 * Lists fences from an order node as single-choice rows showing the fence name beside a radio
 * button, and hands the chosen fence to a listener. The list arrives only through setBrandsList.
 * getView binds each row and compares its position with the shared selectPosition to mark at most
 * one radio. While selectMode is on, tapping a row records that index, calls onItemClick and
 * redraws every row.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFenceListAdapter extends BaseAdapter {
    Context context;
    List<OrderNodeToDoBean.FenceListBean> brandsList = new ArrayList<>();
    LayoutInflater mInflater;
    /**
     * No row has index -1, so the list opens with nothing marked.
     */
    public int selectPosition = -1;

    private SelectFenceListAdapter.OnItemClickListener mSelectListener;   //回调接口
    private boolean selectMode = false;

    //自定义添加删除的接口
    public interface OnItemClickListener {
        void onDeleteClick(OrderNodeToDoBean.FenceListBean FenceListBean);
        void onItemClick(OrderNodeToDoBean.FenceListBean brandsBean, int position);

    }

    public void setOnItemClickListener(SelectFenceListAdapter.OnItemClickListener mSelectListener){
        this.mSelectListener = mSelectListener;
    }
    public SelectFenceListAdapter(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Only the reference changes, so the view must be told to refresh, and the old selectPosition
     * carries over to the new list.
     */
    public void setBrandsList(List<OrderNodeToDoBean.FenceListBean> brandsList) {
        this.brandsList = brandsList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view draws no rows.
        if(brandsList == null)
            return 0;
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {

        // Gives back the position, boxed, rather than the fence entry.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only fresh rows are inflated; reused rows get their holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.popwindow_car_item,parent,false);
            holder = new ViewHolder();
            holder.tv_title =(TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton)convertView.findViewById(R.id.id_select);
            holder.tv_delect = (TextView)convertView.findViewById(R.id.tv_delect);
            holder.tv_car_type = (TextView)convertView.findViewById(R.id.tv_car_type);
            holder.tv_car_state = (TextView)convertView.findViewById(R.id.tv_car_state);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //显示
        final OrderNodeToDoBean.FenceListBean brandsBean = brandsList.get(position);

        holder.tv_title.setText(brandsBean.getFenceName());
        // The row layout is shared with other lists. The type, state and delete views are hidden
        // so only the name and radio show.
        holder.tv_car_type.setVisibility(View.GONE);
        holder.tv_car_state.setVisibility(View.GONE);
        holder.tv_delect.setVisibility(View.GONE);
        // Radio state is rewritten on every bind, as a reused row keeps whatever mark it last had.
        if (position==selectPosition){
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        }else{
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }
        if (selectMode) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured final position is stored. With selectPosition 0, a tap on row 3
                    // reports entry 3 and index 3, and notifyDataSetChanged clears row 0.
                    selectPosition = position;
                    mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    public class ViewHolder {
        TextView tv_title,tv_car_type,tv_car_state,tv_delect;
        RadioButton select;
    }
}
