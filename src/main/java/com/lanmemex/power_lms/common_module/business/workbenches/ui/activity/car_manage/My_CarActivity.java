/*
 * Shows vehicles in a paged, pull-to-refresh list and lets the user filter it by plate number,
 * terminal number or a company picked from a tree. A page is requested through
 * Business_Car_Admin_PageListPresenter and comes back through
 * returnBusiness_Car_Admin_PageListView, which replaces or appends rows according to the adapter's
 * refresh flag. onRefresh, onLoadMore and the search button each set that flag before they
 * request. The mode and text picked in the popups stay pending in sousuo_anqiye and sousuo_message
 * until the search button copies them into sureSearch and sureSearchmessage, which every later
 * page request reuses. The company tree is fetched once and flattened into shared lists each time
 * the company popup is built or searched.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.MyCarContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.MyCarModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.MyCarPresenter;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.DriverManageActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.tree.Dept3;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree.NodeHelper;
import com.lanmemex.power_lms.widget.tree.SearchTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class My_CarActivity extends BaseActivity<MyCarPresenter, MyCarModel>
        implements MyCarContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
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

    /**
     * Page number of the last request. Refresh and search reset it to 1 and each load-more raises
     * it by one. It is never lowered when a page comes back empty.
     */
    private int mStartPage = 1;
    PopupWindow new_my_car_edit_popupWindow;
    PopupWindow search_left_popupWindow;
    /**
     * Pending search mode set by the selector popup. It is 20 for the tv_chepaihao option, which
     * is also the start value, 10 for tv_qiyemingcheng and 30 for tv_zhongduanhao. Mode 10
     * switches the search box to company picking.
     */
    int sousuo_anqiye = 20;
    /**
     * Company id picked in the tree popup. It is only read in mode 10 and is emptied whenever a
     * mode is chosen again.
     */
    String sousuo_message = "";
    View new_my_car_edit_popupWindow_view;
    MyCarListAdapter xtfwdjadapter;
    int xtfwdjselectPosition;
    CarPlateTypeListBean xtfwdjselectBrand;
    private SearchTreeAdapter mAdapter;
    /**
     * mLinkedList and data are reused by every build of the company popup, so each build clears
     * both before flattening the tree again.
     */
    private LinkedList<Dept3> mLinkedList = new LinkedList<>();
    private List<Dept3> data = new ArrayList<>();
    private List<SeacchTreeCompanyBean> companyBeanList;
    PopupWindow qiYeListPopwindow;
    /**
     * The mode and text actually sent with page requests. They change only when the search button
     * passes its checks.
     */
    int sureSearch = 20;
    String sureSearchmessage = "";
/**
 * Starts this screen from the given activity with no extras.
 */
