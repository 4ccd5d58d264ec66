/*
 * Shows a driver-management screen made of three tabs inside a ViewPager, each tab holding a
 * SiJiGuanLiFragment built from a type code. It talks to those fragments and to other screens over
 * the default EventBus. Every edit of the search box is posted as a SetMyCarSouSuoBean, and a
 * sticky DriverCount event rewrites the tab titles with counts. initView registers the activity,
 * so a DriverCount posted earlier is delivered as soon as registration happens; onDestroy
 * unregisters it and removes that sticky event. Clicks on the back and add buttons both arrive
 * through onViewClicked.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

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
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.DriverCount;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.OrderEscapeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.SetMyCarSouSuoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.fragment.SiJiGuanLiFragment;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDriverActivity extends BaseActivity {


    BaseFragmentAdapter baseFragmentAdapter;

    /**
     * Starts this screen with no extras; all of its state is built in initView.
     */
    public static void goToPage(Activity context) {
        context.startActivity(new Intent(context, MyDriverActivity.class));
    }

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    @Bind(R.id.tablayout)
    TabLayout tablayouts;
    /**
     * Tab titles in page order. Index i here lines up with fragment i and with tab index i, which
     * onMessageEvent uses.
     */
    List<String> mlist;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.edt_search)
    EditText edt_search;
    @Bind(R.id.recyle_hor)
    IRecyclerView recyle_hor;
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
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title_bar_layout.setBackground(null);
        recyle_hor.setVisibility(View.GONE);
        titleBarTitle.setText("司机管理");

        PurviewUtil.moduleIsExist("司机管理-新增", imgbtn);
        List<Fragment> fragmentList = new ArrayList<>();
        List<OrderEscapeListBean> list = new ArrayList<>();

        // The three type codes are paired by index with the titles in mlist: fragment i gets code
        // i and tab i gets title i. For example, the second page gets "1_1" and the title 已认证.
        // Adding a page means adding to both lists and to onMessageEvent.
        list.add(new OrderEscapeListBean("1_0", 0));
        list.add(new OrderEscapeListBean("1_1", 0));
        list.add(new OrderEscapeListBean("1_2", 0));
        mlist = new ArrayList<>();

        mlist.add("全部");
        mlist.add("已认证");
        mlist.add("已解除");

        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(SiJiGuanLiFragment.newInstance(list.get(i).getType()));
        }
        for (int i = 0; i < mlist.size(); i++) {
            tablayouts.addTab(tablayouts.newTab().setText(mlist.get(i)));
        }
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),
                fragmentList, mlist);
        pager.setAdapter(baseFragmentAdapter);
        // With three pages, a limit of one keeps the neighbours of the current page alive, so
        // while the middle tab is shown all three fragments stay in memory.
        pager.setOffscreenPageLimit(1);
        tablayouts.setupWithViewPager(pager);
        // Forward search text to the driver list fragments
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change posts the whole current text, not the edit itself, and that includes
                // deleting back to an empty box. The btnType string marks the event as this
                // screen's search for whoever receives SetMyCarSouSuoBean.
                SetMyCarSouSuoBean mBean = new SetMyCarSouSuoBean();
                mBean.setBtnType("司机管理搜索");
                mBean.setSouSuoMessage(s.toString());
                EventBus.getDefault().post(mBean);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events outlive their subscribers, so without this removal the next
        // MyDriverActivity would receive the last counts as soon as it registers.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(DriverCount.class);
    }

    // Shows the driver counts in the tab titles
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(DriverCount driverCount) {
        // Runs on the main thread because it changes tab views. With counts 10, 7 and 3, the
        // titles become 全部(10), 已认证(7) and 已解除(3). It reads tabs 0 to 2, which is the three tabs
        // initView adds.
        tablayouts.getTabAt(0).setText("全部(" + driverCount.getAll_Driver_Count() + ")");
        tablayouts.getTabAt(1).setText("已认证(" + driverCount.getYiRenzheng_Count() + ")");
        tablayouts.getTabAt(2).setText("已解除(" + driverCount.getYiJiechu_Count() + ")");
    }


    @OnClick({R.id.title_bar_back, R.id.imgbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // Sets the static MyFragment.IsRef flag, then finishes.
                MyFragment.IsRef = true;
                finish();
                break;
            case R.id.imgbtn:
                AddDriverActivity.goToPage(this, "新增", "");
                break;
        }
    }
}
