/*
 * Connects the ZuoYeDetailsActivity views to its fields, and sends clicks on the back button and
 * on tvSjhm to onViewClicked. bind resolves each id through the Finder, casts the view and stores
 * it on the target. unbind nulls the same fifteen fields afterwards.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

/**
 * Assigns the activity's fields directly, which works because ZuoYeDetailsActivity declares them
 * package-private in this same package.
 */
public class ZuoYeDetailsActivity$$ViewBinder<T extends ZuoYeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a mismatched view class stops bind at that entry, and the string names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.txt_ddbh, "field 'txtDdbh'");
    target.txtDdbh = finder.castView(view, R.id.txt_ddbh, "field 'txtDdbh'");
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'");
    target.tvCph = finder.castView(view, R.id.tv_cph, "field 'tvCph'");
    view = finder.findRequiredView(source, R.id.txt_zt, "field 'txtZt'");
    target.txtZt = finder.castView(view, R.id.txt_zt, "field 'txtZt'");
    view = finder.findRequiredView(source, R.id.tv_sjxm, "field 'tvSjxm'");
    target.tvSjxm = finder.castView(view, R.id.tv_sjxm, "field 'tvSjxm'");
    view = finder.findRequiredView(source, R.id.tv_sfzh, "field 'tvSfzh'");
    target.tvSfzh = finder.castView(view, R.id.tv_sfzh, "field 'tvSfzh'");
    // This view is both stored and given a listener, because the click handler reads the phone
    // text back out of the tvSjhm field.
    view = finder.findRequiredView(source, R.id.tv_sjhm, "field 'tvSjhm' and method 'onViewClicked'");
    target.tvSjhm = finder.castView(view, R.id.tv_sjhm, "field 'tvSjhm'");
    // Debounced, so a quick double tap produces one handler call and one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sqry, "field 'tvSqry'");
    target.tvSqry = finder.castView(view, R.id.tv_sqry, "field 'tvSqry'");
    view = finder.findRequiredView(source, R.id.tv_sqdw, "field 'tvSqdw'");
    target.tvSqdw = finder.castView(view, R.id.tv_sqdw, "field 'tvSqdw'");
    view = finder.findRequiredView(source, R.id.tv_sqcj, "field 'tvSqcj'");
    target.tvSqcj = finder.castView(view, R.id.tv_sqcj, "field 'tvSqcj'");
    view = finder.findRequiredView(source, R.id.tv_zydd, "field 'tvZydd'");
    target.tvZydd = finder.castView(view, R.id.tv_zydd, "field 'tvZydd'");
    view = finder.findRequiredView(source, R.id.tv_zynr, "field 'tvZynr'");
    target.tvZynr = finder.castView(view, R.id.tv_zynr, "field 'tvZynr'");
    view = finder.findRequiredView(source, R.id.tv_zysc, "field 'tvZysc'");
    target.tvZysc = finder.castView(view, R.id.tv_zysc, "field 'tvZysc'");
    view = finder.findRequiredView(source, R.id.tv_jhkqsj, "field 'tvJhkqsj'");
    target.tvJhkqsj = finder.castView(view, R.id.tv_jhkqsj, "field 'tvJhkqsj'");
    // Id irc1 fills field ircl as the IRecyclerView declared on the activity. A different class
    // under this id fails here.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    // Click-only back button: no field keeps it, so unbind skips it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields in the order bind set them. The two click listeners stay attached and still
   * point at target.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.txtDdbh = null;
    target.tvCph = null;
    target.txtZt = null;
    target.tvSjxm = null;
    target.tvSfzh = null;
    target.tvSjhm = null;
    target.tvSqry = null;
    target.tvSqdw = null;
    target.tvSqcj = null;
    target.tvZydd = null;
    target.tvZynr = null;
    target.tvZysc = null;
    target.tvJhkqsj = null;
    target.ircl = null;
  }
}
