/*
 * Looks up each view of a VehicleMonitoringActivity layout by resource id through the ButterKnife
 * Finder, casts it into the matching activity field, and sends clicks on four views to the
 * activity's single onViewClicked method through debouncing listeners. bind has to run before the
 * activity touches any of these fields. unbind sets every field that bind assigned back to null,
 * while the click listeners stay attached to the views themselves.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class VehicleMonitoringActivity$$ViewBinder<T extends VehicleMonitoringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field or method in that failure, so a layout missing any of these ids stops binding there.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
    target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
    view = finder.findRequiredView(source, R.id.lin_ditu, "field 'linDitu'");
    target.linDitu = finder.castView(view, R.id.lin_ditu, "field 'linDitu'");
    view = finder.findRequiredView(source, R.id.lin_car, "field 'linCar'");
    target.linCar = finder.castView(view, R.id.lin_car, "field 'linCar'");
    // tv_ditu_shou is both kept as a field and wired for clicks, hence the combined description.
    view = finder.findRequiredView(source, R.id.tv_ditu_shou, "field 'tvDituShou' and method 'onViewClicked'");
    target.tvDituShou = finder.castView(view, R.id.tv_ditu_shou, "field 'tvDituShou'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just dispatched,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_ditu_controller, "field 'linDituController'");
    target.linDituController = finder.castView(view, R.id.lin_ditu_controller, "field 'linDituController'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'");
    target.title_bar_title = finder.castView(view, R.id.title_bar_title, "field 'title_bar_title'");
    // tv_replace, tv_land and title_bar_back are bound for clicks only; the activity keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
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
  }

  /**
   * Clears exactly the nine fields set in bind so the activity stops holding its views.
   */
  @Override
  public void unbind(T target) {
    target.mMapView = null;
    target.ll_top = null;
    target.linDitu = null;
    target.linCar = null;
    target.tvDituShou = null;
    target.linDituController = null;
    target.iv_left = null;
    target.title_bar_layout = null;
    target.title_bar_title = null;
  }
}
