/*
 * Backs an adapter-view list of companies. getView inflates or recycles a row through a
 * ViewHolder, fills in the company name, and draws the row as selected when its position equals
 * selectPosition. It picks one of two icon pairs from a substring test on the company id and
 * creator fields. Taps go to the registered OnItemClickListener together with the row's
 * anmianview, but only if BusinessMainActivity.isAnimating was false when the row was bound. The
 * static calculatePopWindowPos does not touch the list: it returns screen coordinates for a popup
 * beside an anchor view, placing it above the anchor when there is too little room below.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessBeanAdapter extends BaseAdapter {

    List<ChangeCompanyBean> brandsList = new ArrayList<>();
    Context context;
    LayoutInflater mInflater;
    private OnItemClickListener mSelectListener;
    /**
     * Row index drawn as selected, where -1 matches no row. getView reads it on every bind, so
     * after changing it the list must be redrawn before the change shows.
     */
    public int selectPosition = -1;
    Activity mactivity;

    /**
     * Returns {x, y} in screen pixels. Example: screen 1920 high, anchor top at 1700 and 100 high,
     * content 300 high gives 1920 - 1700 - 100 = 120 < 300, so the popup goes above at y = 1400
     * and x = screenWidth - windowWidth. Otherwise it sits 4dp below the anchor, shifted left by a
     * quarter of the screen width plus 10dp.
     */
    public static int[] calculatePopWindowPos( final View anchorView, final View contentView,View surcelayout) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = DisplayUtil.getScreenHeight(anchorView.getContext());
        final int screenWidth = DisplayUtil.getScreenWidth(anchorView.getContext());
        // Measuring with 0,0 (UNSPECIFIED specs) makes the content report its natural size.
        // Without it, a view not yet laid out measures 0 high and the popup would never flip
        // upward.
        contentView.measure(0,0);
        // 计算contentView的高宽
        int windowHeight =  contentView.getMeasuredHeight();
        int windowWidth =  contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);

        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth - (screenWidth / 4 +  DisplayUtil.dip2px(10));
            windowPos[1] = anchorLoc[1] + anchorHeight +  DisplayUtil.dip2px(4);
        }
        return windowPos;
    }

    public BusinessBeanAdapter(Activity activity, Context context, List<ChangeCompanyBean> brandsList,int selectPosition) {
        this.context = context;
        this.brandsList = brandsList;
        mactivity = activity;
        this.selectPosition = selectPosition;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        if (brandsList == null) {
            return 0;
        } else {
            return brandsList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectPosition(){
        return selectPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row reuses the ViewHolder kept in its tag, so the findViewById lookups run
        // once per inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.new_mainleft_business_item, parent, false);
            holder = new ViewHolder();
            holder.rel_bg = convertView
                    .findViewById(R.id.rel_bg);
            holder.img_left = convertView
                    .findViewById(R.id.img_left);
            holder.tv_business = convertView
                    .findViewById(R.id.tv_business);
            holder.anmianview = convertView
                    .findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_business.setText(brandsList.get(position).getCompanyName());

        // Both branches set every visual property, because a recycled convertView still carries
        // the styling of the row it showed before.
        if (position==selectPosition){
            holder.anmianview.setBackgroundResource(R.mipmap.icon_check_w);
            holder.rel_bg.setBackgroundResource(R.drawable.business_sel_bg);
            // The same substring test in both branches chooses the alternative icon. getCompanyId
            // must not be null, and neither may getCreateUser when the id does not match.
            if (brandsList.get(position).getCompanyId().contains("00000000-0000-0000-0000-000000000000")
                    ||brandsList.get(position).getCreateUser().contains("00000000-0000-0000-0000-000000000000")){
                holder.img_left.setImageResource(R.mipmap.icon_bottom_five_sel);
            }else {
                holder.img_left.setImageResource(R.mipmap.icon_business_sel);
            }
            holder.img_left.setBackgroundResource(R.drawable.white_6_bg);
        }else {
            holder.anmianview.setBackgroundResource(R.color.transparent);
            holder.rel_bg.setBackground(null);
            if (brandsList.get(position).getCompanyId().contains("00000000-0000-0000-0000-000000000000")
                    ||brandsList.get(position).getCreateUser().contains("00000000-0000-0000-0000-000000000000")){
                holder.img_left.setImageResource(R.mipmap.icon_personal_unsel);
            }else {
                holder.img_left.setImageResource(R.mipmap.icon_business);
            }
            holder.img_left.setBackgroundResource(R.drawable.c1_6_bg);
        }

        final ViewHolder finalViewHolder = holder;
        // While BusinessMainActivity.isAnimating is true no listener is attached, so a newly
        // inflated or recycled row ignores taps until bound again.
        if (!BusinessMainActivity.isAnimating){
            // mSelectListener is read at tap time, so setOnItemClickListener must have been called
            // before any row is tapped. Each bind replaces the listener, so a recycled row reports
            // its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectListener.onItemClick(brandsList.get(position), position, finalViewHolder.anmianview);
                }
            });
        } else {
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Caches the row's child views so that a recycled row needs no new lookups.
     */
    public class ViewHolder {
        RelativeLayout rel_bg;
        ImageView img_left;
        TextView tv_business;
        TextView tv_select;
        View anmianview;
    }

    public interface OnItemClickListener {
        void onItemClick(ChangeCompanyBean cityBean, int position, View anmianview);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

}
