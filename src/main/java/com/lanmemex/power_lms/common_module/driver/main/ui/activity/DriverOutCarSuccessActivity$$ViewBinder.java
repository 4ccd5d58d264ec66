/*
 * Attaches title_bar_back to DriverOutCarSuccessActivity and routes clicks on tv_return_load and
 * return_car to its onViewClicked through debounced listeners; unbind clears the one stored field.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DriverOutCarSuccessActivity$$ViewBinder<T extends DriverOutCarSuccessActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.title_bar_back = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back'"), R.id.title_bar_back, "field 'title_bar_back'");

        View view;
        // These two ids only take clicks and have no field, yet a missing one still throws from
        // findRequiredView.
        view = finder.findRequiredView(source, R.id.tv_return_load, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.return_car, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only title_bar_back is cleared, since it is the single field that bind stores.
     */
    @Override
    public void unbind(T target) {
        target.title_bar_back = null;
    }
}
