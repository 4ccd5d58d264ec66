/*
 * Binds the activity's layout views into its fields and sends clicks on the right-hand icon and
 * the back button to the activity's onViewClicked method. unbind clears those fields again. bind
 * must run after the layout is inflated, because every lookup here is required.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

/**
 * The type parameter lets the same binder serve any subclass of the activity that inherits these
 * fields.
 */
public class GJ_DianZiWeiLanActivity$$ViewBinder<T extends GJ_DianZiWeiLanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so each of these views must exist in the inflated layout.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.recycler_view = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.lin_no_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'"), R.id.lin_no_data, "field 'lin_no_data'");
        target.title_bar_right_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text'"), R.id.title_bar_right_text, "field 'title_bar_right_text'");
        target.lin_bg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_bg, "field 'lin_bg'"), R.id.lin_bg, "field 'lin_bg'");
        target.tv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        // One lookup serves both the iv_right field and its click listener, which is why the
        // description names both.
        View view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // The debouncing listener ignores a repeat tap that arrives before the previous tap has
        // been released, so a quick double tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back button has a listener but no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.recycler_view = null;
        target.lin_no_data = null;
        target.title_bar_right_text = null;
        target.lin_bg = null;
        target.tv_num = null;
        target.iv_right = null;
    }
}
