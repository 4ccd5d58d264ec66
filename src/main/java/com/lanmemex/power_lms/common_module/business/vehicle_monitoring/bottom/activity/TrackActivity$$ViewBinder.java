/*
 * ButterKnife binder for the track screen. bind finds and casts the title, map view, address text
 * and plate text into the fields of target. It then wires debounced clicks on the plate text and
 * the back button to onViewClicked. The plate text is both a field and a click target, so one
 * lookup serves both. unbind clears the four view fields.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class TrackActivity$$ViewBinder<T extends TrackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.adsTV, "field 'adsTV'");
    target.adsTV = finder.castView(view, R.id.adsTV, "field 'adsTV'");
    view = finder.findRequiredView(source, R.id.tv_device_number, "field 'deviceNumberTV' and method 'onViewClicked'");
    target.deviceNumberTV = finder.castView(view, R.id.tv_device_number, "field 'deviceNumberTV'");
    // This listener sends the plate click to onViewClicked, whose tv_device_number case opens the
    // car picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view is reused here: it now refers to the back button, after deviceNumberTV took the
    // previous one.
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
    target.titleBarTitle = null;
    target.mMapView = null;
    target.adsTV = null;
    target.deviceNumberTV = null;
  }
}
