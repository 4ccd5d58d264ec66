/*
 * Shows one notice's title, content and creation time. goToPage passes the notice id as an extra.
 * initView sets the fixed title bar text and, when the id is present and non-empty, asks the
 * presenter for the notice. The result arrives in returnSysNoticeInfoModelView, which fills the
 * three TextViews; the other View callbacks have no work to do on this screen.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;

public class GongGaoDetailsActivity extends BaseActivity<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.contentTV)
    TextView contentTV;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_time)
    TextView tv_time;


    /**
     * The id must be supplied because initView reads it from the extras; a null or empty id means
     * no request is made and the fields stay as laid out.
     */
    public static void goToPage(Activity activity, String Sys_Notice_InfoId) {
        Intent intent = new Intent(activity, GongGaoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Sys_Notice_InfoId", Sys_Notice_InfoId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gonggaodetails;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("公告详情");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        if (Sys_Notice_InfoId != null && !Sys_Notice_InfoId.equals("")){
            mPresenter.getSysNoticeInfoModelPresenter(Sys_Notice_InfoId);
        }

    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {

    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {

    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String StaffId, String Sys_Notice_InfoId) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean) {
        // Fields are copied straight from the bean with no formatting, so the time appears exactly
        // as the bean returns it.
        title.setText(bean.getTitle());
        contentTV.setText(bean.getContent());
        tv_time.setText(bean.getCreateTime());
    }

}
