/*
 * Binds the views of LookVideoActivity's layout to its fields by resource id and wires click
 * listeners that forward to its onViewClicked method, using the ButterKnife library. bind first
 * looks up each required view in the source, then casts it to the field's type and assigns it.
 * unbind clears the same fields afterwards, so it must follow a bind on the same target.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type parameter allows a subclass of LookVideoActivity to reuse these bindings, because only
 * fields declared on LookVideoActivity are written.
 */
public class LookVideoActivity$$ViewBinder<T extends LookVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how ids are resolved against source, which is normally the activity's own
   * view tree. Each findRequiredView fails with an exception naming the quoted field or method if
   * the id is absent, so the layout must contain every id listed here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mmapview'");
    target.mmapview = finder.castView(view, R.id.mapview, "field 'mmapview'");
    view = finder.findRequiredView(source, R.id.lin_top, "field 'lin_top'");
    target.lin_top = finder.castView(view, R.id.lin_top, "field 'lin_top'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tv_speed'");
    target.tv_speed = finder.castView(view, R.id.tv_speed, "field 'tv_speed'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.tv_carname, "field 'tv_carname'");
    target.tv_carname = finder.castView(view, R.id.tv_carname, "field 'tv_carname'");
    // The description names both the field and the click method because this id serves both, and
    // it only appears in the error for a missing view.
    view = finder.findRequiredView(source, R.id.img1, "field 'btnimg1' and method 'onViewClicked'");
    target.btnimg1 = finder.castView(view, R.id.img1, "field 'btnimg1'");
    // DebouncingOnClickListener drops extra clicks arriving before the main thread has handled the
    // current one, so a double tap on a control runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'btnimg2' and method 'onViewClicked'");
    target.btnimg2 = finder.castView(view, R.id.img2, "field 'btnimg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img3, "field 'btnimg3' and method 'onViewClicked'");
    target.btnimg3 = finder.castView(view, R.id.img3, "field 'btnimg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img4, "field 'btnimg4' and method 'onViewClicked'");
    target.btnimg4 = finder.castView(view, R.id.img4, "field 'btnimg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img5, "field 'btnimg5' and method 'onViewClicked'");
    target.btnimg5 = finder.castView(view, R.id.img5, "field 'btnimg5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img6, "field 'btnimg6' and method 'onViewClicked'");
    target.btnimg6 = finder.castView(view, R.id.img6, "field 'btnimg6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img7, "field 'btnimg7' and method 'onViewClicked'");
    target.btnimg7 = finder.castView(view, R.id.img7, "field 'btnimg7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'");
    target.rel_top = finder.castView(view, R.id.rel_top, "field 'rel_top'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.gra_shipin, "field 'gra_shipin'");
    target.gra_shipin = finder.castView(view, R.id.gra_shipin, "field 'gra_shipin'");
    view = finder.findRequiredView(source, R.id.ircl, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.ircl, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
    target.lin_bottom = finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
    // tv_replace and title_bar_back get only a click listener and no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only fields are nulled; the click listeners stay attached to their views, which still
   * reference the target until the view tree is discarded.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.mmapview = null;
    target.lin_top = null;
    target.tv_time = null;
    target.tv_speed = null;
    target.tv_location = null;
    target.tv_state = null;
    target.tv_carname = null;
    target.btnimg1 = null;
    target.btnimg2 = null;
    target.btnimg3 = null;
    target.btnimg4 = null;
    target.btnimg5 = null;
    target.btnimg6 = null;
    target.btnimg7 = null;
    target.rel_top = null;
    target.title_bar_layout = null;
    target.gra_shipin = null;
    target.ircl = null;
    target.lin_bottom = null;
  }
}
