/*
 * Looks up the fragment's four required views by id, casts each into the matching field of the
 * target, and sends taps on tv_kuadanwei through a debouncing listener to onViewClicked. unbind
 * nulls the same four fields so the target stops holding the views.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class CheckCarFragment$$ViewBinder<T extends CheckCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_cx, "field 'recycler_view_cx'");
    target.recycler_view_cx = (GridView) finder.castView(view, R.id.recycler_view_cx, "field 'recycler_view_cx'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of this id.
    view = finder.findRequiredView(source, R.id.tv_kuadanwei, "field 'tv_kuadanwei' and method 'onViewClicked'");
    target.tv_kuadanwei = (TextView) finder.castView(view, R.id.tv_kuadanwei, "field 'tv_kuadanwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.recycler_view_cx = null;
    target.irc = null;
    target.loadedTip = null;
    target.tv_kuadanwei = null;
  }
}
