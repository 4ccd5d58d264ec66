package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AddFenceContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AddFenceModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AddFencePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Electronic fences of one car's device, each shown with its name and place.
 */
public class FenceListActivity extends BaseActivity<AddFencePresenter, AddFenceModel> implements AddFenceContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;

    private CommonRecycleViewAdapter<FenceListBean> mAdapter;
    private CompanyItemBean currentData;

    /**
     * currentData is the car as CompanyItemBean JSON.
     */
    public static void goToPage(Activity activity, String currentData) {
        Intent intent = new Intent(activity, FenceListActivity.class);
        intent.putExtra("currentData", currentData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fence_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("电子围栏");
        currentData = new Gson().fromJson(getIntent().getStringExtra("currentData"), CompanyItemBean.class);
        mAdapter = new CommonRecycleViewAdapter<FenceListBean>(this, R.layout.adapter_fence_list, new ArrayList<FenceListBean>()) {
            @Override
            public void convert(ViewHolderHelper holder, FenceListBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_address, item.getAddress());
            }
        };
        irc.setLayoutManager(new LinearLayoutManager(this));
        irc.setAdapter(mAdapter);
        mPresenter.getFenceList(currentData.getDeviceId());
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void returnFenceList(List<FenceListBean> list) {
        mAdapter.replaceAll(list);
        tvNodata.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * After a fence is added or changed the list is loaded again.
     */
    @Override
    public void onFenceAdded(Boolean flag) {
        mPresenter.getFenceList(currentData.getDeviceId());
    }

    @Override
    public void onFenceUpdate(Boolean flag) {
        mPresenter.getFenceList(currentData.getDeviceId());
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
