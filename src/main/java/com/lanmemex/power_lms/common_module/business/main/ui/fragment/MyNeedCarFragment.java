/*
 * A single form that builds and submits an official-car order. refresh loads the company's options
 * once, and the running order each time the tab shows. Pickers fill the type, style and time ids,
 * and address picks come back through onActivityResult by request code. Submitting checks the
 * fields in a fixed order, then sends only the time to a server check. Its reply either opens the
 * companion dialog, whose answer calls addOrder, or calls addOrder at once. A successful order
 * clears the form, re-queries the running order and opens its details. The rider checkbox and a
 * phone lookup decide whose ids go with the order.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.main.model.MyNeedCarModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MyNeedCarPresenter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.needcar.popwindow.TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.GoodsLocationActivity;
import com.lanmemex.power_lms.utils.AlertDialogUtils_IsXiTongNei;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.AlertDialogUtils_SuiCheRen;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我要用车: asks for an official car. Use-car type, car style, start and destination (with stops),
 * time, who rides (oneself or another person, and companions) and the reason; the server checks the
 * time first and may ask for a companion. An order still running is shown on top.
 */
public class MyNeedCarFragment extends BaseFragment<MyNeedCarPresenter, MyNeedCarModel> implements MyNeedCarConstract.View {

    /**
     * Request codes of the address picker; its result comes back through the main screen.
     */
    private static final int REQUEST_START = 12;
    /**
     * The three codes must stay distinct, because onActivityResult routes the picked address on
     * them alone.
     */
    private static final int REQUEST_END = 13;
    private static final int REQUEST_STOP = 14;

