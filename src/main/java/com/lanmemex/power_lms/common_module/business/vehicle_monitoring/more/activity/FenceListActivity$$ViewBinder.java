/*
 * Wires FenceListActivity's @Bind fields and its @OnClick handler to the views of the inflated
 * layout. bind looks up each id with findRequiredView, which throws when the view is absent, and
 * casts the view into the target's field. It then sets one shared click listener on the title
 * bar's right text, the back button, save and cancel. That listener routes each click to
 * onViewClicked along with the clicked view.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class FenceListActivity$$ViewBinder<T extends FenceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.lin_edit, "field 'linEdit'");
    target.linEdit = finder.castView(view, R.id.lin_edit, "field 'linEdit'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_fence_address, "field 'tvFenceAddress'");
    target.tvFenceAddress = finder.castView(view, R.id.tv_fence_address, "field 'tvFenceAddress'");
    view = finder.findRequiredView(source, R.id.et_fence_name, "field 'etFenceName'");
    target.etFenceName = finder.castView(view, R.id.et_fence_name, "field 'etFenceName'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.rg_color, "field 'rgColor'");
    target.rgColor = finder.castView(view, R.id.rg_color, "field 'rgColor'");
    // One listener serves all four views. DebouncingOnClickListener ignores a further click until
    // the current one has been dispatched and the main thread has moved on, so a quick double tap
    // on save runs once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The right title text is both a field and a click target, so it is cast and then given the
    // listener; the other three views are only click targets.
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText' and method 'onViewClicked'");
    target.titleBarRightText = finder.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(click);
  }

  @Override
  public void unbind(T target) {
    // unbind clears all ten fields so the activity no longer holds the views; the click listeners
    // stay on the views.
    target.titleBarTitle = null;
    target.irc = null;
    target.tvNodata = null;
    target.titleBarRightText = null;
    target.linEdit = null;
    target.mMapView = null;
    target.tvFenceAddress = null;
    target.etFenceName = null;
    target.rgType = null;
    target.rgColor = null;
  }
}
