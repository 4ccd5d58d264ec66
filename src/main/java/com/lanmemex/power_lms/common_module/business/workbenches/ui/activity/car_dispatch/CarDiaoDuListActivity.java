/*
 * Shows a paged list of vehicles that can be filtered by status, model, model level and plate
 * text, and lets the user pick vehicles to put into maintenance or take out of it. On start, the
 * presenter is asked for the filter options, which come back in returnCarEmptyView, and for the
 * first page of the list. Every filter change, search keystroke or mode switch empties the adapter
 * and calls onRefresh, which goes back to page 1; onLoadMore moves to the next page instead. All
 * list requests read the same shared fields (CarTypeId, CarStyleLevelId, PlateNumber,
 * MaintainStatus, OrderCarStatus, mStartPage), so these must be set before onRefresh runs.
 * returnCarDispatchListView either replaces or appends the rows, depending on the adapter's
 * refresh flag.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.CarDiaoDuAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.CarDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.CarDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.CarDiaoDuPresenter;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆调度
 */
public class CarDiaoDuListActivity extends BaseActivity<CarDiaoDuPresenter, CarDiaoDuModel>
        implements CarDiaoDuContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_1)
    TextView tv_1;
    @Bind(R.id.tv_2)
    TextView tv_2;
    @Bind(R.id.tv_3)
    TextView tv_3;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.irc)
    IRecyclerView irc;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.cb_select_all)
    CheckBox cb_select_all;
    @Bind(R.id.tv_allcar)
    TextView tv_allcar;
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore raises it, and
     * returnCarDispatchListView checks it against 1 to decide whether an empty result means an
     * empty list.
     */
    private int mStartPage = 1;
    /**
     * Model filter sent with every list request; an empty string means all models.
     */
    private String CarTypeId = "";
    /**
     * Model level filter; it is reset to empty whenever a different model is chosen.
     */
    private String CarStyleLevelId = "";
    /**
     * Current search text, sent as is, so an empty string means no plate filter.
     */
    private String PlateNumber = "";
    private int OrderCarStatus = 0;  //车辆状态
    /**
     * 0 for the normal list, 10 while choosing cars to put into maintenance, and 20 while choosing
     * cars to take out of it; the same value is sent with the submit request.
     */
    private int MaintainStatus = 0;
    /**
     * Filter options from the presenter. The value stays null until returnCarEmptyView runs, and
     * until then the filter dropdowns do not open.
     */
    CarDiaoDu_EmptyBean mcarDiaoDuEmptyBean;
    CarDiaoDuAdapter carDiaoDuAdapter;
    /**
     * Action menu next to iv_right; a new one is created each time the menu is opened.
     */
    PopupWindow popupWindow;
    /**
     * Filter dropdown. Each open replaces it, and the item click handlers dismiss whichever one
     * was created last.
     */
    PopupWindow selPopupWindow;
    private String type = "";
    /**
     * 0 when not in selection mode; the cancel action sets it back to 0. It decides the label
     * prefix shown on tv_sure.
     */
    int tag = 0;//1:进行维保，2：取消维保
    /**
     * The chosen item and its position are kept so that reopening a dropdown highlights the
     * earlier choice.
     */
    private CarPlateTypeListBean mcarStateBrand;
    private int mcarStateselectPosition = 0;   //选择车辆状态的位置

    private CarPlateTypeListBean mcxselectBrand;
    private int mcxselectPosition = 0;  //选择车型的位置


    private CarPlateTypeListBean mcxdjselectBrand;
    private int mcxdjselectPosition = 0;  //选择车型等级的位置

    /**
     * Unlike the other two dropdowns, no "all" entry is added here, so if the server's status list
     * is empty nothing is shown and no default is set.
     */
    private void carStateData(ListView rvBrand) {
        List<CarPlateTypeListBean> carEarlyStartTimeListBeans = new ArrayList<>();

        for (CarDiaoDu_EmptyBean.OrderCarStatusListBean bean : mcarDiaoDuEmptyBean.getOrderCarStatus_List()) {
            carEarlyStartTimeListBeans.add(new CarPlateTypeListBean(bean.getText(), bean.getValue()));
        }

        if (carEarlyStartTimeListBeans.size() > 0) {
            // On the first open, index 0 is selected, which matches the status that
            // returnCarEmptyView already wrote into tv_1.
            if (mcarStateBrand == null) {   //初始化 选择车辆状态
                mcarStateBrand = carEarlyStartTimeListBeans.get(0);
                mcarStateselectPosition = 0;
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(CarDiaoDuListActivity.this, carEarlyStartTimeListBeans, mcarStateselectPosition, "车型等级");
            rvBrand.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mcarStateBrand = bean;
                    mcarStateselectPosition = position;
                    selPopupWindow.dismiss();
                    tv_1.setText(mcarStateBrand.getName());
                    // CarPlateTypeListBean's second constructor value is read back through
                    // getCarFlow_CarPlateTypeId; here it holds the status value, parsed as an int.
                    OrderCarStatus = Integer.valueOf(mcarStateBrand.getCarFlow_CarPlateTypeId());
                    startProgressDialog();
                    // Emptying the adapter first makes getSize() return 0, so showLoading and
                    // showErrorTip can show their full-page tips for the new filter.
                    carDiaoDuAdapter.clear();
                    carDiaoDuAdapter.notifyDataSetChanged();
                    onRefresh();

                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }
    }


    private void cxData(ListView rvBrand) {
        List<CarPlateTypeListBean> carEarlyStartTimeListBeans = new ArrayList<>();
        // The "全部车型" entry with an empty id sits at position 0, so the default selection means no
        // model filter.
        CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean("全部车型", "");
        carEarlyStartTimeListBeans.add(carPlateTypeListBean);
        for (CarDiaoDu_EmptyBean.CarStyleListBean bean : mcarDiaoDuEmptyBean.getCarStyle_List()) {
            carEarlyStartTimeListBeans.add(new CarPlateTypeListBean(bean.getName(), bean.getCarFlow_CarStyleId()));
        }

        // This check always passes here because of the leading "all" entry.
        if (carEarlyStartTimeListBeans.size() > 0) {
            if (mcxselectBrand == null) {   //初始化 选择车型
                mcxselectBrand = carEarlyStartTimeListBeans.get(0);
                mcxselectPosition = 0;
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(CarDiaoDuListActivity.this, carEarlyStartTimeListBeans, mcxselectPosition, "车型等级");
            rvBrand.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mcxselectBrand = bean;
                    mcxselectPosition = position;
                    selPopupWindow.dismiss();
                    tv_2.setText(mcxselectBrand.getName());
                    // The comparison runs before CarTypeId is overwritten below. Levels belong to
                    // a model, so switching for example from model A to model B clears
                    // CarStyleLevelId and sets tv_3 back to "全部等级", while choosing the same model
                    // again keeps the level.
                    if (!TextUtils.equals(CarTypeId, mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        CarStyleLevelId = "";
                        mcxdjselectBrand = null;
                        mcxdjselectPosition = 0;
                        tv_3.setText("全部等级");
                    }
                    CarTypeId = mcxselectBrand.getCarFlow_CarPlateTypeId();
                    startProgressDialog();
                    carDiaoDuAdapter.clear();
                    carDiaoDuAdapter.notifyDataSetChanged();
                    onRefresh();

                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }

    }


    private void cxdjData(ListView rvBrand) {
        List<CarPlateTypeListBean> carEarlyStartTimeListBeans = new ArrayList<>();
        CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean("全部等级", "");
        carEarlyStartTimeListBeans.add(carPlateTypeListBean);
        for (CarDiaoDu_EmptyBean.CarStyleLevelListBean bean : mcarDiaoDuEmptyBean.getCarStyleLevel_List()) {
            // Only levels whose getCarStyleId equals the current CarTypeId are listed. While
            // CarTypeId is empty, a level appears only if its style id is also empty.
            if (bean.getCarStyleId().equals(CarTypeId)) {
                carEarlyStartTimeListBeans.add(new CarPlateTypeListBean(bean.getLevelName(), bean.getCarFlow_CarStyleLevelId()));
            }
        }

        if (carEarlyStartTimeListBeans.size() > 0) {
            if (mcxdjselectBrand == null) {   //初始化 选择车型等级
                mcxdjselectBrand = carEarlyStartTimeListBeans.get(0);
                mcxdjselectPosition = 0;
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(CarDiaoDuListActivity.this, carEarlyStartTimeListBeans, mcxdjselectPosition, "车型等级");
            rvBrand.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mcxdjselectBrand = bean;
                    mcxdjselectPosition = position;
                    selPopupWindow.dismiss();
                    tv_3.setText(mcxdjselectBrand.getName());
                    CarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    startProgressDialog();
                    carDiaoDuAdapter.clear();
                    carDiaoDuAdapter.notifyDataSetChanged();
                    onRefresh();

                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }
    }


    /**
     * Puts type into the intent as an int; initView reads it back and turns it into a string for
     * the adapter.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, CarDiaoDuListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);


    }


    /**
     * Leaves selection mode: sets MaintainStatus to 0, clears the selected items, hides the bottom
     * bar and the cancel text, and unchecks select-all. It does not change tag and does not
     * reload, so callers that need fresh data call onRefresh themselves.
     */
    public void clear() {
        MaintainStatus = 0;
        carDiaoDuAdapter.setSelectMode(false);
        carDiaoDuAdapter.getSelectedItems().clear();
        carDiaoDuAdapter.notifyDataSetChanged();
        lin_bottom.setVisibility(View.GONE);
        title_bar_right_text.setVisibility(View.GONE);
        iv_right.setVisibility(View.VISIBLE);
        cb_select_all.setChecked(false);
        cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_cardiaodu_recyclerview;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.new_hor_edit);
        titleBarTitle.setText("车辆列表");
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        irc.setHasFixedSize(true);
        irc.setNestedScrollingEnabled(false);
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        irc.setLayoutManager(new LinearLayoutManager(this));
        // When the extra is absent, type stays empty; otherwise the int is turned into a string,
        // for example 2 becomes "2".
        if (getIntent().hasExtra("type")) {
            type = String.valueOf(getIntent().getIntExtra("type", 0));
        }
        carDiaoDuAdapter = new CarDiaoDuAdapter(this, R.layout.car_diaodu_item, new ArrayList<CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean>(), type, new CarDiaoDuAdapter.SelectCarListenter() {
            @Override
            public void selectCarListenter(int pos) {
                if (tag == 1) {
                    tv_sure.setText("进行维保 · " + carDiaoDuAdapter.getSelectedItems().size());
                } else if (tag == 2) {
                    tv_sure.setText("取消维保 · " + carDiaoDuAdapter.getSelectedItems().size());
                }
            }
        });
        carDiaoDuAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc.setAdapter(carDiaoDuAdapter);
        // The options and the first page are requested together, so the first page goes out with
        // OrderCarStatus 0 and empty ids. When returnCarEmptyView arrives later it changes
        // OrderCarStatus but does not start a new request.
        mPresenter.getCarEmptyPresenter();
        mStartPage = 1;
        startProgressDialog();
        mPresenter.getCarDispatchListPresenter(CarTypeId, CarStyleLevelId, PlateNumber, MaintainStatus, OrderCarStatus, mStartPage);

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a fresh page-1 request with the whole current text.
                PlateNumber = s.toString();
                carDiaoDuAdapter.clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                onRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        carDiaoDuAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // The tapped row is turned into a JSON string with Gson and passed to the details
                // page in that form.
                CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean dataBeans = (CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean) item;
                String dataJson = new Gson().toJson(dataBeans); //将对象转换为json字符串
                CarDiaoDuDetailsActivity.goToPage(CarDiaoDuListActivity.this, dataJson);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * The page number is raised before the request is sent, and the refresh flag set to false
     * tells returnCarDispatchListView to append rather than replace.
     */
    @Override
    public void onLoadMore(View view) {
        mStartPage++;
        carDiaoDuAdapter.getPageBean().setRefresh(false);
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getCarDispatchListPresenter(CarTypeId, CarStyleLevelId, PlateNumber, MaintainStatus, OrderCarStatus, mStartPage);

    }

    /**
     * Setting the refresh flag to true makes the next result replace all rows; showErrorTip and
     * showLoading also read this flag.
     */
    @Override
    public void onRefresh() {
        carDiaoDuAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        irc.setRefreshing(true);
        mPresenter.getCarDispatchListPresenter(CarTypeId, CarStyleLevelId, PlateNumber, MaintainStatus, OrderCarStatus, mStartPage);

    }

    @OnClick({R.id.iv_right, R.id.title_bar_back, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.title_bar_right_text, R.id.lin_select_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collects the car id of each selected row into a JsonArray and submits it with the
            // current MaintainStatus, which is 10 or 20 while in selection mode.
            case R.id.tv_sure:
                if (carDiaoDuAdapter.getSelectedItems() == null || carDiaoDuAdapter.getSelectedItems().size() == 0) {
                    ToastUtil.showToast("请选择后提交。");
                } else {
                    JsonArray carIds = new JsonArray();
                    for (CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean dataBean : carDiaoDuAdapter.getSelectedItems()) {
                        carIds.add(dataBean.getCarId());
                    }
                    startProgressDialog();
                    mPresenter.getCarSetMaintainPresenter(carIds, MaintainStatus);

                }
                break;
            case R.id.lin_select_all:
                // The toggle follows the checkbox's own state, not the view that was tapped, and
                // its background is swapped by hand to match.
                if (!cb_select_all.isChecked()) {
                    cb_select_all.setChecked(true);
                    cb_select_all.setBackgroundResource(R.mipmap.icon_rb_sel);
                    carDiaoDuAdapter.selectAllItems();
                } else {
                    cb_select_all.setChecked(false);
                    cb_select_all.setBackgroundResource(R.drawable.soild_gray_yuan);
                    carDiaoDuAdapter.getSelectedItems().clear();
                    carDiaoDuAdapter.notifyDataSetChanged();
                }

                // For example, with tag 1 and 15 loaded rows all selected, the button reads "进行维保
                // · 15".
                if (tag == 1) {
                    tv_sure.setText("进行维保 · " + carDiaoDuAdapter.getSelectedItems().size());
                } else if (tag == 2) {
                    tv_sure.setText("取消维保 · " + carDiaoDuAdapter.getSelectedItems().size());
                }
                break;
            // Leaves selection mode and reloads the normal list. The cancel text is only visible
            // in selection mode.
            case R.id.title_bar_right_text: //取消
                tag = 0;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                clear();
                MaintainStatus = 0;
                startProgressDialog();
                carDiaoDuAdapter.clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                onRefresh();
                break;
            case R.id.iv_right:
                popwindow();
                break;
            case R.id.tv_1: //车辆状态
                // Opening any filter dropdown first leaves selection mode.
                clear();
                popwindow("车辆状态", tv_1);
                break;

            case R.id.tv_2: //车型
                clear();
                popwindow("车型", tv_2);
                break;

            case R.id.tv_3: //车型等级
                clear();
                popwindow("车型等级", tv_3);

                break;


            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Builds the action menu. Each entry is passed to PurviewUtil.moduleIsExist together with its
     * permission label before its listener is set.
     */
    public void popwindow() {

        View contentView = LinearLayout.inflate(this, R.layout.popwindow_cardiaodu, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_weibao = contentView.findViewById(R.id.tv_weibao);
        TextView tv_quxiaoweibao = contentView.findViewById(R.id.tv_quxiaoweibao);
        PurviewUtil.moduleIsExist("车辆调度-进行维保", tv_weibao);
        PurviewUtil.moduleIsExist("车辆调度-取消维保", tv_quxiaoweibao);
        tv_weibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters selection mode for starting maintenance and reloads the list with
                // MaintainStatus 10.
                tag = 1;
                iv_right.setVisibility(View.GONE);
                title_bar_right_text.setVisibility(View.VISIBLE);
                title_bar_right_text.setText("取消");
                carDiaoDuAdapter.getSelectedItems().clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                lin_bottom.setVisibility(View.VISIBLE);
                tv_sure.setText("进行维保");
                carDiaoDuAdapter.setSelectMode(true);
                popupWindow.dismiss();
                MaintainStatus = 10;
                startProgressDialog();
                carDiaoDuAdapter.clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                onRefresh();
            }
        });
        tv_quxiaoweibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the entry above, but for cancelling maintenance with MaintainStatus 20;
                // the steps run in a slightly different order but end in the same state.
                tag = 2;
                iv_right.setVisibility(View.GONE);
                title_bar_right_text.setVisibility(View.VISIBLE);
                title_bar_right_text.setText("取消");
                carDiaoDuAdapter.setSelectMode(true);
                carDiaoDuAdapter.getSelectedItems().clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                lin_bottom.setVisibility(View.VISIBLE);
                tv_sure.setText("取消维保");
                popupWindow.dismiss();
                MaintainStatus = 20;
                startProgressDialog();
                carDiaoDuAdapter.clear();
                carDiaoDuAdapter.notifyDataSetChanged();
                onRefresh();

            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is anchored below iv_right, shifted by pixel offsets to the left and upward.
        popupWindow.showAsDropDown(iv_right, -180, -10);
    }

    @Override
    public void returnCarDispatchListView(CarDiaoDuListBean carDiaoDuListBean) {
        stopProgressDialog();
        // Shows the server's total count, not the number of rows loaded so far.
        tv_allcar.setText("全部" + carDiaoDuListBean.getCount() + "辆车");
        if ((carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData() == null || carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData().size() == 0) && mStartPage == 1) {
            irc.setRefreshing(false);
            carDiaoDuAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (carDiaoDuAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                carDiaoDuAdapter.replaceAll(carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData());
            } else {
                if (carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData().size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    carDiaoDuAdapter.addAll(carDiaoDuListBean.getEx_CarFlow_Order_DispatchCar().getData());
                } else
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnCarEmptyView(CarDiaoDu_EmptyBean carDiaoDuEmptyBean) {
        mcarDiaoDuEmptyBean = carDiaoDuEmptyBean;
        tv_1.setText(carDiaoDuEmptyBean.getOrderCarStatus_List().get(0).getText());
        OrderCarStatus = Integer.valueOf(carDiaoDuEmptyBean.getOrderCarStatus_List().get(0).getValue());
        CarTypeId = "";
        CarStyleLevelId = "";
    }

    @Override
    public void returnCarSetMaintainView(String data) {
        stopProgressDialog();
        ToastUtil.showToast("设置成功");
        clear();
        MaintainStatus = 0;
        startProgressDialog();
        carDiaoDuAdapter.clear();
        carDiaoDuAdapter.notifyDataSetChanged();
        onRefresh();
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        if (carDiaoDuAdapter.getPageBean().isRefresh()) {
            if (carDiaoDuAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void showLoading(String title) {
        if (carDiaoDuAdapter.getPageBean().isRefresh()) {
            if (carDiaoDuAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    /**
     * Does nothing until the filter options have arrived. The dropdown is a third of the screen
     * width less 20 dp converted by DisplayUtil.dip2px; for example, on a 1080 px wide screen that
     * is 360 px less that amount.
     */
    public void popwindow(String mtype, TextView mCrarTypeView) {
        if (mcarDiaoDuEmptyBean == null) {
            return;
        }
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_cardiaodu_list, null);
        int dm = DisplayUtil.getScreenWidth(this) / 3 - DisplayUtil.dip2px(20);
        selPopupWindow = new PopupWindow(contentView, dm, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView rv = contentView.findViewById(R.id.recycler_view);
        // mtype is matched against the same labels passed in from onViewClicked; any other label
        // leaves the dropdown list without an adapter.
        if (mtype.equals("车型等级")) {
            cxdjData(rv);
        } else if (mtype.equals("车型")) {
            cxData(rv);
        } else if (mtype.equals("车辆状态")) {
            carStateData(rv);
        }

        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(mCrarTypeView, 0, -10);
    }
}
