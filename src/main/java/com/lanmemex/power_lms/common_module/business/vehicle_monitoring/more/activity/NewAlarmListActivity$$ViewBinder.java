/*
 * Connects NewAlarmListActivity's annotated view fields and click handler to the views of its
 * layout through ButterKnife's Finder, and clears those fields again on unbind. bind looks up each
 * required view by id and casts it to the field's type. Three views (iv_right, lin_sel_1 and
 * title_bar_back) get a DebouncingOnClickListener that forwards to target.onViewClicked, which
 * then switches on the clicked view's id. unbind nulls the nine fields that bind assigned and does
 * not touch the listeners.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

/**
 * T is bounded by NewAlarmListActivity so bind can assign its package-private fields directly.
 */
public class NewAlarmListActivity$$ViewBinder<T extends NewAlarmListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string is what ButterKnife reports if the id is absent from the layout
        // or the view has the wrong type.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // One lookup serves both the field and the click listener, so the id is resolved once.
        View view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.irc = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc, "field 'irc'"), R.id.irc, "field 'irc'");
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
        target.tv_sel_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_1, "field 'tv_sel_1'"), R.id.tv_sel_1, "field 'tv_sel_1'");
        target.tv_sel_2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_2, "field 'tv_sel_2'"), R.id.tv_sel_2, "field 'tv_sel_2'");
        target.tv_sel_3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_3, "field 'tv_sel_3'"), R.id.tv_sel_3, "field 'tv_sel_3'");
        View view2 = (View) finder.findRequiredView(source, R.id.lin_sel_1, "field 'lin_sel_1' and method 'onViewClicked'");
        target.lin_sel_1 = (LinearLayout) finder.castView(view2, R.id.lin_sel_1, "field 'lin_sel_1'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // title_bar_back has only a listener and no field, so unbind has nothing to clear for
            // it.
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views; the click listeners set
        // in bind stay attached.
        target.titleBarTitle = null;
        target.iv_right = null;
        target.title_bar_layout = null;
        target.irc = null;
        target.loadedTip = null;
        target.tv_sel_1 = null;
        target.tv_sel_2 = null;
        target.tv_sel_3 = null;
        target.lin_sel_1 = null;
    }
}
