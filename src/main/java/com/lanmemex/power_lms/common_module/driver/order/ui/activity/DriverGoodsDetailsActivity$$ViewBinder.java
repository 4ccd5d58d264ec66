/*
 * Connects the goods details activity to its layout. bind finds each required view by id in
 * source, casts it to the type of the matching field and stores it on target. It then routes taps
 * on the back button to onViewClicked. The description strings name the field or method in the
 * error raised when a view is missing or has the wrong type. unbind sets the same fourteen view
 * fields back to null.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DriverGoodsDetailsActivity$$ViewBinder<T extends DriverGoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView result is cast and assigned
    // before the next lookup overwrites it.
    View view;
    // Each id here must match a @Bind field of the activity with the same name and a view type the
    // cast accepts; renaming a field or id on one side alone breaks binding.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'");
    target.tv_cph = finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_bdlx, "field 'tv_bdlx'");
    target.tv_bdlx = finder.castView(view, R.id.tv_bdlx, "field 'tv_bdlx'");
    view = finder.findRequiredView(source, R.id.tv_khmc, "field 'tv_khmc'");
    target.tv_khmc = finder.castView(view, R.id.tv_khmc, "field 'tv_khmc'");
    view = finder.findRequiredView(source, R.id.tv_wlmc, "field 'tv_wlmc'");
    target.tv_wlmc = finder.castView(view, R.id.tv_wlmc, "field 'tv_wlmc'");
    view = finder.findRequiredView(source, R.id.tv_mz, "field 'tv_mz'");
    target.tv_mz = finder.castView(view, R.id.tv_mz, "field 'tv_mz'");
    view = finder.findRequiredView(source, R.id.tv_pz, "field 'tv_pz'");
    target.tv_pz = finder.castView(view, R.id.tv_pz, "field 'tv_pz'");
    view = finder.findRequiredView(source, R.id.tv_jz, "field 'tv_jz'");
    target.tv_jz = finder.castView(view, R.id.tv_jz, "field 'tv_jz'");
    view = finder.findRequiredView(source, R.id.tv_jsl, "field 'tv_jsl'");
    target.tv_jsl = finder.castView(view, R.id.tv_jsl, "field 'tv_jsl'");
    view = finder.findRequiredView(source, R.id.tv_jxh, "field 'tv_jxh'");
    target.tv_jxh = finder.castView(view, R.id.tv_jxh, "field 'tv_jxh'");
    view = finder.findRequiredView(source, R.id.tv_bdh, "field 'tv_bdh'");
    target.tv_bdh = finder.castView(view, R.id.tv_bdh, "field 'tv_bdh'");
    view = finder.findRequiredView(source, R.id.tv_qrsj, "field 'tv_qrsj'");
    target.tv_qrsj = finder.castView(view, R.id.tv_qrsj, "field 'tv_qrsj'");
    view = finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj'");
    target.tv_scsj = finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
    // The back button is not stored in a field; only its click listener is set, wrapped so that
    // rapid repeated taps are filtered before reaching onViewClicked.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears only the fields; the back button's listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.recycler_view = null;
    target.tv_cph = null;
    target.titleBarTitle = null;
    target.tv_bdlx = null;
    target.tv_khmc = null;
    target.tv_wlmc = null;
    target.tv_mz = null;
    target.tv_pz = null;
    target.tv_jz = null;
    target.tv_jsl = null;
    target.tv_jxh = null;
    target.tv_bdh = null;
    target.tv_qrsj = null;
    target.tv_scsj = null;
  }
}
