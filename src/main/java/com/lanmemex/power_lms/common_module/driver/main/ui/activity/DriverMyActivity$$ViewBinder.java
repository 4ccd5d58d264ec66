/*
 * Binds the driver "my" page's views to fields on the activity and routes their clicks to the
 * activity's single click handler. The bind method runs once per binding: for each layout ID it
 * looks the view up in the source, casts it to the field's type if a field exists, and, for
 * clickable IDs, attaches a listener that calls onViewClicked with the clicked view. Some IDs only
 * get a field, some get a field and a click listener, and some get only a listener. The unbind
 * method later clears every field that bind assigned.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Generic over T so the binding also applies to subclasses of DriverMyActivity. ButterKnife picks
 * this class by its name and supplies the Finder and the source object that views are looked up
 * in.
 */
public class DriverMyActivity$$ViewBinder<T extends DriverMyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each listener must be attached right
    // after its own lookup and before the next lookup replaces it.
    View view;
    // findRequiredView throws if the ID is not in the inflated layout, and the quoted description
    // goes into that error. Because the lookups run in sequence, a failure leaves the earlier
    // fields set and the later ones unset.
    view = finder.findRequiredView(source, R.id.view_tjyq, "field 'view_tjyq'");
    target.view_tjyq = view;
    view = finder.findRequiredView(source, R.id.view_wdqb, "field 'view_wdqb'");
    target.view_wdqb = view;
    view = finder.findRequiredView(source, R.id.tv_tjyq, "field 'tv_tjyq' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type, here TextView; a view of another
    // type makes it throw with the same kind of description.
    target.tv_tjyq = finder.castView(view, R.id.tv_tjyq, "field 'tv_tjyq'");
    // The debouncing listener ignores a second click that arrives before its pending re-enable has
    // run, which keeps a double tap from opening two screens. Every listener in this method
    // forwards to the same onViewClicked, so the activity's switch on the view ID decides what a
    // click does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdsj, "field 'tv_wdsj' and method 'onViewClicked'");
    target.tv_wdsj = finder.castView(view, R.id.tv_wdsj, "field 'tv_wdsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdzj, "field 'tv_wdzj' and method 'onViewClicked'");
    target.tv_wdzj = finder.castView(view, R.id.tv_wdzj, "field 'tv_wdzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_wdzj, "field 'lin_wdzj'");
    target.lin_wdzj = finder.castView(view, R.id.lin_wdzj, "field 'lin_wdzj'");
    view = finder.findRequiredView(source, R.id.tv_wdyy, "field 'tv_wdyy' and method 'onViewClicked'");
    target.tv_wdyy = finder.castView(view, R.id.tv_wdyy, "field 'tv_wdyy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_wdyy, "field 'lin_wdyy'");
    target.lin_wdyy = finder.castView(view, R.id.lin_wdyy, "field 'lin_wdyy'");
    view = finder.findRequiredView(source, R.id.tv_sz, "field 'tv_sz' and method 'onViewClicked'");
    target.tv_sz = finder.castView(view, R.id.tv_sz, "field 'tv_sz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sz, "field 'lin_sz'");
    target.lin_sz = finder.castView(view, R.id.lin_sz, "field 'lin_sz'");
    view = finder.findRequiredView(source, R.id.tv_qhsf, "field 'tv_qhsf'");
    target.tv_qhsf = finder.castView(view, R.id.tv_qhsf, "field 'tv_qhsf'");
    view = finder.findRequiredView(source, R.id.tv_wdcl, "field 'tv_wdcl' and method 'onViewClicked'");
    target.tv_wdcl = finder.castView(view, R.id.tv_wdcl, "field 'tv_wdcl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_wdcl, "field 'lin_wdcl'");
    target.lin_wdcl = finder.castView(view, R.id.lin_wdcl, "field 'lin_wdcl'");
    view = finder.findRequiredView(source, R.id.tv_wdqb, "field 'tv_wdqb' and method 'onViewClicked'");
    target.tv_wdqb = finder.castView(view, R.id.tv_wdqb, "field 'tv_wdqb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here several field names differ from their IDs, for example R.id.tv_name goes into
    // tvName, and the description strings use the field name.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'");
    target.tvQymc = finder.castView(view, R.id.tv_qymc, "field 'tvQymc'");
    view = finder.findRequiredView(source, R.id.tv_right_persondetails, "field 'tv_right_persondetails'");
    target.tv_right_persondetails = finder.castView(view, R.id.tv_right_persondetails, "field 'tv_right_persondetails'");
    view = finder.findRequiredView(source, R.id.lin_myorder, "field 'lin_myorder'");
    target.lin_myorder = finder.castView(view, R.id.lin_myorder, "field 'lin_myorder'");
    view = finder.findRequiredView(source, R.id.lin_renzheng, "field 'lin_renzheng'");
    target.lin_renzheng = finder.castView(view, R.id.lin_renzheng, "field 'lin_renzheng'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    // num1 and num2 are bound without listeners. The activity fills them in and restyles them in
    // initView.
    view = finder.findRequiredView(source, R.id.num1, "field 'num1'");
    target.num1 = finder.castView(view, R.id.num1, "field 'num1'");
    view = finder.findRequiredView(source, R.id.num2, "field 'num2'");
    target.num2 = finder.castView(view, R.id.num2, "field 'num2'");
    // The LinearLayout bound here is clickable as a whole, so a tap anywhere in the row reaches
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.lin_change_login, "field 'lin_change_login' and method 'onViewClicked'");
    target.lin_change_login = finder.castView(view, R.id.lin_change_login, "field 'lin_change_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_qhsf, "field 'lin_qhsf'");
    target.lin_qhsf = finder.castView(view, R.id.lin_qhsf, "field 'lin_qhsf'");
    view = finder.findRequiredView(source, R.id.tv_bzzx, "field 'tv_bzzx' and method 'onViewClicked'");
    target.tv_bzzx = finder.castView(view, R.id.tv_bzzx, "field 'tv_bzzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.titlr_left_right, "field 'titlr_left_right'");
    target.titlr_left_right = finder.castView(view, R.id.titlr_left_right, "field 'titlr_left_right'");
    view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
    target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
    // ivHead gets a listener, but onViewClicked has no case for R.id.iv_head, so taps on the head
    // image currently fall through the switch without doing anything.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, nine IDs are bound for clicks only and get no field. The listener holds the
    // target, so the handler still runs, but unbind has nothing to clear for these views.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_right_person, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_qyrz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_xxbrz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_qbdd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_dzc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_ysz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_ysd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_yqs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets to null the 28 fields that bind assigned, in the same order, so the activity no longer
   * points at those views. The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.view_tjyq = null;
    target.view_wdqb = null;
    target.tv_tjyq = null;
    target.tv_wdsj = null;
    target.tv_wdzj = null;
    target.lin_wdzj = null;
    target.tv_wdyy = null;
    target.lin_wdyy = null;
    target.tv_sz = null;
    target.lin_sz = null;
    target.tv_qhsf = null;
    target.tv_wdcl = null;
    target.lin_wdcl = null;
    target.tv_wdqb = null;
    target.tvName = null;
    target.tvQymc = null;
    target.tv_right_persondetails = null;
    target.lin_myorder = null;
    target.lin_renzheng = null;
    target.tv_state = null;
    target.num1 = null;
    target.num2 = null;
    target.lin_change_login = null;
    target.lin_qhsf = null;
    target.tv_bzzx = null;
    target.titlr_left_right = null;
    target.relTop = null;
    target.ivHead = null;
  }
}
