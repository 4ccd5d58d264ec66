/*
 * Shows a staff record and its driving-license record under review and sends an approve or reject
 * decision for it. initView reads the staff id and a notice id from the intent, marks the notice
 * read when that id is non-empty, and requests the details. returnPostCheckingStaffInfo_V2View
 * then fills the views through changeEnable and setDetails. Approve submits at once. Reject first
 * fetches a list of reasons and shows it in a dialog, and submits only after one reason is picked.
 * Both paths end in returnSubmitLicense_V2View, which signals a refresh, opens a success page and
 * closes this screen.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GongXiangSelCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:员工信息审核
 */
public class DSH_YuanGongXInXiDetails2Activity extends BaseActivity<DSH_XinXiShenHePresenter, DSH_XinXIShenHeModel> implements DSH_XinXIShenHeContract.View {

    @Bind(R.id.title_bar_title)//标题
            TextView titleBarTitle;

    @Bind(R.id.tv_xm)//姓名
            TextView tv_xm;
    @Bind(R.id.tv_zjhm)//证件号码
            TextView tv_zjhm;
    @Bind(R.id.tv_lxdh)//手机号
            TextView tv_lxdh;

    @Bind(R.id.edt_jjlxr2)//紧急联系人
            EditText edt_jjlxr2;
    @Bind(R.id.edt_jjlxdh2)//紧急联系电话
            EditText edt_jjlxdh2;

    @Bind(R.id.txt_sfcyjz2)//是否从事驾驶工作
            TextView txt_sfcyjz2;
    @Bind(R.id.txt_nfjscl)   //能否驾驶车辆
            TextView txt_nfjscl;
    @Bind(R.id.txt_xzz2)
            TextView txt_xzz2;
    @Bind(R.id.txt_qy2)//所属企业
            TextView txt_qy2;

    @Bind(R.id.txt_sel_yhlx)//用户类型
            TextView txt_sel_yhlx;
    @Bind(R.id.txt_sel_yhjs)//用户角色
            TextView txt_sel_yhjs;

    @Bind(R.id.txt_rzrq2)//入职日期
            TextView txt_rzrq2;
    @Bind(R.id.txt_ygbh2)//员工编号
            TextView txt_ygbh2;
    @Bind(R.id.txt_gw2)//岗位
            TextView txt_gw2;
    @Bind(R.id.txt_bm2)//部门
            TextView txt_bm2;
    /**
     * Section that clicks on rel_ygxx_ytg show and hide, with img_close showing the matching
     * arrow.
     */
    @Bind(R.id.lin_ygxx_all)
            LinearLayout lin_ygxx_all;
    @Bind(R.id.img_close)
            ImageView img_close;
    @Bind(R.id.tv_xm_nr)
            TextView tvXmNr;
    @Bind(R.id.tv_sel_zjcx)
            TextView tvSelZjcx;
    @Bind(R.id.tv_sel_cclzrq)
            TextView tvSelCclzrq;
    /**
     * fra and fra2 receive the two license images as backgrounds in setDetails.
     */
    @Bind(R.id.fra)
            FrameLayout fra;
    @Bind(R.id.fra2)
            FrameLayout fra2;
    @Bind(R.id.tv_sjh)
            TextView tvSjh;
    @Bind(R.id.tv_jszh)
            TextView tvJszh;
    @Bind(R.id.tv_bottom)
            ShadowLayout tv_bottom;
    /**
     * Reject-reason dialog. It stays null until the first reason list arrives, which is why
     * returnSubmitLicense_V2View checks it before dismissing.
     */
    AlertDialog alertDialog;

    GongXiangSelCarAdapter gongxiangAdapter;
    /**
     * Driving-license part of the last detail response. setDetails reads it and must only run
     * while it is non-null.
     */
    DSHDetailsBean.DrivingLicenseInfoBean mmyZhengJianDetailsBean;

    /**
     * Staff part of the last detail response, read by changeEnable.
     */
    DSHDetailsBean.StaffInfoBean userInfoBean;

    /**
     * staffid comes from the launching intent and is sent with every submit. bohuiNR holds the
     * reason picked in the dialog; while it is empty the reject submit is refused.
     */
    String staffid = "", zjhm = "", smallzjhm = "", sjhm = "", smallsjhm = "", name = "", smallname = "",
            bohuiNR = "";


