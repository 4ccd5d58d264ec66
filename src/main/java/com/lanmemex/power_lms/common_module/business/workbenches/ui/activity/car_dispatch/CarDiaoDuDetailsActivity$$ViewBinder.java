/*
 * Binds the car detail screen's views with ButterKnife. bind fetches the title, four text views
 * and two list views by id from the source and assigns each to the activity's matching field. It
 * also hooks the back button to onViewClicked through a debouncing listener. unbind nulls the same
 * seven fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class CarDiaoDuDetailsActivity$$ViewBinder<T extends CarDiaoDuDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // Each findRequiredView throws when its id is missing from the inflated layout, and each
    // castView throws on a wrong view type, so every id here must exist in the detail layout.
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'");
    target.tvCph = finder.castView(view, R.id.tv_cph, "field 'tvCph'");
    view = finder.findRequiredView(source, R.id.tv_cllx, "field 'tvCllx'");
    target.tvCllx = finder.castView(view, R.id.tv_cllx, "field 'tvCllx'");
    view = finder.findRequiredView(source, R.id.tv_clpp, "field 'tvClpp'");
    target.tvClpp = finder.castView(view, R.id.tv_clpp, "field 'tvClpp'");
    view = finder.findRequiredView(source, R.id.tv_nylx, "field 'tvNylx'");
    target.tvNylx = finder.castView(view, R.id.tv_nylx, "field 'tvNylx'");
    // Field ircl is bound to id irc1, so renaming either side means editing both this line and the
    // activity's @Bind.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.irc_xc, "field 'irc_xc'");
    target.irc_xc = finder.castView(view, R.id.irc_xc, "field 'irc_xc'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // Quick repeat taps are dropped by the debouncing listener before they reach onViewClicked.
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
    target.tvCph = null;
    target.tvCllx = null;
    target.tvClpp = null;
    target.tvNylx = null;
    target.ircl = null;
    target.irc_xc = null;
  }
}
