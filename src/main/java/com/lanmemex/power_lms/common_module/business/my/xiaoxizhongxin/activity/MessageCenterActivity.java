package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.model.xiaoXiTongZhiModel;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters.xiaoXiTongZhiPresenter;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter.XiaoXiZhongXinAlarmMessageAdapter;

import java.util.ArrayList;

/**
 * 消息中心：上面是各类业务消息（订单、人员审核）的未读数，点一类进 DingDanListActivity；下面是公告列表，
 * 点一条进公告详情。每次回到页面都重新加载。
 */
public class MessageCenterActivity extends BaseActivity<xiaoXiTongZhiPresenter, xiaoXiTongZhiModel> implements xiaoXiTongZhiContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * 公告的业务类型
     */
    private static final String GONGGAO_TYPE = "10";
    /**
     * 按类型统计的业务消息：110、120、130 订单，210 人员信息审核
     */
    private static final int[] NOTICE_TYPES = {110, 120, 130, 210};

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.recycler_view)
    RecyclerView recycler_view;
    @Bind(R.id.irc1)
    IRecyclerView irc1;
    @Bind(R.id.loadedTip1)
    LoadingTip loadedTip;

    private CommonRecycleViewAdapter<XiaoXiTongZhiBean.TypeListBean> typeAdapter;
    private XiaoXiZhongXinAlarmMessageAdapter gongGaoAdapter;
    private int mStartPage = 1;

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, MessageCenterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("消息中心");

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new CommonRecycleViewAdapter<XiaoXiTongZhiBean.TypeListBean>(this, R.layout.item_message_center_type, new ArrayList<XiaoXiTongZhiBean.TypeListBean>()) {
            @Override
            public void convert(ViewHolderHelper holder, final XiaoXiTongZhiBean.TypeListBean bean) {
                holder.setText(R.id.tv_name, bean.getTypeName());
                holder.setText(R.id.tv_time, bean.getLastTimeFormat());
                // The badge shows only while there is something unread.
                holder.setText(R.id.tv_num, bean.getNumber() + "");
                holder.setVisible(R.id.tv_num, bean.getNumber() > 0);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DingDanListActivity.goToPage(MessageCenterActivity.this, bean.getTypeName(), bean.getType() + "");
                    }
                });
            }
        };
        recycler_view.setAdapter(typeAdapter);

        irc1.setLayoutManager(new LinearLayoutManager(this));
        gongGaoAdapter = new XiaoXiZhongXinAlarmMessageAdapter(this, R.layout.activity_dingdanlist_item,
                new ArrayList<XiaoXiTongZhiChildListBean.DataBean>(), new XiaoXiZhongXinAlarmMessageAdapter.goDetailsListener() {
            @Override
            public void details(XiaoXiTongZhiChildListBean.DataBean dataBean) {
                GongGaoDetailsActivity.goToPage(MessageCenterActivity.this, dataBean.getSys_Notice_InfoId());
            }
        });
        irc1.setAdapter(gongGaoAdapter);
        irc1.setOnRefreshListener(this);
        irc1.setOnLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts and read marks change on the detail pages, so both lists reload here.
        JsonArray typeList = new JsonArray();
        for (int type : NOTICE_TYPES) {
            typeList.add(type);
        }
        mPresenter.getNoticeTypeNumberPresenter(typeList);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        gongGaoAdapter.getPageBean().setRefresh(true);
        mStartPage = 1;
        mPresenter.getNoticeInfoPageListPresenter(GONGGAO_TYPE, mStartPage);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        gongGaoAdapter.getPageBean().setRefresh(false);
        mStartPage++;
        irc1.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        mPresenter.getNoticeInfoPageListPresenter(GONGGAO_TYPE, mStartPage);
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void returnNoticeTypeNumberView(XiaoXiTongZhiBean bean) {
        if (bean.getTypeList() != null) {
            typeAdapter.replaceAll(bean.getTypeList());
        }
    }

    @Override
    public void returnCNoticeInfoPageListView(XiaoXiTongZhiChildListBean bean) {
        // An empty first page shows the empty tip; an empty later page ends the footer.
        if ((bean.getData() == null || bean.getData().size() == 0) && mStartPage == 1) {
            irc1.setRefreshing(false);
            gongGaoAdapter.clear();
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
        } else {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.haveDate);
            if (gongGaoAdapter.getPageBean().isRefresh()) {
                irc1.setRefreshing(false);
                gongGaoAdapter.replaceAll(bean.getData());
            } else if (bean.getData() != null && bean.getData().size() > 0) {
                irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                gongGaoAdapter.addAll(bean.getData());
            } else {
                irc1.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnStaffCheckStateView(StaffCheckStateBean bean, String StaffId, String Sys_Notice_InfoId) {

    }

    @Override
    public void returnSysNoticeInfoModelView(XiaoXiTongZhiChildListBean.DataBean bean) {

    }

    @Override
    public void showErrorTip(String msg) {
        irc1.setRefreshing(false);
        if (!gongGaoAdapter.getPageBean().isRefresh() && mStartPage > 1) {
            mStartPage--;
            irc1.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
