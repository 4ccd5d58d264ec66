/*
 * Looks up each view the order details screen declares, by id, in the given source and casts it
 * into the matching field of the activity. Clicks on the plate-number text and on the back button
 * are routed to the activity's onViewClicked. bind must run before the activity touches these
 * fields, and unbind later sets the same seven fields back to null.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class OrderDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph' and method 'onViewClicked'");
    target.tv_cph = finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on the plate number reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'");
    target.tv_car_type = finder.castView(view, R.id.tv_car_type, "field 'tv_car_type'");
    view = finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    target.tv_car_zlc = finder.castView(view, R.id.tv_car_zlc, "field 'tv_car_zlc'");
    view = finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'");
    target.stateTV = finder.castView(view, R.id.stateTV, "field 'stateTV'");
    // The back button is bound only for its click and no field receives it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned, so the activity keeps no reference to these views
    // after unbinding.
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
    target.tv_cph = null;
    target.tv_car_type = null;
    target.tv_car_zlc = null;
    target.stateTV = null;
  }
}
