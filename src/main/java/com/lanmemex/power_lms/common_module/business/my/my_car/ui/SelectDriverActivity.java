/*
 * Lets the user pick drivers who are not yet bound to one car and bind them to it. goToPage opens
 * it with a car id, and initView asks the presenter for the unbound-driver list. Results come back
 * in returnCarUnBindDriver_ByCarId_ListView, which fills the adapter. Every change to the search
 * text clears the selection and requests the list again, filtered by that text. Selection happens
 * through the adapter callback and the select-all row. Confirm sends the selected staff ids to
 * getCarBindDriverPresenter, and on success returnCarBindDriverView notifies listeners over
 * EventBus and closes the screen. settext keeps the confirm button dimmed and unclickable while
 * the selected count is zero.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.SelectDriverAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.AddDriverActivity;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectDriverActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    /**
     * Holds both the driver rows and the current selection; showLoading and the click handler read
     * it, so it must be created in initView before they run.
     */
    SelectDriverAdapter mSelectDriverAdapter;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.txt_title)
    TextView txt_title;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.tv_quanxuan)
    TextView tv_quanxuan;
    @Bind(R.id.cb_select_all)
    CheckBox cb_select_all;
    WorkBeanchAdapter xszAdapter;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip; //状态布局
    /**
     * Replaced in initView by the "CarId" intent extra; every list and bind request uses it.
     */
    private String mCarId = "";
    /**
     * The name filter for the first request only; later requests pass the trimmed search text
     * instead.
     */
    private String name = "";
    /**
     * Nothing in this class changes it, so it stays 1 and an empty result always takes the
     * clearing branch in returnCarUnBindDriver_ByCarId_ListView.
     */
    private int mStartPage = 1;

    /**
     * The extra key "CarId" must match the key initView reads, or mCarId arrives as null.
     */
    public static void goToPage(Activity mActivity, String carId) {
        Intent intent = new Intent(mActivity, SelectDriverActivity.class);
        intent.putExtra("CarId", carId);
        mActivity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; it must happen before initView issues its
        // first request through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview2;
    }

    @Override
    public void initView() {

        tv_sub.setText("确定");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.new_black_add);
        titleBarTitle.setText("选择司机");
        txt_title.setText("所有司机");
        edt_search.setHint("搜索司机姓名");
        recycler_view.setHasFixedSize(true);//使RecyclerView保持固定的大小
        recycler_view.setNestedScrollingEnabled(false);
        mCarId = getIntent().getStringExtra("CarId");
        // The dialog is stopped in returnCarUnBindDriver_ByCarId_ListView or showErrorTip,
        // whichever answers this request.
        startProgressDialog();
        mPresenter.getCarUnBindDriver_ByCarId_ListPresenter(mCarId, name);
        // Confirm starts dimmed to 0.4 and unclickable because nothing is selected yet; settext
        // enables it once the count is non-zero.
        tv_sub.setAlpha((float) 0.4);//0完全透明
        tv_sub.setClickable(false);
        // The adapter starts with an empty list. Its addCar callback passes driverId to settext,
        // which reads it as an integer, so "0" leaves confirm disabled and any other number
        // enables it.
        mSelectDriverAdapter = new SelectDriverAdapter(this, R.layout.new_activity_txt, new ArrayList<>(), "", new SelectDriverAdapter.SelectCarListenter() {
            @Override
            public void sendTel(String carNo) {

            }

            @Override
            public void addCar(String carNo,String driverId) {
                settext(driverId);
            }
        });
        mSelectDriverAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // A grid with a span count of 1 lays the rows out as a single-column list.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 1));
        recycler_view.setAdapter(mSelectDriverAdapter);

        //监听文本框
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list is about to be reloaded, so the old selection is dropped first. The
                // select-all box is reset to unchecked with its gray background, and a count of
                // "0" is passed to settext, which disables confirm. A new request goes out on
                // every keystroke.
                mSelectDriverAdapter.getSelectedItems().clear();
                cb_select_all.setChecked(false);
                cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                settext(mSelectDriverAdapter.getSelectedItems().size() + "");
                mPresenter.getCarUnBindDriver_ByCarId_ListPresenter(mCarId, edt_search.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.tv_sub, R.id.lin_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                //新增
                AddDriverActivity.goToPage(this, "新增", "");
                break;
            case R.id.tv_sub:
                // With nothing selected, the user gets a toast and no progress dialog or request
                // is started.
                if (mSelectDriverAdapter.getSelectedItems().size() == 0) {
                    ToastUtil.showToast("请选择司机进行绑定");
                    return;
                }
                // Collects the staff id of each selected driver; for example, two selected drivers
                // become a two-element array sent with mCarId in one bind request.
                JsonArray mJsonArray = new JsonArray();
                startProgressDialog();
                for (SiJiGuanLiListBean it : mSelectDriverAdapter.getSelectedItems()) {
                    mJsonArray.add(it.getStaffId());
                }
                mPresenter.getCarBindDriverPresenter(mCarId, mJsonArray);
                break;
            case R.id.lin_select_all:
                // The checkbox is toggled here by the row click, and its background is swapped to
                // match. Checking selects every item, and unchecking clears the selection.
                if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                    mSelectDriverAdapter.selectAllItems();//全选
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                    mSelectDriverAdapter.getSelectedItems().clear();//清空选中项
                }
                // The new count updates the label and the confirm state, and notifyDataSetChanged
                // redraws the rows so their marks match the selection.
                settext(String.valueOf(mSelectDriverAdapter.getSelectedItems().size()));
                mSelectDriverAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> mSiJiGuanLiListBeanList) {
    }

    @Override
    public void returnCarUnBindDriverView(String mCarUnBindDriverStr) {
    }

    @Override
    public void returnCarBindDriverView(String mCarBindDriverStr) {
        // Posts a SetBean so subscribers elsewhere can refresh the car's driver data before this
        // screen closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        ToastUtil.showToast("添加绑定成功");
        finish();
    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> mSiJiGuanLiListBeanList) {
        // The dialog is only touched while the activity is still alive, because the response can
        // arrive after finish.
        if(!isFinishing()){
            stopProgressDialog();
        }
        if (mSiJiGuanLiListBeanList!=null&&mSiJiGuanLiListBeanList.size()>0){
            recycler_view.setVisibility(View.VISIBLE);
            // The adapter's page flag decides between replacing the whole list (refresh) and
            // appending a page (load more).
            if (mSelectDriverAdapter.getPageBean().isRefresh()) {
                recycler_view.setRefreshing(false);
                mSelectDriverAdapter.replaceAll(mSiJiGuanLiListBeanList);
            } else {
                if (mSiJiGuanLiListBeanList.size() > 0) {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mSelectDriverAdapter.addAll(mSiJiGuanLiListBeanList);
                } else {
                    recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }else{
            // With no drivers, for example a search that matches no one, the list is hidden and,
            // because mStartPage is 1, the adapter is emptied.
            recycler_view.setVisibility(View.GONE);
            recycler_view.setRefreshing(false);
            if(mStartPage > 1){
                recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }else{
                mSelectDriverAdapter.clear();
            }
        }

    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> mCarIconsBeanList) {
    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> mDongLiLeiXingBeanList) {
    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean mMyCarEmptyBean) {
    }

    @Override
    public void returnBusinessCarAddView(String mMyCarAddStr) {
    }

    @Override
    public void returnBusinessCarUpdateView(String mMyCarUpdateStr) {
    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean mMyCarDetailsBean) {
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean mCarAddDriverDiaoDuBean) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void showErrorTip(String msg) {
        // Shows the message as a toast. In refresh mode with no rows, the same message also goes
        // into the loading tip as an error state. Otherwise the load-more footer is marked as
        // ended.
        if(!isFinishing()){
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

        if (mSelectDriverAdapter!=null){
            if (mSelectDriverAdapter.getPageBean().isRefresh()){
                if (mSelectDriverAdapter.getSize()<=0){
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                recycler_view.setRefreshing(false);
            }else{
                recycler_view.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showLoading(String title) {
        // The full-screen loading state appears only when refreshing an empty list, so rows
        // already shown are not covered.
        if (mSelectDriverAdapter.getPageBean().isRefresh()){
            if (mSelectDriverAdapter.getSize()<=0){
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        // Sets the tip to its finish state whatever state it was in.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    public void settext(String txt) {
        // txt is parsed as a number: null or 0 gives 0.4 opacity and no clicks, and any other
        // value gives full opacity and clicks. For example, "3" enables confirm, and "0" disables
        // it.
        if (txt == null || Integer.valueOf(txt) == 0) {
            tv_sub.setAlpha((float) 0.4);//0完全透明
            tv_sub.setClickable(false);
        } else {
            tv_sub.setAlpha(1);//1完全不透明
            tv_sub.setClickable(true);
        }
        if (txt == null || Integer.valueOf(txt) == 0) {
            tv_sub.setAlpha((float) 0.4);//0完全透明
            tv_sub.setClickable(false);
        } else {
            tv_sub.setAlpha(1);//1完全不透明
            tv_sub.setClickable(true);
        }
        // The label shows the same txt; for "3" it reads 全选3辆.
        tv_quanxuan.setText("全选" + txt + "辆");
    }
}
