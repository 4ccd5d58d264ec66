/*
 * Connects MyDriverActivity's annotated fields to the views in its inflated layout, and routes
 * clicks on the add button and the title-bar back button to its onViewClicked method. bind looks
 * up each id as a required view and casts it to the field's type, so a layout that lacks one of
 * these ids, or holds a different view type there, fails at bind time rather than leaving a null
 * field. unbind later clears the same seven field references.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class MyDriverActivity$$ViewBinder<T extends MyDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.title_bar_layout = finder.castView(finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
    target.tablayouts = finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'tablayouts'"), R.id.tablayout, "field 'tablayouts'");
    target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
    target.edt_search = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
    target.recyle_hor = finder.castView(finder.findRequiredView(source, R.id.recyle_hor, "field 'recyle_hor'"), R.id.recyle_hor, "field 'recyle_hor'");
    View view;
    // imgbtn is both a field and a click source, so one lookup serves both the cast and the
    // listener. The debouncing listener drops clicks that arrive before it resets, and both
    // listeners pass the clicked view to the same onViewClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
    target.imgbtn = finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button only has a listener and no field, so unbind has nothing of it to clear.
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
    // Clearing the references lets the activity let go of its views; the click listeners set in
    // bind stay attached to the views.
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.tablayouts = null;
    target.pager = null;
    target.edt_search = null;
    target.recyle_hor = null;
    target.imgbtn = null;
  }
}
