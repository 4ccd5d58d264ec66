/*
 * Connects the mileage-entry screen's views to fields of an OrderMileageEditActivity and sends
 * clicks from five views to its one onViewClicked handler. bind looks up each id in source, casts
 * the view into the matching target field, and attaches a click listener where one is needed. The
 * quoted text names the field or method in the error ButterKnife raises when an id is missing from
 * the layout. unbind clears the same nine fields, so the activity must be bound before it uses any
 * of them.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class OrderMileageEditActivity$$ViewBinder<T extends OrderMileageEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // rel_creama is both kept as a field and wired to onViewClicked, which is why its lookup text
    // names both.
    view = finder.findRequiredView(source, R.id.rel_creama, "field 'rel_creama' and method 'onViewClicked'");
    target.rel_creama = finder.castView(view, R.id.rel_creama, "field 'rel_creama'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one fast double tap cannot submit or open the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_pic, "field 'rel_pic' and method 'onViewClicked'");
    target.rel_pic = finder.castView(view, R.id.rel_pic, "field 'rel_pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
    view = finder.findRequiredView(source, R.id.edt_licheng, "field 'edt_licheng'");
    target.edt_licheng = finder.castView(view, R.id.edt_licheng, "field 'edt_licheng'");
    view = finder.findRequiredView(source, R.id.lin_fjfy, "field 'lin_fjfy'");
    target.lin_fjfy = finder.castView(view, R.id.lin_fjfy, "field 'lin_fjfy'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_del and title_bar_back only get a click listener and are not stored in a field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_del, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls only the field references; the click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.recycler_view = null;
    target.titleBarTitle = null;
    target.img = null;
    target.rel_creama = null;
    target.rel_pic = null;
    target.img_camera = null;
    target.edt_licheng = null;
    target.lin_fjfy = null;
    target.tv_submit = null;
  }
}
