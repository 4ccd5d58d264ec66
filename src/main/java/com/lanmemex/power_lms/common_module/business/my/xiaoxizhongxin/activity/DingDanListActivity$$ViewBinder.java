/*
 * Connects DingDanListActivity to its inflated layout. bind finds each required view by id and
 * casts it into the matching target field. It also attaches a debounced click listener to the back
 * button that calls onViewClicked with the clicked view. findRequiredView fails with the quoted
 * description when an id is missing from the layout. unbind clears the three fields but leaves the
 * click listener in place.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DingDanListActivity$$ViewBinder<T extends DingDanListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.irc1, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.loadedTip1, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip1, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.recycler_view = null;
    target.loadedTip = null;
  }
}
