/*
 * Binds the order management screen's views by id into the activity's fields. Clicks on the
 * right-hand title icon and on the back button go to onViewClicked. The title bar layout and the
 * recycler view are bound as plain fields, and unbind later nulls all six fields that bind set.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class OrderManagemenActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderManagemenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // The right icon is both stored in iv_right and made clickable, and the quoted description
    // names both uses in the error raised if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This recycler view holds the row of sub-status chips the activity shows for the in-progress
    // tab.
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    target.maxRecyclerViewCC = finder.castView(view, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    // The back button gets a click handler but no field.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, so the activity holds none of these views
    // afterwards.
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
    target.iv_right = null;
    target.maxRecyclerViewCC = null;
    target.title_bar_layout = null;
  }
}
