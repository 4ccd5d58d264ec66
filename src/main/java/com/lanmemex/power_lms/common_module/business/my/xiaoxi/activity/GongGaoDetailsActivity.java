/*
 * Shows one notice. goToPage starts the screen with a notice id in its extras, initView reads that
 * id back and asks the presenter for the notice, and returnSysNoticeInfoModelView writes the
 * returned title, content and creation time into the bound text views. The other callbacks of the
 * shared contract are empty here, so list, count, staff-state, loading and error results have no
 * effect on this screen.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity;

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

public class GongGaoDetailsActivity extends BaseActivity<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View{


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.contentTV)
    TextView contentTV;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_time)
    TextView tv_time;

    public static void goToPage(Activity activity, String sysNoticeInfoId){
        Intent intent=new Intent(activity,GongGaoDetailsActivity.class);
        Bundle bundle=new Bundle();
        // This key must match the one read in initView; if they differ, initView gets null and
        // makes no request.
        bundle.putString("Sys_Notice_InfoId",sysNoticeInfoId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_gonggaodetails;
    }

    @Override
    public void initPresenter(){
        // mPresenter and mModel are inherited from BaseActivity; this call gives the presenter
        // this view and the model.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView(){
        titleBarTitle.setText("公告详情");
        String sysNoticeInfoId=getIntent().getExtras().getString("Sys_Notice_InfoId");
        // A null or empty id skips the request, so the text views keep whatever the layout
        // defines.
        if(sysNoticeInfoId!=null&&!sysNoticeInfoId.equals(""))
        {
            mPresenter.getSysNoticeInfoModelPresenter(sysNoticeInfoId);
        }
    }

    @Override
    public void showLoading(String title)
    {

    }
    @Override
    public void stopLoading()
    {

    }

    @Override
    public void showErrorTip(String msg)
    {

    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(){
        // Closing is the only thing the back button does; no result is returned to the caller.
        finish();
    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean) {
        // getTitle, getContent and getCreateTime return "" instead of null, so setText never
        // receives null here. The time shown is the raw CreateTime string, not CreateTimeFormat.
        title.setText(bean.getTitle());
        contentTV.setText(bean.getContent());
        tv_time.setText(bean.getCreateTime());
    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {

    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String msg, String type) {

    }
}
