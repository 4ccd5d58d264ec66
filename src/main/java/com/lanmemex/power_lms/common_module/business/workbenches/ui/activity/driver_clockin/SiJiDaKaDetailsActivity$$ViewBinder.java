/*
 * Binds the activity's views and click handlers to its layout. bind looks up each required view by
 * id in source and casts it into the matching field of target. It then attaches debounced click
 * listeners to the back button and the four year and month arrows, and every one of them calls
 * onViewClicked. bind must run before those fields are read; unbind clears the view fields
 * afterwards.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.lanmemex.power_lms.R;

/**
 * Binds views for SiJiDaKaDetailsActivity and any subclass of it, so the same field names must be
 * visible on T.
 */
public class SiJiDaKaDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJiDaKaDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is filled in two steps: findRequiredView fails with the quoted description if the
    // id is absent from source, and castView checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (IRecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.this_day, "field 'tvthisDay'");
    target.tvthisDay = (TextView) finder.castView(view, R.id.this_day, "field 'tvthisDay'");
    view = finder.findRequiredView(source, R.id.tv_sel_data, "field 'tv_sel_data'");
    target.tv_sel_data = (TextView) finder.castView(view, R.id.tv_sel_data, "field 'tv_sel_data'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = (CalendarView) finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // For the back button and the arrows only a listener is attached and no field is kept, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All five listeners pass the clicked view itself, and onViewClicked tells them apart by its
    // id.
    view = finder.findRequiredView(source, R.id.img_before_year, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_before_month, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_after_year, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_after_month, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five view fields are cleared; the click listeners set in bind stay on their views.
    target.recycler_view = null;
    target.tvthisDay = null;
    target.tv_sel_data = null;
    target.calendarView = null;
    target.titleBarTitle = null;
  }
}
