/*
 * Generated ButterKnife binder that connects AddDriverActivity's annotated view fields and its
 * single click handler to the inflated layout. bind() looks up each required view by id in
 * `source`, casts it into the matching field on `target`, and attaches a debouncing click listener
 * wherever the activity listed that id in onViewClicked. Every listener forwards to the same
 * target.onViewClicked(View), so the activity tells the views apart by id. unbind() clears the
 * view fields again, so bind must run before the activity touches any of them.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Type parameter T lets the same binder serve AddDriverActivity and any subclass, since it only
 * writes fields and calls a method declared on AddDriverActivity.
 */
public class AddDriverActivity$$ViewBinder<T extends AddDriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come directly after
    // the find for its own id, before `view` is reassigned to the next view.
    View view;
    // findRequiredView fails with an exception carrying this description text when the id is
    // absent from the layout, so every view named here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    // The description names both the field and the method because this id is used for a field
    // binding and a click binding; the text only appears in the failure message.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, which keeps double taps from running onViewClicked twice, for example opening two
    // pickers or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_jszh, "field 'edtJszh'");
    target.edtJszh = finder.castView(view, R.id.edt_jszh, "field 'edtJszh'");
    view = finder.findRequiredView(source, R.id.edt_xm, "field 'edtXm'");
    target.edtXm = finder.castView(view, R.id.edt_xm, "field 'edtXm'");
    view = finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq' and method 'onViewClicked'");
    target.tvSelCclzrq = finder.castView(view, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx' and method 'onViewClicked'");
    target.tvSelZjcx = finder.castView(view, R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz1, "field 'tvPz1' and method 'onViewClicked'");
    target.tvPz1 = finder.castView(view, R.id.tv_pz1, "field 'tvPz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz2, "field 'tvPz2' and method 'onViewClicked'");
    target.tvPz2 = finder.castView(view, R.id.tv_pz2, "field 'tvPz2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
    target.fra = finder.castView(view, R.id.fra, "field 'fra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
    target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    target.lin_all_sjrz = finder.castView(view, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    view = finder.findRequiredView(source, R.id.lin_sjrz, "field 'lin_sjrz' and method 'onViewClicked'");
    target.lin_sjrz = finder.castView(view, R.id.lin_sjrz, "field 'lin_sjrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_sjh, "field 'edt_sjh'");
    target.edt_sjh = finder.castView(view, R.id.edt_sjh, "field 'edt_sjh'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_car_details, "field 'lin_car_details'");
    target.lin_car_details = finder.castView(view, R.id.lin_car_details, "field 'lin_car_details'");
    view = finder.findRequiredView(source, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    target.lin_addcar_bg = finder.castView(view, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    view = finder.findRequiredView(source, R.id.img_pz1_close, "field 'img_pz1_close' and method 'onViewClicked'");
    target.img_pz1_close = finder.castView(view, R.id.img_pz1_close, "field 'img_pz1_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_pz2_close, "field 'img_pz2_close' and method 'onViewClicked'");
    target.img_pz2_close = finder.castView(view, R.id.img_pz2_close, "field 'img_pz2_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sjrz_details, "field 'lin_sjrz_details'");
    target.lin_sjrz_details = finder.castView(view, R.id.lin_sjrz_details, "field 'lin_sjrz_details'");
    view = finder.findRequiredView(source, R.id.tv_sjrz, "field 'tv_sjrz' and method 'onViewClicked'");
    target.tv_sjrz = finder.castView(view, R.id.tv_sjrz, "field 'tv_sjrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id irc1 is written into a field spelled ircl; the binding follows the annotation
    // on the field, not the spelling of the id.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.lin_yzm, "field 'lin_yzm'");
    target.lin_yzm = finder.castView(view, R.id.lin_yzm, "field 'lin_yzm'");
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
    target.rel_all = finder.castView(view, R.id.rel_all, "field 'rel_all'");
    // lin_add_car has a click binding but no field, so the view is only looked up to attach the
    // listener and is not cleared in unbind.
    view = finder.findRequiredView(source, R.id.lin_add_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_bar_back is bound the same way, click-only; onViewClicked finishes the activity for
    // this id.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields set in bind are nulled here; listeners stay attached to the views themselves
   * and are not removed.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.iv_right = null;
    target.edtJszh = null;
    target.edtXm = null;
    target.tvSelCclzrq = null;
    target.tvSelZjcx = null;
    target.tvPz1 = null;
    target.tvPz2 = null;
    target.fra = null;
    target.fra2 = null;
    target.title_bar_right_text = null;
    target.bottom = null;
    target.lin_all_sjrz = null;
    target.lin_sjrz = null;
    target.edt_sjh = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.lin_car_details = null;
    target.lin_addcar_bg = null;
    target.img_pz1_close = null;
    target.img_pz2_close = null;
    target.lin_sjrz_details = null;
    target.tv_sjrz = null;
    target.ircl = null;
    target.lin_yzm = null;
    target.rel_all = null;
  }
}
