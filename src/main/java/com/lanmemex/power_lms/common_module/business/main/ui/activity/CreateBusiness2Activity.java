/*
 * Runs in one of two modes chosen by the type extra. In 新增 mode it hides the department row and
 * saves through the add request; in any other mode it fills the form from the company list and
 * saves through the update request. A successful add rewrites type and companyId, so the next save
 * updates the new company and department adds use its id. Every request goes through
 * HomeLeftPresenter, whose answers come back through the return callbacks below.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.main.model.HomeLeftModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.HomeLeftPresenter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

/**
 * 创建企业 / 编辑企业: name, contact person and phone of a company. Once the company exists (after
 * the add, or when editing) departments can be added to it.
 */
public class CreateBusiness2Activity extends BaseActivity<HomeLeftPresenter, HomeLeftModel> implements HomeLeftContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.edt_name)
    EditText edt_name;
    @Bind(R.id.edt_xm)
    EditText edt_xm;
    @Bind(R.id.edt_lxdh)
    EditText edt_lxdh;
    @Bind(R.id.lin_department)
    LinearLayout lin_department;
    @Bind(R.id.edt_department)
    EditText edt_department;

    /**
     * Replaced by the intent extra in initView and by the new id after an add; it is the key for
     * updates, for department adds, and for picking this company out of the loaded list.
     */
    private String companyId = "";
    /**
     * Only the exact value "新增" means create; every other value, "编辑" included, takes the edit
     * branch in initView and onViewClicked.
     */
    private String type = "";

    /**
     * type is "新增" (companyId and companyName "") or "编辑".
     */
    public static void goToPage(Activity activity, String companyId, String companyName, String type) {
        // No intent flags are set, so each call starts a new instance on top of the caller.
        Intent intent = new Intent(activity, CreateBusiness2Activity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_business2;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        companyId = getIntent().getStringExtra("companyId");
        type = getIntent().getStringExtra("type");
        if (type.equals("新增")) {
            titleBarTitle.setText("创建企业");
            lin_department.setVisibility(View.GONE);
        } else {
            titleBarTitle.setText("编辑企业");
            edt_name.setText(getIntent().getStringExtra("companyName"));
            lin_department.setVisibility(View.VISIBLE);
            // Contact person and phone come with the company list.
            mPresenter.PostMyCompanyListPresenter();
        }
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sure, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // The fields are trimmed before the checks, so input made only of spaces counts as
                // empty; the checks run name, then person, then phone, and the first empty one
                // shows a toast and stops.
                String name = edt_name.getText().toString().trim();
                String person = edt_xm.getText().toString().trim();
                String phone = edt_lxdh.getText().toString().trim();
                if (name.equals("")) {
                    ToastUtil.showToast("请输入企业名称");
                    return;
                }
                if (person.equals("")) {
                    ToastUtil.showToast("请输入联系人");
                    return;
                }
                if (phone.equals("")) {
                    ToastUtil.showToast("请输入联系电话");
                    return;
                }
                // type is read at tap time, so once returnbusinessComPanyAdd has set it to 编辑, a
                // second tap on save updates the company instead of creating another one.
                if (type.equals("新增")) {
                    mPresenter.getbusinessComPanyAddModelPresenter(name, person, phone);
                } else {
                    mPresenter.Business_ComPany_UpdatePresenter(companyId, name, person, phone);
                }
                break;
            case R.id.tv_add:
                if (edt_department.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入部门名称");
                    return;
                }
                // The department name is trimmed again for sending, giving the same value that
                // passed the check.
                mPresenter.PostDepartmentAddPresenter(companyId, edt_department.getText().toString().trim());
                break;
        }
    }

    @Override
    public void returnMyCompanyListView(List<MyCompanyBean> list) {
        // The whole list is walked; each bean whose id equals companyId overwrites the three
        // fields, so with duplicates the last match wins, and with no match the fields keep what
        // initView set.
        for (MyCompanyBean bean : list) {
            if (companyId.equals(bean.getCompanyId())) {
                edt_name.setText(bean.getCompanyName());
                edt_xm.setText(bean.getContactPerson());
                edt_lxdh.setText(bean.getContactPhone());
            }
        }
    }

    /**
     * The company exists now: the screen turns into its edit form and departments can be added.
     */
    @Override
    public void returnbusinessComPanyAdd(ChangeCompanyBean bean) {
        ToastUtil.showToast("创建成功");
        // From here on, saves call Business_ComPany_UpdatePresenter and department adds use this
        // id.
        companyId = bean.getCompanyId();
        type = "编辑";
        titleBarTitle.setText("编辑企业");
        lin_department.setVisibility(View.VISIBLE);
    }

    /**
     * A department was added.
     */
    @Override
    public void returnbusinessComPanyAdd(String msg) {
        ToastUtil.showToast("添加成功");
        // Clearing the field makes room for the next department, and the empty check in
        // onViewClicked then stops the same tap from sending an empty name.
        edt_department.setText("");
    }

    @Override
    public void returnBusiness_ComPany_UpdateView(String msg) {
        ToastUtil.showToast("保存成功");
    }

    /**
     * Empty because this screen never requests the company types.
     */
    @Override
    public void returnCompanyTypeList(List<CompanyTypeListBean> list) {

    }

    /**
     * This screen has no loading UI of its own, so this and stopLoading do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Failures of all four requests made here end up as this toast with the wrong-mark image.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
