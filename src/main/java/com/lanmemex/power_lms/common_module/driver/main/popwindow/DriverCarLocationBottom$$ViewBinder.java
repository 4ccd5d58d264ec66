/*
 * Connects DriverCarLocationBottom's annotated fields and click method to the views in an inflated
 * layout. bind looks up each required view by id in the given source, casts it to the field's type
 * and stores it on the target. It attaches DebouncingOnClickListeners that route clicks on
 * lin_carnumber and iv_close to target.onViewClicked. unbind sets every field back to null.
 */
package com.lanmemex.power_lms.common_module.driver.main.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DriverCarLocationBottom$$ViewBinder<T extends DriverCarLocationBottom> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout. The quoted description is
        // the text that error message uses.
        view = (View) finder.findRequiredView(source, R.id.tv_2_dw, "field 'tv_2_dw'");
        target.tv_2_dw = (TextView) finder.castView(view, R.id.tv_2_dw, "field 'tv_2_dw'");
        view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        // views is declared as a plain View, so it is stored without a castView call.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'views'");
        target.views = view;
        view = (View) finder.findRequiredView(source, R.id.state_state, "field 'state_state'");
        target.state_state = (TextView) finder.castView(view, R.id.state_state, "field 'state_state'");
        view = (View) finder.findRequiredView(source, R.id.state_speed, "field 'state_speed'");
        target.state_speed = (TextView) finder.castView(view, R.id.state_speed, "field 'state_speed'");
        view = (View) finder.findRequiredView(source, R.id.lin_show, "field 'rlShow'");
        target.rlShow = (LinearLayout) finder.castView(view, R.id.lin_show, "field 'rlShow'");
        view = (View) finder.findRequiredView(source, R.id.lin_carnumber, "field 'lin_carnumber' and method 'onViewClicked'");
        target.lin_carnumber = (LinearLayout) finder.castView(view, R.id.lin_carnumber, "field 'lin_carnumber'");
        // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the
        // first one has been handled and re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
        target.lin_veh_bottom = (LinearLayout) finder.castView(view, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
        view = (View) finder.findRequiredView(source, R.id.lin_zyzt, "field 'lin_zyzt'");
        target.lin_zyzt = (LinearLayout) finder.castView(view, R.id.lin_zyzt, "field 'lin_zyzt'");
        // iv_close gets only a click listener and no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared here; the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.tv_2_dw = null;
        target.tv1 = null;
        target.tvNumber = null;
        target.views = null;
        target.state_state = null;
        target.state_speed = null;
        target.rlShow = null;
        target.lin_carnumber = null;
        target.lin_veh_bottom = null;
        target.lin_zyzt = null;
    }
}
