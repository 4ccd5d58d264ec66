/*
 * Looks up each view the activity needs by id when the activity binds, stores it in the matching
 * field, and attaches click handling. It undoes this when the activity unbinds. Each lookup uses
 * findRequiredView, so a layout that lacks one of these ids fails at bind time instead of leaving
 * a null field. The activity's onViewClicked receives clicks from three views and chooses what to
 * do by view id.
 */
package com.lanmemex.power_lms.common_module.business.my.my_application;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title, the app tabs, the shared list and its tip, and the back, add-SOS and fence clicks.
 */
public class MyUseActivity$$ViewBinder<T extends MyUseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'irc1'");
    target.irc1 = finder.castView(view, R.id.irc1, "field 'irc1'");
    view = finder.findRequiredView(source, R.id.loadedTip1, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip1, "field 'loadedTip'");
    // One debounced listener is shared by the right title text, the fence entry and back, because
    // onViewClicked switches on the clicked view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    };
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText' and method 'onViewClicked'");
    target.titleBarRightText = finder.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_fence, "field 'tvFence' and method 'onViewClicked'");
    target.tvFence = finder.castView(view, R.id.tv_fence, "field 'tvFence'");
    view.setOnClickListener(click);
    // Back has no field on the activity, so only its click is wired.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(click);
  }

  @Override
  public void unbind(T target) {
    // Only the six fields are cleared; the listeners set in bind stay on their views.
    target.titleBarTitle = null;
    target.tab_layout = null;
    target.irc1 = null;
    target.loadedTip = null;
    target.titleBarRightText = null;
    target.tvFence = null;
  }
}
