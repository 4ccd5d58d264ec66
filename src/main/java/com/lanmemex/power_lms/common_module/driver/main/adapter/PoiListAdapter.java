package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lanmemex.power_lms.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Rows of a keyword POI search: the name, with the keyword in the app colour, and the address.
 * Tapping a row posts its PoiInfo on EventBus; the search screen moves the map there.
 */
public class PoiListAdapter extends BaseAdapter {
    private Context context;
    private List<PoiInfo> mList;
    /**
     * The keyword of the search, marked in each name.
     */
    private String mKeyWord;
    private LayoutInflater mInflater;
    private OnGetChildrenLocationListener mListener;

    /**
     * Told when a sub-point (gate, building...) of a result is picked.
     */
    public interface OnGetChildrenLocationListener {
        void getChildrenLocation(PoiChildrenInfo poiInfo);
    }

    public void setOnGetChildrenLocationListener(OnGetChildrenLocationListener listener) {
        this.mListener = listener;
    }

    public PoiListAdapter(Context context, List<PoiInfo> list, String keyWord) {
        this.context = context;
        this.mList = list;
        this.mKeyWord = keyWord;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.poi_list_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.txt_address = (TextView) convertView.findViewById(R.id.txt_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PoiInfo poiInfo = mList.get(position);
        String name = poiInfo.getName() == null ? "" : poiInfo.getName();
        SpannableString span = new SpannableString(name);
        // Only the first match is marked; an empty keyword marks nothing.
        int start = mKeyWord == null || mKeyWord.equals("") ? -1 : name.indexOf(mKeyWord);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_main_colors)),
                    start, start + mKeyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tv_name.setText(span);
        holder.txt_address.setText(poiInfo.getAddress());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result without coordinates cannot be shown on the map.
                if (poiInfo.getLocation() != null) {
                    EventBus.getDefault().post(poiInfo);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView txt_address;
    }
}
