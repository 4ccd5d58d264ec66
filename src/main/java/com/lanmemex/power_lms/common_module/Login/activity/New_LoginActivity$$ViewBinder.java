/*
 * Wires the login screen's views into a New_LoginActivity and sends their clicks to its one
 * onViewClicked handler. bind looks each view up by resource id in the source, casts it to the
 * field's declared type and stores it on the target. For clickable ids it then installs a
 * DebouncingOnClickListener that passes the tapped view through, so onViewClicked tells the views
 * apart by id. unbind clears only the fields that bind filled, so the target must not use them
 * after unbinding.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Generic over T so the same binder serves New_LoginActivity and any subclass; it assigns the
 * fields directly, so those fields cannot be private.
 */
public class New_LoginActivity$$ViewBinder<T extends New_LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks one of these ids, findRequiredView fails and the
   * quoted description names the field or method that needed it. The local view is reassigned
   * before each use, so a listener always attaches to the view just looked up.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_pic_yzm, "field 'etPicYzm'");
    target.etPicYzm = finder.castView(view, R.id.et_pic_yzm, "field 'etPicYzm'");
    view = finder.findRequiredView(source, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
    target.rl_pic_yzm = finder.castView(view, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
    // The same view object serves as the field and as the click source, which is why the
    // description mentions both.
    view = finder.findRequiredView(source, R.id.iv_imagecode, "field 'ivImagecode' and method 'onViewClicked'");
    target.ivImagecode = finder.castView(view, R.id.iv_imagecode, "field 'ivImagecode'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread, so a double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_rember, "field 'cbRember'");
    target.cbRember = finder.castView(view, R.id.cb_rember, "field 'cbRember'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'onViewClicked'");
    target.iv_show_password = finder.castView(view, R.id.iv_show_password, "field 'iv_show_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yszc, "field 'tvyszc'");
    target.tvyszc = finder.castView(view, R.id.tv_yszc, "field 'tvyszc'");
    view = finder.findRequiredView(source, R.id.rb_ysxy, "field 'rbysxy'");
    target.rbysxy = finder.castView(view, R.id.rb_ysxy, "field 'rbysxy'");
    view = finder.findRequiredView(source, R.id.lin_login_bg, "field 'lin_login_bg'");
    target.lin_login_bg = finder.castView(view, R.id.lin_login_bg, "field 'lin_login_bg'");
    view = finder.findRequiredView(source, R.id.tv_filings, "field 'tv_filings' and method 'onViewClicked'");
    target.tv_filings = finder.castView(view, R.id.tv_filings, "field 'tv_filings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onViewClicked'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the ids are bound for clicks only: no field is set, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.lin_ysxy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_rember, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fuwuqi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners set in bind stay on the views, and ids
   * bound for clicks alone are untouched.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.etPwd = null;
    target.etPicYzm = null;
    target.rl_pic_yzm = null;
    target.ivImagecode = null;
    target.cbRember = null;
    target.tv_name = null;
    target.tv_sure = null;
    target.iv_show_password = null;
    target.tvyszc = null;
    target.rbysxy = null;
    target.lin_login_bg = null;
    target.tv_filings = null;
    target.tv_version = null;
  }
}
