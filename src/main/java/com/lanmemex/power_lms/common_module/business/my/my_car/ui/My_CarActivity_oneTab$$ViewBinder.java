/*
 * Connects the views of My_CarActivity_oneTab's layout to its fields and sends their clicks to its
 * onViewClicked. bind looks up each id in source, casts the view to the field's type and stores it
 * on target. For ids that also carry a click method, it attaches a listener that calls
 * target.onViewClicked with the clicked view. unbind sets the same fields back to null so the
 * target no longer holds the views.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class My_CarActivity_oneTab$$ViewBinder<T extends My_CarActivity_oneTab> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only for the error ButterKnife raises when the id is missing from
    // source, so a layout without this id fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onViewClicked'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.recycler_view, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.tv_sel, "field 'tv_sel' and method 'onViewClicked'");
    target.tv_sel = finder.castView(view, R.id.tv_sel, "field 'tv_sel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'");
    target.tv_allcar = finder.castView(view, R.id.tv_allcar, "field 'tv_allcar'");
    view = finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
    target.imgbtn = finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_search and title_bar_back have no field on the target, so they only get a click listener
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Clears exactly the nine fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.titleBarTitle = null;
    target.iv_right = null;
    target.title_bar_layout = null;
    target.edt_search = null;
    target.ircl = null;
    target.loadedTip = null;
    target.tv_sel = null;
    target.tv_allcar = null;
    target.imgbtn = null;
  }
}
