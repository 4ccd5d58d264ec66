/*
 * Binds the splash layout's logo image and app-name text to SplashActivity's two fields, and
 * clears both in unbind. There are no click handlers. initView uses both fields, so they are null
 * until bind runs.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class SplashActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.Login.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.ivLogo = null;
        target.tvName = null;
    }
}
