/*
 * Shows a paged list of vehicles, with pull-to-refresh, load-more, a search box whose mode is
 * picked from a filter popup, and an action popup that turns on the adapter's select mode.
 * initView requests the switchable company list and page 1, and every later request goes through
 * onRefresh or onLoadMore. The presenter's answer comes back in returnBusinessCarPageListView,
 * which replaces or appends rows depending on the adapter page bean's refresh flag. mStartPage,
 * sousuo_anqiye (search mode 20 plate, 10 company, 30 terminal) and sousuo_message (the query text
 * or a company id) are shared by the popups, the click handler and the request calls. A sticky
 * EventBus SetBean whose number is "刷新啦" forces a full reload.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.MyCarListAdapter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.MyCarContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.MyCarModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.MyCarPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class My_CarActivity_oneTab extends BaseActivity<MyCarPresenter, MyCarModel> implements MyCarContract.View,
        com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;

    View popupWindow_view;
    PopupWindow popupWindow;

    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.recycler_view)
    IRecyclerView ircl;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.tv_sel)
    TextView tv_sel;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    @Bind(R.id.imgbtn)
    ImageView imgbtn;

    private int mStartPage = 1;
    MyCarListAdapter wdclAdapter;

    /**
     * Starts the screen with no extras; all of its state is built in initView.
     */
    public static void goToPage(Activity activity) {
        Intent mIntent = new Intent(activity, My_CarActivity_oneTab.class);
        activity.startActivity(mIntent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search_recyclerview2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        PurviewUtil.moduleIsExist("我的车辆-新增", imgbtn);
        title_bar_layout.setBackground(null);
        titleBarTitle.setText("全部车辆");

        //    方法——获取可切换企业列表
        mPresenter.getChangeCompany("获取可切换列表");

        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        ircl.setOnLoadMoreListener(this);
        mStartPage=1;
       // Page 1 is requested with the default mode and the current box text. The arguments are the
       // mode, the query, a fixed 0 and the page number.
       mPresenter.getBusinessCarPageListPresenter(sousuo_anqiye,edt_search.getText().toString().trim(), 0,mStartPage);
        wdclAdapter = new MyCarListAdapter(this, R.layout.new_wdcl_item2, new ArrayList<>(),"我的车辆");
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(wdclAdapter);

        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initView from crashing; onDestroy unregisters.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // The adapter reports actions as a type string plus a vehicle id. "司机管理" opens driver
        // management, "去详情" opens details, and any other type is ignored.
        wdclAdapter.setmControlPanelListener(new MyCarListAdapter.carAddListener() {
            @Override
            public void onAdd(String type, String Id) {
                if (type.equals("司机管理")) {
                    DriverManageActivity.goToPage(My_CarActivity_oneTab.this, Id,"我的车辆");
                } else if (type.equals("去详情")) {
                    My_CarDetailsActivity.goToPage(My_CarActivity_oneTab.this,Id,"我的车辆");
                }
            }
        });

        // Plain item taps do nothing, and returning false leaves long presses unconsumed.
        wdclAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void returnBusinessCarPageListView(NewMyCarListBean newMyCarListBean) {
        stopProgressDialog();
        // The header shows the total count from the response, not the number of rows on this page.
        tv_allcar.setText("全部"+newMyCarListBean.getCount()+"辆车");
        // An empty or null page only stops here when it is page 1: the list is cleared and the
        // empty tip shown. An empty later page falls through to the THE_END branch below. For
        // example, load-more to page 3 returning no rows shows the end footer and keeps the rows
        // already loaded.
        if (newMyCarListBean.getEx_Business_Car_PageLists().getData()==null||(newMyCarListBean.getEx_Business_Car_PageLists().getData().size()==0)){
            if (mStartPage == 1) {
                ircl.setRefreshing(false);
                wdclAdapter.clear();
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                return;
            }
        }
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
        // onRefresh sets the flag to true and onLoadMore to false, so the same callback either
        // replaces the whole list or appends one page.
        if (wdclAdapter.getPageBean().isRefresh()) {
            ircl.setRefreshing(false);
            wdclAdapter.replaceAll(newMyCarListBean.getEx_Business_Car_PageLists().getData());
        }else {
            if (newMyCarListBean.getEx_Business_Car_PageLists().getData() != null && newMyCarListBean.getEx_Business_Car_PageLists().getData().size() > 0) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                wdclAdapter.addAll(newMyCarListBean.getEx_Business_Car_PageLists().getData());
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnBusiness_Car_Admin_PageListView(NewMyCarListBean newMyCarListBean) {
    }

    @Override
    public void returnBusinessCarAddView(String entityInfo) {

    }

    @Override
    public void returnBusinessCarUpdateView(String entityInfo) {

    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean entityInfo) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean entityInfo) {

    }
    @Override
    public void onLoadMore(View loadMoreView) {
        // The page is advanced before the request. It uses the saved sousuo_message rather than
        // the live box text, so load-more continues the last submitted search.
        mStartPage++;
        wdclAdapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getBusinessCarPageListPresenter(sousuo_anqiye,sousuo_message, 0,mStartPage);
    }

    /**
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean user) {
        // Because the subscription is sticky, an event posted before this activity registered is
        // still delivered on registration. The list is cleared first so showLoading sees zero rows
        // and shows the loading tip.
        if (user.getNumber().equals("刷新啦")) {
            wdclAdapter.clear();
            wdclAdapter.notifyDataSetChanged();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The refresh flag must be set before the request so the response replaces rows instead of
        // appending. The page is reset to 1 so the next load-more asks for page 2.
        wdclAdapter.getPageBean().setRefresh(true);
        ircl.setRefreshing(true);
        mStartPage = 1;
        mPresenter.getBusinessCarPageListPresenter(sousuo_anqiye,sousuo_message, 0,1);
    }
    @Override
    public void showLoading(String title) {
        // The full-screen loading tip appears only for a refresh of an empty list; otherwise the
        // pull indicator or the load-more footer already shows progress.
        if (wdclAdapter.getPageBean().isRefresh()){
            if (wdclAdapter.getSize()<=0){
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is dismissed only while the activity is not finishing.
        if (!this.isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
        if (wdclAdapter != null) {
            // A failed refresh shows the error tip only when there are no rows, so loaded data
            // stays visible. A failed load-more just ends the footer.
            if (wdclAdapter.getPageBean().isRefresh()) {
                if (wdclAdapter.getSize()<=0){
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.title_bar_back, R.id.iv_right,R.id.imgbtn, R.id.tv_sel,R.id.edt_search,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                popwindow();
                break;
            case R.id.tv_sel:
                // 点击筛选
                popwindow_sel();
                break;

            case R.id.tv_search:
                // 点击搜索按钮
                if (sousuo_anqiye!=10){
                    //不是切换企业的搜索
                    sousuo_message=edt_search.getText().toString().trim();
                }
                wdclAdapter.clear();
                wdclAdapter.notifyDataSetChanged();
                onRefresh();
                break;
            case R.id.imgbtn:
                My_Add_CarActivity.goToPage(this);
                break;
            case R.id.edt_search:
                // 点击搜索框
                if (sousuo_anqiye==10) {
                    qiYeListPopwindow();
                }
                break;
            default:
                break;
        }
    }


    public void popwindow() {
        popupWindow_view = LinearLayout.inflate(this, R.layout.new_my_car_edit, null);
        // The width is 96dp converted to pixels. The last argument makes the popup focusable so an
        // outside touch or back can dismiss it.
        popupWindow = new PopupWindow(popupWindow_view, DisplayUtil.dip2px(96), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_xietong_guanche = (TextView) popupWindow_view.findViewById(R.id.tv_xietong_guanche);
        TextView tv_cheliang_xufei = (TextView) popupWindow_view.findViewById(R.id.tv_cheliang_xufei);
        TextView tv_shanchu = (TextView) popupWindow_view.findViewById(R.id.tv_shanchu);

        tv_xietong_guanche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 批量管车：进入选择模式
                wdclAdapter.getSelectedItems().clear();
                wdclAdapter.notifyDataSetChanged();
                wdclAdapter.setSelectMode(true);
                wdclAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        tv_cheliang_xufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Does the same as the first option: clears the selection, turns on select mode and closes
        // the popup.
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wdclAdapter.getSelectedItems().clear();
                wdclAdapter.notifyDataSetChanged();
                wdclAdapter.setSelectMode(true);
                wdclAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The offsets are in pixels, and Gravity.RIGHT aligns the popup with the right edge of
        // iv_right.
        popupWindow.showAsDropDown(iv_right, -50, -20, Gravity.RIGHT);
    }
    PopupWindow search_left_popupWindow;

    public void popwindow_sel() {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_cheliangguanli_sel, null);
        search_left_popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_chepaihao = (TextView) inflate.findViewById(R.id.tv_chepaihao);
        TextView tv_qiyemingcheng = (TextView) inflate.findViewById(R.id.tv_qiyemingcheng);
        TextView tv_zhongduanhao = (TextView) inflate.findViewById(R.id.tv_zhongduanhao);

        tv_chepaihao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plate and terminal modes reset sousuo_message and make the box editable and
                // focused. Company mode leaves sousuo_message as it was until a company is picked.
                sousuo_anqiye=20;
                sousuo_message="";
                tv_sel.setText("车牌号码");
                edt_search.setText("");
                edt_search.setHint("搜索车牌号");
                setEditTextEditable(edt_search,true);
                search_left_popupWindow.dismiss();
            }
        });
        tv_qiyemingcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sousuo_anqiye=10;
                tv_sel.setText("企业名称");
                edt_search.setText("");
                edt_search.setHint("搜索企业名称");
                setEditTextEditable(edt_search,false);
                search_left_popupWindow.dismiss();
            }
        });
        tv_zhongduanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sousuo_anqiye=30;
                sousuo_message="";
                tv_sel.setText("终端号");
                edt_search.setText("");
                edt_search.setHint("搜索终端号");
                setEditTextEditable(edt_search,true);
                search_left_popupWindow.dismiss();
            }
        });

        search_left_popupWindow.setOutsideTouchable(true);
        search_left_popupWindow.setFocusable(true);
        search_left_popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        search_left_popupWindow.showAsDropDown(tv_sel, 10, 0);
    }

    //输入框可不可以编辑
    private void setEditTextEditable(EditText mEditText, boolean isFocusable) {
        // Turning focusable-in-touch-mode off also stops the soft keyboard from opening on tap,
        // which lets the box act as a button in company mode.
        if (isFocusable) {
            //设置输入框可聚集
            mEditText.setFocusableInTouchMode(true);
            //设置触摸聚焦
            mEditText.requestFocus();
        } else {
            mEditText.setFocusableInTouchMode(false);
            mEditText.clearFocus();
        }
    }

    PopupWindow qiYeListPopwindow;
    /**
     * The chosen company and its row index persist across openings, so the picker highlights the
     * last choice and a search reuses its id.
     */
    CarPlateTypeListBean mcxdjselectBrand;
    int mcxdjselectPosition;
    /**
     * Starts in mode 20, the same value the plate option sets.
     */
    int sousuo_anqiye = 20;
    String sousuo_message="";

    public void qiYeListPopwindow() {
        View inflate = LinearLayout.inflate(this, R.layout.popwindow_cardiaodu_list, null);
        // Uses the box's measured width so the list lines up under it; this is only non-zero after
        // layout, which a tap guarantees.
        qiYeListPopwindow = new PopupWindow(inflate, edt_search.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView mcxd_listview = (ListView) inflate.findViewById(R.id.recycler_view);
        List<CarPlateTypeListBean> list=new ArrayList<>();
        // Each company is copied into a CarPlateTypeListBean of name and id because the adapter
        // takes that type. The id is read back later through getCarFlow_CarPlateTypeId.
        for (ChangeCompanyBean companyBean : qiYeList) {
            list.add(new CarPlateTypeListBean(companyBean.getCompanyName(),companyBean.getCompanyId()));
        }
        // With no companies loaded, the popup still opens, but without an adapter, so it shows no
        // rows.
        if (list.size() > 0) {
            // On the first opening the first company is preselected and its id stored, so
            // searching without picking one searches that company. The box text is not filled in
            // this case.
            if (mcxdjselectBrand == null) {
                mcxdjselectBrand = list.get(0);
                mcxdjselectPosition = 0;
                sousuo_message=mcxdjselectBrand.getCarFlow_CarPlateTypeId();
            }
            NeedCarTabTypeAdapter2 lianAdapter = new NeedCarTabTypeAdapter2(this, list, mcxdjselectPosition,"切换企业");
            mcxd_listview.setAdapter(lianAdapter);
            lianAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean data, int position) {
                    mcxdjselectBrand=data;
                    mcxdjselectPosition=position;
                    edt_search.setText(data.getName());
                    sousuo_message=mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    qiYeListPopwindow.dismiss();
                }

                @Override
                public void onMRClick(CarPlateTypeListBean testBean) {
                }
            });
        }
        qiYeListPopwindow.setOutsideTouchable(true);
        qiYeListPopwindow.setFocusable(true);
        qiYeListPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        qiYeListPopwindow.showAsDropDown(edt_search, 0, 0);
    }
    List<ChangeCompanyBean> qiYeList=new ArrayList<>();

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeanList, String companyName) {
        // Replaces the list reference that qiYeListPopwindow reads; companyName is not used here.
        qiYeList=changeCompanyBeanList;
    }

    @Override
    public void SearchCompany_ListView(List<SeacchTreeCompanyBean> changeCompanyBeanList) {

    }
}
