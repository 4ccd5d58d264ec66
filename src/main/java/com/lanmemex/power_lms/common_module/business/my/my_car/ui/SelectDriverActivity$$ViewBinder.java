/*
 * Connects the views of the SelectDriverActivity layout to that activity's fields and routes its
 * clicks to onViewClicked. bind looks up each view by id in source, casts it to the field's type
 * and stores it on target. Four views (tv_sub, iv_right, title_bar_back, lin_select_all) also get
 * a click listener that forwards to target.onViewClicked. unbind reverses the field assignments,
 * so bind must run before the activity touches any of these fields.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SelectDriverActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.my.my_car.ui.SelectDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below captures the final target rather
    // than this variable, so reassigning it later does not change which method a click reaches.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    // tv_sub is both a field and a click source, so the same view is stored on target and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
    target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice, which
    // matters for the confirm button because each call starts a bind request.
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
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
    target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    target.tv_quanxuan = finder.castView(view, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all'");
    target.cb_select_all = finder.castView(view, R.id.cb_select_all, "field 'cb_select_all'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    // title_bar_back and lin_select_all have no field on the activity; they are only looked up to
    // attach the click handler, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_select_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here. The click listeners stay on the views, which still hold
   * target through the anonymous classes.
   */
  @Override
  public void unbind(T target) {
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
