/*
 * Connects the activity's views and click handlers to its layout: bind looks up each view by its
 * resource id, casts it to the field's widget type and stores it on the target activity, and
 * unbind clears those fields again. The four content rows and the title-bar back control get
 * debouncing click listeners that call back into the activity. Binding must run after the
 * activity's layout is set, because the lookups read from that view tree.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type bound T lets the same binder fill fields on PlatformServiceActivity or any subclass of
 * it.
 */
public class PlatformServiceActivity$$ViewBinder<T extends PlatformServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the description string if the id is not
        // in the layout, so every id bound here must exist in activity_platform_service.
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.content_1, "field 'content_1' and method 'onViewClicked'");
        target.content_1 = (TextView) finder.castView(view, R.id.content_1, "field 'content_1'");
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap on a contact row dials once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.content_3, "field 'content_3' and method 'onViewClicked'");
        target.content_3 = (TextView) finder.castView(view, R.id.content_3, "field 'content_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.content_5, "field 'content_5' and method 'onViewClicked'");
        target.content_5 = (TextView) finder.castView(view, R.id.content_5, "field 'content_5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.content_7, "field 'content_7' and method 'onViewClicked'");
        target.content_7 = (TextView) finder.castView(view, R.id.content_7, "field 'content_7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        // The four LinearLayout rows get no listeners; the activity only shows or hides them.
        view = (View) finder.findRequiredView(source, R.id.lin_1, "field 'lin_1'");
        target.lin_1 = (LinearLayout) finder.castView(view, R.id.lin_1, "field 'lin_1'");
        view = (View) finder.findRequiredView(source, R.id.lin_3, "field 'lin_3'");
        target.lin_3 = (LinearLayout) finder.castView(view, R.id.lin_3, "field 'lin_3'");
        view = (View) finder.findRequiredView(source, R.id.lin_5, "field 'lin_5'");
        target.lin_5 = (LinearLayout) finder.castView(view, R.id.lin_5, "field 'lin_5'");
        view = (View) finder.findRequiredView(source, R.id.lin_7, "field 'lin_7'");
        target.lin_7 = (LinearLayout) finder.castView(view, R.id.lin_7, "field 'lin_7'");
        // title_bar_back gets no field, only a listener, because two methods in the activity are
        // bound to this id.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked' and method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                // Both handlers run in this order on one click; each of them calls finish() on the
                // activity.
                target.onViewClicked();
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the nine stored fields are reset to null; the listeners set during bind stay attached
     * to their views.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.content_1 = null;
        target.content_3 = null;
        target.content_5 = null;
        target.content_7 = null;
        target.lin_1 = null;
        target.lin_3 = null;
        target.lin_5 = null;
        target.lin_7 = null;
    }
}
