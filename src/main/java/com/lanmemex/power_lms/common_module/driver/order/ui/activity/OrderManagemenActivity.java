/*
 * Shows a five-tab order list in which every page is the same fragment type, given a status code
 * and the type string from the Intent. Selecting the in-progress tab reveals a row of sub-status
 * chips. When the chip adapter calls back through del, a refresh event carrying the chip index is
 * posted. The tab listener records the current tab index in position, and the right-hand icon
 * passes that index on when it opens the order filter screen.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.order.ui.fragment.OrderManagemenFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderManagemenActivity extends BaseActivity implements WorkBeanchAdapter.DelListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * Status codes handed to the fragments, one per tab, in tab order: -1, 10, 20, -10, 30.
     */
    public int QB = -1;//全部
    public int YJC = 10; //进行中
    public int YZH = 20;//已完成
    public int YCC = -10; //已取消
    public int YDD = 30;//异常
    /**
     * Read once in initView from the type extra and passed unchanged to all five pages; it is null
     * if the extra is absent.
     */
    String type;
    @Bind(R.id.max_RecyclerViewCC)
    IRecyclerView maxRecyclerViewCC;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    /**
     * The extra key matches the one initView reads back into type.
     */
    public static void goToPage(Activity mActivity, String type) {
        Intent intent = new Intent(mActivity, OrderManagemenActivity.class);
        intent.putExtra("type", type);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置白底黑字
            getWindow().setStatusBarColor(Color.TRANSPARENT); //设置状态栏颜色
        }

        type = getIntent().getStringExtra("type");

        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_select);

        // Clearing the title bar background lets the content behind it show through under the
        // transparent status bar.
        title_bar_layout.setBackground(null);

        titleBarTitle.setText("订单管理");
        final List<Fragment> fragments = new ArrayList<>();
        // Each fragment's status code matches the title at the same index below; for example,
        // index 3 pairs -10 with 已取消.
        fragments.add(OrderManagemenFragment.newInstance(QB, type));
        fragments.add(OrderManagemenFragment.newInstance(YJC, type));
        fragments.add(OrderManagemenFragment.newInstance(YZH, type));
        fragments.add(OrderManagemenFragment.newInstance(YCC, type));
        fragments.add(OrderManagemenFragment.newInstance(YDD, type));
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已取消");
        titles.add("异常");

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            // Tags run from -1 on the first tab to 3 on the fifth.
            tab.setTag(i - 1);
            tabs.addTab(tab.setText(titles.get(i)));
        }

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        tabs.setupWithViewPager(viewPager);
        // Sticky, as the pages subscribe: they register only when the pager first lays them out.
        EventBus.getDefault().postSticky(new EventbusBean("刷新", ""));

        // 选中“进行中”时显示子状态筛选栏
        tabs.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            // Matching is by tab text, so the title must stay exactly 进行中. The chip row is rebuilt
            // with a new adapter each time this tab is selected, and any other tab hides it.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                if (tab.getText().toString().equals("进行中")) {
                    maxRecyclerViewCC.setVisibility(View.VISIBLE);
                    List<WorkBeanchBean> workBeanchBeans = new ArrayList<>();
                    workBeanchBeans.add(new WorkBeanchBean("全部"));
                    workBeanchBeans.add(new WorkBeanchBean("已进厂"));
                    workBeanchBeans.add(new WorkBeanchBean("已装货"));
                    workBeanchBeans.add(new WorkBeanchBean("已出厂"));
                    workBeanchBeans.add(new WorkBeanchBean("已到达"));
                    workBeanchBeans.add(new WorkBeanchBean("已卸货"));
                    WorkBeanchAdapter coyRv = new WorkBeanchAdapter(OrderManagemenActivity.this, R.layout.b_add_wuliao_item, workBeanchBeans,"订单管理-进行中",OrderManagemenActivity.this);
                    coyRv.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
                    // The span count equals the chip count, 6, so all chips sit in one row.
                    maxRecyclerViewCC.setLayoutManager(new GridLayoutManager(OrderManagemenActivity.this, workBeanchBeans.size()));
                    maxRecyclerViewCC.setAdapter(coyRv);
                } else {
                    maxRecyclerViewCC.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The listener is added after the pager has already selected the first tab, so the starting
     * value 0 comes from this initializer, not from the listener.
     */
    int position = 0;

    @Override
    public void del(String title, int position) {
        // The position parameter shadows the field, so the remembered tab index is left alone. The
        // chip index goes out as a string, for example 2 becomes "2", in a plain non-sticky event
        // that only subscribers registered at that moment receive.
        EventBus.getDefault().post(new EventbusBean("进行中订单刷新", position + ""));

    }


    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.iv_right:
                // Passes the tab index last recorded by the listener, for example 2 while the 已完成
                // tab is showing.
                DriverOrderSelectActivity.goToPage(OrderManagemenActivity.this, position);

                break;
        }
    }


}
