/*
 * Binds the panel's annotated view fields from its inflated layout and routes the close and
 * confirm buttons to the panel's single click handler. bind looks up each required view by id,
 * casts it into the matching field of the target, and attaches debouncing listeners to the two
 * buttons. unbind later nulls the fields. Each lookup passes a description that the finder reports
 * if that view is absent from the layout.
 */
package com.lanmemex.power_lms.common_module.business.needcar.popwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class TimeSelectBottomControlPanel$$ViewBinder<T extends TimeSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    target.tvShangYiGe = finder.castView(view, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    target.tvXiaYiGe = finder.castView(view, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    view = finder.findRequiredView(source, R.id.wheelview, "field 'wheelView2'");
    target.wheelView2 = finder.castView(view, R.id.wheelview, "field 'wheelView2'");
    view = finder.findRequiredView(source, R.id.wheelview2, "field 'wheelView21'");
    target.wheelView21 = finder.castView(view, R.id.wheelview2, "field 'wheelView21'");
    view = finder.findRequiredView(source, R.id.wheelview3, "field 'wheelView22'");
    target.wheelView22 = finder.castView(view, R.id.wheelview3, "field 'wheelView22'");
    // Both buttons call the same onViewClicked, which tells them apart by view id, so adding
    // another button here also needs a new case there.
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvShangYiGe = null;
    target.tvMonth = null;
    target.tvXiaYiGe = null;
    target.my_layout = null;
    target.wheelView2 = null;
    target.wheelView21 = null;
    target.wheelView22 = null;
  }
}
