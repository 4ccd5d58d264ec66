/*
 * Binds the role screen's two radio buttons, their radio group and the confirm image to the
 * activity's fields, and forwards clicks on the confirm image to the activity's onViewClicked.
 * unbind clears the same four fields, so the activity stops referencing the views.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class New_SelectRolesActivity$$ViewBinder<T extends New_SelectRolesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at bind time if the layout lacks the id, and the quoted text
    // names the missing field in the error.
    view = finder.findRequiredView(source, R.id.RB_cyf, "field 'RB_cyf'");
    target.RB_cyf = finder.castView(view, R.id.RB_cyf, "field 'RB_cyf'");
    view = finder.findRequiredView(source, R.id.RB_qy, "field 'RB_qy'");
    target.RB_qy = finder.castView(view, R.id.RB_qy, "field 'RB_qy'");
    view = finder.findRequiredView(source, R.id.main_menu, "field 'mainmenu'");
    target.mainmenu = finder.castView(view, R.id.main_menu, "field 'mainmenu'");
    view = finder.findRequiredView(source, R.id.img_gomain, "field 'img_gomain' and method 'onViewClicked'");
    target.img_gomain = finder.castView(view, R.id.img_gomain, "field 'img_gomain'");
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.RB_cyf = null;
    target.RB_qy = null;
    target.mainmenu = null;
    target.img_gomain = null;
  }
}
