/*
 * Attaches the fields that OutCarRecordActivity shows (record list, title, plate number, car type
 * and state icon) from the layout. It routes title_bar_back clicks to the activity's onViewClicked
 * through a debounced listener, and unbind clears those fields.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OutCarRecordActivity$$ViewBinder<T extends OutCarRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required and cast to the field's type, so a missing id or a wrong view
        // type throws with the quoted description.
        target.recycler_outcar_record = finder.castView((View) finder.findRequiredView(source, R.id.recycler_outcar_record, "field 'recycler_outcar_record'"), R.id.recycler_outcar_record, "field 'recycler_outcar_record'");
        target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_cph = finder.castView((View) finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'"), R.id.tv_cph, "field 'tv_cph'");
        target.tv_car_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'"), R.id.tv_car_type, "field 'tv_car_type'");
        target.img_orderstate = finder.castView((View) finder.findRequiredView(source, R.id.img_orderstate, "field 'img_orderstate'"), R.id.img_orderstate, "field 'img_orderstate'");

        View view;
        // title_bar_back only takes clicks and has no field, so unbind does not touch it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every field that bind stored; the back button keeps its listener.
     */
    @Override
    public void unbind(T target) {
        target.recycler_outcar_record = null;
        target.titleBarTitle = null;
        target.tv_cph = null;
        target.tv_car_type = null;
        target.img_orderstate = null;
    }
}
