/*
 * Connects AboutUsActivity's annotated fields to views found by id in its layout, and routes
 * clicks on rl_share, rl_yszc, rl_syxy, rl_bbh and the title bar back button to the activity's
 * single onViewClicked handler, which tells them apart by view id. bind fills the fields and
 * unbind clears them again.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only names the target in the error that findRequiredView raises when
    // the id is missing from the layout; it does not change what gets bound.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = finder.castView(view, R.id.rl_share, "field 'rl_share'");
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps are filtered before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_line needs no castView because its field is a plain View, and it gets no click listener.
    view = finder.findRequiredView(source, R.id.rl_line, "field 'rl_line'");
    target.rl_line = view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.rl_yszc, "field 'rl_yszc' and method 'onViewClicked'");
    target.rl_yszc = finder.castView(view, R.id.rl_yszc, "field 'rl_yszc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_syxy, "field 'rl_syxy' and method 'onViewClicked'");
    target.rl_syxy = finder.castView(view, R.id.rl_syxy, "field 'rl_syxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bbh, "field 'rl_bbh' and method 'onViewClicked'");
    target.rl_bbh = finder.castView(view, R.id.rl_bbh, "field 'rl_bbh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener, because AboutUsActivity has no field for it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the seven fields that bind assigned; the click listeners stay on their views.
    target.titleBarTitle = null;
    target.rl_share = null;
    target.rl_line = null;
    target.tvVersion = null;
    target.rl_yszc = null;
    target.rl_syxy = null;
    target.rl_bbh = null;
  }
}
