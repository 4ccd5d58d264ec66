/*
 * Shows a list of plain strings, one per row, writing each string unchanged into the row's tv_name
 * view; the row model is the string itself, with no bean or formatting in between.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;

import java.util.List;

public class ProblemListAdapter extends CommonRecycleViewAdapter<String> {

    /**
     * The layoutId passed here has to be adapter_problem_list, because convert fills nothing for
     * any other layout.
     */
    public  ProblemListAdapter(Context context, int layoutId, List<String> datas){
        super(context,layoutId,datas);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String bean, int position) {
        holder.setText(R.id.tv_name,bean);
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, String bean) {
        int viewType = holder.getLayoutId();
        // Rows are filled only when holder.getLayoutId() matches adapter_problem_list.
        if (viewType == R.layout.adapter_problem_list) {
            setItemValues(holder, bean, getPosition(holder));
        }
    }
}
