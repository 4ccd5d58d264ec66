/*
 * Connects the address detail activity to its layout. bind looks up ten required views by id,
 * casts each to its field's type and stores it on target. It also attaches click listeners to the
 * back button and to the tv_replace and tv_land views. All three listeners call the same
 * onViewClicked, which tells them apart by view id. unbind nulls the ten fields.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class OrderAddressDetailActivity$$ViewBinder<T extends OrderAddressDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
    view = finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc = finder.castView(view, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_3_1, "field 'tv3_1'");
    target.tv3_1 = finder.castView(view, R.id.tv_3_1, "field 'tv3_1'");
    // The bmapView id is cast to the map view field's type, so the layout element behind it must
    // be of that type or binding fails.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // These three views are not kept in fields; the shared local is reused for each, and rapid
    // repeated taps are filtered by the debouncing listener.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only fields are cleared; the three click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.tv_number = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv3_1 = null;
    target.mMapView = null;
    target.img = null;
  }
}
