/*
 * Wires AlarmSelectActivity's views to its fields and its single click handler. bind looks up each
 * view by resource id in the source, casts it into the matching target field, and attaches click
 * listeners. unbind clears those fields again. All eight clickable views route to the same
 * onViewClicked method, which tells them apart by view id.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * ButterKnife looks this binder up for AlarmSelectActivity and calls bind once the layout is set
 * and unbind when the activity releases its views.
 */
public class AlarmSelectActivity$$ViewBinder<T extends AlarmSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the layout lacks the id, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_sel_time, "field 'tv_sel_time'");
    target.tv_sel_time = finder.castView(view, R.id.tv_sel_time, "field 'tv_sel_time'");
    view = finder.findRequiredView(source, R.id.tv_bjlx, "field 'tv_bjlx'");
    target.tv_bjlx = finder.castView(view, R.id.tv_bjlx, "field 'tv_bjlx'");
    view = finder.findRequiredView(source, R.id.tv_clxz, "field 'tv_clxz'");
    target.tv_clxz = finder.castView(view, R.id.tv_clxz, "field 'tv_clxz'");
    view = finder.findRequiredView(source, R.id.tv_bjzt, "field 'tv_bjzt'");
    target.tv_bjzt = finder.castView(view, R.id.tv_bjzt, "field 'tv_bjzt'");
    // rel_car_sel is both a field and a click target, so one lookup serves the cast and the
    // listener, and the error text names both uses.
    view = finder.findRequiredView(source, R.id.rel_car_sel, "field 'rel_car_sel' and method 'onViewClicked'");
    target.rel_car_sel = finder.castView(view, R.id.rel_car_sel, "field 'rel_car_sel'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot open two popups or post the filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_all_sel, "field 'lin_all_sel'");
    target.lin_all_sel = finder.castView(view, R.id.lin_all_sel, "field 'lin_all_sel'");
    // Views bound only for clicks get no field; the local view is used just to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_type_sel2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_type_sel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sel_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the eight fields are nulled; listeners stay on the views, which go away with the layout.
   */
  @Override
  public void unbind(T target) {
    target.title_bar_layout = null;
    target.titleBarTitle = null;
    target.tv_sel_time = null;
    target.tv_bjlx = null;
    target.tv_clxz = null;
    target.tv_bjzt = null;
    target.rel_car_sel = null;
    target.lin_all_sel = null;
  }
}
