/*
 * For CreateBusiness2Activity, looks up each required view by id, casts it into the matching
 * field, and attaches one DebouncingOnClickListener per clickable id that forwards to
 * onViewClicked. The activity's switch on view id then tells the three buttons apart. unbind nulls
 * the six fields again but leaves the click listeners on the views.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds CreateBusiness2Activity's fields from activity_create_business2 and routes back, save and
 * add-department to onViewClicked.
 */
public class CreateBusiness2Activity$$ViewBinder<T extends CreateBusiness2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field text, if the layout lacks the id, so a renamed id
    // makes binding fail when the screen opens instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    target.edt_name = finder.castView(view, R.id.edt_name, "field 'edt_name'");
    view = finder.findRequiredView(source, R.id.edt_xm, "field 'edt_xm'");
    target.edt_xm = finder.castView(view, R.id.edt_xm, "field 'edt_xm'");
    view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edt_lxdh'");
    target.edt_lxdh = finder.castView(view, R.id.edt_lxdh, "field 'edt_lxdh'");
    view = finder.findRequiredView(source, R.id.lin_department, "field 'lin_department'");
    target.lin_department = finder.castView(view, R.id.lin_department, "field 'lin_department'");
    view = finder.findRequiredView(source, R.id.edt_department, "field 'edt_department'");
    target.edt_department = finder.castView(view, R.id.edt_department, "field 'edt_department'");
    // The three click targets have no field; all of them share onViewClicked, and
    // DebouncingOnClickListener ignores a rapid repeat tap, which keeps one press of save from
    // sending twice.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.edt_name = null;
    target.edt_xm = null;
    target.edt_lxdh = null;
    target.lin_department = null;
    target.edt_department = null;
  }
}
