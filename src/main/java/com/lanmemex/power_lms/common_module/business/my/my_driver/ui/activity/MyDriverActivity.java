/*
 * Shows the driver management screen: a title bar, three tabs paged by a ViewPager, a search box,
 * and an add button handed to a permission check. initView registers the activity on the default
 * EventBus, builds one SiJiGuanLiFragment per tab, and turns every search edit into a
 * SetMyCarSouSuoBean event. Sticky DriverCount events then rewrite the tab labels with counts, and
 * onDestroy unregisters. Back sets MyFragment.IsRef before closing, and the add button opens
 * AddDriverActivity in add mode.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.my_driver.bean.DriverCount;
import com.lanmemex.power_lms.common_module.business.my.my_driver.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.my.my_driver.ui.fragment.SiJiGuanLiFragment;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 司机管理Activity
 */

public class MyDriverActivity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.tablayout)
    TabLayout tablayouts;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.recyle_hor)
    IRecyclerView recyle_hor;
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Tab titles, also given to the adapter. Index i here must match the fragment built from bean
     * i, for example title 0 with type code 1_0.
     */
    List<String> mlist;
    @Bind(R.id.imgbtn)
    ImageView imgbtn;

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_floatbtn_recyclerview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The isRegistered check prevents a second registration on a repeated initView, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        title_bar_layout.setBackground(null);
        recyle_hor.setVisibility(View.GONE);
        titleBarTitle.setText("司机管理");
        // Whether the add button is usable is left to PurviewUtil, keyed by the quoted module
        // name.
        PurviewUtil.moduleIsExist("我的司机-新增", imgbtn);

        List<Fragment> list = new ArrayList<>();
        List<OrderEscapeListBean> beans = new ArrayList<>();
        // Only getType() is read from these beans, and it is passed unchanged to each fragment.
        beans.add(new OrderEscapeListBean("1_0", 0));
        beans.add(new OrderEscapeListBean("1_1", 0));
        beans.add(new OrderEscapeListBean("1_2", 0));
        mlist = new ArrayList<>();
        mlist.add("全部");
        mlist.add("已认证");
        mlist.add("已解除");
        for (int i = 0; i < beans.size(); i++) {
            list.add(SiJiGuanLiFragment.newInstance(beans.get(i).getType()));
        }
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), list, mlist);
        pager.setAdapter(baseFragmentAdapter);
        // Keeps one page on each side of the current one, so while the middle tab is shown both
        // other pages stay alive.
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A new event is posted on every text change, deletions included. It carries the
                // whole current text plus a fixed type marker that subscribers can filter on.
                SetMyCarSouSuoBean setMyCarSouSuoBean = new SetMyCarSouSuoBean();
                setMyCarSouSuoBean.setBtnType("司机管理搜索");
                setMyCarSouSuoBean.setSouSuoMessage(charSequence.toString());
                EventBus.getDefault().post(setMyCarSouSuoBean);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears every sticky event on the default bus, not only
        // DriverCount, so an old count is not replayed to the next registration.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * As a sticky subscriber, this receives on the main thread a DriverCount posted before
     * initView registered. Tab indices 0 to 2 rely on the three tabs added in initView. Each label
     * becomes the base title plus the count in parentheses, for example 全部(5).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DriverCount driverCount) {
        tablayouts.getTabAt(0).setText("全部(" + driverCount.getAll_Driver_Count() + ")");
        tablayouts.getTabAt(1).setText("已认证(" + driverCount.getYiRenzheng_Count() + ")");
        tablayouts.getTabAt(2).setText("已解除(" + driverCount.getYiJiechu_Count() + ")");
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, MyDriverActivity.class));
    }

    @OnClick({R.id.title_bar_back,R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // Sets MyFragment's static IsRef flag, then closes this screen.
                MyFragment.IsRef = true;
                finish();
                break;
            case R.id.imgbtn:
                // Opens AddDriverActivity with the add mode label and an empty second argument.
                AddDriverActivity.goToPage(this,"新增","");
                break;
        }
    }
}
