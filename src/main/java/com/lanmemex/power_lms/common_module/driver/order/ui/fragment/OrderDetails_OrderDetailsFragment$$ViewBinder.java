/*
 * Connects OrderDetails_OrderDetailsFragment to its inflated layout. bind looks up each view by id
 * in source, stores it in the matching field of the target, and attaches click forwarding for
 * three of the views. unbind clears every field again. Both methods cover the same sixteen fields,
 * so a field added to the fragment with @Bind needs an entry in each.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OrderDetails_OrderDetailsFragment$$ViewBinder<T extends OrderDetails_OrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for the three ids that need both a field and a click listener; the other
        // ids go straight from findRequiredView into castView.
        View view;
        // findRequiredView fails with an error carrying the description string when the id is
        // missing, so every id here must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.tv_ddbh, "field 'tvDdbh' and method 'onViewClicked'");
        target.tvDdbh = finder.castView(view, R.id.tv_ddbh, "field 'tvDdbh'");
        // The debouncing listener drops a click that arrives right after another, then forwards to
        // onViewClicked, which switches on the clicked view's id to choose what to copy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTjsj = finder.castView(finder.findRequiredView(source, R.id.tv_tjsj, "field 'tvTjsj'"), R.id.tv_tjsj, "field 'tvTjsj'");
        target.tvZysj = finder.castView(finder.findRequiredView(source, R.id.tv_zysj, "field 'tvZysj'"), R.id.tv_zysj, "field 'tvZysj'");
        target.tvKsmc = finder.castView(finder.findRequiredView(source, R.id.tv_ksmc, "field 'tvKsmc'"), R.id.tv_ksmc, "field 'tvKsmc'");
        target.tvKsxm = finder.castView(finder.findRequiredView(source, R.id.tv_ksxm, "field 'tvKsxm'"), R.id.tv_ksxm, "field 'tvKsxm'");
        target.tvYhmc = finder.castView(finder.findRequiredView(source, R.id.tv_yhmc, "field 'tvYhmc'"), R.id.tv_yhmc, "field 'tvYhmc'");
        target.tvYhxm = finder.castView(finder.findRequiredView(source, R.id.tv_yhxm, "field 'tvYhxm'"), R.id.tv_yhxm, "field 'tvYhxm'");
        target.tvCych = finder.castView(finder.findRequiredView(source, R.id.tv_cych, "field 'tvCych'"), R.id.tv_cych, "field 'tvCych'");
        target.tvCysj = finder.castView(finder.findRequiredView(source, R.id.tv_cysj, "field 'tvCysj'"), R.id.tv_cysj, "field 'tvCysj'");
        target.tvYsfs = finder.castView(finder.findRequiredView(source, R.id.tv_ysfs, "field 'tvYsfs'"), R.id.tv_ysfs, "field 'tvYsfs'");
        // tvJhh and tvBdh are wired the same way as tvDdbh, and all three share the single
        // onViewClicked handler.
        view = finder.findRequiredView(source, R.id.tv_jhh, "field 'tvJhh' and method 'onViewClicked'");
        target.tvJhh = finder.castView(view, R.id.tv_jhh, "field 'tvJhh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bdh, "field 'tvBdh' and method 'onViewClicked'");
        target.tvBdh = finder.castView(view, R.id.tv_bdh, "field 'tvBdh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvZl = finder.castView(finder.findRequiredView(source, R.id.tv_zl, "field 'tvZl'"), R.id.tv_zl, "field 'tvZl'");
        target.tvJsl = finder.castView(finder.findRequiredView(source, R.id.tv_jsl, "field 'tvJsl'"), R.id.tv_jsl, "field 'tvJsl'");
        target.tvShzt = finder.castView(finder.findRequiredView(source, R.id.tv_shzt, "field 'tvShzt'"), R.id.tv_shzt, "field 'tvShzt'");
        target.tvShxq = finder.castView(finder.findRequiredView(source, R.id.tv_shxq, "field 'tvShxq'"), R.id.tv_shxq, "field 'tvShxq'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is set back to null here, so this list must stay in step with
        // bind; any use of these fields after unbind meets null.
        target.tvDdbh = null;
        target.tvTjsj = null;
        target.tvZysj = null;
        target.tvKsmc = null;
        target.tvKsxm = null;
        target.tvYhmc = null;
        target.tvYhxm = null;
        target.tvCych = null;
        target.tvCysj = null;
        target.tvYsfs = null;
        target.tvJhh = null;
        target.tvBdh = null;
        target.tvZl = null;
        target.tvJsl = null;
        target.tvShzt = null;
        target.tvShxq = null;
    }
}
