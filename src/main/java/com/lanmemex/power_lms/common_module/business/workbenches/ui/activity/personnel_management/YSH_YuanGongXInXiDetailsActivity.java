/*
 * Shows the details of one staff member, switches it into an edit mode for user type, department,
 * position, menu role, vehicle role and employee code, and submits the changes. initView reads the
 * staff id from the intent and asks the presenter for details. The presenter answers through
 * returnDetailsView, which fills the fields through changeEnable and setDetails. Each picker row
 * follows the same chain: a presenter request, then a return* callback, then a bottom panel from
 * setMapBottom, and finally onwc, which stores the chosen id. The selected ids live in shared
 * string fields that changeEnable resets and tv_sure sends.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.YSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.MyPersonSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.YSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view (receiving the return* callbacks) and as the listener for the
 * bottom selection panel (receiving onwc). mPresenter and mModel come from BaseActivity for the
 * two type arguments.
 */
public class YSH_YuanGongXInXiDetailsActivity extends BaseActivity<YSH_XinXiShenHePresenter, YSH_XinXIShenHeModel> implements YSH_XinXIShenHeContract.View, MyPersonSelectBottomControlPanel.ControlPanelListener  {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    /**
     * Set from the intent extras in initView. It is passed unchanged to every presenter call that
     * needs a staff id, and to the next page after submit.
     */
    String staffid = "";
    @Bind(R.id.tv_xm)
    TextView tv_xm;
    @Bind(R.id.tv_zjhm)
    TextView tv_zjhm;
    @Bind(R.id.tv_lxdh)
    TextView tv_lxdh;
    @Bind(R.id.edt_jjlxr2)
    EditText edt_jjlxr2;
    @Bind(R.id.edt_jjlxdh2)
    EditText edt_jjlxdh2;
    @Bind(R.id.txt_sfcyjz2)
    TextView txt_sfcyjz2;
    @Bind(R.id.txt_nfjscl)
    TextView txt_nfjscl;
    @Bind(R.id.txt_xzz2)
    TextView txt_xzz2;

    /**
     * changeEnable fills these pairs: each plain value comes from userInfoBean, and each small*
     * value is what OtherUtil returns for it. tv_zjhm shows the OtherUtil form of the id card,
     * while tv_xm and tv_lxdh are given the plain name and phone.
     */
    String zjhm = "";
    String smallzjhm = "";
    String sjhm = "";
    String smallsjhm = "";
    String name = "";
    String smallname = "";

