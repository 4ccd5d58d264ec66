/*
 * Connects the personnel-details activity to its layout by looking up each view by id, casting it
 * to the declared field type and storing it in the activity's field. Thirteen views get a click
 * listener that forwards to onViewClicked(View), which branches on the view id. bind must run
 * against an inflated view hierarchy, which the finder reaches through source. unbind later clears
 * the stored view fields so the activity no longer holds them.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type parameter is bounded by the activity class so bind and unbind can write its
 * package-visible fields directly. A field made private in the activity could not be reached from
 * here.
 */
public class YSH_YuanGongXInXiDetailsActivity$$ViewBinder<T extends YSH_YuanGongXInXiDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view goes through two steps: findRequiredView looks it up in source, and castView
     * converts it to the field's type. Either step throws if the id is absent or the type does not
     * match. The quoted description string only names the field and method in that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same lookup-then-cast pattern repeats for every field that has no click handler. The
        // order of these assignments does not matter, because no line reads a field that an
        // earlier line set.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_xm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'"), R.id.tv_xm, "field 'tv_xm'");
        target.tv_zjhm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'"), R.id.tv_zjhm, "field 'tv_zjhm'");
        target.tv_lxdh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'"), R.id.tv_lxdh, "field 'tv_lxdh'");
        target.edt_jjlxr2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_jjlxr2, "field 'edt_jjlxr2'"), R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
        target.edt_jjlxdh2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'"), R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
        target.txt_sfcyjz2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'"), R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
        target.txt_nfjscl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_nfjscl, "field 'txt_nfjscl'"), R.id.txt_nfjscl, "field 'txt_nfjscl'");
        target.txt_xzz2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_xzz2, "field 'txt_xzz2'"), R.id.txt_xzz2, "field 'txt_xzz2'");
        target.txt_bm2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_bm2, "field 'txt_bm2'"), R.id.txt_bm2, "field 'txt_bm2'");
        target.txt_sel_yhlx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'"), R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'");
        target.txt_gw2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_gw2, "field 'txt_gw2'"), R.id.txt_gw2, "field 'txt_gw2'");
        target.txt_ygbh2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.txt_ygbh2, "field 'txt_ygbh2'"), R.id.txt_ygbh2, "field 'txt_ygbh2'");
        target.txt_qy2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_qy2, "field 'txt_qy2'"), R.id.txt_qy2, "field 'txt_qy2'");
        target.txt_rzrq2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_rzrq2, "field 'txt_rzrq2'"), R.id.txt_rzrq2, "field 'txt_rzrq2'");
        target.img62 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img62, "field 'img62'"), R.id.img62, "field 'img62'");
        target.txt_ygxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ygxx, "field 'txt_ygxx'"), R.id.txt_ygxx, "field 'txt_ygxx'");
        target.txt_jszxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_jszxx, "field 'txt_jszxx'"), R.id.txt_jszxx, "field 'txt_jszxx'");
        // view1 and view2 are declared as plain View, so the lookup result is stored without a
        // castView step.
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.lin_left = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_left, "field 'lin_left'"), R.id.lin_left, "field 'lin_left'");
        target.lin_right = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right, "field 'lin_right'"), R.id.lin_right, "field 'lin_right'");
        target.tvXmNr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xm_nr, "field 'tvXmNr'"), R.id.tv_xm_nr, "field 'tvXmNr'");
        target.tvSelZjcx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx'"), R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
        target.tvSelCclzrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'"), R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
        // From here on, the local view is reused for each view that needs both a field and a
        // listener. The listener is attached to that same looked-up instance, and the description
        // names both the field and onViewClicked.
        View view = (View) finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
        target.fra = (FrameLayout) finder.castView(view, R.id.fra, "field 'fra'");
        // DebouncingOnClickListener swallows rapid repeat taps, so one burst of taps reaches
        // onViewClicked once. doClick passes the tapped view along, and the activity's switch then
        // picks the action by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This reuses the local from fra. fra2 gets its own listener instance but calls the same
        // onViewClicked method.
        view = (View) finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
        target.fra2 = (FrameLayout) finder.castView(view, R.id.fra2, "field 'fra2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSjh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'"), R.id.tv_sjh, "field 'tvSjh'");
        target.tvJszh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jszh, "field 'tvJszh'"), R.id.tv_jszh, "field 'tvJszh'");
        target.txt_sel_yhjs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'"), R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'");
        target.txt_sel_cljs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sel_cljs, "field 'txt_sel_cljs'"), R.id.txt_sel_cljs, "field 'txt_sel_cljs'");
        // iv_right both switches the screen into edit mode (via onViewClicked) and has its
        // visibility toggled by the activity, so it needs a field as well as a listener.
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        // Each of the five rel_* picker rows is stored so the activity can enable or disable it
        // and hide rel_cljs. Its click still goes to onViewClicked even when it is disabled,
        // because a disabled view does not deliver clicks.
        view = (View) finder.findRequiredView(source, R.id.rel_cljs, "field 'rel_cljs' and method 'onViewClicked'");
        target.rel_cljs = (RelativeLayout) finder.castView(view, R.id.rel_cljs, "field 'rel_cljs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_yhjs, "field 'rel_yhjs' and method 'onViewClicked'");
        target.rel_yhjs = (RelativeLayout) finder.castView(view, R.id.rel_yhjs, "field 'rel_yhjs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_yhlx, "field 'rel_yhlx' and method 'onViewClicked'");
        target.rel_yhlx = (RelativeLayout) finder.castView(view, R.id.rel_yhlx, "field 'rel_yhlx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_bm2, "field 'rel_bm2' and method 'onViewClicked'");
        target.rel_bm2 = (RelativeLayout) finder.castView(view, R.id.rel_bm2, "field 'rel_bm2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_gw2, "field 'rel_gw2' and method 'onViewClicked'");
        target.rel_gw2 = (RelativeLayout) finder.castView(view, R.id.rel_gw2, "field 'rel_gw2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cancle and tv_sure sit inside the bottom bar, which is shown only in edit mode. They
        // are bound like the rows above.
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // title_bar_back has no field in the activity, so only the listener is attached here. The
        // lookup is still required, so a layout without this id fails at bind time.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lin_ygxx and lin_jszxx are the two tab headers. They are also listener-only and have no
        // field, so unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.lin_ygxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_jszxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets to null the 41 fields assigned in bind, in the same order. Click listeners stay on the
     * views, and the three listener-only views are not touched, since no field refers to them.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tv_xm = null;
        target.tv_zjhm = null;
        target.tv_lxdh = null;
        target.edt_jjlxr2 = null;
        target.edt_jjlxdh2 = null;
        target.txt_sfcyjz2 = null;
        target.txt_nfjscl = null;
        target.txt_xzz2 = null;
        target.txt_bm2 = null;
        target.txt_sel_yhlx = null;
        target.txt_gw2 = null;
        target.txt_ygbh2 = null;
        target.txt_qy2 = null;
        target.txt_rzrq2 = null;
        target.img62 = null;
        target.txt_ygxx = null;
        target.txt_jszxx = null;
        target.view1 = null;
        target.view2 = null;
        target.lin_left = null;
        target.lin_right = null;
        target.tvXmNr = null;
        target.tvSelZjcx = null;
        target.tvSelCclzrq = null;
        target.fra = null;
        target.fra2 = null;
        target.tvSjh = null;
        target.tvJszh = null;
        target.txt_sel_yhjs = null;
        target.txt_sel_cljs = null;
        target.iv_right = null;
        target.lin_all = null;
        target.bottom = null;
        target.rel_cljs = null;
        target.rel_yhjs = null;
        target.rel_yhlx = null;
        target.rel_bm2 = null;
        target.rel_gw2 = null;
        target.tv_cancle = null;
        target.tv_sure = null;
    }
}
