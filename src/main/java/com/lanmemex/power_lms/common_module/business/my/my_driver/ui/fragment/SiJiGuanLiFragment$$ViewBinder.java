/*
 * Looks up the list and loading-tip views by id in the given source, casts them and stores them in
 * the fragment's ircl and loadedTip fields; unbind sets both back to null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class SiJiGuanLiFragment$$ViewBinder<T extends SiJiGuanLiFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used, so a layout lacking either id fails here instead of leaving a null
    // field.
    view = (View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = (IRecyclerView) finder.castView(view, R.id.irc1, "field 'ircl'");
    view = (View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  @Override
  public void unbind(T target) {
    target.ircl = null;
    target.loadedTip = null;
  }
}
