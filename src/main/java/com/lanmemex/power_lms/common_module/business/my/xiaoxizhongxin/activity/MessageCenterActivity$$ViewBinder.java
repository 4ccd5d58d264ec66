/*
 * ButterKnife binder for the message center screen. bind looks up each required view in source,
 * casts it into the matching field of target, and wires a debounced click on the back button to
 * onViewClicked. unbind clears the four view fields so the activity no longer holds those views;
 * the click listener stays set on the view.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title, the type list, the announcement list and its tip, and the back click.
 */
public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'irc1'");
    target.irc1 = finder.castView(view, R.id.irc1, "field 'irc1'");
    // The id loadedTip1 feeds the field loadedTip. The string names that field in the error
    // reported if the view is not found.
    view = finder.findRequiredView(source, R.id.loadedTip1, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip1, "field 'loadedTip'");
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

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.recycler_view = null;
    target.irc1 = null;
    target.loadedTip = null;
  }
}
