/*
 * Connects TingCheDetailsActivity's annotated view fields and click handlers to its inflated
 * layout. bind finds each view by id on the source, casts it into the target's field, and attaches
 * debounced listeners that forward to onViewClicked. unbind nulls the eight fields that bind set.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

public class TingCheDetailsActivity$$ViewBinder<T extends TingCheDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // title_bar_back is both a field and a click target, so its listener is attached right after
    // the cast, before the view variable is reused for the next id.
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onViewClicked'");
    target.titleBarBack = finder.castView(view, R.id.title_bar_back, "field 'titleBarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText'");
    target.titleBarRightText = finder.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
    target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
    // The map view is bound like any other field; findRequiredView fails with the quoted
    // description if bmapView is absent from the layout.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.adsTV, "field 'adsTV'");
    target.adsTV = finder.castView(view, R.id.adsTV, "field 'adsTV'");
    view = finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV'");
    target.myPositionIV = finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
    // tv_replace and tv_land have listeners but no fields, so unbind leaves them untouched.
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener drops further taps until the main thread runs the re-enable step
    // posted by the first tap, so a fast double tap toggles only once.
    view = finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The cleared fields mirror the ones assigned in bind; the click-only views need no clearing.
    target.titleBarBack = null;
    target.titleBarTitle = null;
    target.titleBarRightText = null;
    target.ivRight = null;
    target.titleBarLayout = null;
    target.mMapView = null;
    target.adsTV = null;
    target.myPositionIV = null;
  }
}
