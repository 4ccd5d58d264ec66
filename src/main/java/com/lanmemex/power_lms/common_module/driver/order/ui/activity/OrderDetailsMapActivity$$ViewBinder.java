/*
 * Binds the order map screen's views to the activity's fields and sends clicks on six views to the
 * activity's single onViewClicked handler, where the clicked view's id picks the action. bind must
 * run once the layout is in place, and unbind clears only the fields that bind set.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;

public class OrderDetailsMapActivity$$ViewBinder<T extends OrderDetailsMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids stops binding with an error.
    // The quoted string names the field or method in that error, and castView uses it again if the
    // view's type does not match the field.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // tv_cph is both a stored field and a click source, so the one lookup serves both, and the
    // listener goes on the same view that was stored.
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph' and method 'onViewClicked'");
    target.tv_cph = finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
    // The debouncing listener drops a click that lands before an earlier one has been handled.
    // Every click, whatever the view, goes to the same onViewClicked(View), which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
    view = finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc = finder.castView(view, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    view = finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.stateTV, "field 'stateTV'");
    view = finder.findRequiredView(source, R.id.driver_name, "field 'driver_name'");
    target.driver_name = finder.castView(view, R.id.driver_name, "field 'driver_name'");
    view = finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'");
    target.tv_states = finder.castView(view, R.id.tv_states, "field 'tv_states'");
    view = finder.findRequiredView(source, R.id.tv_sh, "field 'tv_sh'");
    target.tv_sh = finder.castView(view, R.id.tv_sh, "field 'tv_sh'");
    view = finder.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc'");
    target.tv_yhmc = finder.castView(view, R.id.tv_yhmc, "field 'tv_yhmc'");
    view = finder.findRequiredView(source, R.id.tv_zhbd, "field 'tv_zhbd' and method 'onViewClicked'");
    target.tv_zhbd = finder.castView(view, R.id.tv_zhbd, "field 'tv_zhbd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dqjd, "field 'tv_dqjd'");
    target.tv_dqjd = finder.castView(view, R.id.tv_dqjd, "field 'tv_dqjd'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    // mMapView is cast to TextureMapView, so the mapview element in the layout must be of that
    // type or castView fails.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.lin_map_top, "field 'lin_map_top'");
    target.lin_map_top = finder.castView(view, R.id.lin_map_top, "field 'lin_map_top'");
    view = finder.findRequiredView(source, R.id.lin_order_travel, "field 'lin_order_travel'");
    target.lin_order_travel = finder.castView(view, R.id.lin_order_travel, "field 'lin_order_travel'");
    // The last four ids are only click sources. No field keeps them, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_godetails, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_ckgj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets back to null exactly the fifteen fields that bind assigned. The click listeners stay on
   * their views, so a click after unbind still calls onViewClicked, which then reads fields that
   * are now null.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tv_cph = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.stateTV = null;
    target.driver_name = null;
    target.tv_states = null;
    target.tv_sh = null;
    target.tv_yhmc = null;
    target.tv_zhbd = null;
    target.tv_dqjd = null;
    target.tv_time = null;
    target.mMapView = null;
    target.lin_map_top = null;
    target.lin_order_travel = null;
  }
}
