/*
 * Binds ExamineSuccessActivity's views: `bind` casts four required views into their fields. Only
 * the two action buttons get DebouncingOnClickListener handlers, and both forward to
 * `onViewClicked`, which tells them apart by view id. The back container is stored as a field but
 * gets no listener. `unbind` nulls all four fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ExamineSuccessActivity$$ViewBinder<T extends ExamineSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup fails with an exception if the layout has no view with this id.
        view = finder.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back'");
        target.title_bar_back = finder.castView(view, R.id.title_bar_back, "field 'title_bar_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_return_load, "field 'tv_return_load' and method 'onViewClicked'");
        target.tv_return_load = finder.castView(view, R.id.tv_return_load, "field 'tv_return_load'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // `view` is reused, so this listener attaches to return_car, not to the previous button.
        view = finder.findRequiredView(source, R.id.return_car, "field 'return_car' and method 'onViewClicked'");
        target.return_car = finder.castView(view, R.id.return_car, "field 'return_car'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views held by the activity after unbinding.
        target.title_bar_back = null;
        target.tv_title = null;
        target.tv_return_load = null;
        target.return_car = null;
    }
}
