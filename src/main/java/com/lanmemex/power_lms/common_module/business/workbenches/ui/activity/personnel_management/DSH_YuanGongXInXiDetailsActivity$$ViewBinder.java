/*
 * Binds the personnel review details screen's fields to views in its layout and sends every
 * clickable view to the screen's single onViewClicked handler. bind looks up each id in source
 * through the Finder, casts the view to the field's declared type and stores it on the target.
 * Where a view is also clickable, the same lookup feeds both the field and a
 * DebouncingOnClickListener, and the listener forwards the view to onViewClicked, which chooses
 * its action by view id. unbind clears each field that bind assigned, so bind must run before the
 * fields are read and unbind ends their use.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed to the details screen so each castView result can be assigned straight to that screen's
 * package-visible fields.
 */
public class DSH_YuanGongXInXiDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails at once when the id is absent from source, and the quoted description
    // names the field in that error; castView then converts to the field's type, failing if the
    // layout's view has a different class.
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.tv_xm = finder.castView(finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'"), R.id.tv_xm, "field 'tv_xm'");
    target.tv_zjhm = finder.castView(finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'"), R.id.tv_zjhm, "field 'tv_zjhm'");
    target.tv_lxdh = finder.castView(finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'"), R.id.tv_lxdh, "field 'tv_lxdh'");
    // Looked up once and used twice, as the tv_sub field and as a click source; the description
    // mentions both so a missing view reports both uses.
    View view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
    target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicks, so a fast double tap on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the view itself lets onViewClicked tell the buttons apart by getId(); all of
        // them share this one handler.
        target.onViewClicked(v);
      }
    });
    target.edt_jjlxr2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxr2, "field 'edt_jjlxr2'"), R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
    target.edt_jjlxdh2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'"), R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
    target.txt_sfcyjz2 = finder.castView(finder.findRequiredView(source, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'"), R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
    target.txt_nfjscl = finder.castView(finder.findRequiredView(source, R.id.txt_nfjscl, "field 'txt_nfjscl'"), R.id.txt_nfjscl, "field 'txt_nfjscl'");
    target.txt_xzz2 = finder.castView(finder.findRequiredView(source, R.id.txt_xzz2, "field 'txt_xzz2'"), R.id.txt_xzz2, "field 'txt_xzz2'");
    target.txt_yrz = finder.castView(finder.findRequiredView(source, R.id.txt_yrz, "field 'txt_yrz'"), R.id.txt_yrz, "field 'txt_yrz'");
    target.txt_bm2 = finder.castView(finder.findRequiredView(source, R.id.txt_bm2, "field 'txt_bm2'"), R.id.txt_bm2, "field 'txt_bm2'");
    target.txt_sel_yhlx = finder.castView(finder.findRequiredView(source, R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'"), R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'");
    target.txt_sel_yhjs = finder.castView(finder.findRequiredView(source, R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'"), R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'");
    target.txt_sel_cljs = finder.castView(finder.findRequiredView(source, R.id.txt_sel_cljs, "field 'txt_sel_cljs'"), R.id.txt_sel_cljs, "field 'txt_sel_cljs'");
    target.txt_gw2 = finder.castView(finder.findRequiredView(source, R.id.txt_gw2, "field 'txt_gw2'"), R.id.txt_gw2, "field 'txt_gw2'");
    target.txt_1 = finder.castView(finder.findRequiredView(source, R.id.txt_1, "field 'txt_1'"), R.id.txt_1, "field 'txt_1'");
    target.txt_ygbh2 = finder.castView(finder.findRequiredView(source, R.id.txt_ygbh2, "field 'txt_ygbh2'"), R.id.txt_ygbh2, "field 'txt_ygbh2'");
    // Same pattern as tv_sub: the user type row is both stored and made clickable.
    View view3 = finder.findRequiredView(source, R.id.rel_yhlx, "field 'rel_yhlx' and method 'onViewClicked'");
    target.rel_yhlx = finder.castView(view3, R.id.rel_yhlx, "field 'rel_yhlx'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_yhlx = finder.castView(finder.findRequiredView(source, R.id.img_yhlx, "field 'img_yhlx'"), R.id.img_yhlx, "field 'img_yhlx'");
    target.tv_ygbh = finder.castView(finder.findRequiredView(source, R.id.tv_ygbh, "field 'tv_ygbh'"), R.id.tv_ygbh, "field 'tv_ygbh'");
    View view4 = finder.findRequiredView(source, R.id.rel_bm2, "field 'rel_bm2' and method 'onViewClicked'");
    target.rel_bm2 = finder.castView(view4, R.id.rel_bm2, "field 'rel_bm2'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rel_qy = finder.castView(finder.findRequiredView(source, R.id.rel_qy, "field 'rel_qy'"), R.id.rel_qy, "field 'rel_qy'");
    View view5 = finder.findRequiredView(source, R.id.rel_gw2, "field 'rel_gw2' and method 'onViewClicked'");
    target.rel_gw2 = finder.castView(view5, R.id.rel_gw2, "field 'rel_gw2'");
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgbm2 = finder.castView(finder.findRequiredView(source, R.id.imgbm2, "field 'imgbm2'"), R.id.imgbm2, "field 'imgbm2'");
    target.imggw2 = finder.castView(finder.findRequiredView(source, R.id.imggw2, "field 'imggw2'"), R.id.imggw2, "field 'imggw2'");
    target.tv_gw = finder.castView(finder.findRequiredView(source, R.id.tv_gw, "field 'tv_gw'"), R.id.tv_gw, "field 'tv_gw'");
    target.tv_bm = finder.castView(finder.findRequiredView(source, R.id.tv_bm, "field 'tv_bm'"), R.id.tv_bm, "field 'tv_bm'");
    target.tv_qy = finder.castView(finder.findRequiredView(source, R.id.tv_qy, "field 'tv_qy'"), R.id.tv_qy, "field 'tv_qy'");
    target.txt_qy2 = finder.castView(finder.findRequiredView(source, R.id.txt_qy2, "field 'txt_qy2'"), R.id.txt_qy2, "field 'txt_qy2'");
    target.tv_rzrq = finder.castView(finder.findRequiredView(source, R.id.tv_rzrq, "field 'tv_rzrq'"), R.id.tv_rzrq, "field 'tv_rzrq'");
    // The join date text is itself the click target; tapping it opens the date picker through
    // onViewClicked.
    View view6 = finder.findRequiredView(source, R.id.txt_rzrq2, "field 'txt_rzrq2' and method 'onViewClicked'");
    target.txt_rzrq2 = finder.castView(view6, R.id.txt_rzrq2, "field 'txt_rzrq2'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img62 = finder.castView(finder.findRequiredView(source, R.id.img62, "field 'img62'"), R.id.img62, "field 'img62'");
    target.lin_all = finder.castView(finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
    View view7 = finder.findRequiredView(source, R.id.rel_cljs, "field 'rel_cljs' and method 'onViewClicked'");
    target.rel_cljs = finder.castView(view7, R.id.rel_cljs, "field 'rel_cljs'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rel_shenhe = finder.castView(finder.findRequiredView(source, R.id.rel_shenhe, "field 'rel_shenhe'"), R.id.rel_shenhe, "field 'rel_shenhe'");
    // The user role row, the back button and the cancel button get click listeners only, with no
    // field on the target, so the description names just the method.
    View view8 = finder.findRequiredView(source, R.id.rel_yhjs, "method 'onViewClicked'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button also goes through onViewClicked rather than a direct finish, so the return
    // flag it sets there is never skipped.
    View view9 = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel button starts the rejection dialog in onViewClicked.
    View view10 = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the view fields; listeners set in bind stay on the views, and the screen's other
   * state is left as it is.
   */
  @Override
  public void unbind(T target) {
    // After this, each bound field on the target is null, so code that runs after unbind must not
    // touch them.
    target.titleBarTitle = null;
    target.tv_xm = null;
    target.tv_zjhm = null;
    target.tv_lxdh = null;
    target.tv_sub = null;
    target.edt_jjlxr2 = null;
    target.edt_jjlxdh2 = null;
    target.txt_sfcyjz2 = null;
    target.txt_nfjscl = null;
    target.txt_xzz2 = null;
    target.txt_yrz = null;
    target.txt_bm2 = null;
    target.txt_sel_yhlx = null;
    target.txt_sel_yhjs = null;
    target.txt_sel_cljs = null;
    target.txt_gw2 = null;
    target.txt_1 = null;
    target.txt_ygbh2 = null;
    target.rel_yhlx = null;
    target.img_yhlx = null;
    target.tv_ygbh = null;
    target.rel_bm2 = null;
    target.rel_qy = null;
    target.rel_gw2 = null;
    target.imgbm2 = null;
    target.imggw2 = null;
    target.tv_gw = null;
    target.tv_bm = null;
    target.tv_qy = null;
    target.txt_qy2 = null;
    target.tv_rzrq = null;
    target.txt_rzrq2 = null;
    target.img62 = null;
    target.lin_all = null;
    target.rel_cljs = null;
    target.rel_shenhe = null;
  }
}
