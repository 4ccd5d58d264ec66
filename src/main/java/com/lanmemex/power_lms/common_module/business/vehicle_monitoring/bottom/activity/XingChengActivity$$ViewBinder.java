/*
 * Binds the views of a XingChengActivity layout into its fields and wires its clicks, then clears
 * those fields again on unbind. bind looks up each id with findRequiredView, casts it to the
 * field's type and stores it. For iv_right and title_bar_back it also attaches a debouncing
 * listener that forwards to onViewClicked. bind must run before the activity touches any of these
 * fields.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class XingChengActivity$$ViewBinder<T extends XingChengActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'");
        target.lin_no_data = finder.castView(view, R.id.lin_no_data, "field 'lin_no_data'");
        view = finder.findRequiredView(source, R.id.lin_bg, "field 'lin_bg'");
        target.lin_bg = finder.castView(view, R.id.lin_bg, "field 'lin_bg'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        // This view is both stored and given a listener, so the description names the field and
        // the method; a missing view reports both.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // title_bar_back has no field on the activity, so it only gets a listener and nothing is
        // cleared for it in unbind.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls each of the seven view fields set in bind, so the target no longer holds
        // references to the inflated views.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.recycler_view = null;
        target.lin_no_data = null;
        target.lin_bg = null;
        target.tv_num = null;
        target.iv_right = null;
    }
}
