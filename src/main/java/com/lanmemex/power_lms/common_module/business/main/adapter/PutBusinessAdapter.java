/*
 * Lists company search results, each with a join button whose label and enabled state follow the
 * result's state. For states 0 and 3 the button reads 申请加入. Tapping it passes the whole
 * SearchCompanyBean, serialized to JSON by Gson, to the JoinListener given at construction.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;

import java.util.List;

public class PutBusinessAdapter extends CommonRecycleViewAdapter<SearchCompanyBean> {
    private JoinListener pushclickListener;

    public PutBusinessAdapter(Context context, int layoutId, List<SearchCompanyBean> resid, JoinListener pushclickListener) {
        super(context, layoutId, resid);
        mcontext = context.getApplicationContext();
        this.pushclickListener = pushclickListener;
    }

    /**
     * Static, so every instance shares the application context taken from the most recently constructed adapter.
     */
    public static Context mcontext;

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SearchCompanyBean itemBean) {
        setItemValues(holder, itemBean, getPosition(holder));
    }


    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SearchCompanyBean item, int position) {

        holder.setText(R.id.tv_business_name, item.getCompanyName());

        RadioButton tv_add = (RadioButton) holder.getView(R.id.tv_add);
        // The getStateFormat label stays only for states the branches below do not overwrite, that
        // is, any state other than 0 to 3.
        tv_add.setText(item.getStateFormat());
        if (item.getState() == 0 || item.getState() == 3) {
            tv_add.setText("申请加入");
            tv_add.setChecked(true);
            tv_add.setClickable(true);
            tv_add.setEnabled(true);
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String data = gson.toJson(item);
                    pushclickListener.add(data);
                }
            });
        } else {
            // States 1 and 2 get fixed labels, and every state that cannot be joined disables the
            // button. A disabled view delivers no clicks, so a listener left from an earlier bind
            // of this recycled view does not fire.
            if (item.getState() == 1) {
                tv_add.setText("审核中");
            } else if (item.getState() == 2) {
                tv_add.setText("已加入");
            }
            tv_add.setChecked(false);
            tv_add.setClickable(false);
            tv_add.setEnabled(false);
        }
    }

    public interface JoinListener {
        void add(String data);
    }

}
