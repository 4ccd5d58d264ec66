/*
 * Butter Knife binder for CheckDriverActivity. bind looks up each view in source by id, casts it
 * to the field's type and stores it on the activity. The back button, the title's right text and
 * the confirm button each get a debouncing listener that calls onViewClicked. unbind nulls the ten
 * fields that bind set but leaves the listeners attached to their views.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class CheckDriverActivity$$ViewBinder<T extends CheckDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field and method in the error.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = (TextView) finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    // The debouncing listener drops further clicks until the main thread has handled the one it
    // took, so a quick double tap on confirm posts the temporary driver only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
    target.lin_all = (LinearLayout) finder.castView(view, R.id.lin_all, "field 'lin_all'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = (EditText) finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.lin_linshi, "field 'lin_linshi'");
    target.lin_linshi = (LinearLayout) finder.castView(view, R.id.lin_linshi, "field 'lin_linshi'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    target.edt_name = (EditText) finder.castView(view, R.id.edt_name, "field 'edt_name'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edt_phone'");
    target.edt_phone = (EditText) finder.castView(view, R.id.edt_phone, "field 'edt_phone'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener and no field, which is why unbind never touches it.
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
    // Nulling the fields removes the activity's references to its views. Any use of these fields
    // after unbind throws a NullPointerException.
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.lin_all = null;
    target.edt_search = null;
    target.irc = null;
    target.loadedTip = null;
    target.lin_linshi = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.tv_sure = null;
  }
}
