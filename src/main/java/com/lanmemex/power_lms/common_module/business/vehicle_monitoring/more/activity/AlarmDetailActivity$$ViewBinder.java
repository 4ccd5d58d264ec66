/*
 * Binds the alarm detail screen's views into the activity's fields and routes its clicks, using
 * ButterKnife's finder. bind looks up each required view by resource id, casts it to the field's
 * declared type and assigns it to the target. Five views get a debounced listener that calls
 * target.onViewClicked, and two of those (tv_replace, tv_land) are wired for clicks only, with no
 * field. unbind clears the same twenty field references that bind sets, so it should run once the
 * activity's views are no longer used.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

/**
 * Generic over T so the same binder also serves subclasses of AlarmDetailActivity, whose inherited
 * package-visible fields it writes directly.
 */
public class AlarmDetailActivity$$ViewBinder<T extends AlarmDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the lookup happens once per
    // id.
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onViewClicked'");
    target.titleBarBack = finder.castView(view, R.id.title_bar_back, "field 'titleBarBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clicks share one handler, which tells the views apart by view.getId().
        target.onViewClicked(v);
      }
    });
    // castView casts the found view to the target field's type and reports the description if the
    // view is of another type.
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarRightText = finder.castView(finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText'"), R.id.title_bar_right_text, "field 'titleBarRightText'");
    target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
    target.titleBarLayout = finder.castView(finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'"), R.id.title_bar_layout, "field 'titleBarLayout'");
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
    // Same lookup, field and listener pattern as the back button.
    view = finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV' and method 'onViewClicked'");
    target.myPositionIV = finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
    // This view both shows the handling state and opens the handling dialogs when clicked.
    view = finder.findRequiredView(source, R.id.tv_yichuli, "field 'tv_yichuli' and method 'onViewClicked'");
    target.tv_yichuli = finder.castView(view, R.id.tv_yichuli, "field 'tv_yichuli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alarm_type = finder.castView(finder.findRequiredView(source, R.id.alarm_type, "field 'alarm_type'"), R.id.alarm_type, "field 'alarm_type'");
    target.tv_acc_speed = finder.castView(finder.findRequiredView(source, R.id.tv_acc_speed, "field 'tv_acc_speed'"), R.id.tv_acc_speed, "field 'tv_acc_speed'");
    target.tv_acc_speed2 = finder.castView(finder.findRequiredView(source, R.id.tv_acc_speed2, "field 'tv_acc_speed2'"), R.id.tv_acc_speed2, "field 'tv_acc_speed2'");
    target.tv_car_location1 = finder.castView(finder.findRequiredView(source, R.id.tv_car_location1, "field 'tv_car_location1'"), R.id.tv_car_location1, "field 'tv_car_location1'");
    target.tv_kssj = finder.castView(finder.findRequiredView(source, R.id.tv_kssj, "field 'tv_kssj'"), R.id.tv_kssj, "field 'tv_kssj'");
    target.tv_car_location2 = finder.castView(finder.findRequiredView(source, R.id.tv_car_location2, "field 'tv_car_location2'"), R.id.tv_car_location2, "field 'tv_car_location2'");
    target.tv_jssj = finder.castView(finder.findRequiredView(source, R.id.tv_jssj, "field 'tv_jssj'"), R.id.tv_jssj, "field 'tv_jssj'");
    target.tv_states = finder.castView(finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'"), R.id.tv_states, "field 'tv_states'");
    target.lin_end = finder.castView(finder.findRequiredView(source, R.id.lin_end, "field 'lin_end'"), R.id.lin_end, "field 'lin_end'");
    target.img_1 = finder.castView(finder.findRequiredView(source, R.id.img_1, "field 'img_1'"), R.id.img_1, "field 'img_1'");
    target.img_2 = finder.castView(finder.findRequiredView(source, R.id.img_2, "field 'img_2'"), R.id.img_2, "field 'img_2'");
    // Click-only binding: the view is looked up but not kept in a field.
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding for the traffic toggle.
    view = finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity no longer holds references to its views.
    target.titleBarBack = null;
    target.titleBarTitle = null;
    target.titleBarRightText = null;
    target.ivRight = null;
    target.titleBarLayout = null;
    target.mMapView = null;
    target.myPositionIV = null;
    target.tv_number = null;
    target.tv_yichuli = null;
    target.alarm_type = null;
    target.tv_acc_speed = null;
    target.tv_acc_speed2 = null;
    target.tv_car_location1 = null;
    target.tv_kssj = null;
    target.tv_car_location2 = null;
    target.tv_jssj = null;
    target.tv_states = null;
    target.lin_end = null;
    target.img_1 = null;
    target.img_2 = null;
  }
}
