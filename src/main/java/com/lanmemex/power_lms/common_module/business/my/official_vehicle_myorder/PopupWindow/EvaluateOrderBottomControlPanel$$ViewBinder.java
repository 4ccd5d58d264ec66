/*
 * Binds the popup panel's views into the target's fields and routes clicks on the close icon and
 * the submit text to onViewClicked. Each view is looked up as required, and the id and description
 * strings are passed along for error reporting. unbind resets the same seven fields to null.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

public class EvaluateOrderBottomControlPanel$$ViewBinder<T extends EvaluateOrderBottomControlPanel> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.my_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'"), R.id.my_layout, "field 'my_layout'");

        target.maxRecyclerView = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.max_RecyclerView, "field 'maxRecyclerView'"), R.id.max_RecyclerView, "field 'maxRecyclerView'");

        target.shadowLayout_sm_bottom = (ShadowLayout) finder.castView((View) finder.findRequiredView(source, R.id.shadowLayout_sm_bottom, "field 'shadowLayout_sm_bottom'"), R.id.shadowLayout_sm_bottom, "field 'shadowLayout_sm_bottom'");

        // One lookup serves both the tv_sm_sub field and its click listener, which is why the
        // description names both the field and the method.
        View view = (View) finder.findRequiredView(source, R.id.tv_sm_sub, "field 'tv_sm_sub' and method 'onViewClicked'");
        target.tv_sm_sub = (TextView) finder.castView(view, R.id.tv_sm_sub, "field 'tv_sm_sub'");
        // The debouncing listener ignores a second click until the first has been handled, so a
        // fast double tap on submit reports only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.edt_yjfk = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_yjfk, "field 'edt_yjfk'"), R.id.edt_yjfk, "field 'edt_yjfk'");

        target.star = (StarRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");

        target.tv_start = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start, "field 'tv_start'"), R.id.tv_start, "field 'tv_start'");


        ((View) finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {

        target.my_layout = null;

        target.maxRecyclerView = null;

        target.shadowLayout_sm_bottom = null;

        target.tv_sm_sub = null;

        target.edt_yjfk = null;

        target.star = null;

        target.tv_start = null;
    }
}
