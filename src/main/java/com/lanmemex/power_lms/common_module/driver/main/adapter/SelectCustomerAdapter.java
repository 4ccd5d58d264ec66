/*
 * Shows customer entries as single-choice rows, each with a radio button and the customer name,
 * and reports the picked row to a listener. getView binds one row per entry and reads
 * selectPosition, the one index shared by all rows, to decide which radio is marked. Clicks are
 * wired only while selectMode is true. A click stores the new index, calls onItemClick, then
 * redraws so the earlier row loses its mark.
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
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerAdapter extends BaseAdapter {
    Context context;
    /**
     * Starts empty so getCount gives 0 before a list is set; a null list also gives 0.
     */
    List<LoadBeForeBean.CustomerListBean> brandsList = new ArrayList<>();
    LayoutInflater mInflater;
    /**
     * -1 matches no row, as positions start at 0, so nothing is marked until a click or a caller
     * sets it.
     */
    public int selectPosition = -1;

    private SelectCustomerAdapter.OnItemClickListener mSelectListener;   //回调接口
    private boolean selectMode = false;

    //自定义添加删除的接口
    public interface OnItemClickListener {
        void onDeleteClick(LoadBeForeBean.CustomerListBean customerListBean);
        void onItemClick(LoadBeForeBean.CustomerListBean brandsBean, int position);

    }

    public void setOnItemClickListener(SelectCustomerAdapter.OnItemClickListener mSelectListener){
        this.mSelectListener = mSelectListener;
    }
    public SelectCustomerAdapter(Context context) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SelectCustomerAdapter(Context context, List<LoadBeForeBean.CustomerListBean> brandsList) {
        this.context = context;
        this.brandsList = brandsList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Swaps the list without notifying the view and keeps selectPosition, so the same index stays
     * marked in the new list after the next redraw.
     */
    public void setBrandsList(List<LoadBeForeBean.CustomerListBean> brandsList) {
        this.brandsList = brandsList;
    }

    @Override
    public int getCount() {
        if(brandsList == null)
            return 0;
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, boxed, not the customer entry.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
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
        final LoadBeForeBean.CustomerListBean brandsBean = brandsList.get(position);

        holder.tv_title.setText(brandsBean.getName());
        holder.tv_car_type.setVisibility(View.GONE);
        holder.tv_car_state.setVisibility(View.GONE);
        holder.tv_delect.setVisibility(View.GONE);
        // Both branches set checked state and background because a recycled row may still show
        // another position's mark.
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
                    // position was captured at bind time. With row 2 marked, tapping row 4 sets 4
                    // and passes entry 4 to onItemClick, and the redraw unmarks row 2.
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
