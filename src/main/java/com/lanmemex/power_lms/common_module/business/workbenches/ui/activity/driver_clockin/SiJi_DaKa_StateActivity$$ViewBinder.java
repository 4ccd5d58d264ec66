/*
 * Binds the views of SiJi_DaKa_StateActivity to its fields and connects its click handling. bind
 * finds each view by resource id in source and casts it into the matching target field. It
 * attaches a debouncing click listener to tv_shangxian, img_back and iv_right, and each listener
 * forwards to target.onViewClicked, which switches on the view id. unbind sets every field that
 * bind filled back to null, so the activity stops holding those views. The listeners stay attached
 * to their views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class SiJi_DaKa_StateActivity$$ViewBinder<T extends SiJi_DaKa_StateActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout. The quoted
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_shijian, "field 'tv_shijian'");
        target.tv_shijian = finder.castView(view, R.id.tv_shijian, "field 'tv_shijian'");
        view = finder.findRequiredView(source, R.id.tv_riqi, "field 'tv_riqi'");
        target.tv_riqi = finder.castView(view, R.id.tv_riqi, "field 'tv_riqi'");
        view = finder.findRequiredView(source, R.id.tv_qiye, "field 'tv_qiye'");
        target.tv_qiye = finder.castView(view, R.id.tv_qiye, "field 'tv_qiye'");
        // This view is both a field and a click target, so its description names both.
        view = finder.findRequiredView(source, R.id.tv_shangxian, "field 'tv_shangxian' and method 'onViewClicked'");
        target.tv_shangxian = finder.castView(view, R.id.tv_shangxian, "field 'tv_shangxian'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession. A double tap
        // therefore opens the confirmation dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_biaoshi, "field 'tv_biaoshi'");
        target.tv_biaoshi = finder.castView(view, R.id.tv_biaoshi, "field 'tv_biaoshi'");
        view = finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
        target.lin_bottom = finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
        view = finder.findRequiredView(source, R.id.lin_top, "field 'lin_top'");
        target.lin_top = finder.castView(view, R.id.lin_top, "field 'lin_top'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        // img_back and iv_right get a listener but no field, so unbind does not clear them.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears only the nine fields assigned in bind, in the same order.
     */
    @Override public void unbind(T target) {
        target.tv_shijian = null;
        target.tv_riqi = null;
        target.tv_qiye = null;
        target.tv_shangxian = null;
        target.tv_biaoshi = null;
        target.lin_bottom = null;
        target.lin_top = null;
        target.tv_state = null;
        target.recycler_view = null;
    }
}