    /**
     * The second argument is stored under key staffid and the third under Sys_Notice_InfoId. Both
     * end up in the one extras bundle that initView reads, since putExtras merges the bundle into
     * the intent's extras.
     */
    public static void goToPage(Activity context, String pettyVoucherId, String noticeInfoId) {
        Intent intent = new Intent(context, DSH_YuanGongXInXiDetails2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", pettyVoucherId);
        intent.putExtra("Sys_Notice_InfoId", noticeInfoId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe2;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 驳回内容
     *
     * @param list
     */
    private void showListDialog(List<String> list) {
        // Builds the reject dialog from the reason strings the presenter returned. Each string
        // becomes one list entry, and the adapter callback records the chosen entry's text in
        // bohuiNR.
        View view = View.inflate(this, R.layout.dialog_recyleview, null);
        IRecyclerView irc = (IRecyclerView) view.findViewById(R.id.irc);
        TextView txt_left = (TextView) view.findViewById(R.id.txt_left);
        TextView txt_right = (TextView) view.findViewById(R.id.txt_right);
        txt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        txt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button will not submit until a reason has been picked, and the
                // dialog stays open so one can still be chosen.
                if (bohuiNR.equals("")) {
                    ToastUtil.showToast("请选择后再提交");
                    return;
                }

                startProgressDialog();
                // Unlike the tv_sub call in onViewClicked, this passes the picked text and false.
                // The result arrives in returnSubmitLicense_V2View.
                mPresenter.getSubmitLicense_V2Presenter(staffid, bohuiNR, false);
            }
        });
        irc.setHasFixedSize(true);
        irc.setNestedScrollingEnabled(false);
        // Each reason is wrapped in a ChangeCompanyBean so GongXiangSelCarAdapter can list it. The
        // callback's position indexes this same mlist, and getCompanyName returns the wrapped
        // text.
        List<ChangeCompanyBean> mlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mlist.add(new ChangeCompanyBean(list.get(i)));
        }
        gongxiangAdapter = new GongXiangSelCarAdapter(this, R.layout.gongxiang_bohui_listitem, mlist, new GongXiangSelCarAdapter.SelectCarListenter() {

            @Override
            public void selectCarListenter(String id, int position) {
                bohuiNR = mlist.get(position).getCompanyName();
            }
        });
        gongxiangAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setLayoutManager(new GridLayoutManager(this, 1));
        irc.setAdapter(gongxiangAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
        //设置背景透明色
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        // Window attributes are changed after show(), once the dialog window has its layout. The
        // width is screen width minus dp2px(this, 50): if those calls return 1080 and 150, the
        // dialog is 930 wide, centered.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px
                (this, 50);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
    }

    /**
     * Nothing on screen changes when marking the notice as read completes.
     */
    @Override
    public void returnSetReadedView(String s) {

    }


