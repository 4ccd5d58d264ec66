/*
 * Backs an AdapterView with a single-choice list of MessageBean entries, each row showing the
 * bean's text and a radio button. The constructor sets the initial choice. Tapping a row makes it
 * the choice, hands its bean to OnItemClickListener and redraws so only that row's radio button
 * appears checked. Rows reuse inflated views through a ViewHolder stored as the view's tag.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class PersonDepartOrDictDetailsAdapter extends BaseAdapter {

    Context context;
    String mtype;
    LayoutInflater mInflater;
    
    List<MessageBean> brandsList = new ArrayList<>();

    public PersonDepartOrDictDetailsAdapter(Context context, List<MessageBean> brandsList, String type, int selectPosition) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        this.mtype = type;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        if (brandsList == null) {
            return 0;
        }
        return brandsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the bean; callers get the bean through the click listener.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when none is recycled. The ViewHolder kept in the tag avoids
        // repeating the findViewById lookups when a view is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fragment_needcartype_item, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            holder.tv_mr = convertView.findViewById(R.id.tv_mr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(brandsList.get(position).getText());

        // The radio state is set on every bind, because a recycled view still holds the previous
        // row's state.
        if (position == selectPosition) {
            holder.select.setChecked(true);
            holder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            holder.select.setChecked(false);
            holder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must be called before any row is tapped, because the
                // listener is invoked here without a null check.
                selectPosition = position;
                mSelectListener.onItemClick(brandsList.get(selectPosition));
                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    private PersonDepartOrDictDetailsAdapter.OnItemClickListener mSelectListener;
    /**
     * The constructor argument overwrites this value; -1 there leaves every row unchecked.
     */
    private int selectPosition = -1;

    public void setOnItemClickListener(PersonDepartOrDictDetailsAdapter.OnItemClickListener l) {
        mSelectListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(MessageBean bean);
    }

    public class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_mr;

    }
}
