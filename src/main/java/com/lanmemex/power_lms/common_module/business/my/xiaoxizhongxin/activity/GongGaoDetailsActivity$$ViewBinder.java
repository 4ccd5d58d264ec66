/*
 * Connects GongGaoDetailsActivity to its inflated layout. bind finds four required views by id and
 * casts each into the matching target field, then puts a debounced click listener on the back
 * button. findRequiredView fails with the quoted description if an id is absent from the layout.
 * unbind clears the four fields and leaves the click listener attached.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class GongGaoDetailsActivity$$ViewBinder<T extends GongGaoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.contentTV, "field 'contentTV'");
    target.contentTV = finder.castView(view, R.id.contentTV, "field 'contentTV'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The target's onViewClicked takes no parameter, so the clicked view is not forwarded
        // here, unlike in the list screen's binder.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.contentTV = null;
    target.title = null;
    target.tv_time = null;
  }
}
