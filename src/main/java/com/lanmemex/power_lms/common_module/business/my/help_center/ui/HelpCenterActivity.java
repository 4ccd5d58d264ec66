/*
 * A help screen with three entries (an installation guide link, a contact page and a feedback
 * form), each passed to PurviewUtil with its module name. initView builds the list of feedback
 * types, marks the first one, shows them in a three-column grid, and fills the phone box from the
 * logged-in user. onViewClicked branches on the tapped view's id: back closes the screen, the
 * guide row opens a stored address, the contact row opens PlatformServiceActivity, and submit
 * checks the text and passes it to the presenter. The results come back through the contract
 * methods: isAdd confirms and clears the text, and showErrorTip shows the message.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.help_center.bean.CommonListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter.TypeItemAdapter;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddFeedBackConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.AddFeedBackModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.AddFeedBackPresenter;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.SerializeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心：安装说明（打开配置里的安装说明地址）、联系方式（PlatformServiceActivity）和意见反馈（选类型、
 * 写问题和联系电话后提交）。每一项按权限显示。
 */
public class HelpCenterActivity extends BaseActivity<AddFeedBackPresenter, AddFeedBackModel> implements AddFeedBackConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.rel_azsm)
    RelativeLayout rel_azsm;
    @Bind(R.id.rel_lxfs)
    RelativeLayout rel_lxfs;
    @Bind(R.id.lin_yjfk)
    LinearLayout lin_yjfk;
    @Bind(R.id.recycler_view)
    RecyclerView recycler_view;
    @Bind(R.id.edt_yjfk)
    EditText edt_yjfk;
    @Bind(R.id.edt_phone)
    EditText edt_phone;

    /**
     * The adapter and the submit branch share this list, and the selected flags in its beans are
     * the only record of which type is chosen.
     */
    private List<CommonListBean> types = new ArrayList<>();
    private TypeItemAdapter typeItemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so the later addFeedBack call has both to
        // work with.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("帮助中心");
        PurviewUtil.moduleIsExist("设置-帮助中心-安装说明", rel_azsm);
        PurviewUtil.moduleIsExist("设置-帮助中心-联系方式", rel_lxfs);
        PurviewUtil.moduleIsExist("设置-帮助中心-意见反馈", lin_yjfk);

        types.add(new CommonListBean("功能异常"));
        types.add(new CommonListBean("产品建议"));
        types.add(new CommonListBean("其他"));
        // The first type is picked until the user taps another.
        types.get(0).setSelected(true);
        typeItemAdapter = new TypeItemAdapter(this, R.layout.item_wb_by_item, types);
        // A span count of 3 fits the three types side by side on one row.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_view.setAdapter(typeItemAdapter);
        typeItemAdapter.setOnItemClickListener(new OnItemClickListener<CommonListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, CommonListBean bean, int position) {
                // Compares by reference, so only the tapped bean ends up selected; tapping "其他" at
                // position 2 sets items 0 and 1 to false and item 2 to true.
                for (CommonListBean type : types) {
                    type.setSelected(type == bean);
                }
                // The whole list is redrawn because two items change state, the old choice and the
                // new one.
                typeItemAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, CommonListBean bean, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        edt_phone.setText(UserManager.getLoginBean().getUserPhone());
    }

    @OnClick({R.id.title_bar_back, R.id.rel_azsm, R.id.rel_lxfs, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rel_azsm:
                // The address comes with the saved server configuration ("mqtt_data").
                MqttPeiZhiBean bean = SerializeUtil.deSerialize(SPDefaultHelper.getString("mqtt_data"), MqttPeiZhiBean.class);
                // Each check guards the getter after it: a missing saved config, a missing url
                // object, or an empty address all lead to the "暂无安装说明" toast, and no intent is
                // sent.
                if (bean == null || bean.getUrl() == null || TextUtils.isEmpty(bean.getUrl().getInstallUrl())) {
                    ToastUtil.showToast("暂无安装说明");
                } else {
                    // ACTION_VIEW with the parsed address lets whichever installed app handles
                    // that kind of address open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl().getInstallUrl())));
                }
                break;
            case R.id.rel_lxfs:
                PlatformServiceActivity.goToPage(this);
                break;
            case R.id.tv_sub:
                // Because of trim, input made only of spaces counts as empty, and the return stops
                // before anything is sent.
                if (edt_yjfk.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请填写问题描述");
                    return;
                }
                // Stays "" if nothing is selected; if more than one were selected the last one
                // would win, but the tap handler keeps exactly one selected.
                String type = "";
                for (CommonListBean item : types) {
                    if (item.isSelected()) {
                        type = item.getKey();
                    }
                }
                // Sends the trimmed description, the trimmed phone, the chosen type label, an
                // empty string and the current company's id, in that order.
                mPresenter.addFeedBack(edt_yjfk.getText().toString().trim(), edt_phone.getText().toString().trim(), type, "", UserManager.getTenComBean().getCompanyId());
                break;
        }
    }

    @Override
    public void isAdd(String msg) {
        ToastUtil.showToast("提交成功");
        // Only the description is cleared, so the phone number and the chosen type stay in place
        // for another submission.
        edt_yjfk.setText("");
    }

    /**
     * The contract requires this method, but this screen never asks for company details, so the
     * body stays empty.
     */
    @Override
    public void ReturnCompanyView(CompanyDetailsBean msg) {

    }

    /**
     * No loading indicator is shown on this screen while a request is running.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors use the toast with the ic_wrong image, while the success and validation messages
        // use the plain ToastUtil toast.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
