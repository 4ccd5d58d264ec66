/*
 * Connects CarManageActivity's annotated fields and its click handler to views in the inflated
 * layout through ButterKnife. bind looks up each view by resource id in the source, casts it, and
 * stores it in the matching field of the target. It then attaches debounced click listeners to the
 * back button and the add-vehicle view, and both forward to onViewClicked. unbind clears the field
 * references again. findRequiredView throws when an id is absent, so bind must run after the
 * layout is set, and every id listed here must exist in that layout.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class CarManageActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.CarManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.rel_all_top, "field 'rel_all_top'");
        target.rel_all_top = finder.castView(view, R.id.rel_all_top, "field 'rel_all_top'");
        view = finder.findRequiredView(source, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
        target.lin_all_sjrz = finder.castView(view, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
        view = finder.findRequiredView(source, R.id.lin_car_details, "field 'lin_car_details'");
        target.lin_car_details = finder.castView(view, R.id.lin_car_details, "field 'lin_car_details'");
        view = finder.findRequiredView(source, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
        target.lin_addcar_bg = finder.castView(view, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
        view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
        view = finder.findRequiredView(source, R.id.lin_sjrz, "field 'lin_sjrz'");
        target.lin_sjrz = finder.castView(view, R.id.lin_sjrz, "field 'lin_sjrz'");
        // The id irc1 fills the field ircl; the quoted text only names the field in the error
        // raised when the view is missing.
        view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
        target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // fast double tap does not trigger onViewClicked twice.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.lin_add_car, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only the eight view fields are nulled; the two click listeners stay attached to their
        // views.
        target.titleBarTitle = null;
        target.rel_all_top = null;
        target.lin_all_sjrz = null;
        target.lin_car_details = null;
        target.lin_addcar_bg = null;
        target.bottom = null;
        target.lin_sjrz = null;
        target.ircl = null;
    }
}
