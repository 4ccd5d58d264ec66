/*
 * Shows the signed-in user's header (name, company, head picture) and a menu of entries. Each
 * entry's row is shown or hidden once, by module name, when the view is built. loadData asks the
 * presenter for user info, and for the staff state only when a company id is set. The replies come
 * back to getUserInfo, which fills the header, and to returnStaffMagState, which caches the value
 * that personal info opens with. The car and driver entries first pass a privilege request; the
 * entry's name travels with it and picks the page in returnIsHasPrivilege. Data reloads when the
 * fragment is shown again and when it resumes with IsRef set, and the many other callbacks of the
 * shared contract are left empty.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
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
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;

import java.util.List;

/**
 * 我的 (business edition): the user, the company, and the entries of the "my" modules, each shown
 * only with its permission. Screens that may change what is shown set IsRef on leaving, and the
 * next resume reloads it.
 */
public class MyFragment extends BaseFragment<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {

    /**
     * Set by personal info, my drivers and the staff review screens; cleared by the reload it asks
     * for.
     */
    public static boolean IsRef = false;

    /**
     * These fields are filled by the generated binder before initView runs and are nulled on
     * unbind.
     */
    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc)
    TextView tvQymc;
    @Bind(R.id.lin_wdcl)
    LinearLayout lin_wdcl;
    @Bind(R.id.lin_wdzj)
    LinearLayout lin_wdzj;
    @Bind(R.id.lin_wdyy)
    LinearLayout lin_wdyy;
    @Bind(R.id.lin_qhsf)
    LinearLayout lin_qhsf;
    @Bind(R.id.lin_sz)
    LinearLayout lin_sz;

    /**
     * Holds the last staff-state reply. It stays null until returnStaffMagState runs, and while
     * null, personal info is opened with 0.
     */
    Message2Bean mMessageBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my;
    }

    @Override
    public void initPresenter() {
        // Connects presenter, view and model, so that request results come back through the
        // PersonDetailConstract.View methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height puts the header content below the status bar.
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        // Each call passes a module name together with the row it governs, so a row's visibility
        // is fixed here when the view is built and is not recomputed on reload.
        PurviewUtil.moduleIsExist("我的车辆", lin_wdcl);
        PurviewUtil.moduleIsExist("我的证件", lin_wdzj);
        PurviewUtil.moduleIsExist("我的应用", lin_wdyy);
        PurviewUtil.moduleIsExist("切换身份", lin_qhsf);
        PurviewUtil.moduleIsExist("设置", lin_sz);
    }

    /**
     * User info, and the staff state when a company is chosen; the staff state is what personal
     * info opens with.
     */
    @Override
    protected void loadData() {
        mPresenter.getUserInfo();
        // The staff-state request is skipped for either of the two company ids tested here.
        // mPresenter.getUserInfo still runs, and mMessageBean keeps whatever it held before.
        if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            mPresenter.StaffMagStatePresenter();
        }
    }

    /**
     * A fragment that is hidden and shown inside the same activity does not get onResume, so
     * showing it again is the point where it reloads.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so any screen can set it without a reference to this fragment. It is
        // cleared before loadData so that each time it is set, only one reload follows.
        if (IsRef) {
            IsRef = false;
            loadData();
        }
    }

    @OnClick({R.id.lin_right_person, R.id.tv_wdcl, R.id.tv_wdsj, R.id.tv_wdzj, R.id.tv_wdyy, R.id.tv_qhsf, R.id.tv_sz, R.id.tv_bzzx})
    public void onViewClicked(View view) {
        // The ids handled here must match the @OnClick list and the binder's click views. An id
        // that is not matched falls through and does nothing.
        switch (view.getId()) {
            case R.id.lin_right_person://个人信息
                TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
                // The staff state comes from the cached reply, or 0 if none has arrived yet. Staff
                // id, company id and company name are read fresh from UserManager on every tap.
                GeRenXinXiActivity.goToPage(getActivity(), mMessageBean != null ? mMessageBean.getValue() : 0, tenComBean.getStaffId(),
                        tenComBean.getCompanyId(), "个人信息", tenComBean.getCompanyName());
                break;
            case R.id.tv_wdcl://我的车辆
                // Car and driver pages are not opened directly. The second argument comes back as
                // name in returnIsHasPrivilege and selects the page there.
                mPresenter.IsHasPrivilegePresenter("", "车辆管理");
                break;
            case R.id.tv_wdsj://我的司机
                mPresenter.IsHasPrivilegePresenter("", "司机管理");
                break;
            case R.id.tv_wdzj://我的证件
                MyZhengJianActivity.goToPage(getActivity(), "我的", "", 0, 0);
                break;
            case R.id.tv_wdyy://我的应用
                startActivity(new Intent(getActivity(), MyUseActivity.class));
                break;
            case R.id.tv_qhsf://切换身份
                getChangeLogin();
                break;
            case R.id.tv_sz://设置
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.tv_bzzx://帮助中心
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
        }
    }

    /**
     * The edition switch dialog; going on opens the role picker with the driver edition chosen.
     */
    public void getChangeLogin() {
        // The layout is inflated with no parent and becomes the whole dialog content. The
        // Dialog_No_border style and outside-touch cancel apply to it.
        View chooseView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_login, null);
        AlertDialog.Builder chooseDialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_No_border);
        chooseDialog.setView(chooseView);
        final AlertDialog dialog = chooseDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Window attributes are changed after show(). The width is the screen width minus 36dp,
        // for example 1080px - 108px = 972px at density 3, and the dialog is centred.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dip2px(36);
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
        // A transparent window background lets the inflated layout's own background give the
        // dialog its shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tv_left = (TextView) chooseView.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) chooseView.findViewById(R.id.tv_right);
        TextView tv_cancel = (TextView) chooseView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) chooseView.findViewById(R.id.tv_sure);
        // The left and right texts are fixed here: this screen is always the business edition, and
        // the dialog offers only the driver edition.
        tv_left.setText("当前为企业版");
        tv_right.setText("切换至司机版");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before navigating away, so its window does not outlive
                // the page.
                New_SelectRolesActivity.goToPage(getActivity(), 0);
            }
        });
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // The real name is preferred; the nickname only when it is empty.
        if (bean.getUserRealName().equals("")) {
            tvName.setText(bean.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(bean.getUserRealName()));
        }
        TenantIdCompanyIdBean tenComBean = UserManager.getTenComBean();
        // The company line appears only when both the company name and the staff id are non-empty.
        // Otherwise it is hidden entirely, not left blank.
        if (tenComBean.getCompanyName().equals("") || tenComBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.GONE);
        } else {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(tenComBean.getCompanyName());
        }
        // The same icon_head drawable is passed for both fallback image arguments.
        GlideUtils.displayHead(getActivity(), ivHead, bean.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);
    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {
        // The value is only stored; it is read when personal info is opened.
        mMessageBean = bean;
    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String name) {
        // Granted: the name picks the driver or car page, and any other name opens nothing.
        // Denied: the server's message is shown as a toast.
        if (bean.isIsHasPrivilege()) {
            if (name.equals("司机管理")) {
                MyDriverActivity.goToPage(getActivity());
            } else if (name.equals("车辆管理")) {
                My_CarActivity_oneTab.goToPage(getActivity());
            }
        } else {
            ToastUtil.showToast(bean.getMessage());
        }
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are suppressed while the fragment is hidden, so a reply to a background request
        // does not toast over another tab.
        if (!isHidden()) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * This and the following contract callbacks are empty here, so any such result the presenter
     * delivers to this screen is dropped.
     */
    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String type) {

    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> list) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list) {

    }

    @Override
    public void returnBusinessStaffAdd(String msg) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {

    }

    @Override
    public void returnPostConsult(IdCareBean bean) {

    }

    @Override
    public void returnErrPostConsult(String msg) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    @Override
    public void returnScanCodeView(String msg, String code) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String companyId) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> list) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> list) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }
}
