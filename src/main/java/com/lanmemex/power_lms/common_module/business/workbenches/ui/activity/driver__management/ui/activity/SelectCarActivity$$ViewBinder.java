/*
 * Connects SelectCarActivity's annotated fields to the views in its layout. Clicks from four views
 * (the submit text, the add icon, the back button and the select-all row) all go to the activity's
 * single onViewClicked. Each id is looked up as required and cast to its field type, so a missing
 * id or a wrong view type fails during bind rather than later as a null. unbind clears the ten
 * field references.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SelectCarActivity$$ViewBinder<T extends SelectCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.title_bar_layout = finder.castView(finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    View view;
    // tv_sub and iv_right are fetched once and used both for their field and for their listener.
    // The listeners are debounced, so clicks that arrive before the debounce resets are dropped
    // instead of reaching onViewClicked again.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
    target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only reads or changes these views, so they get fields but no listeners.
    target.txt_title = finder.castView(finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'"), R.id.txt_title, "field 'txt_title'");
    target.edt_search = finder.castView(finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
    target.tv_quanxuan = finder.castView(finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tv_quanxuan'"), R.id.tv_quanxuan, "field 'tv_quanxuan'");
    target.cb_select_all = finder.castView(finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all'"), R.id.cb_select_all, "field 'cb_select_all'");
    target.loadedTip = finder.castView(finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all row is click-only. The activity tracks select-all state through the
    // cb_select_all checkbox rather than through this row.
    view = finder.findRequiredView(source, R.id.lin_select_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the listeners installed in bind remain on their views.
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.recycler_view = null;
    target.tv_sub = null;
    target.iv_right = null;
    target.txt_title = null;
    target.edt_search = null;
    target.tv_quanxuan = null;
    target.cb_select_all = null;
    target.loadedTip = null;
  }
}
