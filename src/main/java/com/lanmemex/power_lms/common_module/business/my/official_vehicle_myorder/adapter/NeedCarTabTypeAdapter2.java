/*
 * Backs a single-choice ListView picker over CarPlateTypeListBean rows whose look depends on the
 * mtype string. "路线导航" adds 起/经/终 badges, "选择驾驶人" and "选择车辆" show order counts, "选择车辆" greys out
 * rows that are not isSelected and makes them untappable, and "用车类型" shows a default label on the
 * selected row. Tapping a row stores its index in selectPosition, reports it through onItemClick
 * and calls notifyDataSetChanged, so every row redraws its radio state. Tapping the default label
 * reports through onMRClick. setOnItemClickListener must be called before any tap.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类型选择列表Adapter
 */
public class NeedCarTabTypeAdapter2 extends BaseAdapter {

    /**
     * The mode string is compared literally throughout getView and must be non-null.
     */
    String mtype;
    // 上下文
    Context context;

    /**
     * Set through setOnItemClickListener; the click handlers call it without a null check.
     */
    private OnItemClickListener mSelectListener;

    // 列表数据集合
    List<CarPlateTypeListBean> brandsList = new ArrayList<>();
    LayoutInflater mInflater;// 布局加载器

    /**
     * Index of the checked row; -1 checks none. It starts from the constructor value and changes
     * on every row tap.
     */
    private int selectPosition = -1;

    public NeedCarTabTypeAdapter2(Context context, List<CarPlateTypeListBean> brandsList, int selectPosition, String type) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        this.mtype = type;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // 在ListView中代表个数
    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (brandsList == null) {
            return 0;
        }
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, boxed, rather than the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder finalViewHolder;
        // New views get a holder stored as a tag; recycled views reuse theirs, so every branch
        // below must reset what it changes.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fragment_needcartype_item2, parent, false);
            finalViewHolder = new ViewHolder();
            finalViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            finalViewHolder.tv = (TextView) convertView.findViewById(R.id.tv);
            finalViewHolder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            finalViewHolder.tv_mr = (TextView) convertView.findViewById(R.id.tv_mr);
            finalViewHolder.tv_ordercount = (TextView) convertView.findViewById(R.id.tv_ordercount);
            convertView.setTag(finalViewHolder);

        } else {
            finalViewHolder = (ViewHolder) convertView.getTag();
        }
        // Position 0 gets 起, the last position gets 终 and the rest get 经; a one-item list shows 起
        // because the first check wins. Outside this mode, tv visibility is not set here.
        if (mtype.equals("路线导航")) {
            finalViewHolder.tv.setVisibility(View.VISIBLE);
            if (position == 0) {
                finalViewHolder.tv.setText("起");
                finalViewHolder.tv.setBackgroundResource(R.drawable.blue_yuan);
            } else if (position == brandsList.size() - 1) {
                finalViewHolder.tv.setText("终");
                finalViewHolder.tv.setBackgroundResource(R.drawable.orange_yuan);
            } else {
                finalViewHolder.tv.setText("经");
                finalViewHolder.tv.setBackgroundResource(R.drawable.gray_yuan);
            }
        }
        finalViewHolder.tv_title.setText(brandsList.get(position).getName());

        //选择车辆状态和订单状态
        if (mtype.equals("选择驾驶人")) {
            if (brandsList != null) {
                // A positive voucherState is shown as a count, for example 3 becomes "3笔订单"; zero
                // or less hides it.
                if (brandsList.get(position) != null && brandsList.get(position).getVoucherState() > 0) {
                    finalViewHolder.tv_ordercount.setVisibility(View.VISIBLE);
                    finalViewHolder.tv_ordercount.setText(brandsList.get(position).getVoucherState() + "笔订单");
                } else {
                    finalViewHolder.tv_ordercount.setVisibility(View.GONE);
                }
            }

        } else if (mtype.equals("选择车辆")) {
            // Rows that are not isSelected lose the radio button and get the hint text colour.
            if (!brandsList.get(position).isSelected()) {//不可选择
                finalViewHolder.select.setVisibility(View.GONE);
                finalViewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.hint_txt_color));
                finalViewHolder.tv_ordercount.setVisibility(View.GONE);
            } else {
                finalViewHolder.select.setVisibility(View.VISIBLE);
                finalViewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.work_item_txt_color));
                if (brandsList != null) {
                    if (brandsList.get(position) != null && brandsList.get(position).getVoucherState() > 0) {
                        finalViewHolder.tv_ordercount.setVisibility(View.VISIBLE);
                        finalViewHolder.tv_ordercount.setText(brandsList.get(position).getVoucherState() + "笔订单");
                    } else {
                        finalViewHolder.tv_ordercount.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            // In every other mode the radio button shows and the order count is hidden.
            finalViewHolder.select.setVisibility(View.VISIBLE);
            finalViewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.work_item_txt_color));
            finalViewHolder.tv_ordercount.setVisibility(View.GONE);
        }

        // In "用车类型" mode the default label appears on the selected row. It reads "默认" when that
        // bean isDefault(), else it offers to set it.
        if (mtype.equals("用车类型")) {
            if (position == selectPosition) {
                finalViewHolder.select.setChecked(true);
                finalViewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);

                finalViewHolder.tv_mr.setVisibility(View.VISIBLE);
                if (brandsList.get(position).isDefault()) {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt4));
                } else {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.f3f4f5_4_bg);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt3));
                }

            } else {
                finalViewHolder.select.setChecked(false);
                finalViewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);

                finalViewHolder.tv_mr.setVisibility(View.GONE);
            }
        } else {
            // Outside "用车类型" only the radio state toggles; tv_mr visibility is left untouched.
            if (position == selectPosition) {
                finalViewHolder.select.setChecked(true);
                finalViewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
            } else {
                finalViewHolder.select.setChecked(false);
                finalViewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
            }
        }

        // Attached in every mode. It acts only when the text is not yet txt4, restyles the label
        // in place without notifyDataSetChanged, and reports the bean at selectPosition, the row
        // where tv_mr is shown.
        finalViewHolder.tv_mr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finalViewHolder.tv_mr.getText().equals(context.getString(R.string.needcar3_yclx_txt4))) {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt4));

                    mSelectListener.onMRClick(brandsList.get(selectPosition));

                }
            }
        });

        // In "选择车辆" mode, unselectable rows get a null listener, which clears one left on a
        // recycled view.
        if (mtype.equals("选择车辆")) {
            if (brandsList.get(position).isSelected()) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the index before notifying so that every row redraws against the
                        // new selection.
                        selectPosition = position;
                        mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                        notifyDataSetChanged();

                    }
                });
            } else {
                convertView.setOnClickListener(null);
            }
        } else {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPosition = position;

                    mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                    notifyDataSetChanged();

                }
            });
        }


        return convertView;
    }

    /**
     * Must be called before the first tap, because both click handlers use the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    /**
     * Despite its name, the first parameter of each method carries the bean; location is its
     * index.
     */
    public interface OnItemClickListener {
        void onItemClick(CarPlateTypeListBean position, int location);

        void onMRClick(CarPlateTypeListBean position);
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView tv_title;
        TextView tv;
        RadioButton select;
        TextView tv_mr;
        TextView tv_ordercount;
    }

}
