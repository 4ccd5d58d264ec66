/*
 * Binds the filter screen's layout views into DriverOrderSelectActivity for ButterKnife. bind
 * finds each view by resource id in source, casts it to the field's declared type and stores it on
 * the target. It then attaches a debouncing click listener to twelve views, and each listener
 * forwards to the target's single onViewClicked, which tells them apart by view id. unbind clears
 * the stored fields. bind must therefore run after the layout is inflated and before any bound
 * field is used.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * ButterKnife pairs this binder with the activity type. T may be the activity or a subclass of it,
 * so the same binder serves both.
 */
public class DriverOrderSelectActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverOrderSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws if the id is absent from source, and castView throws if the view
   * is of another class. The quoted description becomes part of that error, so a layout change
   * that drops or retypes a view fails here at bind time rather than later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a found view for the views that also need a listener, so the listener goes on the same
    // instance without a second search.
    View view;
    target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
    target.img_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'img_back'"), R.id.img_back, "field 'img_back'");
    target.tv_ddzt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddzt, "field 'tv_ddzt'"), R.id.tv_ddzt, "field 'tv_ddzt'");
    // tv_clxz is the one view that is both a bound field and a click source. It is found once,
    // cast into the field, and then given the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_clxz, "field 'tv_clxz' and method 'onViewClicked'");
    target.tv_clxz = (EditText) finder.castView(view, R.id.tv_clxz, "field 'tv_clxz'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shzt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shzt, "field 'tv_shzt'"), R.id.tv_shzt, "field 'tv_shzt'");
    target.tv_xzsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xzsj, "field 'tv_xzsj'"), R.id.tv_xzsj, "field 'tv_xzsj'");
    target.tv_sjxm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_sjxm, "field 'tv_sjxm'"), R.id.tv_sjxm, "field 'tv_sjxm'");
    target.tv_ddbh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'"), R.id.tv_ddbh, "field 'tv_ddbh'");
    target.tv_ksmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_ksmc, "field 'tv_ksmc'"), R.id.tv_ksmc, "field 'tv_ksmc'");
    target.tv_ksxm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_ksxm, "field 'tv_ksxm'"), R.id.tv_ksxm, "field 'tv_ksxm'");
    target.edt_yhmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_yhmc, "field 'edt_yhmc'"), R.id.edt_yhmc, "field 'edt_yhmc'");
    target.edt_yhxm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_yhxm, "field 'edt_yhxm'"), R.id.edt_yhxm, "field 'edt_yhxm'");
    target.tv_jhh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_jhh, "field 'tv_jhh'"), R.id.tv_jhh, "field 'tv_jhh'");
    target.tv_bdh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_bdh, "field 'tv_bdh'"), R.id.tv_bdh, "field 'tv_bdh'");
    target.tv_ddjd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddjd, "field 'tv_ddjd'"), R.id.tv_ddjd, "field 'tv_ddjd'");
    target.lin_ddbh = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ddbh, "field 'lin_ddbh'"), R.id.lin_ddbh, "field 'lin_ddbh'");
    target.search_more = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_more, "field 'search_more'"), R.id.search_more, "field 'search_more'");
    target.tv_more_search = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_more_search, "field 'tv_more_search'"), R.id.tv_more_search, "field 'tv_more_search'");
    // From here on the views are only click sources. None is stored on the target, and each
    // listener hands the clicked view to the same onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.lin_sel_bottom, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_khmc, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_ddzt, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_shzt, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_sel_time, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cancel1, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_car_sel, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_ddjd, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the nineteen fields that bind set, so the activity stops holding its views. The
   * click listeners installed in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.img_back = null;
    target.tv_ddzt = null;
    target.tv_clxz = null;
    target.tv_shzt = null;
    target.tv_xzsj = null;
    target.tv_sjxm = null;
    target.tv_ddbh = null;
    target.tv_ksmc = null;
    target.tv_ksxm = null;
    target.edt_yhmc = null;
    target.edt_yhxm = null;
    target.tv_jhh = null;
    target.tv_bdh = null;
    target.tv_ddjd = null;
    target.lin_ddbh = null;
    target.search_more = null;
    target.tv_more_search = null;
  }
}
