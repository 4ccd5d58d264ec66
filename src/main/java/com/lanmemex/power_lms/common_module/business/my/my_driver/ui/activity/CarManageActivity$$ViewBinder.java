/*
 * Connects CarManageActivity to its layout. bind looks up eight views by resource id, casts each
 * to the type of the matching target field and stores it. It then puts click listeners on the back
 * and add views, and both forward to target.onViewClicked. unbind clears the eight stored fields
 * again, so bind must have run first for the target to hold any views.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class CarManageActivity$$ViewBinder<T extends CarManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is stored or given a listener
    // before the next lookup.
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    // castView converts to the declared field type. A layout whose view type differs from the
    // field type fails here.
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.rel_all_top, "field 'rel_all_top'");
    target.rel_all_top = finder.castView(view, R.id.rel_all_top, "field 'rel_all_top'");
    view = finder.findRequiredView(source, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    target.lin_all_sjrz = finder.castView(view, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    view = finder.findRequiredView(source, R.id.lin_car_details, "field 'lin_car_details'");
    target.lin_car_details = finder.castView(view, R.id.lin_car_details, "field 'lin_car_details'");
    view = finder.findRequiredView(source, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    target.lin_addcar_bg = finder.castView(view, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.lin_sjrz, "field 'lin_sjrz'");
    target.lin_sjrz = finder.castView(view, R.id.lin_sjrz, "field 'lin_sjrz'");
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    // The back and add views are not kept in fields; they only get a listener.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap can't finish the screen or open the next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Both listeners call the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_add_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay attached to their views.
    target.titleBarTitle = null;
    target.rel_all_top = null;
    target.lin_all_sjrz = null;
    target.lin_car_details = null;
    target.lin_addcar_bg = null;
    target.bottom = null;
    target.lin_sjrz = null;
    target.ircl = null;
  }
}
