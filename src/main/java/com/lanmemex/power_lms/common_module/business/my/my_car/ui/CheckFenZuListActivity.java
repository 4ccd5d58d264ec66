/*
 * Lets the user pick one department group from a list loaded through PersonDetailPresenter,
 * optionally add a new group, and hand the pick back through EventBus. goToPage starts the screen
 * with a request code and the currently chosen group id, and initView reads both, shows a progress
 * dialog and requests the list. returnPostDepartmentByCompanyId builds the rows and preselects the
 * matching id. Later taps are tracked in mFenZuSelectBrand and mFenZuSelectPosition, which the
 * confirm button reads. Adding a group reloads the list through returnBusinessComPanyAdd.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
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
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CheckFenZuListActivity extends BaseActivity<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    /**
     * Id of the group chosen before this screen opened. An empty string means there was no prior
     * choice, so the first row is preselected.
     */
    private String fenzuid;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;

    /**
     * 车辆分组选择
     */
    private CarPlateTypeListBean mFenZuSelectBrand;
    /**
     * Index of the chosen row. It starts at 0 and keeps its previous value across a reload when no
     * loaded id matches fenzuid.
     */
    private int mFenZuSelectPosition = 0;

    /**
     * Read from the launch intent. Only the value 2 makes the confirm button post the selection.
     */
    int requestCode;

    /**
     * The request code is used twice: it goes to startActivityForResult for the caller, and it is
     * stored as an extra so this screen can branch on it in onViewClicked.
     */
    public static void goToPage(Activity mContext, int requestCode, String fenzuid) {
        Intent intent = new Intent(mContext, CheckFenZuListActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("fenzuid", fenzuid);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        requestCode = getIntent().getIntExtra("requestCode", 0);
        fenzuid = getIntent().getStringExtra("fenzuid");
        titleBarTitle.setText("选择分组");
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("确认");
        title_bar_right_text.setVisibility(View.VISIBLE);
        title_bar_right_text.setText("新增分组");
        // The progress dialog started here is closed by returnPostDepartmentByCompanyId on success
        // or by showErrorTip on failure.
        startProgressDialog();
        mPresenter.PostDepartmentByCompanyIdPresenter();
    }

    /**
     * This and the other empty callbacks are required by PersonDetailConstract.View but do nothing
     * on this screen.
     */
    @Override
    public void returnCurStateView(CurStateBean curStateBean) {

    }


    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> companyList) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean homeOrderBean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> appModules) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> appModules) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean myCarGuiGeBeans) {

    }

    @Override
    public void returnStaffMagState(Message2Bean companyItemBeans) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeans, String companyIdNow) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean myZhengJianDetailsBean) {

    }

    @Override
    public void returnPostConsult(IdCareBean myZhengJianDetailsBean) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String faceVerification) {

    }

    @Override
    public void returnErrPostConsult(String status) {

    }

    @Override
    public void returnPostPreconsult(AlipayBean alipayBean) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String status) {

    }

    @Override
    public void returnScanCodeView(String result, String title) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean result, String privilegetype) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> dictTypeListBeanList) {

    }

    /**
     * Runs on the first load and again after each group is added, rebuilding the rows and the
     * adapter every time.
     */
    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> beans) {
        stopProgressDialog();
        // With no groups, the confirm button is dimmed to 40% opacity and made unclickable;
        // otherwise it is restored to full opacity and made clickable.
        if (beans == null || beans.size() == 0) {
            tv_sure.setAlpha(0.4f);
            tv_sure.setClickable(false);
        } else {
            tv_sure.setAlpha(1);
            tv_sure.setClickable(true);
        }
        List<CarPlateTypeListBean> types = new ArrayList<>();
        // Each row copies the group's name and ID. The selected position becomes the last index
        // whose ID equals fenzuid. For example, IDs a, b, c with fenzuid b give position 1, while
        // an empty fenzuid forces position 0.
        for (int i = 0; beans != null && i < beans.size(); i++) {
            if (fenzuid.equals("")) {
                mFenZuSelectPosition = 0;
            } else if (beans.get(i).getID().equals(fenzuid)) {
                //选中的分组位置
                mFenZuSelectPosition = i;
            }
            types.add(new CarPlateTypeListBean(beans.get(i).getName(), beans.get(i).getID()));
        }
        if (types.size() > 0) {
            listview.setVisibility(View.VISIBLE);
            lin_no_data.setVisibility(View.GONE);
            // Preselecting the bean here means confirming without tapping any row returns the
            // preselected group.
            mFenZuSelectBrand = types.get(mFenZuSelectPosition);
        } else {
            lin_no_data.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
        // The adapter receives the chosen position and reports row taps back through the listener
        // below. That listener keeps the bean and the index in step.
        NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(this, types, mFenZuSelectPosition, "选择分组");
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {

            @Override
            public void onItemClick(CarPlateTypeListBean item, int position) {
                mFenZuSelectBrand = item;
                mFenZuSelectPosition = position;
            }

            @Override
            public void onMRClick(CarPlateTypeListBean string) {

            }
        });
    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean MYParts1Bean) {

    }

    /**
     * Called after a group is added. Reloading the list lets returnPostDepartmentByCompanyId close
     * the progress dialog that the add callback started.
     */
    @Override
    public void returnBusinessComPanyAdd(String MYParts1Bean) {
        mPresenter.PostDepartmentByCompanyIdPresenter();
    }

    @Override
    public void returnBusinessStaffAdd(String MYParts1Bean) {

    }

    /**
     * Closes the progress dialog left open by a failed request and shows the message with an error
     * icon.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void getImgUrl(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                // The dialog's third callback value is sent to the add request under a progress
                // dialog. A successful add leads to returnBusinessComPanyAdd, which reloads the
                // list.
                AlertDialogUtils.showAlertDialog(CheckFenZuListActivity.this, "新增分组", 3, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String s, String s1, String mretcarno) {
                        startProgressDialog();
                        mPresenter.PostDepartmentAddPresenter(mretcarno);
                    }
                });
                break;
            case R.id.tv_sure:
                // mFenZuSelectBrand stays null until a list with at least one group has loaded.
                if (mFenZuSelectBrand == null) {
                    ToastUtil.showToast("请选择分组");
                    return;
                }
                // Only request code 2 posts the selected CarPlateTypeListBean on the default
                // EventBus and closes the screen. For any other code the button does nothing more
                // after the null check.
                if (requestCode == 2) {
                    EventBus.getDefault().post(mFenZuSelectBrand);
                    finish();
                }
                break;
        }
    }

}
