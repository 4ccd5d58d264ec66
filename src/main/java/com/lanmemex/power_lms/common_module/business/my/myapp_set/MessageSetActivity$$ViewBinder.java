/*
 * For each id, bind looks the view up through the Finder, casts it to the target field's type and
 * assigns it. Views that take clicks also get a DebouncingOnClickListener that forwards the
 * clicked view to onViewClicked. unbind only clears the fields.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title and the three switches; the switches and back share onViewClicked.
 */
public class MessageSetActivity$$ViewBinder<T extends MessageSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout; the text names the field or method
    // for that error.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.sw_notice, "field 'sw_notice' and method 'onViewClicked'");
    target.sw_notice = finder.castView(view, R.id.sw_notice, "field 'sw_notice'");
    // The debouncing listener drops a repeat click that comes before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sw_popup, "field 'sw_popup' and method 'onViewClicked'");
    target.sw_popup = finder.castView(view, R.id.sw_popup, "field 'sw_popup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sw_sms, "field 'sw_sms' and method 'onViewClicked'");
    target.sw_sms = finder.castView(view, R.id.sw_sms, "field 'sw_sms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field; it is looked up only to attach the listener.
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
    target.sw_notice = null;
    target.sw_popup = null;
    target.sw_sms = null;
  }
}
