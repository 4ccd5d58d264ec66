/*
 * Connects DriverAddGoodsActivity to its inflated layout. bind looks up each required view by
 * resource id and casts it into the matching field of the target. For the seven clickable ids it
 * also installs a debouncing listener that forwards each click to the single
 * target.onViewClicked(View) handler, which branches on the view id. unbind reverses only the
 * field half, setting each of the eighteen view fields back to null, while the click listeners
 * stay attached to their views. bind has to run before the activity touches any bound field.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.RequiredTextView;

/**
 * The type bound lets T be DriverAddGoodsActivity or any subclass of it; the binder keeps no state
 * of its own between bind and unbind.
 */
public class DriverAddGoodsActivity$$ViewBinder<T extends DriverAddGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder resolves every id against source. findRequiredView throws with the quoted
     * description when an id is absent, so a layout missing any of these ids stops binding at that
     * point instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field follows the same two steps: look the view up, then castView, which checks it
        // against the field's declared type and reports the description text if the cast fails.
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = (IRecyclerView)finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_qrsj, "field 'tv_sel_qrsj'");
        target.tv_sel_qrsj = (TextView)finder.castView(view, R.id.tv_sel_qrsj, "field 'tv_sel_qrsj'");
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView)finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.edt_bdh, "field 'edt_bdh'");
        target.edt_bdh = (EditText)finder.castView(view, R.id.edt_bdh, "field 'edt_bdh'");
        view = (View) finder.findRequiredView(source, R.id.edt_bdh2, "field 'edt_bdh2'");
        target.edt_bdh2 = (EditText)finder.castView(view, R.id.edt_bdh2, "field 'edt_bdh2'");
        view = (View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = (RelativeLayout)finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = (View) finder.findRequiredView(source, R.id.tv_wlmc, "field 'tv_wlmc'");
        target.tv_wlmc = (TextView)finder.castView(view, R.id.tv_wlmc, "field 'tv_wlmc'");
        // The description names both the field and onViewClicked because this view is stored and
        // also clickable. The same local view is reused for the listener before the next lookup
        // overwrites it.
        view = (View) finder.findRequiredView(source, R.id.tv_khmc, "field 'tv_khmc' and method 'onViewClicked'");
        target.tv_khmc = (TextView)finder.castView(view, R.id.tv_khmc, "field 'tv_khmc'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dw, "field 'tv_dw' and method 'onViewClicked'");
        target.tv_dw = (TextView)finder.castView(view, R.id.tv_dw, "field 'tv_dw'");

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'");
        target.tv_cph = (TextView)finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
        view = (View) finder.findRequiredView(source, R.id.tv_bdlx, "field 'tv_bdlx'");
        target.tv_bdlx = (TextView)finder.castView(view, R.id.tv_bdlx, "field 'tv_bdlx'");
        view = (View) finder.findRequiredView(source, R.id.edt_mz, "field 'edt_mz'");
        target.edt_mz = (EditText)finder.castView(view, R.id.edt_mz, "field 'edt_mz'");
        view = (View) finder.findRequiredView(source, R.id.edt_pz, "field 'edt_pz'");
        target.edt_pz = (EditText)finder.castView(view, R.id.edt_pz, "field 'edt_pz'");
        view = (View) finder.findRequiredView(source, R.id.edt_jz, "field 'edt_jz'");
        target.edt_jz = (EditText)finder.castView(view, R.id.edt_jz, "field 'edt_jz'");
        view = (View) finder.findRequiredView(source, R.id.edt_jsl, "field 'edt_jsl'");
        target.edt_jsl = (EditText)finder.castView(view, R.id.edt_jsl, "field 'edt_jsl'");
        view = (View) finder.findRequiredView(source, R.id.edt_xh, "field 'edt_xh'");
        target.edt_xh = (EditText)finder.castView(view, R.id.edt_xh, "field 'edt_xh'");
        view = (View) finder.findRequiredView(source, R.id.tv_5, "field 'tv_5'");
        target.tv_5 = (RequiredTextView)finder.castView(view, R.id.tv_5, "field 'tv_5'");
        view = (View) finder.findRequiredView(source, R.id.tv_5_1, "field 'tv_5_1'");
        target.tv_5_1 = (TextView)finder.castView(view, R.id.tv_5_1, "field 'tv_5_1'");

        // From here on the views are only click targets. They are looked up so a listener can be
        // attached but are not stored in any field, which is why unbind has nothing to clear for
        // them.
        view = (View) finder.findRequiredView(source, R.id.lin_qrsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_wlmc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_qx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Drops the field references so the activity no longer points at the view hierarchy. It does
     * not remove click listeners, and calling it twice is harmless because it only assigns null.
     */
    @Override
    public void unbind(T target) {
        target.recycler_view = null;
        target.tv_sel_qrsj = null;
        target.titleBarTitle = null;
        target.edt_bdh = null;
        target.edt_bdh2 = null;
        target.title_bar_layout = null;
        target.tv_wlmc = null;
        target.tv_khmc = null;
        target.tv_dw = null;
        target.tv_cph = null;
        target.tv_bdlx = null;
        target.edt_mz = null;
        target.edt_pz = null;
        target.edt_jz = null;
        target.edt_jsl = null;
        target.edt_xh = null;
        target.tv_5 = null;
        target.tv_5_1 = null;
    }
}
