/*
 * Wires the activity's views and clicks through ButterKnife. bind finds each required view in
 * source by its resource id, casts it to the field's type and stores it on the target. It then
 * attaches debounced click listeners to four views, and each of them forwards to
 * target.onViewClicked, which picks the action from the view id. unbind clears the same view
 * fields, so the target stops holding them. Code that reads these fields depends on bind having
 * run first.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class DSH_YuanGongXInXiDetails2Activity$$ViewBinder<T extends DSH_YuanGongXInXiDetails2Activity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws if source has no view with the id, and puts the quoted description
     * in the message. castView throws if the view is not of the field's declared type. A layout
     * change that drops or retypes any of these ids therefore fails here at bind time, not later
     * as a null field.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every assignment below follows this pattern. The id and the field name differ only where
        // the field uses camel case, for example tv_xm_nr goes into tvXmNr.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_xm = finder.castView(finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'"), R.id.tv_xm, "field 'tv_xm'");
        target.tv_zjhm = finder.castView(finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'"), R.id.tv_zjhm, "field 'tv_zjhm'");
        target.tv_lxdh = finder.castView(finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'"), R.id.tv_lxdh, "field 'tv_lxdh'");
        target.edt_jjlxr2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxr2, "field 'edt_jjlxr2'"), R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
        target.edt_jjlxdh2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'"), R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
        target.txt_sfcyjz2 = finder.castView(finder.findRequiredView(source, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'"), R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
        target.txt_nfjscl = finder.castView(finder.findRequiredView(source, R.id.txt_nfjscl, "field 'txt_nfjscl'"), R.id.txt_nfjscl, "field 'txt_nfjscl'");
        target.txt_xzz2 = finder.castView(finder.findRequiredView(source, R.id.txt_xzz2, "field 'txt_xzz2'"), R.id.txt_xzz2, "field 'txt_xzz2'");
        target.txt_qy2 = finder.castView(finder.findRequiredView(source, R.id.txt_qy2, "field 'txt_qy2'"), R.id.txt_qy2, "field 'txt_qy2'");
        target.txt_sel_yhlx = finder.castView(finder.findRequiredView(source, R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'"), R.id.txt_sel_yhlx, "field 'txt_sel_yhlx'");
        target.txt_sel_yhjs = finder.castView(finder.findRequiredView(source, R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'"), R.id.txt_sel_yhjs, "field 'txt_sel_yhjs'");
        target.txt_rzrq2 = finder.castView(finder.findRequiredView(source, R.id.txt_rzrq2, "field 'txt_rzrq2'"), R.id.txt_rzrq2, "field 'txt_rzrq2'");
        target.txt_ygbh2 = finder.castView(finder.findRequiredView(source, R.id.txt_ygbh2, "field 'txt_ygbh2'"), R.id.txt_ygbh2, "field 'txt_ygbh2'");
        target.txt_gw2 = finder.castView(finder.findRequiredView(source, R.id.txt_gw2, "field 'txt_gw2'"), R.id.txt_gw2, "field 'txt_gw2'");
        target.txt_bm2 = finder.castView(finder.findRequiredView(source, R.id.txt_bm2, "field 'txt_bm2'"), R.id.txt_bm2, "field 'txt_bm2'");
        target.lin_ygxx_all = finder.castView(finder.findRequiredView(source, R.id.lin_ygxx_all, "field 'lin_ygxx_all'"), R.id.lin_ygxx_all, "field 'lin_ygxx_all'");
        target.img_close = finder.castView(finder.findRequiredView(source, R.id.img_close, "field 'img_close'"), R.id.img_close, "field 'img_close'");
        target.tvXmNr = finder.castView(finder.findRequiredView(source, R.id.tv_xm_nr, "field 'tvXmNr'"), R.id.tv_xm_nr, "field 'tvXmNr'");
        target.tvSelZjcx = finder.castView(finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx'"), R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
        target.tvSelCclzrq = finder.castView(finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'"), R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
        target.fra = finder.castView(finder.findRequiredView(source, R.id.fra, "field 'fra'"), R.id.fra, "field 'fra'");
        target.fra2 = finder.castView(finder.findRequiredView(source, R.id.fra2, "field 'fra2'"), R.id.fra2, "field 'fra2'");
        target.tvSjh = finder.castView(finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'"), R.id.tv_sjh, "field 'tvSjh'");
        target.tvJszh = finder.castView(finder.findRequiredView(source, R.id.tv_jszh, "field 'tvJszh'"), R.id.tv_jszh, "field 'tvJszh'");
        target.tv_bottom = finder.castView(finder.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom'"), R.id.tv_bottom, "field 'tv_bottom'");
        // Click-only views are looked up without a cast, because setOnClickListener exists on
        // every View. They are not stored on the target, so unbind has nothing to clear for them.
        View view2 = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run. A second tap arriving before that reset never reaches onViewClicked, so back or
        // submit is not triggered twice in a burst.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.rel_ygxx_ytg, "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets each field assigned in bind back to null, in the same order. After this the target must
     * not read those fields until bind runs again. The click listeners attached in bind stay on
     * their views.
     */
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
        target.txt_qy2 = null;
        target.txt_sel_yhlx = null;
        target.txt_sel_yhjs = null;
        target.txt_rzrq2 = null;
        target.txt_ygbh2 = null;
        target.txt_gw2 = null;
        target.txt_bm2 = null;
        target.lin_ygxx_all = null;
        target.img_close = null;
        target.tvXmNr = null;
        target.tvSelZjcx = null;
        target.tvSelCclzrq = null;
        target.fra = null;
        target.fra2 = null;
        target.tvSjh = null;
        target.tvJszh = null;
        target.tv_bottom = null;
    }
}
