/*
 * Binds ProtocolActivity's title, WebView, tv_djs and title_bar_back fields to views in its
 * layout, failing on any id the layout lacks. Clicks on tv_djs and title_bar_back go through
 * debouncing listeners to onViewClicked.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.tv_djs, "field 'tv_djs' and method 'onViewClicked'");
    target.tv_djs = finder.castView(view, R.id.tv_djs, "field 'tv_djs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onViewClicked'");
    // title_bar_back is both stored and given a listener, because startTime disables it and
    // enables it again during the countdown.
    target.title_bar_back = finder.castView(view, R.id.title_bar_back, "field 'title_bar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the four fields that bind assigned; the click listeners stay on their views.
    target.titleBarTitle = null;
    target.webview = null;
    target.tv_djs = null;
    target.title_bar_back = null;
  }
}
