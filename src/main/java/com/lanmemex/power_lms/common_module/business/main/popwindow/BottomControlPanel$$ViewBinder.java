/*
 * Connects the panel's layout to BottomControlPanel. bind looks up each view id under source,
 * casts it to the field's type and stores it on the target. It also registers click listeners that
 * all forward to the one target.onViewClicked, which then switches on the view id. Description
 * strings such as "field 'tvNumber'" only feed the error raised when an id is missing or has the
 * wrong type. bind must run after the layout is inflated and before the target touches any bound
 * field; unbind clears those fields afterwards.
 */
package com.lanmemex.power_lms.common_module.business.main.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MyLayout;

/**
 * The type bound T lets one binder serve BottomControlPanel and any subclass that keeps these
 * package-visible field names.
 */
public class BottomControlPanel$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.main.popwindow.BottomControlPanel> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // castView checks the found view against the field's class and reports with the same id
        // and description when the layout element is of another type.
        view = (View) finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
        target.my_layout = (MyLayout) finder.castView(view, R.id.my_layout, "field 'my_layout'");
        view = (View) finder.findRequiredView(source, R.id.tv_2_dw, "field 'tv_2_dw'");
        target.tv_2_dw = (TextView) finder.castView(view, R.id.tv_2_dw, "field 'tv_2_dw'");
        view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        // The field is declared as plain View, so it is stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'views'");
        target.views = view;
        view = (View) finder.findRequiredView(source, R.id.state_state, "field 'state_state'");
        target.state_state = (TextView) finder.castView(view, R.id.state_state, "field 'state_state'");
        view = (View) finder.findRequiredView(source, R.id.state_speed, "field 'state_speed'");
        target.state_speed = (TextView) finder.castView(view, R.id.state_speed, "field 'state_speed'");
        view = (View) finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'");
        target.linBottom = (LinearLayout) finder.castView(view, R.id.lin_bottom, "field 'linBottom'");
        view = (View) finder.findRequiredView(source, R.id.lin_more, "field 'linMore'");
        target.linMore = (LinearLayout) finder.castView(view, R.id.lin_more, "field 'linMore'");
        view = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState' and method 'onViewClicked'");
        target.ivState = (ImageView) finder.castView(view, R.id.iv_state, "field 'ivState'");
        // The debouncing listener drops further taps until the main thread has handled the current
        // one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_show, "field 'rlShow'");
        target.rlShow = (LinearLayout) finder.castView(view, R.id.lin_show, "field 'rlShow'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = (IRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view2, "field 'recycler_view2'");
        target.recycler_view2 = (IRecyclerView) finder.castView(view, R.id.recycler_view2, "field 'recycler_view2'");
        view = (View) finder.findRequiredView(source, R.id.tv_more_title, "field 'tv_more_title'");
        target.tv_more_title = (TextView) finder.castView(view, R.id.tv_more_title, "field 'tv_more_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_zystate, "field 'tv_zystate'");
        target.tv_zystate = (TextView) finder.castView(view, R.id.tv_zystate, "field 'tv_zystate'");
        view = (View) finder.findRequiredView(source, R.id.lin_carnumber, "field 'lin_carnumber' and method 'onViewClicked'");
        target.lin_carnumber = (LinearLayout) finder.castView(view, R.id.lin_carnumber, "field 'lin_carnumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
        target.lin_veh_bottom = (LinearLayout) finder.castView(view, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
        // lin_zyzt and every id after it get only a click listener and no field, but their ids
        // must still exist in the layout or binding fails.
        view = (View) finder.findRequiredView(source, R.id.lin_zyzt, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gaojing, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ksp, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ddh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_more_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.my_layout = null;
        target.tv_2_dw = null;
        target.tv1 = null;
        target.tvNumber = null;
        target.views = null;
        target.state_state = null;
        target.state_speed = null;
        target.linBottom = null;
        target.linMore = null;
        target.ivState = null;
        target.rlShow = null;
        target.recycler_view = null;
        target.recycler_view2 = null;
        target.tv_more_title = null;
        target.tv_zystate = null;
        target.lin_carnumber = null;
        target.lin_veh_bottom = null;
    }

}
