/*
 * Binds WorkBeanchBean items into one of three row layouts, chosen by the holder's layout id: an
 * icon with a title, titleid joined with title, or titleid alone. Any other layout id leaves the
 * row unbound.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;

import java.util.List;

public class MoreAdapter extends CommonRecycleViewAdapter<WorkBeanchBean> {
    List<WorkBeanchBean> mlist;

    public MoreAdapter(Context context, int layoutId, List<WorkBeanchBean> resid){
        super(context, layoutId, resid);
        this.mlist=resid;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean itemBean) {
        setItemValues(holder, itemBean);
    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, WorkBeanchBean item) {
        switch (holder.getLayoutId()) {
            case R.layout.item_cheliangjiankong_more://更多
                TextView txt = (TextView) holder.getView(R.id.txt);
                // getImg must return a drawable resource id. setBounds is needed because
                // setCompoundDrawables draws with the drawable's current bounds, which are empty
                // on a freshly loaded drawable, so without it no icon would show.
                Drawable drawable = mContext.getResources().getDrawable(item.getImg());
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt.setCompoundDrawables(drawable, null, null, null);
                txt.setText(item.getTitle());
                break;
            case R.layout.item_cheliangjiankong_tel:
                TextView tv_name_one = (TextView) holder.getView(R.id.tv_name_tel);
                // A null or empty title shows titleid alone; otherwise the two are joined by two
                // spaces. For example, titleid "A1" and title "B" give "A1  B".
                if (item.getTitle()==null || item.getTitle().equals("")){
                    tv_name_one.setText(item.getTitleid());
                }else {
                    tv_name_one.setText(item.getTitleid()+"  "+item.getTitle());
                }
                break;
            case R.layout.item_cheliangjiankong_alarm:
                TextView tv_name_two = (TextView) holder.getView(R.id.tv_name_alarm);
                tv_name_two.setText(item.getTitleid());
                break;
            default:
                break;
        }
    }

}
