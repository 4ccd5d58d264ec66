/*
 * Generated-style binder for TestActivity. It looks up rg_slide, slide_bg and slide_bg2 in source,
 * casting the first to RadioGroup, and assigns them to the target's fields. unbind clears those
 * same three fields, and a missing id makes findRequiredView fail.
 */
package com.lanmemex.power_lms;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rg_slide, "field 'rgSlide'");
        target.rgSlide = finder.castView(view, R.id.rg_slide, "field 'rgSlide'");
        view = finder.findRequiredView(source, R.id.slide_bg, "field 'mSlideView'");
        target.mSlideView = view;
        view = finder.findRequiredView(source, R.id.slide_bg2, "field 'mSlideView2'");
        target.mSlideView2 = view;
    }

    @Override
    public void unbind(T target) {
        target.rgSlide = null;
        target.mSlideView = null;
        target.mSlideView2 = null;
    }
}