    /**
     * 显示数据
     */
    public void changeEnable() {
        stopProgressDialog();
        if (userInfoBean != null) {
            edt_jjlxr2.setText(userInfoBean.getEmergencycontactName());
            edt_jjlxdh2.setText(userInfoBean.getEmergencycontactPhone());
            // Only the value 1 shows the affirmative text; 0 or any other value shows 否.
            if (userInfoBean.getIsHasDriverLicense() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, "能");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, "否");
            }
            if (userInfoBean.getIsDriver() == 1) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "是");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2, "否");
            }
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy2, userInfoBean.getCompanyName());
            // Department and position are written only when non-empty. An empty value leaves
            // whatever the layout already shows.
            if (!userInfoBean.getDepartmentName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, userInfoBean.getDepartmentName());
            }
            if (!userInfoBean.getPositionName().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, userInfoBean.getPositionName());
            }
            txt_rzrq2.setText(userInfoBean.getOfficeDateFormat());
            // An empty code is shown as -- instead of a blank.
            if (userInfoBean.getCode().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, "--");
            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2, userInfoBean.getCode());
            }
            txt_sel_yhlx.setText(userInfoBean.getUserTypeFormat());
            txt_sel_yhlx.setGravity(Gravity.RIGHT);
            txt_sel_yhlx.getPaint().setFakeBoldText(true);
            txt_sel_yhjs.setText(userInfoBean.getRoleName());
            // Raw values and OtherUtil-processed values are both kept. Of the three views, only
            // tv_zjhm shows the processed form, while tv_xm and tv_lxdh show the raw name and
            // phone.
            name = userInfoBean.getName();
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());
            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);
            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);
            tv_xm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_zjhm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_lxdh.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
        }
    }

    @Override
    public void initPresenter() {
        // Hands this view and mModel to the presenter, whose results come back through the
        // return…View callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("驾驶证信息");
        Bundle b = getIntent().getExtras();
        // staffid goes with every later request. The notice id is used only to mark a notice read,
        // and an empty id skips that call.
        staffid = b.getString("staffid");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        if (!Sys_Notice_InfoId.equals(""))
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);

        // This progress dialog is stopped in returnPostCheckingStaffInfo_V2View.
        startProgressDialog();
        mPresenter.getPostCheckingStaffInfo_V2Presenter(staffid);

        //按权限显示审核底部栏
        PurviewUtil.moduleIsExist("人员管理-审核", tv_bottom);
    }

    /**
     * One handler for the four clicks wired in the ViewBinder, dispatched on the view id.
     */
    @OnClick({R.id.title_bar_back, R.id.rel_ygxx_ytg, R.id.tv_cancle, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // Sets the static MyFragment.IsRef flag before this screen closes.
                MyFragment.IsRef = true;
                finish();
                break;
            case R.id.rel_ygxx_ytg:
                // isShown is also false when an ancestor is hidden, and in that case the section
                // is made visible. The icon is switched to match the new state.
                if (lin_ygxx_all.isShown()) {
                    img_close.setImageResource(R.mipmap.new_icon_top);
                    lin_ygxx_all.setVisibility(View.GONE);
                } else {
                    lin_ygxx_all.setVisibility(View.VISIBLE);
                    img_close.setImageResource(R.mipmap.icon_bottom_gray);
                }
                break;
            case R.id.tv_cancle:
                // Reject does not submit here. It requests the reason list, and
                // returnPostRejectContentView opens the dialog that performs the submit.
                startProgressDialog();
                mPresenter.PostRejectContentPresenter();

                break;
            case R.id.tv_sub:
                startProgressDialog();
                // Approve submits at once, with empty content and true.
                mPresenter.getSubmitLicense_V2Presenter(staffid, "", true);
                break;
            default:
                break;
        }
    }

    /**
     * Besides setVM, the shown code calls only SetReadedPresenter,
     * getPostCheckingStaffInfo_V2Presenter, PostRejectContentPresenter and
     * getSubmitLicense_V2Presenter. The empty callbacks here and below take no action.
     */
    @Override
    public void returnSubmitStaffCheck_V2View(DSHReturnBean bean) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> userTypeData) {

    }

    @Override
    public void returnRoleListView(List<JueSe_UserTypeBean> data) {

    }

    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> data) {

    }

    @Override
    public void returnBusinessStaffCheckList(List<InformationAuditBean> informationAuditBeans) {

    }

    @Override
    public void returnDataRoleView(List<JueSe_UserTypeBean> userTypeBeans) {

    }

    /**
     * Stores both parts of the detail response and fills each section only if its part is present.
     * When the license part is missing, tvXmNr, tvSjh and the image frames are left untouched.
     */
    @Override
    public void returnPostCheckingStaffInfo_V2View(DSHDetailsBean bean) {
        stopProgressDialog();
        userInfoBean = bean.getStaffInfo();
        if (userInfoBean != null) {
            changeEnable();
        }
        mmyZhengJianDetailsBean = bean.getDrivingLicenseInfo();
        if (mmyZhengJianDetailsBean != null) {
            tvXmNr.setText(mmyZhengJianDetailsBean.getName());
            tvSjh.setText(mmyZhengJianDetailsBean.getPhone());
            setDetails();
        }
    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> departmentByCompanyIdBeans) {

    }

    /**
     * Stops the progress started by the reject click and shows the reasons. Every call builds a
     * new dialog and replaces the alertDialog reference.
     */
    @Override
    public void returnPostRejectContentView(List<String> data) {
        stopProgressDialog();
        showListDialog(data);
    }

    /**
     * Shared success path for approve and reject. It posts a String to the default EventBus for
     * any subscriber of String events and opens ExamineSuccessActivity. It then closes the reject
     * dialog if one is showing and finishes this screen.
     */
    @Override
    public void returnSubmitLicense_V2View(String data) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功");
        EventBus.getDefault().post("刷新列表");
        ExamineSuccessActivity.goToPage(this);
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        finish();

    }

    /**
     * 信息图片赋值
     */
    public void setDetails() {
        tvSelZjcx.setText(mmyZhengJianDetailsBean.getCarClass());
        tvSelCclzrq.setText(mmyZhengJianDetailsBean.getDateOfFirstIssueFormat());
        tvJszh.setText(mmyZhengJianDetailsBean.getDrivingLicenseID());
        if (mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            Glide.with(this)
                    .load(mmyZhengJianDetailsBean.getLicenseImage1())
                    .asBitmap()//强制Glide返回一个Bitmap对象
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            //需要判断手机系统版本是否是 api 16 否则会有error
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                fra.setBackground(bd);
                            }
                        }
                    });
        }
        // Same handling for the second image, with its own placeholder.
        if (mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            Glide.with(this)
                    .load(mmyZhengJianDetailsBean.getLicenseImage2())
                    .asBitmap()//强制Glide返回一个Bitmap对象
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            //需要判断手机系统版本是否是 api 16 否则会有error
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                fra2.setBackground(bd);
                            }
                        }
                    });
        }
    }

    /**
     * This screen shows progress with startProgressDialog and stopProgressDialog around each
     * request, and these two callbacks are empty.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Presenter errors appear as a toast with the ic_wrong icon.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