public static void goToPage(Activity instance){
    Intent intent = new Intent(instance, My_CarActivity.class);
    instance.startActivity(intent);
}
    @Override
    public int getLayoutId() {
        return R.layout.new_activity_search_recyclerview2;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        imgbtn.setVisibility(View.GONE);
        title_bar_layout.setBackground(null);
        titleBarTitle.setText("全部车辆");
        // The company tree is requested here and kept in companyBeanList once
        // SearchCompany_ListView receives it. The company popup shows a no-data toast while that
        // list is null or empty.
        mPresenter.SearchCompany_ListPresenter();
        // Registering here delivers any stored sticky SetBean to onMessageEvent at once, while
        // xtfwdjadapter is still null, so that handler's null check skips it.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(My_CarActivity.this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(My_CarActivity.this);
        }
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        ircl.setOnRefreshListener(this);
        startProgressDialog();
        mStartPage=1;
        // First page request, made with the default committed mode 20 and empty text.
        mPresenter.Business_Car_Admin_PageListPresenter(sureSearch,sureSearchmessage,0,1);
        ircl.setOnLoadMoreListener(this);
        // The adapter starts empty. Its last argument is the same source label that is passed to
        // the screens opened from its rows.
        xtfwdjadapter = new MyCarListAdapter(this, R.layout.new_wdcl_item2, new ArrayList<>(), "工作台");
        xtfwdjadapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(xtfwdjadapter);
        // Row actions come back as a command string plus a second string that is forwarded
        // unchanged to the opened screen. Only the two commands matched here open a screen, and
        // any other command is ignored.
        xtfwdjadapter.setmControlPanelListener(new MyCarListAdapter.carAddListener() {
            @Override
            public void onAdd(String str, String str2) {
                if (str.equals("司机管理")) {
                        DriverManageActivity.goToPage(My_CarActivity.this, str2,"工作台");
                } else if (str.equals("去详情")) {
                    My_CarDetailsActivity.goToPage(My_CarActivity.this, str2,"工作台");
                }
            }
        });
        // Plain row taps do nothing. Long presses return false, so they are not consumed.
        xtfwdjadapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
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
    public void showLoading(String title) {
        // The loading tip shows only while getPageBean().isRefresh() holds and the list is empty, so
        // existing rows stay visible otherwise.
        if (xtfwdjadapter.getPageBean().isRefresh() && xtfwdjadapter.getSize() <= 0) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
        }
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        if (!this.isFinishing()){
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        // On a failed refresh, the error tip replaces the list only when there are no rows, and
        // the refresh spinner stops. On a failed load-more, the footer switches to its end state.
        if (xtfwdjadapter != null) {
            if (xtfwdjadapter.getPageBean().isRefresh()) {
                if (xtfwdjadapter.getSize() <= 0) {
                    loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    loadedTip.setTips(msg);
                }
                ircl.setRefreshing(false);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }

        }
    }


    @Override
    public void SearchCompany_ListView(List<SeacchTreeCompanyBean> tree) {
        // Only stores the tree. It is read each time qiYeListPopwindow or its search button
        // rebuilds the flat list.
        companyBeanList = tree;
    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanys, String returnText) {

    }

    @Override
    public void returnBusinessCarPageListView(NewMyCarListBean newMyCarListBean) {

    }

    @Override
    public void returnBusinessCarAddView(String addreturnBean) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean newMyCarEmptyBean) {

    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean myCarDetailsBean) {

    }

    @Override
    public void returnBusinessCarUpdateView(String carUpdateBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean event) {
        // Only a SetBean whose number equals 刷新啦 triggers a reload, which empties the rows and
        // then refetches page 1 with the committed search.
        if (xtfwdjadapter != null && event.getNumber().equals("刷新啦")) {
            xtfwdjadapter.clear();
            xtfwdjadapter.notifyDataSetChanged();
            onRefresh();
        }

    }
    @Override
    public void onLoadMore(View loadMoreView) {
        // Example: after page 1 loads, the first load-more requests page 2 and the next one page
        // 3, all with the committed mode and text.
        mStartPage++;
        // onRefresh passes true here and onLoadMore passes false. The result handler branches on
        // getPageBean().isRefresh() to replace or append.
        xtfwdjadapter.getPageBean().setRefresh(false);
        ircl.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.Business_Car_Admin_PageListPresenter(sureSearch,sureSearchmessage,0,mStartPage);
    }

    @Override
    public void onRefresh() {
        // Setting the refresh flag first makes the result replace all rows. It also lets
        // showLoading show the loading tip while the list is empty.
        xtfwdjadapter.getPageBean().setRefresh(true);
        ircl.setRefreshing(true);
        mStartPage = 1;
        mPresenter.Business_Car_Admin_PageListPresenter(sureSearch,sureSearchmessage,0,1);
    }


    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.edt_search, R.id.tv_search, R.id.tv_sel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                this.finish();
                break;
            case R.id.iv_right:
                popwindow();
                break;
            case R.id.edt_search:
                // Tapping the box only opens the company tree in mode 10. In that mode
                // setEditTextEditable has made the box non-focusable, so it acts as a button.
                if (sousuo_anqiye == 10) {
                    qiYeListPopwindow();
                }
                break;
            case R.id.tv_search:
                // Plate and terminal modes search the trimmed typed text. Mode 10 searches the
                // picked company id and refuses with a toast when none was picked, leaving the
                // committed search unchanged.
                if (sousuo_anqiye != 10) {
                    sureSearchmessage = edt_search.getText().toString().trim();
                } else {
                    if (sousuo_message.equals("")) {
                        ToastUtil.showToast("请选择企业");
                        return;
                    }
                    sureSearchmessage = sousuo_message;
                }
                // The list is emptied and flagged as a refresh before page 1 is requested. The
                // result then goes through replaceAll, or shows the empty tip when no rows match.
                sureSearch = sousuo_anqiye;
                xtfwdjadapter.getPageBean().setRefresh(true);
                xtfwdjadapter.clear();
                xtfwdjadapter.notifyDataSetChanged();
                mStartPage=1;
                mPresenter.Business_Car_Admin_PageListPresenter(sureSearch,sureSearchmessage,0,1);
                break;
            case R.id.tv_sel:
                popwindow_sel();
                break;

        }
    }
    public void popwindow() {
        // The edit menu is rebuilt on each tap, 96 dp wide and wrapping its height.
        new_my_car_edit_popupWindow_view = LinearLayout.inflate(this, R.layout.new_my_car_edit, null);
        new_my_car_edit_popupWindow = new PopupWindow(new_my_car_edit_popupWindow_view, DisplayUtil.dip2px(96F), -2, true);
        TextView tv_xietong_guanche = (TextView) new_my_car_edit_popupWindow_view.findViewById(R.id.tv_xietong_guanche);
        TextView tv_cheliang_xufei = (TextView) new_my_car_edit_popupWindow_view.findViewById(R.id.tv_cheliang_xufei);
        TextView tv_shanchu = (TextView) new_my_car_edit_popupWindow_view.findViewById(R.id.tv_shanchu);
        // tv_xietong_guanche and tv_shanchu both clear the current selection and put the adapter
        // into select mode, while tv_cheliang_xufei only closes the menu.
        tv_xietong_guanche.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                xtfwdjadapter.getSelectedItems().clear();
                xtfwdjadapter.notifyDataSetChanged();
                xtfwdjadapter.setSelectMode(true);
                xtfwdjadapter.notifyDataSetChanged();
                new_my_car_edit_popupWindow.dismiss();
            }
        });
        tv_cheliang_xufei.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                new_my_car_edit_popupWindow.dismiss();
            }
        });
        tv_shanchu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                xtfwdjadapter.getSelectedItems().clear();
                xtfwdjadapter.notifyDataSetChanged();
                xtfwdjadapter.setSelectMode(true);
                xtfwdjadapter.notifyDataSetChanged();
                new_my_car_edit_popupWindow.dismiss();
            }
        });
        new_my_car_edit_popupWindow.setOutsideTouchable(true);
        new_my_car_edit_popupWindow.setFocusable(true);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes instead of being covered when the
        // keyboard opens.
        new_my_car_edit_popupWindow.setSoftInputMode(16);
        // Shown below iv_right, shifted 50 px left and 20 px up, with gravity 5 (Gravity.RIGHT)
        // aligning it to the anchor's right edge.
        new_my_car_edit_popupWindow.showAsDropDown(iv_right, -50, -20, 5);
    }
    public void popwindow_sel() {
        // Each option only changes the pending mode, the label, the hint and the box's
        // editability, and empties both the box and sousuo_message. Nothing is fetched until the
        // search button is pressed.
        View popupWindow_view = LinearLayout.inflate(this, R.layout.popwindow_cheliangguanli_sel, null);
        search_left_popupWindow = new PopupWindow(popupWindow_view, -2, -2, true);
        TextView tv_chepaihao = (TextView) popupWindow_view.findViewById(R.id.tv_chepaihao);
        TextView tv_qiyemingcheng = (TextView) popupWindow_view.findViewById(R.id.tv_qiyemingcheng);
        TextView tv_zhongduanhao = (TextView) popupWindow_view.findViewById(R.id.tv_zhongduanhao);
        tv_chepaihao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                sousuo_anqiye = 20;
                sousuo_message = "";
                tv_sel.setText("车牌号码");
                edt_search.setText("");
                edt_search.setHint("搜索车牌号");
                setEditTextEditable(edt_search, true);
                search_left_popupWindow.dismiss();
            }
        });
        tv_qiyemingcheng.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                sousuo_anqiye = 10;
                sousuo_message = "";
                tv_sel.setText("企业名称");
                edt_search.setText("");
                edt_search.setHint("搜索企业名称");
                // In mode 10 the box cannot take focus in touch mode, so every tap fires a click
                // that opens the company tree instead of the keyboard.
                setEditTextEditable(edt_search, false);
                search_left_popupWindow.dismiss();
            }
        });
        tv_zhongduanhao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
                sousuo_anqiye = 30;
                sousuo_message = "";
                tv_sel.setText("终端号");
                edt_search.setText("");
                edt_search.setHint("搜索终端号");
                setEditTextEditable(edt_search, true);
                search_left_popupWindow.dismiss();
            }
        });
        search_left_popupWindow.setOutsideTouchable(true);
        search_left_popupWindow.setFocusable(true);
        search_left_popupWindow.setSoftInputMode(16);
        search_left_popupWindow.showAsDropDown(tv_sel, 10, 0);
    }
    private void setEditTextEditable(EditText editText, boolean isChange) {
        // Turning focusability back on and requesting focus lets the box take typing again.
        // Turning it off and clearing focus drops any focus it still holds.
        if (isChange) {

            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        } else {
            editText.setFocusableInTouchMode(false);
            editText.clearFocus();

        }

    }
    public void qiYeListPopwindow() {
        View popupWindow_view = LinearLayout.inflate(this, R.layout.popwindow_cardiaodu_list, null);
        // The width is the box's measured width plus half the selector's, for example 600 px +
        // 200/2 = 700 px, and the height wraps its content.
        qiYeListPopwindow = new PopupWindow(popupWindow_view, edt_search.getMeasuredWidth() + (tv_sel.getMeasuredWidth() / 2), -2, true);
        ListView deptTreeLV = popupWindow_view.findViewById(R.id.recycler_view);
        RelativeLayout layout = popupWindow_view.findViewById(R.id.rel_search);
        EditText et_search = popupWindow_view.findViewById(R.id.et_search);
        TextView searchBtn = popupWindow_view.findViewById(R.id.tv_search);
        mAdapter = new SearchTreeAdapter(this, deptTreeLV, -1);
        mAdapter.setSelectMode(false);
        // With no stored tree the popup still opens, empty, after a no-data toast.
        if (null != companyBeanList && companyBeanList.size() > 0) {
            filterCompanyData(deptTreeLV);
        } else {
            ToastUtil.showToast("暂无数据。");
        }
        layout.setVisibility(View.VISIBLE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = et_search.getText().toString();
                // An empty query rebuilds the full expanded tree through filterCompanyData. A
                // non-empty query flattens the tree again, passes it with the query to
                // NodeHelper.sortDeptss3 and shows what that returns. The item listener set on
                // this mAdapter by filterCompanyData stays in place.
                if (TextUtils.isEmpty(input)) {
                    filterCompanyData(deptTreeLV);
                } else {
                    data.clear();
                    mLinkedList.clear();
                    setList2(companyBeanList, 1, Integer.parseInt("-1"));
                    mLinkedList.addAll(NodeHelper.sortDeptss3(data, input));
                    mAdapter.setLinkedList(mLinkedList);
                    deptTreeLV.setAdapter(mAdapter);
                }
            }
        });
        qiYeListPopwindow.setOutsideTouchable(true);
        qiYeListPopwindow.setFocusable(true);
        qiYeListPopwindow.setSoftInputMode(16);
        qiYeListPopwindow.showAsDropDown(edt_search, 0, 0);
    }

    private void filterCompanyData(ListView deptTreeLV) {
        // Clearing both shared lists first keeps a rebuilt tree from holding each company twice.
        data.clear();
        mLinkedList.clear();
        setList2(companyBeanList, 1, Integer.parseInt("-1"));
        mLinkedList.addAll(NodeHelper.sortDepts3(data));
        mAdapter.setSelectMode(true);
        mAdapter.setLinkedList(mLinkedList);
        mAdapter.expanAll();
        deptTreeLV.setAdapter(mAdapter);
        // Checking a company closes the popup, shows its name in the search box and keeps its id
        // in sousuo_message, which the search button then sends. A plain item click does nothing.
        mAdapter.setOnItemClickListener(new SearchTreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Dept3 dept3) {
            }

            @Override
            public void onItemCheckClick(Dept3 dept3, boolean isCheck) {
                qiYeListPopwindow.dismiss();
                edt_search.setText(dept3.getName());
                sousuo_message = dept3.getId();

            }
        });
        // Caps the list at ten rows' height. This runs after the adapter is set, so the rows can
        // be measured.
        setListViewHeight(deptTreeLV, 10);

    }

    /**
     * Flattens the tree depth first into data, placing each parent before its children. Roots get
     * level 1, their children level 2, and so on, and a null or empty list ends that branch.
     * Example: a root A with child B gives A at level 1, then B at level 2 carrying B's pid.
     */
    private void setList2(List<SeacchTreeCompanyBean> data1, int i, int breadth) {

        if (null == data1 || data1.size() == 0) return;

        for (int n = 0; n < data1.size(); n++) {
            // Both callers pass -1, so every node is added.
            if (breadth == -1) {
                Node<String> node;
                // A root with a null pid gets an empty parent id instead.
                if (data1.get(n).getPid() == null) {
                    node = new Dept3(data1.get(n).getCompanyId(), "",
                            data1.get(n).getCompanyName(), data1.get(n));
                } else {
                    node = new Dept3(data1.get(n).getCompanyId(), data1.get(n).getPid(),
                            data1.get(n).getCompanyName(), data1.get(n));
                }
                node.set_level(i);
                data.add((Dept3) node);
            }
            setList2(data1.get(n).getChildren(), i + 1, breadth);
        }

    }

    /**
     * Sizes the list as first-row height times the row count, capped at maxContent rows. For
     * example, 120 px rows give 4 × 120 = 480 px for four items and 10 × 120 = 1200 px for
     * twenty-five. Every row is assumed to be as tall as the first.
     */
    private void setListViewHeight(ListView listView, int maxContent) {
        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();

        // No adapter or no rows leaves the current height untouched.
        if (listAdapter == null || listAdapter.getCount() == 0) {

            return;

        }

        View listItem = listAdapter.getView(0, null, listView);

        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural size.
        listItem.measure(0, 0);

        int height = listItem.getMeasuredHeight();

        int count = listAdapter.getCount();

        ViewGroup.LayoutParams params = null;

        if (count < maxContent) {

            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * count);

        } else if (count >= maxContent) {

            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * maxContent);

        }

        listView.setLayoutParams(params);

    }

    @Override
    public void returnBusiness_Car_Admin_PageListView(NewMyCarListBean newMyCarListBean) {
        stopProgressDialog();
        // The total shown comes from the response's count, not from the number of rows displayed.
        tv_allcar.setText("全部" + newMyCarListBean.getCount() + "辆车");
        // An empty page 1 clears the rows and shows the empty tip. An empty later page falls
        // through to the load-more branch and ends the footer: for example, page 3 with no data
        // sets THE_END while mStartPage stays 3. Otherwise a refresh replaces every row, and a
        // load-more appends rows and hides the footer.
        if ((newMyCarListBean.getEx_Business_Car_PageLists().getData() == null || newMyCarListBean.getEx_Business_Car_PageLists().getData().size() == 0) &&
                mStartPage == 1) {
            ircl.setRefreshing(false);
            xtfwdjadapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (xtfwdjadapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                xtfwdjadapter.replaceAll(newMyCarListBean.getEx_Business_Car_PageLists().getData());
            } else {
                if (newMyCarListBean.getEx_Business_Car_PageLists().getData() != null && newMyCarListBean.getEx_Business_Car_PageLists().getData().size() > 0) {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    xtfwdjadapter.addAll(newMyCarListBean.getEx_Business_Car_PageLists().getData());
                } else {
                    ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }

        }
    }
}
