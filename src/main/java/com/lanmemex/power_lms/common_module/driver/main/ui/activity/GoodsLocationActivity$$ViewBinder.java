/*
 * Copies views from a bound layout into the fields of a GoodsLocationActivity and connects four
 * clickable views to its single click handler. bind looks up each id through the Finder, casts the
 * view to the type the target field declares and stores it. unbind later sets those same eight
 * fields back to null. The click listeners are attached to the views themselves, so unbind does
 * not remove them.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class GoodsLocationActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.driver.main.ui.activity.GoodsLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field from the description string when the
    // id is missing, so every id here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    // castView converts to whatever type the target field declares, so a field's type in the
    // activity has to match the view the layout uses for that id.
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'mKeyWordsView'");
    target.mKeyWordsView = finder.castView(view, R.id.edt_address, "field 'mKeyWordsView'");
    view = finder.findRequiredView(source, R.id.txt_address1, "field 'txt_address1'");
    target.txt_address1 = finder.castView(view, R.id.txt_address1, "field 'txt_address1'");
    view = finder.findRequiredView(source, R.id.txt_address2, "field 'txt_address2'");
    target.txt_address2 = finder.castView(view, R.id.txt_address2, "field 'txt_address2'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.real, "field 'real'");
    target.real = finder.castView(view, R.id.real, "field 'real'");
    view = finder.findRequiredView(source, R.id.edt_zhandian_mc, "field 'edt_zhandian_mc'");
    target.edt_zhandian_mc = finder.castView(view, R.id.edt_zhandian_mc, "field 'edt_zhandian_mc'");
    view = finder.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second click that comes in quick succession. All four
    // ids go to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the debounced listeners stay on their views and still
   * reference the target.
   */
  @Override
  public void unbind(T target) {
    target.mMapView = null;
    target.mKeyWordsView = null;
    target.txt_address1 = null;
    target.txt_address2 = null;
    target.titleBarTitle = null;
    target.list_view = null;
    target.real = null;
    target.edt_zhandian_mc = null;
  }
}
