/*
 * Connects NewForgetPwdActivity's layout views to its fields and sends its three clickable views
 * to one handler. bind looks up each view by id as a required view, casts it into the matching
 * field and attaches click listeners. unbind nulls the same fields, so the activity stops holding
 * the views. The activity's fields stay null until bind has run.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewForgetPwdActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.Login.activity.NewForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
        target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
        view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd'");
        target.etSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'");
        // tv_sure is both stored in tvSure and given a listener, so one lookup serves both uses.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // DebouncingOnClickListener ignores a click that follows another in quick succession,
        // which keeps a double tap from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and send get listeners but no fields; all three call onViewClicked, which tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six fields are cleared; the listeners set in bind are not removed here.
        target.titleBarTitle = null;
        target.edtPhone = null;
        target.etYzm = null;
        target.etNewPwd = null;
        target.etSurePwd = null;
        target.tvSure = null;
    }
}
