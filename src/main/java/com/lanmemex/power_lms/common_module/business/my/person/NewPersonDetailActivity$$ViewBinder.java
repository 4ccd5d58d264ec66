/*
 * Fills the activity's view fields from its layout with required lookups, and sets debounced click
 * listeners that call onViewClicked, which tells the two buttons apart by view id. unbind drops
 * the field references again.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the title, the name and ID fields, the verified label and the submit button; submit and back share onViewClicked.
 */
public class NewPersonDetailActivity$$ViewBinder<T extends NewPersonDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    // There is no explicit cast; castView is generic, so the target type comes from the field
    // being assigned.
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.edt_xm, "field 'edt_xm'");
    target.edt_xm = finder.castView(view, R.id.edt_xm, "field 'edt_xm'");
    view = finder.findRequiredView(source, R.id.edt_zjhm, "field 'edt_zjhm'");
    target.edt_zjhm = finder.castView(view, R.id.edt_zjhm, "field 'edt_zjhm'");
    view = finder.findRequiredView(source, R.id.txt_yrz, "field 'txt_yrz'");
    target.txt_yrz = finder.castView(view, R.id.txt_yrz, "field 'txt_yrz'");
    view = finder.findRequiredView(source, R.id.tv_sm_sub, "field 'tv_sm_sub' and method 'onViewClicked'");
    target.tv_sm_sub = finder.castView(view, R.id.tv_sm_sub, "field 'tv_sm_sub'");
    // The debouncing listener drops a tap that follows another before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // title_bar_back is looked up only to attach a listener, so it has no field and nothing to
    // clear in unbind.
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
    // Nulls the five bound fields; the listeners stay on the views.
    target.titleBarTitle = null;
    target.edt_xm = null;
    target.edt_zjhm = null;
    target.txt_yrz = null;
    target.tv_sm_sub = null;
  }
}
