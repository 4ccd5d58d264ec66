/*
 * Lets the user pick a car for an order, either from four tabbed lists of existing cars or by
 * entering a temporary car with a plate, a car style and a style level. initView sets up the title
 * and the custom plate keyboard, then asks the presenter for order data. When that data arrives in
 * returnEmptyOrderBean, the intent extras are read and each tab's fragment is built from the
 * car-style list as JSON. Tapping the right title text opens the temporary-car panel and fills the
 * style grid through cxData, which fills the level grid through cxdjData. Confirming posts a
 * LinShiCarBean on EventBus and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.main.model.MyNeedCarModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MyNeedCarPresenter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiCarBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment.CheckCarFragment;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.widget.KeyboardUtil;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CheckCarActivity extends BaseActivity<MyNeedCarPresenter, MyNeedCarModel> implements MyNeedCarConstract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.pager)
    ViewPager pager;
    /**
     * Both lists are filled in returnEmptyOrderBean and must stay the same length, because the
     * adapter pairs fragment i with title i.
     */
    List<Fragment> fragmentList;
    List<String> mlist;
    /**
     * Holds the presenter's response. cxData and cxdjData read the style and level lists from it;
     * until it arrives, cxData finds no styles and leaves both grids unset.
     */
    EmptyOrderBean mAddCarEmptyBean;
    /**
     * These start empty but are replaced in returnEmptyOrderBean by getStringExtra, which returns
     * null for any extra the intent lacks.
     */
    String type = "";
    String order_id = "";
    String processName = "";
    String check_RuleId = "";
    @Bind(R.id.recycler_view_cx)
    GridView recycler_view_cx;
    @Bind(R.id.recycler_view_cxdj)
    GridView recycler_view_cxdj;
    /**
     * The chosen car style and its grid position. The bean stays null until cxData picks the first
     * style or the user taps one, and tv_sure refuses to confirm while it is null.
     */
    private CarPlateTypeListBean mcxselectBrand;
    private int mcxselectPosition = 0;
    /**
     * The chosen style level. It is reset to null whenever another style is tapped, so cxdjData
     * then picks the first level of the new style.
     */
    private CarPlateTypeListBean mcxdjselectBrand;
    private int mcxdjselectPosition = 0;
    /**
     * Ids of the current style and level choices, updated together with the selected beans.
     */
    private String mCarTypeId = "";
    private String mCarStyleLevelId = "";
    @Bind(R.id.lin_linshi)
    RelativeLayout lin_linshi;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.title_bar_close)
    RelativeLayout title_bar_close;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_center)
    TextView tv_center;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_sheng)
    EditText tv_sheng;
    @Bind(R.id.edt_cphm)
    EditText edt_cphm;
    /**
     * Created on the first touch of either plate field and set back to null when Back closes it,
     * so the next touch builds a new one.
     */
    KeyboardUtil keyboardUtil;
    int TransferState = 0;
    /**
     * The extra keys here must match the ones read in returnEmptyOrderBean. processName travels as
     * "UseCarTypeName", check_RuleId as "CheckRule_CheckRuleId", and TransferState falls back to 0
     * when it is absent.
     */
    public static void goToPage(Activity mContext, String type, String order_id, String processName, String check_RuleId, int TransferState) {
        Intent i = new Intent(mContext, CheckCarActivity.class);
        i.putExtra("type", type);
        i.putExtra("order_id", order_id);
        i.putExtra("UseCarTypeName", processName);
        i.putExtra("CheckRule_CheckRuleId", check_RuleId);
        i.putExtra("TransferState", TransferState);

        mContext.startActivity(i);
    }

    /**
     * When true, the title back button also closes the screen below this one if that screen is a
     * MyOrderDetailsActivity.
     */
    public boolean isError = false;

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view, together with the model. initView relies
        // on this when it calls getEmptyOrderBeans.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("选择车辆");
        title_bar_right_text.setTextColor(getResources().getColor(R.color.app_main_colors));
        title_bar_right_text.setText("临时车辆");
        // Only starts the request. The tabs and the style data are built once returnEmptyOrderBean
        // receives the result.
        mPresenter.getEmptyOrderBeans();
        // Touching the province field opens the custom keyboard in mode 0, and touching the number
        // field uses mode 1. The first touch creates the KeyboardUtil with both fields. Later
        // touches switch its mode with setMtag and hide the system input method if it reports
        // active.
        tv_sheng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(CheckCarActivity.this, 0, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(0);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {   //若返回true，则表示输入法打开
                        imm.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                }

                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor as usual.
                return false;
            }
        });
        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(CheckCarActivity.this, 1, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(1);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {   //若返回true，则表示输入法打开
                        imm.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                return false;
            }
        });
        // The watcher only logs the text before, during and after each change; it never alters the
        // field.
        edt_cphm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                Log.i("字符变换前", arg0 + "-" + arg1 + "-" + arg2 + "-" + arg3);
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                Log.i("字符变换中", arg0 + "--" + arg1 + "-" + arg2 + "-" + arg3);
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                Log.i("字符变换后", "afterTextChanged");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the custom keyboard is showing, Back only hides it and drops the helper; a second
        // Back then finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
            } else {
                finish();
            }

        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * One handler serves four ids. Back refreshes the other screens and finishes; close returns to
     * the car tabs; the right text opens the temporary-car panel; sure validates the input and
     * submits the temporary car.
     */
    @OnClick({R.id.title_bar_back, R.id.title_bar_close, R.id.tv_sure, R.id.title_bar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // Only when isError is set, and only if the activity below is the order details
                // screen, is that screen finished as well.
                if (isError) {
                    Activity activity =   AppManager.getAppManager().preActivity();
                    if (activity.getClass().equals(MyOrderDetailsActivity.class)) {
                        activity.finish();
                    }
                }
                // Posts a plain string and a marker bean so that subscribers can refresh the order
                // list and the order details before this screen closes.
                EventBus.getDefault().post("刷新列表");
                EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));

                finish();
                break;
            case R.id.title_bar_close:
                lin_all.setVisibility(View.VISIBLE);
                lin_linshi.setVisibility(View.GONE);
                break;
            case R.id.title_bar_right_text:
                // Swaps the tab content for the temporary-car panel and leaves only the confirm
                // button visible in its bar.
                lin_all.setVisibility(View.GONE);
                lin_linshi.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
                tv_center.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("确定");

                // The grids are rebuilt on every opening. A style chosen earlier stays selected
                // when its id is still in the list.
                cxData();
                break;
            case R.id.tv_sure:
                // The checks run in order: both plate parts, then the style, then the level. Only
                // the first failure is shown.
                if (tv_sheng.getText().toString().trim().equals("") || edt_cphm.getText().toString().trim().equals("")) {
                    ToastUitl.showShort("请输入车牌号");
                } else if (mcxselectBrand == null) {
                    ToastUitl.showShort("请输入车型");
                } else if (mcxdjselectBrand == null) {
                    ToastUitl.showShort("请选择车型等级");
                } else {
                    // For province "A", number "123", style "S" and level "L", the display text is
                    // "A123(S L  0座 无定位)". The seat count is always written as 0. The bean also
                    // carries the plate alone and the getCarFlow_CarPlateTypeId values of the
                    // chosen style and level.
                    EventBus.getDefault().post(new LinShiCarBean(tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim() + "(" +
                            mcxselectBrand.getName() + " " + mcxdjselectBrand.getName() + "  " +
                            0 + "座 " + "无定位" + ")",
                            tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim(), mcxselectBrand.getCarFlow_CarPlateTypeId(), mcxdjselectBrand.getCarFlow_CarPlateTypeId()
                    ));
                    finish();
                }

                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

        // Only the error hook shows anything to the user; the loading hooks and the other
        // presenter callbacks here do nothing.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);

    }

    @Override
    public void returnFailBean(String msg, String dangiourCar) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnOtherUserIdBean(OtherUserId otherUserIdBean) {

    }

    @Override
    public void returnCarFlow_Order_Valid_BeforeAdd(IsShowSuiCheRenBean bean) {

    }

    @Override
    public void returnOrderIsOrdering(IsOrderingBean bean) {

    }

    @Override
    public void returnAddOrderBean(OrderSuccessBean bean) {

    }

    /**
     * The intent extras are read here, only once data has arrived, before the fragments are built
     * with them.
     */
    @Override
    public void returnEmptyOrderBean(EmptyOrderBean bean) {
        mAddCarEmptyBean = bean;
        type = getIntent().getStringExtra("type");
        order_id = getIntent().getStringExtra("order_id");
        processName = getIntent().getStringExtra("UseCarTypeName");
        check_RuleId = getIntent().getStringExtra("CheckRule_CheckRuleId");
        TransferState=getIntent().getIntExtra("TransferState",0);
        fragmentList = new ArrayList<>();
        // All four fragments get the same car-style JSON and the same order extras. They differ
        // only in the first argument, "0", "10", "20" or "30", which pairs in order with the tab
        // titles All, Idle, On trip and Under maintenance.
        fragmentList.add(CheckCarFragment.newInstance("0", new Gson().toJson(bean.getCarStyle_List()), type, order_id, processName, check_RuleId,TransferState));
        fragmentList.add(CheckCarFragment.newInstance("10", new Gson().toJson(bean.getCarStyle_List()), type, order_id, processName, check_RuleId,TransferState));
        fragmentList.add(CheckCarFragment.newInstance("20", new Gson().toJson(bean.getCarStyle_List()), type, order_id, processName, check_RuleId,TransferState));
        fragmentList.add(CheckCarFragment.newInstance("30", new Gson().toJson(bean.getCarStyle_List()), type, order_id, processName, check_RuleId,TransferState));

        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("空闲中");
        mlist.add("出行中");
        mlist.add("维保中");
        for (int i = 0; i < mlist.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(mlist.get(i)));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mlist);
        pager.setAdapter(adapter);
        // Keeps one page on each side of the visible tab alive in the pager.
        pager.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(pager);

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean brrs) {

    }

    /**
     * Builds one entry per car style, passing the style id in both id positions. Without a
     * previous choice, the first style is selected and its levels are loaded. With a previous
     * choice, the list is searched for the same id and the last match wins. For example, a
     * previous id "7" in a list with ids "3" and "7" gives position 1 and the fresh bean. If no
     * match is found, the old bean and position are kept.
     */
    private void cxData() {
        List<CarPlateTypeListBean> list = new ArrayList<>();
        if (mAddCarEmptyBean != null && mAddCarEmptyBean.getCarStyle_List() != null) {
            for (EmptyOrderBean.CarStyleListBean bean : mAddCarEmptyBean.getCarStyle_List()) {
                list.add(new CarPlateTypeListBean(bean.getName(), bean.getCarFlow_CarStyleId(), bean.getCarFlow_CarStyleId()));
            }
        }
        // The branch also runs with an empty list when a previous style's id is the empty string;
        // the search then matches nothing, and levels are loaded for that empty id.
        if (list.size() > 0 || (mcxselectBrand != null && mcxselectBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mcxselectBrand == null) {
                mcxselectBrand = list.get(0);
                mcxselectPosition = 0;
                mCarTypeId = mcxselectBrand.getId();
                //初始化车型等级
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = list.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }

            // The adapter receives the style list and the selected position, and every call
            // replaces the grid's adapter.
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(CheckCarActivity.this, list, mcxselectPosition, "车型等级");
            recycler_view_cx.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean cphmlistBean, int selectPosition) {
                    // Tapping a style clears the level choice, so cxdjData selects the first level
                    // of the new style instead of looking for the old level.
                    mcxselectBrand = cphmlistBean;
                    mcxselectPosition = selectPosition;
                    mCarTypeId = mcxselectBrand.getId();
                    mcxdjselectBrand = null;
                    //初始化车型等级
                    cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
                }

                @Override
                public void onMRClick(CarPlateTypeListBean cphmlistBean) {

                }
            });
        }

    }

    /**
     * Keeps only the levels whose getCarStyleId equals typeId. For typeId "7" and levels for
     * styles "7", "7" and "9", the grid shows two entries. The selection is then kept or defaulted
     * exactly as in cxData, and mCarStyleLevelId follows the chosen level.
     */
    private void cxdjData(GridView mrecycler_view, String typeId) {
        List<CarPlateTypeListBean> list = new ArrayList<>();
        if (mAddCarEmptyBean != null) {
            for (EmptyOrderBean.CarStyleLevelListBean bean :
                    mAddCarEmptyBean.getCarStyleLevel_List()) {
                if (bean.getCarStyleId().equals(typeId)) {
                    list.add(new CarPlateTypeListBean(bean.getLevelName(), bean.getCarFlow_CarStyleLevelId()));
                }
            }
        }

        // As in cxData, the branch also runs for an empty filtered list when the previous level's
        // id is the empty string.
        if (list.size() > 0 || (mcxdjselectBrand != null && mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mcxdjselectBrand == null) {
                mcxdjselectBrand = list.get(0);
                mcxdjselectPosition = 0;
                mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
            } else {
                // When the earlier level's id is not among this style's levels, the old bean and
                // position stay as they were.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = list.get(i);
                        mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    }

                }
            }

            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(CheckCarActivity.this, list, mcxdjselectPosition, "车型等级");
            mrecycler_view.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {

                @Override
                public void onItemClick(CarPlateTypeListBean cphmlistBean, int selectPosition) {
                    // A level tap changes only the level choice; the selected style and its grid
                    // are left as they are.
                    mcxdjselectBrand = cphmlistBean;
                    mcxdjselectPosition = selectPosition;
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                }

                @Override
                public void onMRClick(CarPlateTypeListBean cphmlistBean) {

                }
            });
        }

    }

}
