/*
 * Binds the views of a MyFragment, or a subclass, from an inflated view source. Nine views are
 * looked up and stored in the fragment's fields. Eight more only get a click listener that calls
 * the fragment's single onViewClicked handler. bind has to run before the fragment reads any of
 * those fields, and unbind nulls them again once the view is gone.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds MyFragment's fields from fragment_my; personal info and every entry go to onViewClicked.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast with castView, in pairs. The quoted
   * string only names the field or method in the error that is raised when the id is missing from
   * source or the view has the wrong type. So every id listed here must exist in fragment_my.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
    target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'");
    target.tvQymc = finder.castView(view, R.id.tv_qymc, "field 'tvQymc'");
    view = finder.findRequiredView(source, R.id.lin_wdcl, "field 'lin_wdcl'");
    target.lin_wdcl = finder.castView(view, R.id.lin_wdcl, "field 'lin_wdcl'");
    view = finder.findRequiredView(source, R.id.lin_wdzj, "field 'lin_wdzj'");
    target.lin_wdzj = finder.castView(view, R.id.lin_wdzj, "field 'lin_wdzj'");
    view = finder.findRequiredView(source, R.id.lin_wdyy, "field 'lin_wdyy'");
    target.lin_wdyy = finder.castView(view, R.id.lin_wdyy, "field 'lin_wdyy'");
    view = finder.findRequiredView(source, R.id.lin_qhsf, "field 'lin_qhsf'");
    target.lin_qhsf = finder.castView(view, R.id.lin_qhsf, "field 'lin_qhsf'");
    view = finder.findRequiredView(source, R.id.lin_sz, "field 'lin_sz'");
    target.lin_sz = finder.castView(view, R.id.lin_sz, "field 'lin_sz'");
    // None of the eight clickable views is kept in a field; only its listener holds target.
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. All eight listeners end in onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.lin_right_person, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdcl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdsj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdzj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdyy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qhsf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bzzx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the nine bound fields are cleared, so the fragment stops holding views. The listeners set
   * in bind are left as they are.
   */
  @Override public void unbind(T target) {
    target.relTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvQymc = null;
    target.lin_wdcl = null;
    target.lin_wdzj = null;
    target.lin_wdyy = null;
    target.lin_qhsf = null;
    target.lin_sz = null;
  }
}
