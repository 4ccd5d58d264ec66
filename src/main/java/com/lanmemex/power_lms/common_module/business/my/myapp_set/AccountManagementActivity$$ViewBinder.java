/*
 * Looks up the account-management screen's views by id when the activity binds and stores them in
 * its fields. It also gives the four clickable rows and the back button click handling that calls
 * the activity's onViewClicked. Every lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time. The two text views are bound only as fields and get no listener.
 * Unbinding clears the seven fields.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title and the four rows; the rows and back share onViewClicked.
 */
public class AccountManagementActivity$$ViewBinder<T extends AccountManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_smrz, "field 'rl_smrz' and method 'onViewClicked'");
    target.rl_smrz = finder.castView(view, R.id.rl_smrz, "field 'rl_smrz'");
    // Each clickable view gets its own debounced listener, but all of them call the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field; this text view gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_smrz, "field 'tv_smrz'");
    target.tv_smrz = finder.castView(view, R.id.tv_smrz, "field 'tv_smrz'");
    view = finder.findRequiredView(source, R.id.rl_xgmm, "field 'rl_xgmm' and method 'onViewClicked'");
    target.rl_xgmm = finder.castView(view, R.id.rl_xgmm, "field 'rl_xgmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_ghsjh, "field 'rl_ghsjh' and method 'onViewClicked'");
    target.rl_ghsjh = finder.castView(view, R.id.rl_ghsjh, "field 'rl_ghsjh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The phone text view is likewise field-only, with no click handling.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.rl_zxzh, "field 'rl_zxzh' and method 'onViewClicked'");
    target.rl_zxzh = finder.castView(view, R.id.rl_zxzh, "field 'rl_zxzh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Back has no field on the activity; only its click is wired.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners attached in bind stay on their views.
    target.titleBarTitle = null;
    target.rl_smrz = null;
    target.tv_smrz = null;
    target.rl_xgmm = null;
    target.rl_ghsjh = null;
    target.tv_phone = null;
    target.rl_zxzh = null;
  }
}
