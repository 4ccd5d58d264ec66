/*
 * Connects HelpCenterActivity to its layout: each view is looked up by id in source, cast, and
 * stored in the activity's package-visible field. Four views, the two help rows, submit and back,
 * get debouncing click listeners that all call the same onViewClicked, which branches on the view
 * id. The description strings only name the field or method in ButterKnife's error when a required
 * id is missing from the layout. unbind clears the stored fields after the views are released.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title, the help rows and the feedback form; rows, submit and back share onViewClicked.
 */
public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // rel_azsm is both kept in a field and made clickable, so its description names the field and
    // the method.
    view = finder.findRequiredView(source, R.id.rel_azsm, "field 'rel_azsm' and method 'onViewClicked'");
    target.rel_azsm = finder.castView(view, R.id.rel_azsm, "field 'rel_azsm'");
    // DebouncingOnClickListener drops further taps until the next frame, so a quick double tap
    // fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_lxfs, "field 'rel_lxfs' and method 'onViewClicked'");
    target.rel_lxfs = finder.castView(view, R.id.rel_lxfs, "field 'rel_lxfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // lin_yjfk, recycler_view and the two edit texts are only stored; they get no listeners here.
    view = finder.findRequiredView(source, R.id.lin_yjfk, "field 'lin_yjfk'");
    target.lin_yjfk = finder.castView(view, R.id.lin_yjfk, "field 'lin_yjfk'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.edt_yjfk, "field 'edt_yjfk'");
    target.edt_yjfk = finder.castView(view, R.id.edt_yjfk, "field 'edt_yjfk'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edt_phone'");
    target.edt_phone = finder.castView(view, R.id.edt_phone, "field 'edt_phone'");
    // tv_sub and title_bar_back have no field in the activity; they are looked up only to attach
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls only the seven stored fields; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.rel_azsm = null;
    target.rel_lxfs = null;
    target.lin_yjfk = null;
    target.recycler_view = null;
    target.edt_yjfk = null;
    target.edt_phone = null;
  }
}
