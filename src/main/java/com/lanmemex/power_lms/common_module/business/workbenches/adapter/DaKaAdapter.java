/*
 * Binds a list of sign-in records, each row showing the sign type as online or offline text and
 * the time. The row's position in the data decides whether two auxiliary views, view and view1,
 * are shown, hidden or removed. As a result the first and last rows look different from the middle
 * ones.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;

import java.util.List;

public class DaKaAdapter extends CommonRecycleViewAdapter<NewDaKaListBean.ListBean> {
    public DaKaAdapter(Context context, int layoutResId, List<NewDaKaListBean.ListBean> data) {
        super(context, layoutResId, data);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, NewDaKaListBean.ListBean item, int postion) {

        // signType 10 reads as "在线"; any other value reads as "离线".
        helper.setText(R.id.tv_type, item.getSignType() == 10 ? "在线" : "离线");
        helper.setText(R.id.tv_time, item.getTime());

        ImageView iv_state = helper.getView(R.id.iv_state);
        View view = helper.getView(R.id.view);
        View view1 = helper.getView(R.id.view1);

        // A single record removes view, hides view1 and leaves iv_state unset.
        if (getAll().size() == 1) {
            view.setVisibility(View.GONE);
            view1.setVisibility(View.INVISIBLE);
        } else {


            view.setVisibility(View.VISIBLE);
            if (item.getSignType() == 10) {
                iv_state.setImageResource(R.drawable.soild_luse_yuanhuan);
            } else {
                iv_state.setImageResource(R.drawable.soild_huise_yuanhuan);
            }
            // With three records, position 0 shows view and hides view1, position 1 shows both,
            // and position 2 removes view and shows view1.
            if (postion == 0) {
                view1.setVisibility(View.INVISIBLE);
            } else {

                if (postion == getAll().size() - 1) {
                    view.setVisibility(View.GONE);
                    view1.setVisibility(View.VISIBLE);
                } else {
                    view1.setVisibility(View.VISIBLE);
                }

            }

        }


    }


    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper, NewDaKaListBean.ListBean item) {
        // Only rows built from daka_item are bound; other rows are left untouched.
        if (helper.getLayoutId() == R.layout.daka_item) {
            int position = getPosition(helper);
            setItemValues(helper, item, position);
        }
    }
}
