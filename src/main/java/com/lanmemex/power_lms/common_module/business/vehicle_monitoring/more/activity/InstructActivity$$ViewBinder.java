/*
 * Connects an InstructActivity to the views of its inflated layout and back again. bind looks up
 * thirteen views by id in source and casts each into the matching field of the target. It then
 * gives seven views a click listener, and every one of those listeners forwards to the target's
 * single onViewClicked. unbind clears the same thirteen fields. bind must run after the layout
 * exists and before any bound field is read, and after unbind every field is null again.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class InstructActivity$$ViewBinder<T extends InstructActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description such as field 'etContent', which ButterKnife puts into its
   * error when the id is missing from source. A layout that lacks any of these ids therefore fails
   * here, not later with a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it, so it only ever
    // holds the view of the current step.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    // The cast type is inferred from the target field, here titleBarTitle, so the view with this
    // id must be an instance of that field's declared type.
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.et_acc_type, "field 'etAccType'");
    target.etAccType = finder.castView(view, R.id.et_acc_type, "field 'etAccType'");
    view = finder.findRequiredView(source, R.id.et_csbj_cnt, "field 'etCsbjCnt'");
    target.etCsbjCnt = finder.castView(view, R.id.et_csbj_cnt, "field 'etCsbjCnt'");
    view = finder.findRequiredView(source, R.id.et_csbj_cycle, "field 'etCsbjCycle'");
    target.etCsbjCycle = finder.castView(view, R.id.et_csbj_cycle, "field 'etCsbjCycle'");
    view = finder.findRequiredView(source, R.id.et_csbj_type, "field 'etCsbjType'");
    target.etCsbjType = finder.castView(view, R.id.et_csbj_type, "field 'etCsbjType'");
    view = finder.findRequiredView(source, R.id.et_ddbj_type, "field 'etDdbjType'");
    target.etDdbjType = finder.castView(view, R.id.et_ddbj_type, "field 'etDdbjType'");
    view = finder.findRequiredView(source, R.id.et_ddtx_cnt, "field 'etDdtxCnt'");
    target.etDdtxCnt = finder.castView(view, R.id.et_ddtx_cnt, "field 'etDdtxCnt'");
    view = finder.findRequiredView(source, R.id.et_ddtx_cycle, "field 'etDdtxCycle'");
    target.etDdtxCycle = finder.castView(view, R.id.et_ddtx_cycle, "field 'etDdtxCycle'");
    view = finder.findRequiredView(source, R.id.et_pljs_type, "field 'etPljsType'");
    target.etPljsType = finder.castView(view, R.id.et_pljs_type, "field 'etPljsType'");
    view = finder.findRequiredView(source, R.id.et_pljs_cycle, "field 'etPljsCycle'");
    target.etPljsCycle = finder.castView(view, R.id.et_pljs_cycle, "field 'etPljsCycle'");
    view = finder.findRequiredView(source, R.id.et_wybj_cnt, "field 'etWybjCnt'");
    target.etWybjCnt = finder.castView(view, R.id.et_wybj_cnt, "field 'etWybjCnt'");
    view = finder.findRequiredView(source, R.id.et_wybj_cycle, "field 'etWybjCycle'");
    target.etWybjCycle = finder.castView(view, R.id.et_wybj_cycle, "field 'etWybjCycle'");
    // The back button and the six send buttons each get their own listener but all call the same
    // method. onViewClicked tells them apart by the id of the view it receives.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on a send button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_acc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_csbj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_ddbj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_ddtx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_pljs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_wybj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the thirteen fields are set to null; the listeners attached in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.etContent = null;
    target.etAccType = null;
    target.etCsbjCnt = null;
    target.etCsbjCycle = null;
    target.etCsbjType = null;
    target.etDdbjType = null;
    target.etDdtxCnt = null;
    target.etDdtxCycle = null;
    target.etPljsType = null;
    target.etPljsCycle = null;
    target.etWybjCnt = null;
    target.etWybjCycle = null;
  }
}
