/*
 * Connects the views of BusinessMainActivity's layout to its fields and click handlers, and clears
 * those fields again. bind finds each view by id through the Finder in source and casts it to the
 * field's declared type. For four views it also attaches a DebouncingOnClickListener that forwards
 * to a handler method on the activity. unbind sets every field that bind filled back to null. bind
 * must run before any code reads these fields.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type bound lets this class write the activity's package-visible fields and call its handler
 * methods directly.
 */
public class BusinessMainActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The description
    // string names the field and method, so that failure points at the member that needs the view.
    view = finder.findRequiredView(source, R.id.fl_panorama, "field 'fl_panorama' and method 'vrClick'");
    target.fl_panorama = finder.castView(view, R.id.fl_panorama, "field 'fl_panorama'");
    // The debouncing listener ignores a rapid second tap, so a quick double tap calls vrClick once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vrClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_full, "field 'iv_full' and method 'onVRFullScreen'");
    target.iv_full = finder.castView(view, R.id.iv_full, "field 'iv_full'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVRFullScreen(v);
      }
    });
    // The five radio buttons, the group and the drawer are bound as fields only; no listener is
    // attached to them here.
    target.RB1 = finder.castView(finder.findRequiredView(source, R.id.RB_1, "field 'RB1'"), R.id.RB_1, "field 'RB1'");
    target.RB2 = finder.castView(finder.findRequiredView(source, R.id.RB_2, "field 'RB2'"), R.id.RB_2, "field 'RB2'");
    target.RB3 = finder.castView(finder.findRequiredView(source, R.id.RB_3, "field 'RB3'"), R.id.RB_3, "field 'RB3'");
    target.RB4 = finder.castView(finder.findRequiredView(source, R.id.RB_4, "field 'RB4'"), R.id.RB_4, "field 'RB4'");
    target.RB5 = finder.castView(finder.findRequiredView(source, R.id.RB_5, "field 'RB5'"), R.id.RB_5, "field 'RB5'");
    target.mainmenu = finder.castView(finder.findRequiredView(source, R.id.main_menu, "field 'mainmenu'"), R.id.main_menu, "field 'mainmenu'");
    target.mDrawerLayout = finder.castView(finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name_left, "field 'tv_name'"), R.id.tv_name_left, "field 'tv_name'");
    target.tv_qymc = finder.castView(finder.findRequiredView(source, R.id.tv_qymc_left, "field 'tv_qymc'"), R.id.tv_qymc_left, "field 'tv_qymc'");
    target.list_view = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'list_view'"), R.id.list_view, "field 'list_view'");
    target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHead'"), R.id.iv_head_left, "field 'ivHead'");
    // This field is typed as a plain View, so the found view is stored as it is, without a cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.linBottom = finder.castView(finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'"), R.id.lin_bottom, "field 'linBottom'");
    target.left_top = finder.castView(finder.findRequiredView(source, R.id.txt, "field 'left_top'"), R.id.txt, "field 'left_top'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    // tv_other_business and tv_create get no field. Both forward to the same onViewClicked, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_other_business, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.fl_panorama = null;
    target.iv_full = null;
    target.RB1 = null;
    target.RB2 = null;
    target.RB3 = null;
    target.RB4 = null;
    target.RB5 = null;
    target.mainmenu = null;
    target.mDrawerLayout = null;
    target.tv_name = null;
    target.tv_qymc = null;
    target.list_view = null;
    target.ivHead = null;
    target.view = null;
    target.linBottom = null;
    target.left_top = null;
    target.tabLayout = null;
  }
}
