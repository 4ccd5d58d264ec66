/*
 * Fills the panel's view fields from its inflated layout and routes every click to the single
 * onViewClicked handler, which tells the rows apart by view id. bind must run before the panel
 * touches my_layout or tvTitle.
 */
package com.lanmemex.power_lms.utils.dialog_photo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Connects the popup_my_photo ids to the panel's fields and wires the backdrop and the three rows
 * to onViewClicked.
 */
public class MyPhotoBottomControlPanel$$ViewBinder<T extends MyPhotoBottomControlPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so every id used here must
    // exist in the inflated popup_my_photo layout.
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout' and method 'onViewClicked'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot report two
    // choices.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The three rows are looked up only to attach listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.tv_avatar_photograph, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_avatar_photo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_avatar_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.my_layout = null;
    target.tvTitle = null;
  }
}
