/*
 * On start the screen shows a progress dialog and asks the presenter for the tree. The presenter
 * answers through buildDeptTree or showErrorTip, and both close the dialog. buildDeptTree flattens
 * the nested beans into listdata and builds a new tree adapter over it. The confirm click then
 * scans that adapter's selected nodes.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.DeptModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.DeptPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.selTree.ListViewAdapter;
import com.lanmemex.power_lms.widget.selTree.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a car from the company/department tree. Confirming returns RESULT_OK with the car's JSON
 * under "currentData", the same key the track screen is opened with.
 */
public class DeptActivity extends BaseActivity<DeptPresenter, DeptModel> implements DeptContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.id_tree)
    ListView idTree;

    /**
     * Flat node list the adapter is built over. It is cleared and refilled on each tree reply, so
     * repeated replies do not duplicate nodes.
     */
    private List<Node> listdata = new ArrayList<Node>();
    /**
     * Null until the first tree arrives. The confirm click checks it, so tapping before the data
     * loads just shows the prompt.
     */
    private ListViewAdapter mCarAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dept;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择车辆");
        startProgressDialog();
        mPresenter.getDeptData();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // The first checked car is returned; companies and departments are skipped.
                if (mCarAdapter != null) {
                    for (Node node : mCarAdapter.getSelectedNode()) {
                        // Each node's data is a CompanyItemBean, because setList_car stores the
                        // bean itself.
                        CompanyItemBean bean = (CompanyItemBean) node.getData();
                        // For example, if a department and a car are both checked, the department
                        // is skipped and the car is returned.
                        if (bean.getType() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("currentData", new Gson().toJson(bean));
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                    }
                }
                // Reached when nothing is selected, when only non-car nodes are selected, or when
                // the tree has not loaded.
                ToastUtil.showToast("请选择车辆");
                break;
        }
    }

    /**
     * Flattens the tree depth-first, parents before children. A null pid marks a root.
     */
    private void setList_car(List<CompanyItemBean> allcarbeans) {
        // Null or empty children end the recursion, so a car, whose children are null, adds only
        // itself.
        if (allcarbeans != null && allcarbeans.size() != 0) {
            for (int i = 0; i < allcarbeans.size(); i++) {
                CompanyItemBean bean = allcarbeans.get(i);
                // Each node is labelled with CarNumber. For example, company A with a child car B
                // yields the nodes A, then B.
                listdata.add(new Node<>(bean.getId(), bean.getPid() == null ? "" : bean.getPid(), bean, bean.getCarNumber()));
                setList_car(bean.getChildren());
            }
        }
    }

    @Override
    public void buildDeptTree(List<CompanyItemBean> items) {
        stopProgressDialog();
        listdata.clear();
        setList_car(items);
        // A new adapter replaces any earlier one, so the confirm click always reads selections
        // from the latest tree.
        mCarAdapter = new ListViewAdapter(this, listdata, 10, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right, -1);
        idTree.setAdapter(mCarAdapter);
    }

    @Override
    public void buildAlarmType(List<AlarmTypeBean> alarmTypeList) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog opened in initView, so a failed load does not leave it showing.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
