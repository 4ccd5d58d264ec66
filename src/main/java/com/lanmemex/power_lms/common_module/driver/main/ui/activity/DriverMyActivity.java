/*
 * Shows the driver's "my" page: name, company, head image and an online/offline badge, plus a list
 * of entries that open other screens. Each onResume opens a progress dialog and asks the presenter
 * for user info and current state, and for staff state when a real company ID is stored. Results
 * come back through the PersonDetailConstract.View callbacks. getUserInfo, returnCurStateView and
 * returnStaffMagState fill the views or store mMessageBean and close the dialog. initView styles
 * the badges, hides entries this role does not use and applies permission-based visibility. Every
 * click goes through onViewClicked, which either navigates or shows a "no permission" toast.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.help_center.ui.HelpCenterActivity;
import com.lanmemex.power_lms.common_module.business.my.my_application.MyUseActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.util.List;

/**
 * 司机端“我的”
 */

public class DriverMyActivity extends BaseActivity<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    @Bind(R.id.view_tjyq)
    View view_tjyq;
    @Bind(R.id.view_wdqb)
    View view_wdqb;
    @Bind(R.id.tv_tjyq)
    TextView tv_tjyq;
    @Bind(R.id.tv_wdsj)
    TextView tv_wdsj;
    @Bind(R.id.tv_wdzj)
    TextView tv_wdzj;
    @Bind(R.id.lin_wdzj)
    LinearLayout lin_wdzj;
    @Bind(R.id.tv_wdyy)
    TextView tv_wdyy;
    @Bind(R.id.lin_wdyy)
    LinearLayout lin_wdyy;
    @Bind(R.id.tv_sz)
    TextView tv_sz;
    @Bind(R.id.lin_sz)
    LinearLayout lin_sz;
    @Bind(R.id.tv_qhsf)
    TextView tv_qhsf;
    @Bind(R.id.tv_wdcl)
    TextView tv_wdcl;
    @Bind(R.id.lin_wdcl)
    LinearLayout lin_wdcl;
    @Bind(R.id.tv_wdqb)
    TextView tv_wdqb;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.tv_right_persondetails)
    TextView tv_right_persondetails;
    @Bind(R.id.lin_myorder)
    LinearLayout lin_myorder;

    @Bind(R.id.lin_qhsf)
    LinearLayout lin_qhsf;

    @Bind(R.id.lin_renzheng)
    LinearLayout lin_renzheng;
    @Bind(R.id.tv_state)
    TextView tv_state;

    /**
     * num1 and num2 are count badges. initView casts their layout params to
     * FrameLayout.LayoutParams, so their parent in the layout must be a FrameLayout or that cast
     * throws.
     */
    @Bind(R.id.num1)
    TextView num1;
    @Bind(R.id.num2)
    TextView num2;
    @Bind(R.id.lin_change_login)
    LinearLayout lin_change_login;
    @Bind(R.id.tv_bzzx)
    TextView tv_bzzx;
    @Bind(R.id.titlr_left_right)
    RelativeLayout titlr_left_right;
    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.iv_head)
    ImageView ivHead;

    /**
     * Holds the last staff-state result and stays null until returnStaffMagState runs. It is read
     * only when the person row is tapped, where its value is passed on to the personal info
     * screen.
     */
    Message2Bean mMessageBean;


    /**
     * Starts this page on top of the given activity with a plain explicit intent and no extras.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, DriverMyActivity.class));
    }

    /**
     * Builds and shows the switch-version dialog from dialog_change_login. Cancel only dismisses
     * it, while confirm dismisses it and opens role selection.
     */
    public void getChangeLogin() {
        View chooseView = LayoutInflater.from(this).inflate(R.layout.dialog_change_login, null);

        // Dialog_No_border is the theme for the whole dialog. The window changes below adjust it
        // further after it is shown.
        AlertDialog.Builder chooseDialog = new AlertDialog.Builder(this, R.style.Dialog_No_border);
        chooseDialog.setView(chooseView);
        final AlertDialog dialog = chooseDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The window attributes are read and changed after show(), so the new width and gravity
        // apply to a window that is already on screen.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The width is the screen width minus 36dp, which leaves 18dp on each side. For example, a
        // 1080px screen at density 3 gives 1080 - 108 = 972px.
        attributes.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(attributes);
        //去除圆角黑色背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView tv_left = (TextView) chooseView.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) chooseView.findViewById(R.id.tv_right);
        TextView tv_cancel = (TextView) chooseView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) chooseView.findViewById(R.id.tv_sure);


        // The left and right labels are set here in code, so the dialog layout can be shared with
        // other versions that use other wording.
        tv_left.setText("当前为司机版");
        tv_right.setText("切换至企业版");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating so it is not left attached to this
                // activity. The argument 1 is passed through unchanged to New_SelectRolesActivity.
                dialog.dismiss();
                New_SelectRolesActivity.goToPage(DriverMyActivity.this, 1);
            }
        });


    }


    /**
     * One of the callbacks that close the progress dialog opened in onResume; whichever
     * returns first hides it.
     */
    @Override
    public void getUserInfo(UserInfoBean userPermissByToken) {
        stopProgressDialog();


        // An empty real name falls back to the nickname. Otherwise the real name goes through
        // OtherUtil.setName before it is shown.
        if (userPermissByToken.getUserRealName().equals("")) {
            tvName.setText(userPermissByToken.getUserNikeName());
        } else {
            //显示姓名
            tvName.setText(OtherUtil.setName(userPermissByToken.getUserRealName()));
        }

        // Company data is read from UserManager's stored tenant/company bean, not from the
        // user-info response.
        TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();

        // The company name shows only when both the company name and the staff ID are non-empty.
        // If either one is empty, the whole line is removed with GONE.
        if (tenComBean.getCompanyName().equals("") || tenComBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.GONE);
        } else {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(tenComBean.getCompanyName());
        }

        //显示头像
        GlideUtils.displayHead(this, ivHead, userPermissByToken.getHeadPic(), R.mipmap.icon_head,R.mipmap.icon_head);


    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    @Override
    public void returnPostConsult(IdCareBean data) {

    }



    @Override
    public void getImgUrl(String data) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean data) {

    }

    @Override
    public void returnScanCodeView(String s, String data) {

    }


    @Override
    public void returnPostPreconsult(AlipayBean data) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean data, String msg) {

    }

    @Override
    public void returnBusinessStaffAdd(String data) {

    }

    @Override
    public void returnbusinessComPanyAdd(String data) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> data) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> data) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean jsonStr) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> data) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> data) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> data) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean data) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Errors show a toast and stop the progress dialog.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

    }

    @Override
    public void returnCurStateView(CurStateBean data) {
        stopProgressDialog();

        // The sign type picks the badge: 10 shows "online" in white on the new_my_state_lv
        // background, and 20 shows "offline" in color_a7 on the new_my_state_hui background. Any
        // other value, for example 0 or 30, hides the badge entirely.
        if (data.getSignType() == 10) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("在线");
            tv_state.setTextColor(getResources().getColor(R.color.white));
            tv_state.setBackgroundResource(R.mipmap.new_my_state_lv);
        } else if (data.getSignType() == 20) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("离线");
            tv_state.setTextColor(getResources().getColor(R.color.color_a7));
            tv_state.setBackgroundResource(R.mipmap.new_my_state_hui);
        } else {
            tv_state.setVisibility(View.GONE);

        }
    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean myZhengJianDetailsBean) {

    }



    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String msg) {

    }


    @Override
    public int getLayoutId() {
        // BaseActivity inflates this layout, so every ID in the ViewBinder must exist in
        // activity_driver_my.
        return R.layout.activity_driver_my;
    }


    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any presenter call. onResume
        // relies on this having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {


        // On Lollipop and later the content is laid out under a transparent status bar, and the
        // light-status-bar flag is included in the same call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Because the layout now extends under the status bar, the top area is padded by the
        // status bar height so its contents start below it.
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);


        tv_right_persondetails.setText("个人信息");


        // The badge numbers are set here in code, and the branches below choose a style from them.
        // With "11", num1 takes the wide branch; with "1", num2 takes the default branch.
        num1.setText("11");
        num2.setText("1");

        // Values above 10 switch the badge to wrap_content with the _5_2 background and 4dp/1dp
        // padding so it can grow. Values of 10 or below keep the layout's fixed size and the _5
        // background. Integer.valueOf requires the text to be a whole number.
        if (Integer.valueOf(num1.getText().toString()) > 10) {


            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) num1.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            num1.setLayoutParams(layoutParams);


            num1.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            num1.setPadding(DeviceUtils.dip2px(DriverMyActivity.this, 4), DeviceUtils.dip2px(DriverMyActivity.this, 1), DeviceUtils.dip2px(DriverMyActivity.this, 4), DeviceUtils.dip2px(DriverMyActivity.this, 1));
        } else {

            num1.setBackgroundResource(R.drawable.new_border_red_bg_5);

        }

        // The same rule applies to num2, but with 3dp horizontal and zero vertical padding. Here
        // the background and padding are set before the size changes, which gives the same final
        // result.
        if (Integer.valueOf(num2.getText().toString()) > 10) {
            num2.setBackgroundResource(R.drawable.new_border_red_bg_5_2);
            num2.setPadding(DeviceUtils.dip2px(DriverMyActivity.this, 3), 0, DeviceUtils.dip2px(DriverMyActivity.this, 3), 0);


            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) num2.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            num2.setLayoutParams(layoutParams);

        } else {
            num2.setBackgroundResource(R.drawable.new_border_red_bg_5);

        }


        // These entries and their divider views are hidden for the driver version.
        // titlr_left_right uses INVISIBLE instead of GONE, so it still takes up space in the title
        // bar.
        lin_myorder.setVisibility(View.GONE);
        lin_renzheng.setVisibility(View.GONE);
        tv_tjyq.setVisibility(View.GONE);
        tv_wdqb.setVisibility(View.GONE);

        view_tjyq.setVisibility(View.GONE);
        view_wdqb.setVisibility(View.GONE);

        titlr_left_right.setVisibility(View.INVISIBLE);

        // The left icons are set in code through setDrawerLeft, which sets the drawable's bounds
        // so that each icon actually appears.
        setDrawerLeft(tv_wdcl, R.mipmap.icon_me_car);
        setDrawerLeft(tv_wdsj, R.mipmap.icon_sjgl);
        setDrawerLeft(tv_wdzj, R.mipmap.my_zhengjian);
        setDrawerLeft(tv_wdyy, R.mipmap.icon_me_6);
        setDrawerLeft(tv_sz, R.mipmap.icon_me_7);
        setDrawerLeft(tv_qhsf, R.mipmap.icon_me_qhsf);
        setDrawerLeft(tv_bzzx, R.mipmap.new_yqtj_sel);

        // Permission visibility runs last, so it works on rows whose state initView has already
        // set.
        isShowPurview();

    }

    /**
     * Each call passes a module name and the row container it controls. Hiding a whole lin_ row
     * also hides its tv_ entry and the entry's click target.
     */
    public void isShowPurview() {
        // 根据登陆人身份权限显示
        PurviewUtil.moduleIsExist("我的车辆", lin_wdcl);
        PurviewUtil.moduleIsExist("我的证件", lin_wdzj);
        PurviewUtil.moduleIsExist("我的应用", lin_wdyy);
        PurviewUtil.moduleIsExist("切换身份", lin_qhsf);
        PurviewUtil.moduleIsExist("设置", lin_sz);
    }

    @Override
    public void onResume() {
        // onResume runs on first show and on every return to this page, so the header and status
        // are reloaded each time.
        super.onResume();

        //个人信息
        startProgressDialog();
        mPresenter.getUserInfo();
        //当前状态
        mPresenter.getCurStatePresenter();
        // Staff state is requested only when the stored company ID is neither empty nor the
        // all-zero GUID. Otherwise mMessageBean keeps its previous value, which is null on a first
        // visit.
        if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            mPresenter.StaffMagStatePresenter();
        }
    }

    @OnClick({R.id.tv_back, R.id.rel_qyrz, R.id.rel_xxbrz, R.id.rel_qbdd, R.id.rel_dzc, R.id.rel_ysz, R.id.rel_ysd, R.id.rel_yqs,
            R.id.tv_tjyq, R.id.tv_wdsj, R.id.tv_wdzj, R.id.tv_wdyy, R.id.tv_sz, R.id.tv_wdcl, R.id.tv_wdqb, R.id.lin_change_login, R.id.iv_head, R.id.tv_bzzx,
            R.id.lin_right_person})
    public void onViewClicked(View view) {
        // Every view bound for clicks arrives here and is told apart by its ID. IDs with no case,
        // such as R.id.iv_head, do nothing.
        switch (view.getId()) {

            case R.id.lin_change_login:
                getChangeLogin();
                break;
            // The seven rel_ entries, tv_tjyq and tv_wdqb only show a "no permission" toast and
            // open nothing.
            case R.id.rel_qyrz:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_xxbrz:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_qbdd:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_dzc:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_ysz:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_ysd:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.rel_yqs:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.tv_tjyq:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.tv_wdsj:
                MyDriverActivity.goToPage(this);

                break;//我的司机
            case R.id.tv_wdzj:
                MyZhengJianActivity.goToPage(this, "我的", "", 0, 0);

                break;//我的证件
            case R.id.tv_wdyy:
                startActivity(MyUseActivity.class);

                break;//我的应用
            case R.id.tv_sz:
                startActivity(SetActivity.class);

                break;//设置
            case R.id.tv_wdcl:
                My_CarActivity_oneTab.goToPage(this);

                break;//我的车辆
            case R.id.tv_wdqb:
                ToastUtil.showToast("暂无权限");

                break;
            case R.id.tv_back:

                finish();

                break;//返回
            case R.id.tv_bzzx:
                startActivity(HelpCenterActivity.class);
                break;//帮助中心
            // The staff value from mMessageBean is passed only when a real company ID is stored
            // and a staff-state result has arrived. In every other case 0 is passed, along with
            // the stored staff ID, company ID and company name.
            case R.id.lin_right_person:
                if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {

                    if (mMessageBean != null) {
                        GeRenXinXiActivity.goToPage(DriverMyActivity.this, mMessageBean.getValue(), UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    } else {
                        GeRenXinXiActivity.goToPage(DriverMyActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                    }
                } else {
                    GeRenXinXiActivity.goToPage(DriverMyActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getTenComBean().getCompanyId(), "个人信息", UserManager.getTenComBean().getCompanyName());
                }


                break;
        }
    }

    /**
     * Handles a privilege check result. With the privilege, the module name picks the screen:
     * driver management or vehicle management. Any other name does nothing. Without it, the
     * server's message is shown as a toast.
     */
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String name) {

        if (bean.isIsHasPrivilege()) {
            if (name.equals("司机管理")) {

                MyDriverActivity.goToPage(this);
            } else if (name.equals("车辆管理")) {

                My_CarActivity_oneTab.goToPage(this);
            }

        } else {
            ToastUtil.showToast(bean.getMessage());
        }


    }

    @Override
    public void returnStaffMagState(Message2Bean messageBean) {
        // This also closes the progress dialog opened in onResume. It stores the result for the
        // person-row click instead of updating any view.
        stopProgressDialog();
        mMessageBean = messageBean;
    }


    /**
     * Replaces all four compound drawables of the text view, keeping only a left icon, so any top,
     * right or bottom drawable set in the layout is cleared.
     */
    public void setDrawerLeft(TextView tv11, int resID) {
        Drawable drawable = getResources().getDrawable(resID);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv11.setCompoundDrawables(drawable, null, null, null);
    }


}
