/*
 * Lists matching vehicles from a search result, each row with a rotated car icon, a plate label
 * whose matched part is coloured, and a single-choice radio button. setBeanList installs the
 * results and the search key together; the key is later used in onBindViewHolder for highlighting.
 * A single-result list is selected at once and reported to OnItemClickListener from inside
 * setBeanList, so the listener must be set before the first call. A row tap records the position,
 * rebinds every row so only one radio stays checked, and reports the bean.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mContext;
    private List<CompanyItemBean> beanList;
    /**
     * Index of the checked row; -1 means none is checked, and onBindViewHolder compares each
     * position against it.
     */
    private int selectPosition = -1;
    private String searchKey;

    public SearchAdapter(Context context) {
        mContext = context;
        beanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Selection is reset on every new result set: a one-item list selects index 0 and fires the
     * listener immediately, and any other size, including empty, clears the selection.
     */
    public void setBeanList(List<CompanyItemBean> beanList, String searchKey) {
        this.beanList = beanList;
        this.searchKey = searchKey;
        if (beanList.size() == 1) {
            selectPosition = 0;
            onItemClickListener.onItemClick(beanList.get(0));
        } else {
            selectPosition = -1;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CompanyItemBean bean = beanList.get(position);
        if (position == selectPosition) {
            holder.cb_check.setChecked(true);
        } else {
            holder.cb_check.setChecked(false);
        }
        // The icon is built from the bean's icon code, version and display colour, then rotated by
        // the bean's icon angle so it shows the vehicle's heading.
        Bitmap bitmap = CarStateFactory.rotateBitmap(CarStateFactory.getCarColorIcon(bean.getIconCode(), bean.getIconVersion(), bean.getCarDisplayColorFormat(), 0.5f), bean.getIconAngle());
        holder.iv_car.setImageBitmap(bitmap);
        // The plate-colour suffix is matched along with the plate, so the highlight can reach into
        // the parenthesised part; for plate "ABC123" with colour "蓝" and key "C12", the text
        // "ABC123(蓝)" gets the span over indices 2 to 5.
        if (bean.getSource() == 1) {
            //source=1：显示 车牌号(车牌颜色)
            SpannableString spannableString = new SpannableString(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
            // A key longer than the plate number cannot be highlighted, so the plain text in the
            // default item colour is used; the comparison uses the plate alone, not the text with
            // its suffix.
            if (bean.getCarNumber().length() >= searchKey.length()) {
                // Pattern.quote makes the key match literally, so characters such as "(" or "."
                // typed by the user are not read as regex syntax; only the first occurrence is
                // coloured.
                Pattern pattern = Pattern.compile(Pattern.quote(searchKey));
                Matcher matcher = pattern.matcher(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                if (matcher.find()) {
                    int index = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_main_colors)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(spannableString);
                } else {
                    holder.tv_name.setText(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                }
            } else {
                holder.tv_name.setText(bean.getCarNumber() + "(" + bean.getCarNumberColorFormat() + ")");
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }
        } else {
            //其他来源：只显示车牌号
            SpannableString spannableString = new SpannableString(bean.getCarNumber());
            // Same highlighting as above, but matched against the bare plate number with no colour
            // suffix.
            if (bean.getCarNumber().length() >= searchKey.length()) {
                Pattern pattern = Pattern.compile(Pattern.quote(searchKey));
                Matcher matcher = pattern.matcher(bean.getCarNumber());
                if (matcher.find()) {
                    int index = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_main_colors)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_name.setText(spannableString);
                } else {
                    holder.tv_name.setText(bean.getCarNumber());
                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
                }
            } else {
                holder.tv_name.setText(bean.getCarNumber());
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.work_item_txt_color));
            }
        }
        // The captured position is stored as the new selection, and notifyDataSetChanged rebinds
        // all rows so the previously checked radio is unchecked; the tapped radio is checked
        // directly only when a listener is present.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    holder.cb_check.setChecked(true);
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.adapter_search_layout, null);
        return new ViewHolder(inflate);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        RadioButton cb_check;
        ImageView iv_car;
        LinearLayout ll_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            cb_check = (RadioButton) itemView.findViewById(R.id.cb_check);
            iv_car = (ImageView) itemView.findViewById(R.id.iv_car);
        }
    }

    /**
     * Receives the chosen vehicle, both from a tap and from the automatic pick of a single search
     * result.
     */
    public interface OnItemClickListener {
        void onItemClick(CompanyItemBean bean);
    }
}
