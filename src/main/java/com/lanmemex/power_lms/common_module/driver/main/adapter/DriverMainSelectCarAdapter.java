/*
 * Lists cars in a popup ListView, showing the plate number, car style and online status, with the
 * status colored by CarStateFactory. selectMode and mtype decide whether a row shows a radio
 * button, a delete button or neither. selectPosition marks the checked row. Each click handler
 * records its row's position in selectPosition, forwards the car to the listener and redraws the
 * list, so the listener must be set before any row is clicked.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;

public class DriverMainSelectCarAdapter extends BaseAdapter {
    Context context;
    List<CarListBean> brandsList = new ArrayList<>();
    /**
     * -1 means no row is checked; the starting value comes from the constructor.
     */
    private int selectPosition = -1;
    /**
     * When false, rows show the delete button and row clicks are switched off.
     */
    private boolean selectMode = false;
    private OnItemClickListener mSelectListener;
    LayoutInflater mInflater;
    String mtype;
    /**
     * Keeps the caller's list object. mtype must not be null once select mode is on, since getView
     * calls equals on it.
     */
    public DriverMainSelectCarAdapter(Context context, List<CarListBean> brandsList, int selectPosition, String mtype) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        this.mtype = mtype;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (brandsList == null)
            return 0;
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the car; callers get the car through the listener
        // callbacks instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated once and its child views are cached in the tag. Recycled rows keep
        // their old state, which is why every visibility, check state and listener below is set in
        // both branches.
        if (convertView == null) {
            //对象viewHolder
            convertView = mInflater.inflate(R.layout.popwindow_car_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            viewHolder.tv_delect = (TextView) convertView.findViewById(R.id.tv_delect);

            viewHolder.tv_car_type = (TextView) convertView.findViewById(R.id.tv_car_type);
            viewHolder.tv_car_state = (TextView) convertView.findViewById(R.id.tv_car_state);

            viewHolder.lin_car_location = (LinearLayout) convertView.findViewById(R.id.lin_car_location);

            //设置缓存
            convertView.setTag(viewHolder);
        } else { //有缓存就使用之前的convertView，提高效率
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_title.setText(brandsList.get(position).getPlateNumber());
        //车类型
        viewHolder.tv_car_type.setText(brandsList.get(position).getCarStyleName());
        //车状态
        viewHolder.tv_car_state.setText(brandsList.get(position).getOnLineStatus());
        // Colors the status text according to the status value.
        CarStateFactory.getDriverCarTextColorByStatus(viewHolder.tv_car_state,brandsList.get(position).getOnLineStatus());



        // Outside select mode, delete is visible and the radio is hidden. In select mode with
        // mtype "出车管理", both are hidden; in select mode with any other type, the radio is shown.
        if (selectMode == false) {
            viewHolder.select.setVisibility(View.GONE);

            viewHolder.tv_delect.setVisibility(View.VISIBLE);
        } else {
            if (mtype.equals("出车管理")){
                viewHolder.select.setVisibility(View.GONE);
                viewHolder.tv_delect.setVisibility(View.GONE);
            }else {
                viewHolder.tv_delect.setVisibility(View.GONE);
                viewHolder.select.setVisibility(View.VISIBLE);
            }

        }


        // Both the checked state and the background are set on every row, because a recycled row
        // may still carry the previous row's state.
        if (position == selectPosition) {
            viewHolder.select.setChecked(true);
            viewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            viewHolder.select.setChecked(false);
            viewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        if (selectMode == true) {
            // The click captures this row's position and reports it together with the car.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Clearing the listener and the clickable flag stops a row recycled from select mode
            // from still responding.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }

        // Delete and location clicks are wired in every mode. They also move selectPosition, so in
        // select mode the clicked row shows as checked after the redraw.
        viewHolder.tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                mSelectListener.onDeleteClick(brandsList.get(selectPosition));
                notifyDataSetChanged();
            }
        });

        viewHolder.lin_car_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                mSelectListener.onCarLocationClick(brandsList.get(selectPosition));
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    /**
     * Callbacks for choosing a car with its index, deleting a car, and opening a car's location.
     */
    public interface OnItemClickListener {
        void onItemClick(CarListBean position, int selectposition);

        void onDeleteClick(CarListBean position);

        void onCarLocationClick(CarListBean position);
    }

    //辅助类  防止convertView当为空时，实现优化
    public class ViewHolder {
        TextView tv_title;
        TextView tv_delect;
        TextView tv_car_type;
        TextView tv_car_state;
        RadioButton select;
        LinearLayout lin_car_location;
    }
}