    @Bind(R.id.recycler_view)
    MaxRecyclerView recycler_view;
    @Bind(R.id.recycler_view_sppz)
    MaxRecyclerView recycler_view_sppz;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.img_gift)
    ImageView img_gift;
    @Bind(R.id.recycler_view_ddzz)
    MaxRecyclerView recycler_view_ddzz;
    @Bind(R.id.recycler_view_scry)
    IRecyclerView recycler_view_scry;
    @Bind(R.id.tv_ycr)
    TextView tv_ycr;
    @Bind(R.id.tv_jsr)
    TextView tv_jsr;
    @Bind(R.id.lin_tryc)
    LinearLayout lin_tryc;
    @Bind(R.id.edt_scry_num)
    EditText edt_scry_num;
    @Bind(R.id.lin_gdxx)
    LinearLayout lin_gdxx;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.tv_gdxx)
    TextView tv_gdxx;
    @Bind(R.id.needcar2_txt)
    TextView needcar2_txt;
    @Bind(R.id.needcar2_txt2)
    TextView needcar2_txt2;
    @Bind(R.id.img_swap)
    ImageView img_swap;
    /**
     * The map view's lifecycle is forwarded by hand in onResume, onPause and onDestroyView.
     */
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.txt_address)
    TextView txt_address;
    @Bind(R.id.tv_yclx)
    TextView tv_yclx;
    @Bind(R.id.tv_ycsj)
    TextView tv_ycsj;
    @Bind(R.id.tv_zclx)
    TextView tv_zclx_vaule;
    @Bind(R.id.tv_sub)
    TextView tv_sub;
    @Bind(R.id.txt_jjgz)
    TextView txt_jjgz;
    @Bind(R.id.tv_gdxx_sq)
    TextView tv_gdxx_sq;
    @Bind(R.id.rel_cph)
    RelativeLayout rel_cph;
    @Bind(R.id.view_cph)
    View view_cph;
    @Bind(R.id.lin_ycsy)
    LinearLayout lin_ycsy;
    @Bind(R.id.edt_bt)
    EditText edt_bt;
    @Bind(R.id.edt_nr)
    EditText edt_nr;
    @Bind(R.id.txt_lxdh)
    TextView txt_lxdh;
    @Bind(R.id.tv_yxcph)
    TextView tv_yxcph;
    @Bind(R.id.tv_bottom)
    ShadowLayout tv_bottom;
    @Bind(R.id.id_select)
    CheckBox id_select;
    @Bind(R.id.fra_no_data)
    FrameLayout fra_no_data;
    @Bind(R.id.lin_hava_data)
    LinearLayout lin_hava_data;
    @Bind(R.id.lin_sppz)
    LinearLayout lin_sppz;
    @Bind(R.id.rel_ycfw)
    RelativeLayout rel_ycfw;
    @Bind(R.id.tv_ycfw)
    TextView tv_ycfw;
    @Bind(R.id.view_ycfw)
    View view_ycfw;
    @Bind(R.id.img_add)
    ImageView img_add;
    @Bind(R.id.id_select_addqidian)
    CheckBox id_select_addqidian;
    @Bind(R.id.lin_jinxingzhong)
    LinearLayout lin_jinxingzhong;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;
    @Bind(R.id.tv_ddbh)
    TextView tv_ddbh;

    /**
     * Null until the first returnEmptyOrderBean. refresh keeps asking for it while null, and both
     * pickers toast instead of opening while it is null or empty.
     */
    EmptyOrderBean mEmptyOrderBean;
    /**
     * The last running-order reply; tv_details does nothing until one has arrived.
     */
    IsOrderingBean mIsOrderingBean;
    /**
     * Companions: name as title, phone as titleid; the last row is the "添加" tile.
     */
    List<WorkBeanchBean> scrymlist = new ArrayList<>();
    WorkBeanchAdapter scryAdapter;
    /**
     * Stops between start and destination, the address as title.
     */
    List<WorkBeanchBean> ddzzmlist = new ArrayList<>();
    WorkBeanchAdapter ddzzAdapter;

    /**
     * "" means not chosen. Submit checks this id, and clearForm resets it along with the others.
     */
    private String useCarTypeId = "";
    private String carStyleId = "";
    /**
     * Submit checks only carStyleLevelId, but selectCarStyle always sets carStyleId from the same
     * row, so the two stay in step.
     */
    private String carStyleLevelId = "";
    /**
     * Holds the server-format time produced by toServerTime, while tv_ycsj shows the panel's own
     * label.
     */
    private String willUseStartDateTime = "";
    /**
     * The person the car is for when it is not the applicant (他人用车); the ids stay "" for someone
     * outside the system.
     */
    private String useUserId = "";
    private String useStaffId = "";
    private String useStaffName = "";
    private String useStaffPhone = "";
    /**
     * These hold what was typed in the rider dialog while the phone lookup runs. Either lookup
     * reply copies them into useStaffName and useStaffPhone.
     */
    private String otherName = "";
    private String otherPhone = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_need_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        rel_top.setPadding(0, StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        // The contact phone shown is always the logged-in user's phone.
        txt_lxdh.setText(UserManager.getLoginBean().getUserPhone());
        lin_tryc.setVisibility(View.GONE);
        lin_gdxx.setVisibility(View.GONE);
        lin_jinxingzhong.setVisibility(View.GONE);
        // Checked means ordering for another person. The checkbox reveals lin_tryc, and submit
        // then requires a rider phone.
        id_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lin_tryc.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        // The "添加" tile must stay last. addCompanion inserts before it, addOrder skips it, and
        // clearForm puts it back.
        scrymlist.add(new WorkBeanchBean("添加"));
        scryAdapter = new WorkBeanchAdapter(getContext(), R.layout.fragment_my_need_ryxx_item, scrymlist, "随车人员", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String des, int postion) {
                // Tapping a companion's name removes him.
                scrymlist.remove(postion);
                scryAdapter.notifyDataSetChanged();
            }
        });
        scryAdapter.setOnItemClickListener(new OnItemClickListener<WorkBeanchBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, WorkBeanchBean bean, int position) {
                // Only the tile opens the companion dialog; companions are removed through the
                // adapter's DelListener.
                if (bean.getTitle().equals("添加")) {
                    AlertDialogUtils_SuiCheRen.showAlertDialog(getActivity(), "随车人员", suiCheRenListener);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, WorkBeanchBean bean, int position) {
                return false;
            }
        });
        // The companions are shown as a three-column grid.
        recycler_view_scry.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view_scry.setAdapter(scryAdapter);

        // Stops use the same item layout and adapter as companions, but with no tile. The list
        // order is the order they are sent in.
        ddzzAdapter = new WorkBeanchAdapter(getContext(), R.layout.fragment_my_need_ryxx_item, ddzzmlist, "途经点", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String des, int postion) {
                ddzzmlist.remove(postion);
                ddzzAdapter.notifyDataSetChanged();
            }
        });
        recycler_view_ddzz.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view_ddzz.setAdapter(ddzzAdapter);
    }

    /**
     * Without a company there is nothing to order a car from. The options are loaded once; the
     * running order every time the tab shows.
     */
    private void refresh() {
        // Options and the running order are requested only for a company id other than the two
        // tested here. Otherwise the no-data frame replaces the form.
        if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            fra_no_data.setVisibility(View.GONE);
            lin_hava_data.setVisibility(View.VISIBLE);
            // Options are requested only while none are held, so they are fetched once per
            // fragment instance. The running order is asked again on every refresh.
            if (mEmptyOrderBean == null) {
                mPresenter.getEmptyOrderBeans();
            }
            mPresenter.getOrderIsOrderingPresenter();
        } else {
            fra_no_data.setVisibility(View.VISIBLE);
            lin_hava_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab again does not call onResume, so refresh runs here too.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is resumed even while hidden, but refresh runs only when visible; the
        // hidden-to-shown case is covered by onHiddenChanged.
        mMapView.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super.onDestroyView, while its view still exists.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /**
     * The address picker answers "cq_name" (unit - place).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String address = data.getStringExtra("cq_name");
        switch (requestCode) {
            case REQUEST_START:
                // The start address is also mirrored into txt_address.
                needcar2_txt.setText(address);
                txt_address.setText(address);
                break;
            case REQUEST_END:
                needcar2_txt2.setText(address);
                break;
            case REQUEST_STOP:
                // Each stop is appended in the order it was picked and keeps that order in
                // markList.
                ddzzmlist.add(new WorkBeanchBean(address));
                ddzzAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.tv_gdxx, R.id.needcar2_txt, R.id.needcar2_txt2, R.id.img_swap, R.id.tv_gdxx_sq, R.id.txt_lxdh, R.id.tv_yxcph, R.id.tv_bottom,
            R.id.rel_ycfw, R.id.img_add, R.id.tv_details, R.id.rel_zclx, R.id.rel_ycr, R.id.rel_jsr, R.id.rel_ycsj, R.id.rel_yclx, R.id.tv_cylx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gdxx://更多信息
                lin_gdxx.setVisibility(View.VISIBLE);
                tv_gdxx.setVisibility(View.GONE);
                break;
            case R.id.tv_gdxx_sq://收起
                lin_gdxx.setVisibility(View.GONE);
                tv_gdxx.setVisibility(View.VISIBLE);
                break;
            case R.id.needcar2_txt://出发地
                GoodsLocationActivity.goToPage(getActivity(), "定位", REQUEST_START, "");
                break;
            case R.id.needcar2_txt2://目的地
                GoodsLocationActivity.goToPage(getActivity(), "定位", REQUEST_END, "");
                break;
            case R.id.img_add://途经点
                GoodsLocationActivity.goToPage(getActivity(), "定位", REQUEST_STOP, "");
                break;
            case R.id.img_swap:
                // Only start and destination are swapped; stops keep their order. txt_address is
                // reset to the new start.
                String start = needcar2_txt.getText().toString();
                needcar2_txt.setText(needcar2_txt2.getText().toString());
                needcar2_txt2.setText(start);
                txt_address.setText(needcar2_txt.getText().toString());
                break;
            case R.id.rel_yclx://用车类型
                selectUseCarType();
                break;
            case R.id.rel_zclx://车型
                selectCarStyle();
                break;
            case R.id.rel_ycsj://用车时间
                // The panel is anchored to lin_all. Its label is shown as it is, and converted
                // once for the server at the moment it is picked.
                TimeSelectBottomControlPanel.newInstance(getActivity(), tv_ycsj.getText().toString(), "用车时间", new TimeSelectBottomControlPanel.TimeSelectBottomListener() {
                    @Override
                    public void ondialogwc(String key, String nian) {
                        tv_ycsj.setText(nian);
                        willUseStartDateTime = toServerTime(nian);
                    }
                }).show(lin_all);
                break;
            case R.id.rel_ycr://用车人
                AlertDialogUtils_SuiCheRen.showAlertDialog(getActivity(), "用车人", suiCheRenListener);
                break;
            case R.id.tv_details://进行中的订单
                // "2000" and the process id are passed through to the details page unchanged.
                if (mIsOrderingBean != null) {
                    MyOrderDetailsActivity.goToPage(getActivity(), mIsOrderingBean.getCarFlow_OrderId(), "2000", mIsOrderingBean.getProcessId(), "");
                }
                break;
            case R.id.tv_bottom://提交
                // Checks run in this order, and only the first failure is toasted; for example, a
                // chosen type with no start shows "请选择出发地". The rider check uses useStaffPhone,
                // which is set only by a lookup reply, so typing a phone without a reply still
                // fails.
                if (useCarTypeId.equals("")) {
                    ToastUtil.showToast("请选择用车类型");
                } else if (needcar2_txt.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择出发地");
                } else if (needcar2_txt2.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择目的地");
                } else if (willUseStartDateTime.equals("")) {
                    ToastUtil.showToast("请选择用车时间");
                } else if (carStyleLevelId.equals("")) {
                    ToastUtil.showToast("请选择车型");
                } else if (id_select.isChecked() && useStaffPhone.equals("")) {
                    ToastUtil.showToast("请填写用车人");
                } else if (edt_bt.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入用车事由");
                } else {
                    // Only the time goes to the pre-check. The order itself is sent from
                    // returnCarFlow_Order_Valid_BeforeAdd.
                    mPresenter.getCarFlow_Order_Valid_BeforeAddPresenter(willUseStartDateTime);
                }
                break;
        }
    }

    /**
     * Picks one of the company's use-car types.
     */
    private void selectUseCarType() {
        if (mEmptyOrderBean == null || mEmptyOrderBean.getCompanyUseCarType_List() == null || mEmptyOrderBean.getCompanyUseCarType_List().size() == 0) {
            ToastUtil.showToast("暂无用车类型");
            return;
        }
        final List<EmptyOrderBean.CompanyUseCarTypeListBean> list = mEmptyOrderBean.getCompanyUseCarType_List();
        // items is indexed like list, so the dialog's which maps straight back to its row.
        String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getUseCarTypeName();
        }
        new AlertDialog.Builder(getActivity()).setTitle("用车类型").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is stored for submit, and the name is what the user sees.
                useCarTypeId = list.get(which).getUseCarTypeId();
                tv_yclx.setText(list.get(which).getUseCarTypeName());
            }
        }).show();
    }

    /**
     * Picks a style level; each row reads "style level", so style and level are chosen together.
     */
    private void selectCarStyle() {
        if (mEmptyOrderBean == null || mEmptyOrderBean.getCarStyleLevel_List() == null || mEmptyOrderBean.getCarStyleLevel_List().size() == 0) {
            ToastUtil.showToast("暂无车型");
            return;
        }
        final List<EmptyOrderBean.CarStyleLevelListBean> list = mEmptyOrderBean.getCarStyleLevel_List();
        final String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Each label starts as the level name. If a style's id matches the level's style id,
            // the label becomes style plus level, e.g. "轿车" and "经济型" give "轿车 经济型". With
            // duplicate matches, the last one wins.
            items[i] = list.get(i).getLevelName();
            if (mEmptyOrderBean.getCarStyle_List() != null) {
                for (EmptyOrderBean.CarStyleListBean style : mEmptyOrderBean.getCarStyle_List()) {
                    if (style.getCarFlow_CarStyleId().equals(list.get(i).getCarStyleId())) {
                        items[i] = style.getName() + " " + list.get(i).getLevelName();
                    }
                }
            }
        }
        new AlertDialog.Builder(getActivity()).setTitle("车型").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both ids come from the chosen level row, and the label shown is the combined one
                // built above.
                carStyleId = list.get(which).getCarStyleId();
                carStyleLevelId = list.get(which).getCarFlow_CarStyleLevelId();
                tv_zclx_vaule.setText(items[which]);
            }
        }).show();
    }

    /**
     * One dialog asks for a name and a phone for three things: the person the car is for
     * ("用车人"), a companion ("随车人员"), or the companion the server asks for before adding
     * (any other text, the server's tip).
     */
    private final AlertDialogUtils_SuiCheRen.DialogDataListener suiCheRenListener = new AlertDialogUtils_SuiCheRen.DialogDataListener() {
        // The one-argument form carries no name or phone and is ignored here.
        @Override
        public void ondialogwc(String text) {
        }

        @Override
        public void ondialogwc(String text, String xm, String sjh) {
            // The rider needs both fields. The phone is then looked up, and the name and phone
            // become the rider only when returnOtherUserIdBean or returnFailBean answers.
            if (text.equals("用车人")) {
                if (xm.equals("") || sjh.equals("")) {
                    ToastUtil.showToast("请输入姓名和手机号");
                    return;
                }
                otherName = xm;
                otherPhone = sjh;
                mPresenter.getOtherUserIdPresenter(sjh);
            } else if (text.equals("随车人员")) {
                if (xm.equals("") || sjh.equals("")) {
                    ToastUtil.showToast("请输入姓名和手机号");
                    return;
                }
                addCompanion(xm, sjh);
            } else {
                // When the server has asked for a companion, empty fields simply add none, and the
                // order is sent either way.
                if (!xm.equals("") && !sjh.equals("")) {
                    addCompanion(xm, sjh);
                }
                addOrder();
            }
        }
    };

    /**
     * Companions go before the "添加" tile.
     */
    private void addCompanion(String name, String phone) {
        // Inserting at size - 1 keeps the tile last: [A, 添加] has size 2, so B goes in at index 1,
        // giving [A, B, 添加].
        scrymlist.add(scrymlist.size() - 1, new WorkBeanchBean(phone, name));
        scryAdapter.notifyDataSetChanged();
    }

    private void addOrder() {
        // Marks go out start first, then stops in list order, then destination. Two stops give
        // MarkType 10, 20, 20, 30.
        JsonArray markList = new JsonArray();
        markList.add(mark(10, needcar2_txt.getText().toString().trim()));
        for (WorkBeanchBean bean : ddzzmlist) {
            markList.add(mark(20, bean.getTitle()));
        }
        markList.add(mark(30, needcar2_txt2.getText().toString().trim()));
        JsonArray passengerList = new JsonArray();
        // Every row except the tile becomes one passenger.
        for (WorkBeanchBean bean : scrymlist) {
            if (!bean.getTitle().equals("添加")) {
                JsonObject passenger = new JsonObject();
                passenger.addProperty("PassengerName", bean.getTitle());
                passenger.addProperty("PassengerPhone", bean.getTitleid());
                passengerList.add(passenger);
            }
        }
        // The typed passenger count wins; otherwise the companions are counted.
        int passengerNum = edt_scry_num.getText().toString().trim().equals("") ? passengerList.size() : Integer.valueOf(edt_scry_num.getText().toString().trim());
        // When the box is unchecked, four empty strings are sent, so ids from an earlier lookup
        // are not sent.
        if (id_select.isChecked()) {
            mPresenter.getAddOrderPresenter(useCarTypeId, carStyleId, carStyleLevelId, willUseStartDateTime, markList, passengerList, passengerNum,
                    edt_bt.getText().toString().trim(), edt_nr.getText().toString().trim(), useUserId, useStaffId, useStaffName, useStaffPhone);
        } else {
            mPresenter.getAddOrderPresenter(useCarTypeId, carStyleId, carStyleLevelId, willUseStartDateTime, markList, passengerList, passengerNum,
                    edt_bt.getText().toString().trim(), edt_nr.getText().toString().trim(), "", "", "", "");
        }
    }

    /**
     * MarkType 10 start, 20 stop, 30 destination.
     */
    private JsonObject mark(int markType, String address) {
        JsonObject mark = new JsonObject();
        mark.addProperty("MarkType", markType);
        mark.addProperty("NeedMarkFullAddress", address);
        return mark;
    }

    /**
     * The time panel answers "2024年5月1日 09:30" (or "... 现在:--" for right now); the server takes
     * "yyyy-MM-dd HH:mm".
     */
    private String toServerTime(String time) {
        // Locale.CHINA is used for both formats. "现在" resolves to the time of picking, not the
        // time of submitting.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (time.contains("现在")) {
            return server.format(new Date());
        }
        try {
            // "2024年5月1日 09:30" parses and is formatted as "2024-05-01 09:30". Text that fails to
            // parse is returned unchanged, so it is still non-empty and passes the submit check.
            return server.format(new SimpleDateFormat("yyyy年M月d日 H:mm", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * Clears every chosen id and every field, and turns the rider checkbox off. It keeps the
     * loaded options, the contact phone and otherName and otherPhone, and leaves the companions as
     * only the tile.
     */
    private void clearForm() {
        useCarTypeId = "";
        carStyleId = "";
        carStyleLevelId = "";
        willUseStartDateTime = "";
        useUserId = "";
        useStaffId = "";
        useStaffName = "";
        useStaffPhone = "";
        tv_yclx.setText("");
        tv_zclx_vaule.setText("");
        tv_ycsj.setText("");
        tv_ycr.setText("");
        needcar2_txt.setText("");
        needcar2_txt2.setText("");
        txt_address.setText("");
        edt_scry_num.setText("");
        edt_bt.setText("");
        edt_nr.setText("");
        id_select.setChecked(false);
        ddzzmlist.clear();
        ddzzAdapter.notifyDataSetChanged();
        scrymlist.clear();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnEmptyOrderBean(EmptyOrderBean bean) {
        // The value is only stored; the pickers read it on their next tap.
        mEmptyOrderBean = bean;
    }

    @Override
    public void returnOrderIsOrdering(IsOrderingBean bean) {
        mIsOrderingBean = bean;
        // An order still running shows the top strip with its order id; otherwise the strip is
        // hidden.
        if (bean.isOrdering()) {
            lin_jinxingzhong.setVisibility(View.VISIBLE);
            tv_ddbh.setText(bean.getCarFlow_OrderId());
        } else {
            lin_jinxingzhong.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnOtherUserIdBean(OtherUserId bean) {
        // A phone found in the system brings its user and staff ids along with the typed name and
        // phone.
        useUserId = bean.getUserId();
        useStaffId = bean.getStaffId();
        useStaffName = otherName;
        useStaffPhone = otherPhone;
        tv_ycr.setText(otherName + " " + otherPhone);
    }

    /**
     * The server may ask for a companion for this time; the order goes out after the dialog.
     */
    @Override
    public void returnCarFlow_Order_Valid_BeforeAdd(IsShowSuiCheRenBean bean) {
        // The tip text itself becomes the dialog's text. It therefore reaches the last branch of
        // suiCheRenListener, which adds the optional companion and then calls addOrder.
        if (bean.isIsTip()) {
            AlertDialogUtils_SuiCheRen.showAlertDialog(getActivity(), "该时段您已有" + bean.getOrderCount() + "个用车订单，请填写随车人后继续提交", suiCheRenListener);
        } else {
            addOrder();
        }
    }

    @Override
    public void returnAddOrderBean(OrderSuccessBean bean) {
        ToastUtil.showToast("提交成功");
        clearForm();
        // The running order is asked for again, so the strip on top is updated before the details
        // page opens.
        mPresenter.getOrderIsOrderingPresenter();
        MyOrderDetailsActivity.goToPage(getActivity(), bean.getCarFlow_OrderId(), "2000", bean.getProcessId(), "");
    }

    /**
     * A phone nobody in the system has: asked whether to order for that person anyway, without ids.
     */
    @Override
    public void returnFailBean(String msg, String type) {
        // Only a failed rider lookup, type "OtherUserId", asks for confirmation. Confirming sets
        // the rider with empty ids, and every other failure is toasted.
        if (type.equals("OtherUserId")) {
            AlertDialogUtils_IsXiTongNei.showAlertDialog(getActivity(), "用车人", new AlertDialogUtils_IsXiTongNei.DialogDataListener() {
                @Override
                public void ondialogwc(String s) {
                    if (s.equals("用车人")) {
                        useUserId = "";
                        useStaffId = "";
                        useStaffName = otherName;
                        useStaffPhone = otherPhone;
                        tv_ycr.setText(otherName + " " + otherPhone);
                    }
                }
            });
        } else {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * The callbacks that follow, down to stopLoading, are empty on this screen.
     */
    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnOrder_NoFinishTip(OrderNoFinishTipBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are suppressed while the tab is hidden, just as in the other tab fragment.
        if (!isHidden()) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }
}
