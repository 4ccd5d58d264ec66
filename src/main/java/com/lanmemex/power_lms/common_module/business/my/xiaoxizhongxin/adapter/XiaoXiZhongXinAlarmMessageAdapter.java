/*
 * Binds message beans to rows of a CommonRecycleViewAdapter. convert fills a row only when its
 * layout is the expected one. setItemValues then sets the three texts, shows the unread dot from
 * isIsRead, and attaches a click that hands the bean to the listener given at construction.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;

import java.util.List;

/**
 * 消息列表：标题、内容、时间，未读的显示小红点。点一行交给 goDetailsListener 打开详情。
 */
public class XiaoXiZhongXinAlarmMessageAdapter extends CommonRecycleViewAdapter<XiaoXiTongZhiChildListBean.DataBean> {

    /**
     * Set once in the constructor and used by the click on every row. A null listener throws only
     * when a row is tapped.
     */
    private goDetailsListener listener;

    public XiaoXiZhongXinAlarmMessageAdapter(Context context, int layoutId, List<XiaoXiTongZhiChildListBean.DataBean> datas, goDetailsListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    private void setItemValues(ViewHolderHelper holder, final XiaoXiTongZhiChildListBean.DataBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_time, bean.getCreateTimeFormat());
        holder.setVisible(R.id.view_circle, !bean.isIsRead());
        // A fresh listener is set on every bind and replaces the one left on a recycled row, so
        // the click always carries the bean now shown.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.details(bean);
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, XiaoXiTongZhiChildListBean.DataBean bean) {
        // Rows are filled only for activity_dingdanlist_item.
        if (holder.getLayoutId() == R.layout.activity_dingdanlist_item) {
            setItemValues(holder, bean, getPosition(holder));
        }
    }

    public interface goDetailsListener {
        void details(XiaoXiTongZhiChildListBean.DataBean dataBean);
    }
}
