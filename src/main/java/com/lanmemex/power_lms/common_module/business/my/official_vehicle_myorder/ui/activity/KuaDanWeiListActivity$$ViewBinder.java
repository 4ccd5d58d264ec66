/*
 * Wires the activity's views to its fields and its click handling. bind looks up each view by id
 * through the Finder and casts it into the matching field. It also attaches debounced listeners
 * that send taps on both the confirm text and the title-bar back button to onViewClicked. unbind
 * sets the five view fields back to null.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class KuaDanWeiListActivity$$ViewBinder<T extends KuaDanWeiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    // The confirm view is both stored in a field and given a listener, so its description names
    // the field and the method. findRequiredView throws if the id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
    target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view = finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'");
    target.lin_no_data = (LinearLayout) finder.castView(view, R.id.lin_no_data, "field 'lin_no_data'");
    // The back button has no field and only gets a listener, so unbind has nothing to clear for
    // it.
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
    target.titleBarTitle = null;
    target.listview = null;
    target.tv_sure = null;
    target.tv_cancle = null;
    target.lin_no_data = null;
  }
}
