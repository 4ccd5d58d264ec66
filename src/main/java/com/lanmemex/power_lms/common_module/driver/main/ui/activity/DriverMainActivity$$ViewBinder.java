/*
 * Attaches DriverMainActivity's view fields and its click handling to an inflated layout. bind
 * looks up each id in source through the finder and casts the result to the type of the matching
 * field on target. For the ids that take clicks, it installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked, so one method on the activity receives every one of these
 * clicks. unbind later clears the same fields so the activity no longer holds those views, but it
 * removes no listeners.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed on T rather than on the activity itself, so a subclass of DriverMainActivity can be bound
 * too. Every field written here must stay visible from this package, since the assignments go
 * directly onto target.
 */
public class DriverMainActivity$$ViewBinder<T extends DriverMainActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes ButterKnife
     * throw rather than leave a field null. The quoted description, which names the field or
     * method that needed the view, becomes part of that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each clickable view, so its listener must be attached before the
        // next lookup overwrites it.
        View view;
        // The description names both the field and onViewClicked because this one id feeds both
        // the tv_class_name field and the click handler.
        view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tv_class_name' and method 'onViewClicked'");
        target.tv_class_name = finder.castView(view, R.id.tv_class_name, "field 'tv_class_name'");
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on unchanged. Every handler here calls the same method,
                // so the view and its id are all that separate a tap on tv_class_name from a tap
                // on the other buttons.
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message' and method 'onViewClicked'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views that need only a field and no click handler are found and cast in one expression.
        // castView throws with the quoted description if the view is not of the field's declared
        // type.
        target.hor_irc1 = finder.castView((View) finder.findRequiredView(source, R.id.hor_irc1, "field 'hor_irc1'"), R.id.hor_irc1, "field 'hor_irc1'");
        target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvQymc = finder.castView((View) finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'"), R.id.tv_qymc, "field 'tvQymc'");
        target.tv_carnumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tv_carnumber'"), R.id.tv_carnumber, "field 'tv_carnumber'");
        target.tv_car_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_state, "field 'tv_car_state'"), R.id.tv_car_state, "field 'tv_car_state'");

        view = finder.findRequiredView(source, R.id.tv_outcar_record, "field 'tv_outcar_record' and method 'onViewClicked'");
        target.tv_outcar_record = finder.castView(view, R.id.tv_outcar_record, "field 'tv_outcar_record'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_putcar, "field 'tv_putcar' and method 'onViewClicked'");
        target.tv_putcar = finder.castView(view, R.id.tv_putcar, "field 'tv_putcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rel_car_title = finder.castView((View) finder.findRequiredView(source, R.id.rel_car_title, "field 'rel_car_title'"), R.id.rel_car_title, "field 'rel_car_title'");
        target.lin_center_bottom = finder.castView((View) finder.findRequiredView(source, R.id.lin_center_bottom, "field 'lin_center_bottom'"), R.id.lin_center_bottom, "field 'lin_center_bottom'");
        target.lin_center = finder.castView((View) finder.findRequiredView(source, R.id.lin_center, "field 'lin_center'"), R.id.lin_center, "field 'lin_center'");

        view = finder.findRequiredView(source, R.id.tv_clgl, "field 'tv_clgl' and method 'onViewClicked'");
        target.tv_clgl = finder.castView(view, R.id.tv_clgl, "field 'tv_clgl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_escalation = finder.castView((View) finder.findRequiredView(source, R.id.lin_escalation, "field 'lin_escalation'"), R.id.lin_escalation, "field 'lin_escalation'");
        target.lin_clock = finder.castView((View) finder.findRequiredView(source, R.id.lin_clock, "field 'lin_clock'"), R.id.lin_clock, "field 'lin_clock'");

        view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onViewClicked'");
        target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The field name ivHead differs from the id iv_head, and the description carries the field
        // name, so a missing view is reported as ivHead.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_head_left, "field 'iv_head_left' and method 'onViewClicked'");
        target.iv_head_left = finder.castView(view, R.id.iv_head_left, "field 'iv_head_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_qymc_left = finder.castView((View) finder.findRequiredView(source, R.id.tv_qymc_left, "field 'tv_qymc_left'"), R.id.tv_qymc_left, "field 'tv_qymc_left'");
        // target.view is assigned as a plain View without castView, so any view type under
        // R.id.view is accepted.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.linBottom = finder.castView((View) finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'"), R.id.lin_bottom, "field 'linBottom'");
        target.mDrawerLayout = finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
        // left_top is found under R.id.txt, not under an id of its own name, so renaming txt in
        // the layout breaks this lookup.
        target.left_top = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt, "field 'left_top'"), R.id.txt, "field 'left_top'");
        target.tv_name_left = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_left, "field 'tv_name_left'"), R.id.tv_name_left, "field 'tv_name_left'");

        view = finder.findRequiredView(source, R.id.img_left, "field 'img_left' and method 'onViewClicked'");
        target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.list_view = finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'list_view'"), R.id.list_view, "field 'list_view'");
        target.relTop = finder.castView((View) finder.findRequiredView(source, R.id.rel_top, "field 'relTop'"), R.id.rel_top, "field 'relTop'");

        // From here on the ids only take clicks. No field is stored for them, so unbind has
        // nothing to clear for these ids, and their listeners route to the same onViewClicked as
        // the clickable fields above.
        view = finder.findRequiredView(source, R.id.tv_other_business, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.img_scan_login, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.img_xx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_kjrw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_zxzrw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_escalation, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_clock, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets to null each field that bind assigned, in the same order, so the activity drops its
     * view references. The views keep their click listeners, and those listeners still hold
     * target.
     */
    @Override
    public void unbind(T target) {
        target.tv_class_name = null;
        target.tv_message = null;
        target.hor_irc1 = null;
        target.tv_state = null;
        target.tvName = null;
        target.tvQymc = null;
        target.tv_carnumber = null;
        target.tv_car_state = null;
        target.tv_outcar_record = null;
        target.tv_putcar = null;
        target.rel_car_title = null;
        target.lin_center_bottom = null;
        target.lin_center = null;
        target.tv_clgl = null;
        target.lin_escalation = null;
        target.lin_clock = null;
        target.tv_order = null;
        target.ivHead = null;
        target.iv_head_left = null;
        target.tv_qymc_left = null;
        target.view = null;
        target.linBottom = null;
        target.mDrawerLayout = null;
        target.left_top = null;
        target.tv_name_left = null;
        target.img_left = null;
        target.list_view = null;
        target.relTop = null;
    }
}
