/*
 * Finds the logo image, the name text and the bottom layout in the activity's view and stores them
 * in the matching fields. No click handlers are bound here, and unbind nulls all three fields.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class SelectCompanyActivity$$ViewBinder<T extends SelectCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails when binding.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
    target.lin_bottom = finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
  }

  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.lin_bottom = null;
  }
}
