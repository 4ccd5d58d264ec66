/*
 * Connects the workbench fragment's fields and click handlers to the views of its inflated layout.
 * bind looks up each required view by id, casts it to the field's declared type and stores it on
 * the target. The header back arrow, both header icons, the two text entries and the three lin_one
 * tiles all get a debounced click listener that forwards to the fragment's single onViewClicked
 * switch. unbind sets the sixteen view fields back to null so the fragment no longer holds the
 * destroyed view tree; the click listeners stay attached to their views.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binder for the generic target T, so a subclass of WorkBeanchFragment reuses the same lookups as
 * long as its layout contains every id listed here.
 */
public class WorkBeanchFragment$$ViewBinder<T extends WorkBeanchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and each one is required: if an id is absent from the layout,
   * findRequiredView throws and uses the quoted description in its message, so removing a view
   * from the layout means removing its field here too.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView performs an unchecked cast to the field's type, so a layout view whose class does
    // not match the declared field type fails here at bind time.
    view = finder.findRequiredView(source, R.id.lin_ycgl, "field 'lin_ycgl'");
    target.lin_ycgl = finder.castView(view, R.id.lin_ycgl, "field 'lin_ycgl'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.fra_no_data, "field 'fra_no_data'");
    target.fra_no_data = finder.castView(view, R.id.fra_no_data, "field 'fra_no_data'");
    view = finder.findRequiredView(source, R.id.lin_work_beanch, "field 'linwWorkBeanch'");
    target.linwWorkBeanch = finder.castView(view, R.id.lin_work_beanch, "field 'linwWorkBeanch'");
    view = finder.findRequiredView(source, R.id.lin_ddgl, "field 'linDdgl'");
    target.linDdgl = finder.castView(view, R.id.lin_ddgl, "field 'linDdgl'");
    view = finder.findRequiredView(source, R.id.lin_gjgl, "field 'linGjgl'");
    target.linGjgl = finder.castView(view, R.id.lin_gjgl, "field 'linGjgl'");
    // title_bar_back is both a field and a click target, so the same looked-up view is stored and
    // given a listener.
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onViewClicked'");
    target.titleBarBack = finder.castView(view, R.id.title_bar_back, "field 'titleBarBack'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has
    // finished being handled, so a double tap on the back arrow cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_title, "field 'fra_title'");
    target.fra_title = finder.castView(view, R.id.fra_title, "field 'fra_title'");
    view = finder.findRequiredView(source, R.id.lin_kacheriji, "field 'lin_kacheriji'");
    target.lin_kacheriji = finder.castView(view, R.id.lin_kacheriji, "field 'lin_kacheriji'");
    view = finder.findRequiredView(source, R.id.lin_jiujiang, "field 'lin_jiujiang'");
    target.lin_jiujiang = finder.castView(view, R.id.lin_jiujiang, "field 'lin_jiujiang'");
    view = finder.findRequiredView(source, R.id.num2, "field 'num2'");
    target.num2 = finder.castView(view, R.id.num2, "field 'num2'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.rel_gj, "field 'rel_gj'");
    target.rel_gj = finder.castView(view, R.id.rel_gj, "field 'rel_gj'");
    view = finder.findRequiredView(source, R.id.rel_sp, "field 'rel_sp'");
    target.rel_sp = finder.castView(view, R.id.rel_sp, "field 'rel_sp'");
    view = finder.findRequiredView(source, R.id.rel_yc, "field 'rel_yc'");
    target.rel_yc = finder.castView(view, R.id.rel_yc, "field 'rel_yc'");
    view = finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'");
    target.img_new_data = finder.castView(view, R.id.img_new_data, "field 'img_new_data'");
    // The views from here on are click targets only, with no field on the fragment, so they are
    // looked up and wired but never cast or stored.
    view = finder.findRequiredView(source, R.id.img_xx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_scan_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kzzx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddzx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_one_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_one_3, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_one_2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the sixteen view fields are cleared; the fragment's lists and adapters are left
   * untouched.
   */
  @Override public void unbind(T target) {
    target.lin_ycgl = null;
    target.title = null;
    target.fra_no_data = null;
    target.linwWorkBeanch = null;
    target.linDdgl = null;
    target.linGjgl = null;
    target.titleBarBack = null;
    target.fra_title = null;
    target.lin_kacheriji = null;
    target.lin_jiujiang = null;
    target.num2 = null;
    target.rel = null;
    target.rel_gj = null;
    target.rel_sp = null;
    target.rel_yc = null;
    target.img_new_data = null;
  }
}