    @Bind(R.id.txt_bm2)
    TextView txt_bm2;
    @Bind(R.id.txt_sel_yhlx)
    TextView txt_sel_yhlx;
    @Bind(R.id.txt_gw2)
    TextView txt_gw2;
    @Bind(R.id.txt_ygbh2)
    EditText txt_ygbh2;
    @Bind(R.id.txt_qy2)
    TextView txt_qy2;
    @Bind(R.id.txt_rzrq2)
    TextView txt_rzrq2;
    @Bind(R.id.img62)
    ImageView img62;
    @Bind(R.id.txt_ygxx)
    TextView txt_ygxx;
    @Bind(R.id.txt_jszxx)
    TextView txt_jszxx;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.lin_left)
    RelativeLayout lin_left;
    @Bind(R.id.lin_right)
    LinearLayout lin_right;
    @Bind(R.id.tv_xm_nr)
    TextView tvXmNr;
    @Bind(R.id.tv_sel_zjcx)
    TextView tvSelZjcx;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tvSelCclzrq;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.tv_sjh)
    TextView tvSjh;
    @Bind(R.id.tv_jszh)
    TextView tvJszh;
    @Bind(R.id.txt_sel_yhjs)
    TextView txt_sel_yhjs;
    @Bind(R.id.txt_sel_cljs)
    TextView txt_sel_cljs;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;//底部弹框部局
    @Bind(R.id.bottom)
    RelativeLayout bottom;//底部保存取消按钮
    @Bind(R.id.rel_cljs)
    RelativeLayout rel_cljs;
    @Bind(R.id.rel_yhjs)
    RelativeLayout rel_yhjs;
    @Bind(R.id.rel_yhlx)
    RelativeLayout rel_yhlx;
    @Bind(R.id.rel_bm2)
    RelativeLayout rel_bm2;
    @Bind(R.id.rel_gw2)
    RelativeLayout rel_gw2;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Stays null until returnDetailsView receives driving-licence data. The fra and fra2 click
     * cases check it, so taps made before loading do nothing.
     */
    YSHDetailsBean.DrivingLicenseInfoBean mmyZhengJianDetailsBean;
    /**
     * Read from the intent. When true, the vehicle-role row is hidden in initView and its check is
     * skipped on submit.
     */
    boolean isTenant;
    /**
     * Holds the last staff info from returnDetailsView. changeEnable and setisEdit(false) read
     * from it to restore the displayed values.
     */
    YSHDetailsBean.StaffInfoBean userInfoBean;

    /**
     * These are the ids actually submitted, not the displayed texts. changeEnable seeds them from
     * userInfoBean, onwc replaces one after each panel choice, and setMapBottom passes the current
     * one as the preselected entry.
     */
    String YongHuLXID = "";
    String DepartmentId = "";
    String PositionId = "";
    String YongHuJiaoSe = "";
    String carRose = "";

    /**
     * Keeps the open selection panel so setMapBottom can dismiss it before opening another. At
     * most one panel is shown at a time.
     */
    MyPersonSelectBottomControlPanel bottomControlPanel;

    @Override
    public void showErrorTip(String msg) {
        // Stops the progress dialog started in initView or on submit, so a failed request does not
        // leave the spinner showing.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe_ysh;
    }


    //跳转该页面的方法
    public static void goToPage(Activity activity, String staffid, String Sys_Notice_InfoId, boolean isTenant) {
        // staffid goes into a separate Bundle, while the other two values are put directly as
        // extras. putExtras merges the bundle into the same extras, so initView reads all three
        // from getIntent().getExtras().
        Intent intent = new Intent(activity, YSH_YuanGongXInXiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", staffid);
        intent.putExtra("Sys_Notice_InfoId", Sys_Notice_InfoId);
        intent.putExtra("isTenant", isTenant);
        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model. This has to happen before initView issues
        // any mPresenter call.
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initView() {
        // Order matters: extras are read first, then the progress dialog is started before the
        // details request. returnDetailsView or showErrorTip is what stops it.
        titleBarTitle.setText("人员信息");
        PurviewUtil.moduleIsExist("人员管理-编辑", iv_right);
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        Bundle bundle = getIntent().getExtras();
        staffid = bundle.getString("staffid");
        String Sys_Notice_InfoId = getIntent().getExtras().getString("Sys_Notice_InfoId");
        isTenant = getIntent().getExtras().getBoolean("isTenant");
        // Only a non-empty notice id triggers the read-mark request. Its answer arrives in
        // returnSetReadedView, which does nothing.
        if (!Sys_Notice_InfoId.equals("")) {
            mPresenter.SetReadedPresenter(Sys_Notice_InfoId);
        }
        startProgressDialog();
        mPresenter.getCheckedStaffInfo_V2Presenter(staffid);
        // For tenants the vehicle-role row is removed from the layout flow. This keeps it
        // consistent with the submit check that skips that role for tenants.
        if(isTenant){
            rel_cljs.setVisibility(View.GONE);
        }else{
            rel_cljs.setVisibility(View.VISIBLE);
        }

        tv_cancle.setText("取消");
        tv_sure.setText("保存并提交");

    }

    @OnClick({R.id.lin_jszxx, R.id.lin_ygxx, R.id.title_bar_back, R.id.fra, R.id.fra2, R.id.iv_right, R.id.rel_bm2,
            R.id.rel_yhlx, R.id.rel_yhjs, R.id.rel_cljs, R.id.rel_gw2, R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Handles all thirteen bound click targets. Picker rows only start a presenter request
        // here, and the panel opens later in the matching return* callback.
        switch (view.getId()) {
            case R.id.fra:
                if (mmyZhengJianDetailsBean != null) {
                    ArrayList<String> datalist = new ArrayList<>();
                    // Only non-empty image URLs go into the list. For example, if only the second
                    // image is present, the list has one entry and index 0 shows that image.
                    if (!mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
                        datalist.add(mmyZhengJianDetailsBean.getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
                        datalist.add(mmyZhengJianDetailsBean.getLicenseImage2());
                    }
                    // With both images empty, the method returns after a toast instead of opening
                    // an empty pager.
                    if (datalist.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                        return;
                    }
                    BigImagePagerActivity.startImagePagerActivity(this, datalist, 0);
                }
                break;
            // This builds the same list as fra, but the pager opens at the last image instead of the first.
            case R.id.fra2:
                if (mmyZhengJianDetailsBean != null) {
                    ArrayList<String> datalist = new ArrayList<>();
                    if (!mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
                        datalist.add(mmyZhengJianDetailsBean.getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
                        datalist.add(mmyZhengJianDetailsBean.getLicenseImage2());
                    }
                    if (datalist.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                        return;
                    }
                    BigImagePagerActivity.startImagePagerActivity(this, datalist, datalist.size() - 1);
                }
                break;
            case R.id.lin_ygxx:
                // The first text/indicator pair is highlighted and the second dimmed. VISIBLE/GONE
                // shows the staff-info panel (lin_left) and hides the licence panel (lin_right);
                // the lin_jszxx case swaps both.
                setTab(txt_ygxx, view1, txt_jszxx, view2, View.VISIBLE, View.GONE);

                break;
            case R.id.lin_jszxx:
                setTab(txt_jszxx, view2, txt_ygxx, view1, View.GONE, View.VISIBLE);
                break;
            case R.id.title_bar_back://Back
                finish();
                break;
            case R.id.tv_cancle://取消
                // changeEnable rewrites every field and id from userInfoBean, which throws away
                // picker choices and the typed code. setisEdit(false) then hides the bottom bar.
                changeEnable();
                setisEdit(false);
                break;
            case R.id.tv_sure://确认
                // The checks run in a fixed order and the first empty field stops the submit with
                // its own toast. For example, if both user type and department are empty, only the
                // user-type message appears.
                if (txt_sel_yhlx.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择用户类型。");
                    return;
                }
                if (txt_bm2.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择部门。");
                    return;
                }
                if (txt_gw2.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择岗位。");
                    return;
                }
                if (txt_sel_yhjs.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择菜单角色。");
                    return;
                }
                // Tenants never see the vehicle-role row, so its emptiness is not checked for
                // them.
                if(!isTenant){
                    if (txt_sel_cljs.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请选择车辆角色。");
                        return;
                    }
                }

                startProgressDialog();
                // The ids chosen through the panels are sent, together with the trimmed employee
                // code typed into txt_ygbh2. returnSubmitStaffCheck_V2View stops the dialog on
                // success.
                mPresenter.getSubmitStaffCheck_V2Presenter(staffid,YongHuJiaoSe,DepartmentId,PositionId,YongHuLXID,txt_ygbh2.getText().toString().trim(),true,carRose);
                break;
            case R.id.iv_right://编辑
                setisEdit(true);
                break;
            // Each picker case fetches its list for this staff member or company. The panel opens
            // only when the matching return* callback gets a non-empty list.
            case R.id.rel_yhlx://选择用户类型
                mPresenter.PostUserTypeListPresenter(staffid);
                break;
            case R.id.rel_yhjs://选择角色
                mPresenter.PostRoleListPresenter(staffid);
                break;
            case R.id.rel_cljs://选择车辆角色
                mPresenter.PostDataRoleListPresenter(staffid);
                break;
            case R.id.rel_bm2://选择部门
                mPresenter.PostDepartmentByCompanyIdPresenter();
                break;
            case R.id.rel_gw2://选择岗位
                mPresenter.PostDictTypeListPresenter();
                break;

        }
    }


    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> mlist) {
        // The list is serialized to JSON for the panel. The label string passed to setMapBottom is
        // the same text onwc compares against to decide which field receives the choice. A null or
        // empty list shows a toast and opens no panel.
        if (mlist != null && mlist.size() > 0) {
            String s = new Gson().toJson(mlist);
            setMapBottom("用户类型", s,YongHuLXID);

        } else {
            ToastUtil.showToast("暂无用户类型");
        }
    }


    @Override
    public void returnRoleListView(List<JueSe_UserTypeBean> mlist) {
        // Same flow as for user types. The label "菜单角色" routes the choice to txt_sel_yhjs and
        // YongHuJiaoSe in onwc.
        if (mlist != null && mlist.size() > 0) {
            String s = new Gson().toJson(mlist);
            setMapBottom("菜单角色", s,YongHuJiaoSe);

        } else {
            ToastUtil.showToast("暂无角色");
        }
    }

    @Override
    public void returnDataRoleView(List<JueSe_UserTypeBean> mlist) {
        // Same flow. The label "车辆角色" routes the choice to txt_sel_cljs and carRose.
        if (mlist != null && mlist.size() > 0) {
            String s = new Gson().toJson(mlist);
            setMapBottom("车辆角色", s,carRose);

        } else {
            ToastUtil.showToast("暂无车辆角色");
        }
    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> mlist) {
        // Same flow. The label "选择部门" routes the choice to txt_bm2 and DepartmentId.
        if (mlist != null && mlist.size() > 0) {
            String s = new Gson().toJson(mlist);
            setMapBottom("选择部门", s,DepartmentId);
        } else {
            ToastUtil.showToast("暂无部门");
        }
    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> mlist) {
        // Same flow. The label "选择岗位" routes the choice to txt_gw2 and PositionId.
        if (mlist != null && mlist.size() > 0) {
            String s = new Gson().toJson(mlist);
            setMapBottom("选择岗位", s,PositionId);

        } else {
            ToastUtil.showToast("暂无岗位");
        }
    }

    @Override
    public void returnSubmitStaffCheck_V2View(DSHReturnBean mResultBean) {
        stopProgressDialog();
        // Only when isNext is true is the follow-up details page opened for the same staff id. The
        // refresh event is posted and this page finished in both cases.
        if (mResultBean.isNext()) {
            DSH_YuanGongXInXiDetails2Activity.goToPage(this, staffid, "");
        }
        EventBus.getDefault().post("刷新列表");
        finish();
    }

    @Override
    public void returnDetailsView(YSHDetailsBean bean) {
        // Staff info and licence info are handled independently. If either is null, its part of
        // the screen keeps the layout's initial content.
        stopProgressDialog();
        userInfoBean = bean.getStaffInfo();
        if(userInfoBean!=null){
            // changeEnable runs before setisEdit(false), because the non-edit branch of setisEdit
            // reads userInfoBean.getCode().
            changeEnable();
            setisEdit(false);
        }
        mmyZhengJianDetailsBean = bean.getDrivingLicenseInfo();
        if (mmyZhengJianDetailsBean != null) {
            tvXmNr.setText(mmyZhengJianDetailsBean.getName());
            tvSjh.setText(mmyZhengJianDetailsBean.getPhone());
            setDetails();
        }

    }

    /*姓名 证件 联系电话*/
    public void changeEnable(){
        // Copies userInfoBean into the read-only views and resets the five selected ids from it.
        // It runs after details load and again on cancel, so it always returns the screen to the
        // loaded state.
        stopProgressDialog();
        edt_jjlxr2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        edt_jjlxdh2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_sfcyjz2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_xzz2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        txt_qy2.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        img62.setVisibility(View.GONE);
        if(userInfoBean!=null){
            txt_sel_yhlx.setText(userInfoBean.getUserTypeFormat());//用户类型
            txt_sel_yhlx.setGravity(Gravity.RIGHT);
            TextPaint tp = txt_sel_yhlx.getPaint();
            tp.setFakeBoldText(true);

            txt_sel_yhjs.setText(userInfoBean.getRoleName());//角色
            txt_sel_cljs.setText(userInfoBean.getDataRoleName());//车轮角色
            edt_jjlxr2.setText(userInfoBean.getEmergencycontactName());//紧急联系人
            edt_jjlxdh2.setText(userInfoBean.getEmergencycontactPhone());//紧急联系电话

            // Only the value 1 maps to the positive text. Any other value, including 0, shows "否".
            if(userInfoBean.getIsHasDriverLicense()==1){
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl,"能");
            }else{
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl,"否");
            }
            if(userInfoBean.getIsDriver()==1){
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2,"是");
            }else{
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfcyjz2,"否");
            }
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy2,userInfoBean.getCompanyName());
            // An empty department or position name leaves the view's current text unchanged
            // instead of writing an empty string.
            if(!userInfoBean.getDepartmentName().equals("")){
                TextOrEditTextUtil.textStyleBoldUtil(txt_bm2,userInfoBean.getDepartmentName());
            }
            if(!userInfoBean.getPositionName().equals("")){
                TextOrEditTextUtil.textStyleBoldUtil(txt_gw2,userInfoBean.getPositionName());
            }
            txt_rzrq2.setText(userInfoBean.getOfficeDateFormat());
            txt_ygbh2.setEnabled(false);
            // An empty code is shown as "--". setisEdit(true) recognises that placeholder and
            // clears it, so "--" is not submitted as a code.
            if(userInfoBean.getCode().equals("")){
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2,"--");

            }else{
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2,userInfoBean.getCode());
            }
            name = userInfoBean.getName();
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());
            //姓名 证件 联系电话
            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);
            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);
            tv_xm.setPadding(0, 0, DisplayUtil.dip2px(6.0f), 0);
            tv_zjhm.setPadding(0, 0, DisplayUtil.dip2px(6.0f), 0);
            tv_lxdh.setPadding(0, 0, DisplayUtil.dip2px(6.0f), 0);


            // The ids are reset here, not only the texts. This is why cancelling also discards any
            // ids chosen through onwc.
            PositionId=userInfoBean.getPositionId();
            DepartmentId=userInfoBean.getDepartmentId();
            YongHuLXID=String.valueOf(userInfoBean.getUserType());
            YongHuJiaoSe=userInfoBean.getRoleId();
            carRose=userInfoBean.getDataRoleId();

        }
    }

    public void setDetails(){
        // mmyZhengJianDetailsBean must be non-null here; returnDetailsView calls this only after
        // that check.
        tvSelZjcx.setText(mmyZhengJianDetailsBean.getCarClass());
        tvSelCclzrq.setText(mmyZhengJianDetailsBean.getDateOfFirstIssueFormat());
        tvJszh.setText(mmyZhengJianDetailsBean.getDrivingLicenseID());
        // An empty URL shows a local placeholder background. Otherwise Glide decodes the image as
        // a Bitmap asynchronously, and the frame's background is replaced only when the load
        // completes.
        if (mmyZhengJianDetailsBean.getLicenseImage1().equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            Glide.with(this).load(mmyZhengJianDetailsBean.getLicenseImage1()).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable bd = new BitmapDrawable(resource);
                    // View.setBackground exists only from API 16, so on older devices a loaded
                    // image leaves the frame's background unchanged.
                    if (Build.VERSION.SDK_INT >= 16) {
                        fra.setBackground(bd);
                    }
                }
            });
        }

        // The second frame follows the same rule with its own placeholder, independently of the
        // first, so one image can load while the other stays as a placeholder.
        if (mmyZhengJianDetailsBean.getLicenseImage2().equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            Glide.with(this).load(mmyZhengJianDetailsBean.getLicenseImage2()).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable bd = new BitmapDrawable(resource);
                    if (Build.VERSION.SDK_INT >= 16) {
                        fra2.setBackground(bd);
                    }
                }
            });
        }
    }

    @Override
    public void returnSetReadedView(String msg) {
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

//弹框
    @Override
    public void onwc(String type, String message) {

    }

    @Override
    public void onwc(MessageBean bean, String message) {
        // message is the mtype label given to setMapBottom. The chosen text is displayed and its
        // value stored as the id that tv_sure submits. A label matching no branch changes nothing.
        if(message.equals("选择岗位")){
            TextOrEditTextUtil.textStyleBoldUtil(txt_gw2,bean.getText()+"");
            PositionId=bean.getValue();//岗位ID
        }else if(message.equals("选择部门")){
            TextOrEditTextUtil.textStyleBoldUtil(txt_bm2,bean.getText()+"");
            DepartmentId=bean.getValue();//部门ID
        }else if(message.equals("用户类型")){//用户类型
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_yhlx,bean.getText()+"");
            YongHuLXID=bean.getValue();//用户类型id
        }else if(message.equals("菜单角色")){//角色
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_yhjs,bean.getText()+"");
            YongHuJiaoSe=bean.getValue();//角色Id
        }else if(message.equals("车辆角色")){//车辆角色
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cljs,bean.getText()+"");
            carRose=bean.getValue();//车辆角色id
        }

    }

    public void setTab(TextView txt1, View v1, TextView txt2, View v2, int visibility, int visibility2) {
        // The first pair is highlighted and the second dimmed, and the two int arguments set
        // lin_left and lin_right. The two tab cases in onViewClicked are the only callers and pass
        // opposite values.
        txt1.setTextColor(getResources().getColor(R.color.app_main_colors));
        v1.setVisibility(View.VISIBLE);
        txt2.setTextColor(getResources().getColor(R.color.needcar_txt_color4));
        v2.setVisibility(View.GONE);
        lin_left.setVisibility(visibility);
        lin_right.setVisibility(visibility2);
    }

    public void setisEdit(boolean isEdit) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first; otherwise the arrow would not be drawn.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_myperson_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (isEdit) {
            // Edit mode shows the save/cancel bar, hides the edit icon and adds an arrow to the
            // five picker texts. The else branch reverses each of these and runs the edit-icon
            // permission helper again.
            bottom.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            txt_ygbh2.setSelection(txt_ygbh2.getText().length());//设置光标在文本最后
            txt_sel_yhlx.setCompoundDrawables(null, null, drawable, null);
            txt_sel_yhjs.setCompoundDrawables(null, null, drawable, null);
            txt_sel_cljs.setCompoundDrawables(null, null, drawable, null);
            txt_bm2.setCompoundDrawables(null, null, drawable, null);
            txt_gw2.setCompoundDrawables(null, null, drawable, null);

        } else {
            bottom.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            PurviewUtil.moduleIsExist("人员管理-编辑", iv_right);
            txt_sel_yhlx.setCompoundDrawables(null, null, null, null);
            txt_sel_yhjs.setCompoundDrawables(null, null, null, null);
            txt_sel_cljs.setCompoundDrawables(null, null, null, null);
            txt_bm2.setCompoundDrawables(null, null, null, null);
            txt_gw2.setCompoundDrawables(null, null, null, null);

        }
        txt_sel_yhlx.setCompoundDrawablePadding(10);
        txt_sel_yhjs.setCompoundDrawablePadding(10);
        txt_sel_cljs.setCompoundDrawablePadding(10);
        txt_bm2.setCompoundDrawablePadding(10);
        txt_gw2.setCompoundDrawablePadding(10);
        // The code field and the five picker rows are enabled only in edit mode, so panels cannot
        // be opened while viewing.
        txt_ygbh2.setEnabled(isEdit);

        rel_cljs.setEnabled(isEdit);
        rel_yhjs.setEnabled(isEdit);
        rel_yhlx.setEnabled(isEdit);
        rel_bm2.setEnabled(isEdit);
        rel_gw2.setEnabled(isEdit);

        if (isEdit) {
            // On entering edit mode, the "--" placeholder is replaced by empty text with the same
            // hint. On leaving it, the code is rewritten from userInfoBean, which discards any
            // typed change.
            if (txt_ygbh2.getText().toString().trim().equals("--")) {
                txt_ygbh2.setText("");
                txt_ygbh2.setHint("--");
            }
        } else {
            if(userInfoBean.getCode().equals("")){
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2,"--");
            }else{
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh2,userInfoBean.getCode());
            }
        }
    }

    public void setMapBottom(String mtype, String data,String selectid) {
        // mtype is assigned on the class itself before the new panel is created. Any previous
        // panel is dismissed first, and the new one is shown anchored to lin_all with the current
        // id preselected.
        MyPersonSelectBottomControlPanel.mtype = mtype;
        if (bottomControlPanel != null) bottomControlPanel.dissmiss();
        bottomControlPanel = MyPersonSelectBottomControlPanel.newInstance(this, this, data,selectid);
        bottomControlPanel.show(lin_all);
    }

}
