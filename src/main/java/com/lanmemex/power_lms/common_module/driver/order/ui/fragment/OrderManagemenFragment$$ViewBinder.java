/*
 * Binds the order list fragment's recycler and loading-tip fields to their layout views, and sets
 * both to null in unbind so the fragment keeps no view references after its view is gone.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class OrderManagemenFragment$$ViewBinder<T extends OrderManagemenFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, so the layout
    // must contain both irc and loadedTip.
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
