/*
 * Butter Knife binder for DispatchCarActivity. bind stores the title, tv_car, tv_jsr and tv_sure
 * on the activity. It gives the three text views and the back button a debouncing listener that
 * forwards to onViewClicked, where the view id tells the clicks apart.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DispatchCarActivity$$ViewBinder<T extends DispatchCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // This lookup is required: if the layout lacks tv_car, binding fails with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tv_car' and method 'onViewClicked'");
    target.tv_car = (TextView) finder.castView(view, R.id.tv_car, "field 'tv_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jsr, "field 'tv_jsr' and method 'onViewClicked'");
    target.tv_jsr = (TextView) finder.castView(view, R.id.tv_jsr, "field 'tv_jsr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field, so unbind leaves it out.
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
    // unbind nulls the four fields; the click listeners stay attached to their views.
    target.titleBarTitle = null;
    target.tv_car = null;
    target.tv_jsr = null;
    target.tv_sure = null;
  }
}
