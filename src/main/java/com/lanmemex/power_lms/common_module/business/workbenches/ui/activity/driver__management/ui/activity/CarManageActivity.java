/*
 * Shows the vehicles bound to one staff member and lets the user delete a binding or open
 * SelectCarActivity to add one. goToPage passes the staff id as the StaffId extra. initView reads
 * that id, asks the presenter for the bound list and sets up a SelectCarAdapter whose delete
 * callback asks for an unbind. Results come back through the SiJiGuanLiContract.View methods.
 * returnQueryBinded_CarView replaces the list, and returnUnBindCarView posts a refresh event and
 * then reloads. The screen also listens on EventBus for that refresh event, so changes made
 * elsewhere reload the list.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/*
   加入车辆
 */
public class CarManageActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {
    @Bind(R.id.lin_all_sjrz)
    LinearLayout lin_all_sjrz;

    @Bind(R.id.irc1)
    IRecyclerView ircl;

    /**
     * Created in initView; every later query result replaces its whole contents.
     */
    SelectCarAdapter mCarXInXiAdapter;
    /**
     * Read from the intent extra in initView and reused by every reload, the add-vehicle click and
     * the event handler.
     */
    private String StaffId;

    @Bind(R.id.lin_car_details)
    LinearLayout lin_car_details;//车辆详情

    @Bind(R.id.lin_addcar_bg)
    LinearLayout lin_addcar_bg;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.lin_sjrz)
    LinearLayout lin_sjrz;

    /**
     * The only shown way to supply StaffId; the extra key must match the one initView reads back.
     */
    public static void goToPage(Activity activity, String StaffId) {
        Intent i = new Intent(activity, CarManageActivity.class);
        i.putExtra("StaffId", StaffId);
        activity.startActivity(i);

    }
    @Bind(R.id.rel_all_top)
    LinearLayout rel_all_top;
    @Override
    public void initPresenter() {
        // mPresenter and mModel come from BaseActivity, and this call links them to this view
        // before initView issues any request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_jsz_details;

    }

    @Override
    public void initView() {
        // The isRegistered check is there because EventBus throws if the same subscriber registers
        // twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("车辆管理");
        // The shared layout new_activity_jsz_details also holds driver sections, so these lines
        // hide them and show only the vehicle details and the add-vehicle area.
        lin_all_sjrz.setVisibility( View.GONE);
        rel_all_top.setVisibility( View.GONE);
        lin_car_details.setVisibility(View.VISIBLE);
        lin_addcar_bg.setVisibility(View.VISIBLE);
        bottom.setVisibility( View.GONE);
        lin_sjrz.setVisibility( View.GONE);
        //司机管理-车辆管理-查看
        PurviewUtil.moduleIsExist("司机管理-车辆管理-查看",lin_car_details);
        //司机管理-车辆管理-新增
        PurviewUtil.moduleIsExist("司机管理-车辆管理-新增",lin_addcar_bg);
        StaffId = getIntent().getStringExtra("StaffId");

        // The dialog opened here is closed either by returnQueryBinded_CarView or by showErrorTip.
        startProgressDialog();
        mPresenter.get_QueryBinded_CarPresenter("",StaffId);
        //对列表进行 初始化
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        //初始化已绑定车辆列表
        mCarXInXiAdapter = new SelectCarAdapter(this,
                R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<YiBangDingCarListBean>(),"删除", new SelectCarAdapter.SelectCarListenter() {
            @Override
            public void addCar(String bindId,String carid) {


                // Each delete tap shows the dialog and asks the presenter to unbind by bind id and
                // car id; returnUnBindCarView or showErrorTip then closes the dialog.
                startProgressDialog();
                mPresenter.getUnBindCarPresenter(bindId,carid);
            }
        });
        mCarXInXiAdapter.setSelectMode(true);

        mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mCarXInXiAdapter);


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so EventBus stops delivering events to this
        // finished activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    /**
     * Being sticky, the subscription can also receive the most recent sticky SetBean when it
     * registers, and MAIN runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBean) {
        // Only this marker text triggers a reload; other SetBean values are ignored, and an empty
        // StaffId skips the query.
        if (setBean.getNumber().equals("刷新啦")) {
            if (!StaffId.equals("")) {
                mPresenter.get_QueryBinded_CarPresenter("",StaffId);
            }

        }

    }

    @OnClick({ R.id.title_bar_back, R.id.lin_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_add_car://添加车辆
                SelectCarActivity.goToPage(this,StaffId);
                break;
        }
    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> data) {
        stopProgressDialog();
        // replaceAll swaps in the whole list, so the screen shows exactly the latest result and no
        // stale rows.
        mCarXInXiAdapter.replaceAll(data);
    }

    @Override
    public void returnBindCarListView(String data) {

    }

    @Override
    public void returnUnBindCarView(String data) {

        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // Because this activity is subscribed too, the posted event also reaches onMessageEvent
        // here, which queries again in addition to the direct call below.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("",StaffId);
    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> list) {

    }

    @Override
    public void returnUnBindDriverView(String data) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> list) {

    }

    /**
     * Left empty; this screen shows loading through startProgressDialog and stopProgressDialog
     * instead.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors close any open progress dialog and show a toast.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean bean) {

    }

    @Override
    public void returnSearchDriverListView(SiJiListBean data) {

    }

    @Override
    public void returAddOrEditDriverView(String data) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean data) {

    }
}
