/*
 * Connects SiJiDiaoDuDetailsActivity's view fields to its layout. bind looks up each required view
 * by resource id, casts it to the field's type and stores it on the target. It also wires the back
 * button to the activity's click handler through a debouncing listener, and unbind later clears
 * the stored fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class SiJiDiaoDuDetailsActivity$$ViewBinder<T extends SiJiDiaoDuDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_xm, "field 'tvXm'");
    target.tvXm = (TextView) finder.castView(view, R.id.tv_xm, "field 'tvXm'");
    view = finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'");
    target.tvSjh = (TextView) finder.castView(view, R.id.tv_sjh, "field 'tvSjh'");
    view = finder.findRequiredView(source, R.id.tv_zjcx, "field 'tvZjcx'");
    target.tvZjcx = (TextView) finder.castView(view, R.id.tv_zjcx, "field 'tvZjcx'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = (MaxRecyclerView) finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.irc_xc, "field 'irc_xc'");
    target.irc_xc = (MaxRecyclerView) finder.castView(view, R.id.irc_xc, "field 'irc_xc'");
    // The back button is looked up only to attach a click listener; no field keeps a reference to
    // it.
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
    // Only the six view fields are released; the listener set in bind stays on the back button
    // view.
    target.titleBarTitle = null;
    target.tvXm = null;
    target.tvSjh = null;
    target.tvZjcx = null;
    target.ircl = null;
    target.irc_xc = null;
  }
}
