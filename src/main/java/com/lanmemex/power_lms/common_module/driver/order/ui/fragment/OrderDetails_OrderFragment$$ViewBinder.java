/*
 * Binds the twelve views of OrderDetails_OrderFragment. bind finds each id in source, casts the
 * view to the field's type and stores it, and gives rel_1 and rel_2 click listeners that forward
 * to the fragment's onClick. unbind nulls the same twelve fields, so both methods must list the
 * same fields.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OrderDetails_OrderFragment$$ViewBinder<T extends OrderDetails_OrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts to the field's own type, so a layout element with the right id but a
        // different view class fails here rather than on first use.
        target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
        target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        target.tv3_1 = finder.castView(finder.findRequiredView(source, R.id.tv_3_1, "field 'tv3_1'"), R.id.tv_3_1, "field 'tv3_1'");
        target.tv_6_1 = finder.castView(finder.findRequiredView(source, R.id.tv_6_1, "field 'tv_6_1'"), R.id.tv_6_1, "field 'tv_6_1'");
        target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
        target.tv5 = finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
        target.tv6 = finder.castView(finder.findRequiredView(source, R.id.tv_6, "field 'tv6'"), R.id.tv_6, "field 'tv6'");
        // The two row layouts are the only clickable bindings. Their debounced listeners drop a
        // click that follows another too closely, then call onClick, which picks the load or
        // unload page by id.
        view = finder.findRequiredView(source, R.id.rel_2, "field 'rel_2' and method 'onClick'");
        target.rel_2 = finder.castView(view, R.id.rel_2, "field 'rel_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_1, "field 'rel_1' and method 'onClick'");
        target.rel_1 = finder.castView(view, R.id.rel_1, "field 'rel_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lin_address = finder.castView(finder.findRequiredView(source, R.id.lin_address, "field 'lin_address'"), R.id.lin_address, "field 'lin_address'");
        target.tv_message = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'"), R.id.tv_message, "field 'tv_message'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field means the fragment holds no views after unbind, and any later
        // access to them meets null.
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv3_1 = null;
        target.tv_6_1 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.rel_2 = null;
        target.rel_1 = null;
        target.lin_address = null;
        target.tv_message = null;
    }
}
