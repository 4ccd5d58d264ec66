/*
 * Binds the password-change screen's views into the activity's fields and sends every click on it
 * to one handler. The bind method finds each view by resource id inside source, casts it to the
 * field's type and stores it on target. Six views (confirm button, three eye icons,
 * forgot-password link, back button) get a listener that forwards to target.onViewClicked, which
 * tells them apart by view id. The unbind method only nulls the ten stored fields. The target's
 * fields are empty until bind has run.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class UpdatePwdActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description instead of returning null, so a layout
        // that lacks one of these ids breaks binding at once rather than later with a null field.
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
        target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
        view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
        target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
        view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd'");
        target.etSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
        target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
        view = finder.findRequiredView(source, R.id.tv_yhm_value, "field 'tv_yhm_value'");
        target.tv_yhm_value = finder.castView(view, R.id.tv_yhm_value, "field 'tv_yhm_value'");
        // The same found view is used twice: once cast into the field and once to receive the
        // click listener.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a
        // fast double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'onViewClicked'");
        target.iv_show_password = finder.castView(view, R.id.iv_show_password, "field 'iv_show_password'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_show_password2, "field 'iv_show_password2' and method 'onViewClicked'");
        target.iv_show_password2 = finder.castView(view, R.id.iv_show_password2, "field 'iv_show_password2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_show_password3, "field 'iv_show_password3' and method 'onViewClicked'");
        target.iv_show_password3 = finder.castView(view, R.id.iv_show_password3, "field 'iv_show_password3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The forgot-password link and the back button are only clicked, never read, so they get a
        // listener and no field.
        view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here; the listeners stay on the views, and the two listener-only
        // views have nothing to null.
        target.titleBarTitle = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etSurePwd = null;
        target.tv_msg = null;
        target.tv_yhm_value = null;
        target.tv_sure = null;
        target.iv_show_password = null;
        target.iv_show_password2 = null;
        target.iv_show_password3 = null;
    }
}
