/*
 * Shows a pending staff member's details so a reviewer can reject the application or approve it
 * after choosing user type, department, position, menu role and, outside tenant mode, vehicle
 * role. initView reads the extras written by goToPage, asks the presenter for the staff record,
 * and returnPostCheckingStaffInfo_V2View fills the screen through changeEnable. Each selection row
 * asks the presenter for a list; the matching return method serialises it with Gson into a bottom
 * panel, and the panel's onwc callback writes the chosen label on screen and its id into a field.
 * After a submission the screen posts a refresh event, opens the next step or a success page, and
 * closes.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.MessageBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DSH_XinXIShenHeModel;
import com.lanmemex.power_lms.common_module.business.workbenches.popwindow.MyPersonSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DSH_XinXiShenHePresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the presenter's view and as the bottom panel's listener, so list results and the
 * reviewer's pick both arrive in this class.
 */
public class DSH_YuanGongXInXiDetailsActivity extends BaseActivity<DSH_XinXiShenHePresenter, DSH_XinXIShenHeModel> implements DSH_XinXIShenHeContract.View, MyPersonSelectBottomControlPanel.ControlPanelListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_xm)
    TextView tv_xm;
    /**
     * Staff id taken from the intent; the details request and both submit paths send it.
     */
    String staffid = "";
    @Bind(R.id.tv_zjhm)
    TextView tv_zjhm;
    @Bind(R.id.tv_lxdh)
    TextView tv_lxdh;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    /**
     * Staff record from the last details response; changeEnable leaves the screen unchanged while
     * it is null.
     */
    DSHDetailsBean.StaffInfoBean userInfoBean;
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
    @Bind(R.id.txt_yrz)
    TextView txt_yrz;
    @Bind(R.id.txt_bm2)
    TextView txt_bm2;
    @Bind(R.id.txt_sel_yhlx)
    TextView txt_sel_yhlx;
    @Bind(R.id.txt_sel_yhjs)
    TextView txt_sel_yhjs;
    @Bind(R.id.txt_sel_cljs)
    TextView txt_sel_cljs;
    @Bind(R.id.txt_gw2)
    TextView txt_gw2;
    @Bind(R.id.txt_1)
    TextView txt_1;

    @Bind(R.id.txt_ygbh2)
    EditText txt_ygbh2;

    @Bind(R.id.rel_yhlx)
    RelativeLayout rel_yhlx;
    @Bind(R.id.img_yhlx)
    ImageView img_yhlx;
    @Bind(R.id.tv_ygbh)
    TextView tv_ygbh;
    @Bind(R.id.rel_bm2)
    RelativeLayout rel_bm2;
    @Bind(R.id.rel_qy)
    RelativeLayout rel_qy;
    @Bind(R.id.rel_gw2)
    RelativeLayout rel_gw2;
    @Bind(R.id.imgbm2)
    ImageView imgbm2;
    @Bind(R.id.imggw2)
    ImageView imggw2;
    @Bind(R.id.tv_gw)
    TextView tv_gw;
    @Bind(R.id.tv_bm)
    TextView tv_bm;
    @Bind(R.id.tv_qy)
    TextView tv_qy;
    @Bind(R.id.txt_qy2)
    TextView txt_qy2;
    @Bind(R.id.tv_rzrq)
    TextView tv_rzrq;
    @Bind(R.id.txt_rzrq2)
    TextView txt_rzrq2;
    @Bind(R.id.img62)
    ImageView img62;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    /**
     * Only the most recent panel is kept, so setMapBottom can dismiss it before opening another.
     */
    MyPersonSelectBottomControlPanel bottomControlPanel;
    /**
     * 车辆角色
     */
    @Bind(R.id.rel_cljs)
    RelativeLayout rel_cljs;
    @Bind(R.id.rel_shenhe)
    RelativeLayout rel_shenhe;

    /**
     * The five selected ids start empty and change only in onwc; submit checks the on-screen
     * labels rather than these ids before sending them.
     */
    String zjhm = "", smallzjhm = "", sjhm = "", smallsjhm = "", name = "", smallname = "",
            YongHuLXID = "", DepartmentId = "", PositionId = "", YongHuJiaoSe = "", carRose = "";
    /**
     * Kept as a field because the confirm button inside the picker's custom layout must reach the
     * picker built in the same call.
     */
    TimePickerView pvTime = null;
    /**
     * Tenant mode hides the vehicle role row and drops it from the submit checks.
     */
    boolean isTenant;


    /**
     * staffid goes in a Bundle while the notice id and tenant flag are plain extras; putExtras
     * merges the bundle into the same extras, so initView reads all three from getExtras().
     */
    public static void goToPage(Activity activity, String staffid,
                                String id,boolean isTenant) {
        Intent intent = new Intent(activity,
                DSH_YuanGongXInXiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("staffid", staffid);
        intent.putExtra("Sys_Notice_InfoId", id);
        intent.putExtra("isTenant", isTenant);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Builds and shows a date picker whose result is written into textview_ as text; title is
     * shown in the dialog's header.
     */
    private void setTimeSelect(final String title, final TextView textview_) {
        // The type array turns on only the year, month and day wheels, three items are visible,
        // and outside taps do not close the dialog, so only the confirm button ends it.
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Written as a four-digit year, two-digit month and two-digit day joined by
                // hyphens.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                textview_.setText(simpleDateFormat.format(date));
            }
        })
                .setLayoutRes(R.layout.dialog_time_select, new com.bigkoo.pickerview.listener.CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        LinearLayout dialog = (LinearLayout) v.findViewById(R.id.dialog_date_lin);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
                        tv_title.setText(title);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's date, so it has
                                // to run before dismiss or the text view would not be updated.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dialog.getLayoutParams();
                        int screenWidth = getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        //修改宽度
                        linearParams.setMargins(20, 0, 20, 0);
                        linearParams.width = screenWidth;
                        // The dialog spans the screen width (less the 20 px margins) and a third
                        // of its height; on a 1920 px tall screen that is 640 px.
                        linearParams.height = screenHeight / 3;
                        dialog.setLayoutParams(linearParams);
                    }
                })
                .setOutSideCancelable(false).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setDividerColor(Color.GRAY).setDividerType(WheelView.DividerType.WRAP).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(true).setLineSpacingMultiplier(2).setItemVisibleCount(3).setContentTextSize(18).build()

        ;
        pvTime.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonghuxinxi_shenhe;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this screen as its view together with the model, which each
        // presenter call below relies on.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        titleBarTitle.setText("人员信息");
        staffid = getIntent().getExtras().getString("staffid");
        // The notice id is read from the extras; an empty value skips the mark-as-read request.
        String sfwxsp=getIntent().getExtras().getString("Sys_Notice_InfoId");
        isTenant=getIntent().getExtras().getBoolean("isTenant");
        if(!sfwxsp.equals("")){
            mPresenter.SetReadedPresenter(sfwxsp);
        }
        // Non-tenant reviews show the vehicle role row, and onViewClicked then also requires a
        // vehicle role before submitting.
        if(isTenant){
            rel_cljs.setVisibility(View.GONE);
        }else{
            rel_cljs.setVisibility(View.VISIBLE);
        }
        // The progress dialog stays up until the details response or showErrorTip stops it.
        this.startProgressDialog();
        mPresenter.getPostCheckingStaffInfo_V2Presenter(staffid);
        // Passes the review module's key with the review row to PurviewUtil.
        PurviewUtil.moduleIsExist("人员管理-审核", rel_shenhe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the screen from userInfoBean; called from the details callback once a staff record has
     * arrived.
     */
    public void changeEnable(boolean enable, String text) {
        this.stopProgressDialog();
        if (userInfoBean != null) {
            edt_jjlxr2.setText(userInfoBean.getEmergencycontactName());
            edt_jjlxdh2.setText(userInfoBean.getEmergencycontactPhone());
            // Only a value of 1 counts as yes for both flags; any other value shows the negative
            // answer.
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
            // A driver's approval leads to a further step, so the submit button says "agree to
            // join, next step"; otherwise it says "agree to join".
            if (userInfoBean.getIsDriver() != 1) {
                tv_sub.setText("同意加入");
            } else {
                tv_sub.setText("同意加入，下一步");
            }
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy2, userInfoBean.getCompanyName());//公司

            name = userInfoBean.getName();
            // name, ID card and phone are each kept in full and in the form returned by OtherUtil;
            // the ID card field shows the OtherUtil form while the name and phone fields show the
            // values as received.
            smallname = OtherUtil.setName(userInfoBean.getName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getPhone());
            TextOrEditTextUtil.textStyleBoldUtil(tv_xm, name);
            TextOrEditTextUtil.textStyleBoldUtil(tv_zjhm, smallzjhm);
            TextOrEditTextUtil.textStyleBoldUtil(tv_lxdh, sjhm);
            // Adds a 6 dp right padding, converted to pixels, to the three identity fields.
            tv_xm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_zjhm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            tv_lxdh.setPadding(0, 0, DisplayUtil.dip2px(6), 0);

        }
    }

    @OnClick({R.id.rel_cljs, R.id.title_bar_back, R.id.rel_yhlx, R.id.rel_yhjs, R.id.rel_bm2, R.id.rel_gw2, R.id.txt_rzrq2, R.id.tv_cancle, R.id.tv_sub})
    public void onViewClicked(View view) {
        // Each selection row only starts a presenter request; the panel opens later in the
        // matching return method.
        switch (view.getId()) {
            case R.id.rel_cljs://车辆角色
                mPresenter.PostDataRoleListPresenter();
                break;
            case R.id.title_bar_back:
                // Sets MyFragment's static IsRef flag before closing this screen.
                MyFragment.IsRef=true;
                DSH_YuanGongXInXiDetailsActivity.this.finish();
                break;
            case R.id.rel_yhlx://用户类型
                mPresenter.PostUserTypeListPresenter();
                break;
            case R.id.rel_yhjs://用户角色
                mPresenter.PostRoleListPresenter();
                break;
            case R.id.rel_bm2://部门
                mPresenter.PostDepartmentByCompanyIdPresenter();
                break;
            case R.id.rel_gw2://岗位
                mPresenter.PostDictTypeListPresenter();
                break;
            case R.id.txt_rzrq2://入职日期
                setTimeSelect("入职日期", txt_rzrq2);
                break;
            case R.id.tv_cancle://驳回申请
                // Rejection sends the staff id with empty selections and false as the approve
                // flag, so nothing chosen on screen is sent.
                AlertDialogUtils.showAlertDialog(mContext, "是否确定驳回申请？", 22, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String one, String two, String three) {
                        startProgressDialog();
                        mPresenter.getSubmitStaffCheck_V2Presenter(staffid, "","", "", "", "",false,"");
                    }
                });
                break;
            case R.id.tv_sub://确定申请
                // Checks run in screen order and stop at the first empty label, each with its own
                // prompt; user type is checked first.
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
                // The vehicle role is required only outside tenant mode, matching the row hidden
                // in initView.
                if(!isTenant&&txt_sel_cljs.getText().toString().trim().equals("")){
                    ToastUtil.showToast("请选择车辆角色。");
                    return;
                }
                startProgressDialog();
                // Sends the selected ids, the trimmed employee number and true as the approve
                // flag; the reply arrives in returnSubmitStaffCheck_V2View.
                mPresenter.getSubmitStaffCheck_V2Presenter(staffid, YongHuJiaoSe, DepartmentId, PositionId, YongHuLXID, txt_ygbh2.getText().toString().trim(),true,carRose);
                break;
        }
    }

    @Override
    public void returnPostCheckingStaffInfo_V2View(DSHDetailsBean dshDetailsBean) {
        this.stopProgressDialog();
        // changeEnable runs only when the response holds a staff record; otherwise the fields stay
        // empty and only the progress dialog is closed.
        userInfoBean = dshDetailsBean.getStaffInfo();
        if (userInfoBean != null) {
            changeEnable(true, "待审核");
        }
    }

    @Override
    public void returnUserTypeView(List<JueSe_UserTypeBean> list) {
        // A null or empty list shows a toast instead of a panel; otherwise the list and the id
        // already chosen for this field go to the panel.
        if (list != null && list.size() > 0) {
            setMapBottom("用户类型", new Gson().toJson(list), YongHuLXID);
        } else {
            ToastUtil.showToast("暂无用户类型");
        }

    }

    @Override
    public void returnSubmitStaffCheck_V2View(DSHReturnBean dshReturnBean) {
        this.stopProgressDialog();
        // Posts a plain string event on the default EventBus, which subscribers can take as a sign
        // to reload the pending list.
        org.greenrobot.eventbus.EventBus.getDefault().post("刷新列表");
        // The server's isNext decides the follow-up: the second details step for the same staff
        // id, or the success page; this screen closes either way.
        if (dshReturnBean.isNext()) {
            DSH_YuanGongXInXiDetails2Activity.goToPage(DSH_YuanGongXInXiDetailsActivity.this, staffid, "");
        } else {
            ExamineSuccessActivity.goToPage(DSH_YuanGongXInXiDetailsActivity.this);
        }
        DSH_YuanGongXInXiDetailsActivity.this.finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes any progress dialog a request left open before showing the error with an icon.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnDataRoleView(List<JueSe_UserTypeBean> list) {
        if (list != null && list.size() > 0) {
            setMapBottom("车辆角色", new Gson().toJson(list), carRose);
        } else {
            ToastUtil.showToast("暂无车辆角色");
        }
    }

    @Override
    public void returnPostRejectContentView(List<String> list) {

    }

    @Override
    public void returnSetReadedView(String object) {

    }

    @Override
    public void returnRoleListView(List<JueSe_UserTypeBean> list) {
        if (list != null && list.size() > 0) {
            setMapBottom("菜单角色", new Gson().toJson(list), YongHuJiaoSe);
        } else {
            ToastUtil.showToast("暂无角色");
        }
    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list) {
        if (list != null && list.size() > 0) {
            setMapBottom("选择部门", new Gson().toJson(list), DepartmentId);
        } else {
            ToastUtil.showToast("暂无部门");
        }
    }

    @Override
    public void returnSubmitLicense_V2View(String errSts) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> list) {
        if (list != null && list.size() > 0) {
            setMapBottom("选择岗位", new Gson().toJson(list), PositionId);
        } else {
            ToastUtil.showToast("暂无岗位");
        }
    }

    @Override
    public void returnBusinessStaffCheckList(List<InformationAuditBean> informationAuditBean) {

    }


    @Override
    public void onwc(String state, String json) {
    }

    /**
     * type is both the panel's title and the key onwc later switches on, so it must match one of
     * the strings checked there.
     */
    public void setMapBottom(String type, String json, String selectData) {
        // Stored in a static field before the panel is built.
        MyPersonSelectBottomControlPanel.mtype = type;
        // Dismissing the previous panel first keeps two panels from stacking when rows are tapped
        // one after another.
        if (bottomControlPanel != null)
            bottomControlPanel.dissmiss();
        bottomControlPanel = MyPersonSelectBottomControlPanel.newInstance(DSH_YuanGongXInXiDetailsActivity.this, DSH_YuanGongXInXiDetailsActivity.this, json, selectData);
        bottomControlPanel.show(lin_all);
    }

    @Override
    public void onwc(MessageBean messageBean, String text) {
        // text is the type passed to setMapBottom; a type that matches no branch changes nothing.
        // Adding an empty string turns a null label into the text "null".
        if (text.equals("选择岗位")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_gw2, messageBean.getText() + "");
            // The value becomes the id sent on submit, while the label is only shown.
            PositionId = messageBean.getValue();
        } else if (text.equals("选择部门")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_bm2, messageBean.getText() + "");
            DepartmentId = messageBean.getValue();
        } else if (text.equals("用户类型")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_yhlx, messageBean.getText() + "");
            YongHuLXID = messageBean.getValue();
        } else if (text.equals("菜单角色")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_yhjs, messageBean.getText() + "");
            YongHuJiaoSe = messageBean.getValue();
        } else if (text.equals("车辆角色")) {
            TextOrEditTextUtil.textStyleBoldUtil(txt_sel_cljs, messageBean.getText() + "");
            carRose = messageBean.getValue();
        }
    }
}
