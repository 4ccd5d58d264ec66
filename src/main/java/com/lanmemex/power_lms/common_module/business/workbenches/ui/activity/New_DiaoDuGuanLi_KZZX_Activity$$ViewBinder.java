/*
 * Binds two views and one click handler for the screen with ButterKnife. bind looks up the title
 * text and the title bar layout in the source, stores them in the activity's fields, and attaches
 * the back button's handler. unbind clears both fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class New_DiaoDuGuanLi_KZZX_Activity$$ViewBinder<T extends New_DiaoDuGuanLi_KZZX_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws on a
    // wrong view type, so any layout change must keep these ids and types.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_layout = null;
  }
}
