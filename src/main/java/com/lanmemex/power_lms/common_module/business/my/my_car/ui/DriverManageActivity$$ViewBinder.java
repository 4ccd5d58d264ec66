/*
 * Connects an activity instance to views in its inflated layout. bind looks up each required view
 * by resource id, casts it to the field's declared type and stores it on the target. It then
 * attaches click listeners that send the back button and the add-driver row to the target's
 * onViewClicked. unbind later clears the stored view fields so the activity no longer holds those
 * views. bind must run after the layout is in place, because every lookup is required.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DriverManageActivity$$ViewBinder<T extends DriverManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field or method it serves, so a
   * missing or mistyped view is reported against that member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
    target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.lin_driver_details, "field 'lin_driver_details'");
    target.lin_driver_details = finder.castView(view, R.id.lin_driver_details, "field 'lin_driver_details'");
    view = finder.findRequiredView(source, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    target.tv_wtgyy = finder.castView(view, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.rel_all_top, "field 'rel_all_top'");
    target.rel_all_top = finder.castView(view, R.id.rel_all_top, "field 'rel_all_top'");
    view = finder.findRequiredView(source, R.id.lin_all_jbxx, "field 'lin_all_jbxx'");
    target.lin_all_jbxx = finder.castView(view, R.id.lin_all_jbxx, "field 'lin_all_jbxx'");
    view = finder.findRequiredView(source, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    target.lin_adddriver_bg = finder.castView(view, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    view = finder.findRequiredView(source, R.id.tv_sjxx, "field 'tv_sjxx'");
    target.tv_sjxx = finder.castView(view, R.id.tv_sjxx, "field 'tv_sjxx'");
    // Both clickable views share one handler. The debouncing listener drops a click that arrives
    // right after another, so a double tap does not run onViewClicked twice.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_add_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the ten view fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.titleBarLayout = null;
    target.ircl = null;
    target.lin_driver_details = null;
    target.tv_wtgyy = null;
    target.bottom = null;
    target.rel_all_top = null;
    target.lin_all_jbxx = null;
    target.lin_adddriver_bg = null;
    target.tv_sjxx = null;
  }
}
