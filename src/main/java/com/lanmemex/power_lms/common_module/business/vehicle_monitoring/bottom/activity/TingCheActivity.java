/*
 * Shows a list of parking records received from EventBus and lets the user filter it. After
 * initView registers the activity, the list arrives as a sticky List<TingCheBean>; onMessageEvent
 * stores it, builds the adapter through xszData, and fills the list and the count line. Tapping
 * iv_right opens a popup whose three entries filter the stored list (all records, isACCKai true,
 * isACCKai false) into a fresh list shown by the same adapter. Tapping a row opens
 * TingCheDetailsActivity with the record as JSON. The popup can open only after a non-empty list
 * has arrived, because only that path enables iv_right and creates the adapter.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.TingCheAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TingCheActivity extends BaseActivity {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * Created in xszData on each non-empty event and null before that; the popup filters rely on
     * it existing.
     */
    TingCheAdapter jszAdapter;
    @Bind(R.id.lin_bg)
    LinearLayout lin_bg;
    @Bind(R.id.tv_num)
    TextView tv_num;

    /**
     * Full, unfiltered list from the last event; each popup filter reads from it and never changes
     * it.
     */
    List<TingCheBean> tingCheBeans;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, TingCheActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Guarded because EventBus throws if a subscriber registers twice; registering here
        // replays the latest sticky list into onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("停车记录");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only the list, so a reopened screen
        // receives no list until one is posted again.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs on the main thread because it updates views; sticky means a list posted before this
     * activity registered is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<TingCheBean> list) {
        tingCheBeans = list;
        // Null or empty input shows the no-data panel and hides and disables iv_right, so the
        // filter popup cannot be opened without data.
        if (tingCheBeans == null || tingCheBeans.size() == 0) {
            lin_no_data.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            iv_right.setClickable(false);
            iv_right.setEnabled(false);
        } else {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_select);
            iv_right.setClickable(true);
            iv_right.setEnabled(true);
            lin_no_data.setVisibility(View.GONE);
            xszData();
            jszAdapter.replaceAll(tingCheBeans);
            if (tingCheBeans.size() > 0) {
                // The count line uses the first record's car number; for example, three records
                // give that plate followed by 共3次停车.
                tv_num.setText(tingCheBeans.get(0).getCarNumber() + " 共" + tingCheBeans.size() + "次停车");
            } else {
                tv_num.setText("共" + tingCheBeans.size() + "次停车");
            }
        }
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                topSelPopwindow();
                break;
        }
    }


    public void topSelPopwindow() {
        View view = View.inflate(this, R.layout.popwindow_mycar_top, null);
        // The popup is one third of the screen width, e.g. 360 px on a 1080 px screen, wraps its
        // height, and is focusable.
        PopupWindow selPopupWindow = new PopupWindow(view, DisplayUtil.getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_2 = view.findViewById(R.id.tv_2);
        TextView tv_3 = view.findViewById(R.id.tv_3);
        // Dims the area behind the popup with black at alpha 40 of 255; the dismiss listener below
        // restores it.
        lin_bg.setBackgroundResource(R.color.black);
        lin_bg.getBackground().setAlpha(40);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
                // Copies every stored record so the adapter gets its own list rather than the
                // stored one.
                List<TingCheBean> tingCheBeanList = new ArrayList<>();
                for (int i = 0; i < tingCheBeans.size(); i++) {
                    tingCheBeanList.add(tingCheBeans.get(i));
                }
                if (tingCheBeanList.size() > 0) {
                    tv_num.setText(tingCheBeanList.get(0).getCarNumber() + " 共" + tingCheBeanList.size() + "次停车");
                } else {
                    tv_num.setText("共" + tingCheBeanList.size() + "次停车");
                }
                jszAdapter.replaceAll(tingCheBeanList);
                jszAdapter.notifyDataSetChanged();

            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();

                List<TingCheBean> tingCheBeanList = new ArrayList<>();
                for (int i = 0; i < tingCheBeans.size(); i++) {
                    // Keeps only records where isACCKai is true. For example, if two of five
                    // records qualify, the line shows the first kept record's car number and
                    // 共2次停车.
                    if (tingCheBeans.get(i).isACCKai()) {
                        tingCheBeanList.add(tingCheBeans.get(i));
                    }
                }
                if (tingCheBeanList.size() > 0) {
                    tv_num.setText(tingCheBeanList.get(0).getCarNumber() + " 共" + tingCheBeanList.size() + "次停车");
                } else {
                    tv_num.setText("共" + tingCheBeanList.size() + "次停车");
                }
                jszAdapter.replaceAll(tingCheBeanList);
                jszAdapter.notifyDataSetChanged();

            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();

                List<TingCheBean> tingCheBeanList = new ArrayList<>();
                for (int i = 0; i < tingCheBeans.size(); i++) {
                    // Complement of the previous filter, keeping records where isACCKai is false;
                    // an empty result shows only 共0次停车.
                    if (!tingCheBeans.get(i).isACCKai()) {
                        tingCheBeanList.add(tingCheBeans.get(i));
                    }
                }
                if (tingCheBeanList.size() > 0) {
                    tv_num.setText(tingCheBeanList.get(0).getCarNumber() + " 共" + tingCheBeanList.size() + "次停车");
                } else {
                    tv_num.setText("共" + tingCheBeanList.size() + "次停车");
                }
                jszAdapter.replaceAll(tingCheBeanList);
                jszAdapter.notifyDataSetChanged();

            }
        });


        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);// popwindow获取焦点 在popwindow中的editView才能输入 否则不能输入
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Anchors the popup below iv_right, shifted 20 px to the left.
        selPopupWindow.showAsDropDown(iv_right, -20, 0);
        // Fires on every dismissal, including when a filter entry calls dismiss, so the dimmed
        // background is reset either way.
        selPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //此处是点击空白区域pop消失的监听
                lin_bg.setBackgroundResource(R.color.transparent);
                lin_bg.getBackground().setAlpha(100);
            }
        });
    }

    public void xszData() {

        // Starts empty; the caller fills it with replaceAll right after this method returns.
        jszAdapter = new TingCheAdapter(this, R.layout.new_tingche_jl_item, new ArrayList());
        jszAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        // A one-column grid, which lays out the records like a vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setAdapter(jszAdapter);
        jszAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                TingCheBean tingCheBean = (TingCheBean) o;
                // Passes the clicked record as JSON because the details screen rebuilds it with
                // Gson from the intent extra.
                TingCheDetailsActivity.goToPage(TingCheActivity.this,new Gson().toJson(tingCheBean));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {

                // Returning false leaves long presses unhandled.
                return false;
            }

        });

    }
}
