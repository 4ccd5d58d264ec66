/*
 * Inflates a plain screen, sets its title and closes it when the title bar's back button is
 * pressed; it makes no presenter or data calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;

//调度管理 控制中心
public class New_DiaoDuGuanLi_KZZX_Activity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    /**
     * Starts this screen from the given activity with no extras, since the screen reads none.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, New_DiaoDuGuanLi_KZZX_Activity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_kzzx;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        titleBarTitle.setText("控制中心");
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here by the binder, and any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

}
