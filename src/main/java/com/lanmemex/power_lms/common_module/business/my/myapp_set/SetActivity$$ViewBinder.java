/*
 * Binds SetActivity's views from its layout. It looks up each required view by id, stores five of
 * them in the target's fields, and attaches click listeners to six, each of which forwards to the
 * target's single onViewClicked method. bind needs the layout to be inflated already so the
 * lookups succeed, and unbind later clears the stored fields.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SetActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these ids stops binding instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = (View) finder.findRequiredView(source, R.id.rl_xxsz, "field 'rl_xxsz' and method 'onViewClicked'");
    target.rl_xxsz = finder.castView(view, R.id.rl_xxsz, "field 'rl_xxsz'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has
    // finished dispatching, so a double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_qkhc, "field 'rl_qkhc' and method 'onViewClicked'");
    target.rl_qkhc = finder.castView(view, R.id.rl_qkhc, "field 'rl_qkhc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_gywm, "field 'rl_gywm' and method 'onViewClicked'");
    target.rl_gywm = finder.castView(view, R.id.rl_gywm, "field 'rl_gywm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_zhgl, "field 'rl_zhgl' and method 'onViewClicked'");
    target.rl_zhgl = finder.castView(view, R.id.rl_zhgl, "field 'rl_zhgl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button and lin_sure get a listener but no field, which is why unbind has nothing of
    // theirs to clear.
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lin_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored references are nulled; the listeners stay attached to the views.
    target.titleBarTitle = null;
    target.rl_xxsz = null;
    target.rl_qkhc = null;
    target.rl_gywm = null;
    target.rl_zhgl = null;
  }
}
