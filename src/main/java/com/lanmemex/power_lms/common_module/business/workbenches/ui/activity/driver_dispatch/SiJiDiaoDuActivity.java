/*
 * Shows the driver list across three tab pages: all, scheduled and unscheduled. A grid of region
 * filters appears only on the second tab. Search text and region taps are not sent to the pages
 * directly; each one is posted on EventBus as a SetMyCarSouSuoBean carrying the selected tab
 * index, the search text and, for regions, a region id. The presenter supplies the region list
 * through `returnPaiBan_Driver_RegionListView`. A sticky PaiBanListBean event rewrites the tab
 * titles with counts. EventBus registration in `initView` is paired with unregistration in
 * `onDestroy`.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.GongXiangSelCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.SiJiDiaoDuModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.SiJiDiaoDuPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment.SiJiDiaoDuFragment;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机调度界面
 */
public class SiJiDiaoDuActivity extends BaseActivity<SiJiDiaoDuPresenter, SiJiDiaoDuModel> implements SiJiDiaoDuContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tablayout)
    TabLayout tablayouts;

    @Bind(R.id.pager)
    ViewPager pager;//中间
    /**
     * Tab titles, shared with baseFragmentAdapter and later rewritten in place by onMessageEvent.
     */
    List<String> mlist;//标题
    @Bind(R.id.edt_search)
    EditText edt_search;//搜索
    @Bind(R.id.recyle_hor)
    IRecyclerView recyle_hor;

    GongXiangSelCarAdapter gongxiangAdapter;
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Guards `setEventBus` so the automatic first-region search is posted at most once. It is
     * cleared only after an event has actually been posted.
     */
    public boolean isFirst=true;
    public static void goToPage(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, SiJiDiaoDuActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.new_activity_sijidiaodu_recyclerview;
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated `initView` from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts the region request; its result arrives asynchronously in
        // `returnPaiBan_Driver_RegionListView`.
        mPresenter.getBusiness_PaiBan_Driver_RegionListPresenter();
        titleBarTitle.setText("司机列表");
        List<Fragment> items = new ArrayList<>();
        List<OrderEscapeListBean> orderEscapeListBean = new ArrayList<>();
        // 0 全部  10 已排班 20  未排班
        orderEscapeListBean.add(new OrderEscapeListBean("1_0", 0));
        orderEscapeListBean.add(new OrderEscapeListBean("1_1", 10));
        orderEscapeListBean.add(new OrderEscapeListBean("1_2", 20));
        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("已排班");
        mlist.add("未排班");
        // Creates one fragment per bean, in the same order as the three titles below, so page i
        // matches tab i.
        for (int i = 0; i < orderEscapeListBean.size(); i++) {
            items.add(SiJiDiaoDuFragment.newInstance(orderEscapeListBean.get(i).getType(), orderEscapeListBean.get(i).getmEscapeList()));
        }
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }

        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), items, mlist);
        pager.setAdapter(baseFragmentAdapter);
        // With three pages and a limit of 1, all three fragments stay alive while the middle page
        // is shown.
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);
        tablayouts.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                 // Position 1 is the second tab. Selecting it shows the region grid and may fire
                 // the first-region search. Any other tab hides the grid.
                 if (tab.getPosition()==1){
                     setEventBus();
                     recyle_hor.setVisibility(View.VISIBLE);
                 }else {
                     recyle_hor.setVisibility(View.GONE);
                 }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change posts a fresh event. The state is the tab index (0, 1 or 2),
                // not the 0/10/20 codes; for example, typing on the second tab posts state 1. This
                // event carries no region id.
                SetMyCarSouSuoBean setMyCarSouSuoBean=new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机调度搜索");
                setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
                setMyCarSouSuoBean.setSouSuoMessage(s.toString());
                EventBus.getDefault().post(setMyCarSouSuoBean);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gongxiangAdapter=new GongXiangSelCarAdapter(SiJiDiaoDuActivity.this, R.layout.sijidiaodu_paiban_item, new ArrayList<ChangeCompanyBean>(), new GongXiangSelCarAdapter.SelectCarListenter() {
            @Override
            public void selectCarListenter(String text, int positon) {
                // `positon` indexes paiBanListBeans, which works because the adapter was filled
                // from that same list in `returnPaiBan_Driver_RegionListView`. The event repeats
                // the current trimmed search text, so a region tap keeps the active filter.
                String RegionId = paiBanListBeans.get(positon).getCompanyId();
                SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机调度搜索");
                setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
                setMyCarSouSuoBean.setSouSuoMessage(edt_search.getText().toString().trim());
                setMyCarSouSuoBean.setId(RegionId);
                EventBus.getDefault().post(setMyCarSouSuoBean);
            }
        });
        gongxiangAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // Lays the region chips out three per row.
        recyle_hor.setLayoutManager(new GridLayoutManager(SiJiDiaoDuActivity.this, 3));
        recyle_hor.setAdapter(gongxiangAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match `initView`, then clears EventBus's caches.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().clearCaches();
    }

    /**
     * Because the subscription is sticky, it also receives the most recent PaiBanListBean that was
     * posted before this subscriber was registered. Delivery happens on the main thread, so
     * touching the adapter here is allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaiBanListBean paiBanListBean) {
        // Titles are replaced by index, so mlist must still hold exactly three entries. For
        // example, countAll 12 makes the first title 全部(12).
        mlist.set(0, "全部" + "(" + paiBanListBean.getCount().getCountAll() + ")");
        mlist.set(1, "已排班" + "(" + paiBanListBean.getCount().getCountPaiBan() + ")");
        mlist.set(2, "未排班" + "(" + paiBanListBean.getCount().getCountNoPaiBan() + ")");
        baseFragmentAdapter.notifyDataSetChanged();//刷新

    }
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

        }
    }
    /**
     * Starts as an empty list so `setEventBus` and region taps made before the regions load find
     * no entries instead of null.
     */
    List<ChangeCompanyBean> paiBanListBeans = new ArrayList<>();

    @Override
    public void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> data) {
        // A new list is built on each response, so a repeated response replaces the regions rather
        // than adding to them. Each label is the region name joined to its sort type by a middle
        // dot.
        paiBanListBeans=new ArrayList<>();
        for (int i = 0; i < data.size() ; i++) {
            paiBanListBeans.add(new ChangeCompanyBean(data.get(i).getRegionId(), data.get(i).getRegionName()+"·"+data.get(i).getSortTypeFormat()));
        }
        gongxiangAdapter.replaceAll(paiBanListBeans);
    }

    /**
     * Called whenever the second tab is selected. On the first call after the regions have loaded,
     * it posts a search for the first region. If the regions are not loaded yet, nothing is posted
     * and `isFirst` stays true, so the next selection tries again. For example, with regions [A,
     * B] it posts A's id with state 1 and the current search text.
     */
    public void setEventBus() {
      if (isFirst){
          if (paiBanListBeans!=null&&paiBanListBeans.size()>0){
              String RegionId = paiBanListBeans.get(0).getCompanyId();
              SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
              setMyCarSouSuoBean.setBtnType("司机调度搜索");
              setMyCarSouSuoBean.setState(tablayouts.getSelectedTabPosition());
              setMyCarSouSuoBean.setSouSuoMessage(edt_search.getText().toString().trim());
              setMyCarSouSuoBean.setId(RegionId);
              EventBus.getDefault().post(setMyCarSouSuoBean);
              isFirst=false;
          }
      }
    }

    @Override
    public void returnPaiBan_Driver_PageListView(PaiBanListBean paiBanListBean) {
    }
}
