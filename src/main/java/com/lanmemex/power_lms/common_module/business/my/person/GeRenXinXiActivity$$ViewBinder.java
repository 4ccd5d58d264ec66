/*
 * Connects the fields of GeRenXinXiActivity to the views with matching ids in its layout, and
 * sends clicks on the interactive views to the activity's single onViewClicked handler. bind must
 * run before the activity reads any of these fields. For each id, bind finds the view through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target, adding a debounced
 * click listener where the activity declared one. unbind later clears the same fields, so the only
 * shared state is the target's fields themselves.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed on T so the same binder serves the activity or a subclass of it. Both methods read and
 * write the target's fields directly, which works because those fields have package access and
 * this class sits in the same package. Making any of them private would break this binder.
 */
public class GeRenXinXiActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, using the quoted description, when source has no view with the id.
     * So removing a view from the layout without removing its binding here fails at bind time
     * instead of leaving a null field. castView fails the same way when the found view is not of
     * the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each step overwrites it before the next cast or
        // listener, so a listener must be attached right after its own lookup.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        // For views declared with both a field and onViewClicked, the listener is attached after
        // the cast. The anonymous listener captures the final target, so the click reaches the
        // activity instance bound here.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click, whatever the view, goes to the same onViewClicked, which tells
                // views apart by view.getId(). A new clickable id needs both a listener here and a
                // case there, or taps on it do nothing.
                target.onViewClicked(v);
            }
        });
        // The three identity inputs are stored as EditText. The activity switches their text
        // between full and masked copies and locks or unlocks them, so the bound instances must be
        // the ones in the layout.
        view = finder.findRequiredView(source, R.id.edt_xm, "field 'edt_xm'");
        target.edt_xm = finder.castView(view, R.id.edt_xm, "field 'edt_xm'");
        view = finder.findRequiredView(source, R.id.edt_zjhm, "field 'edt_zjhm'");
        target.edt_zjhm = finder.castView(view, R.id.edt_zjhm, "field 'edt_zjhm'");
        view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edt_lxdh'");
        target.edt_lxdh = finder.castView(view, R.id.edt_lxdh, "field 'edt_lxdh'");
        view = finder.findRequiredView(source, R.id.rel_bottom, "field 'rel_bottom'");
        target.rel_bottom = finder.castView(view, R.id.rel_bottom, "field 'rel_bottom'");
        view = finder.findRequiredView(source, R.id.txt_rzrq, "field 'txt_rzrq'");
        target.txt_rzrq = finder.castView(view, R.id.txt_rzrq, "field 'txt_rzrq'");
        view = finder.findRequiredView(source, R.id.edt_jjlxr, "field 'edt_jjlxr'");
        target.edt_jjlxr = finder.castView(view, R.id.edt_jjlxr, "field 'edt_jjlxr'");
        view = finder.findRequiredView(source, R.id.edt_jjlxdh, "field 'edt_jjlxdh'");
        target.edt_jjlxdh = finder.castView(view, R.id.edt_jjlxdh, "field 'edt_jjlxdh'");
        view = finder.findRequiredView(source, R.id.txt_xzz, "field 'txt_xzz'");
        target.txt_xzz = finder.castView(view, R.id.txt_xzz, "field 'txt_xzz'");
        // The verification button gets a listener even while the activity keeps it disabled. A
        // view with setEnabled(false) does not deliver clicks, so the listener only fires once the
        // ID watcher has enabled it.
        view = finder.findRequiredView(source, R.id.tv_sm_sub, "field 'tv_sm_sub' and method 'onViewClicked'");
        target.tv_sm_sub = finder.castView(view, R.id.tv_sm_sub, "field 'tv_sm_sub'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_yrz, "field 'txt_yrz'");
        target.txt_yrz = finder.castView(view, R.id.txt_yrz, "field 'txt_yrz'");
        view = finder.findRequiredView(source, R.id.txt_bm, "field 'txt_bm'");
        target.txt_bm = finder.castView(view, R.id.txt_bm, "field 'txt_bm'");
        view = finder.findRequiredView(source, R.id.txt_gw, "field 'txt_gw'");
        target.txt_gw = finder.castView(view, R.id.txt_gw, "field 'txt_gw'");
        view = finder.findRequiredView(source, R.id.txt_1, "field 'txt_1'");
        target.txt_1 = finder.castView(view, R.id.txt_1, "field 'txt_1'");
        view = finder.findRequiredView(source, R.id.txt_ygbh, "field 'txt_ygbh'");
        target.txt_ygbh = finder.castView(view, R.id.txt_ygbh, "field 'txt_ygbh'");
        view = finder.findRequiredView(source, R.id.tv_ygbh, "field 'tv_ygbh'");
        target.tv_ygbh = finder.castView(view, R.id.tv_ygbh, "field 'tv_ygbh'");
        view = finder.findRequiredView(source, R.id.rel_bm, "field 'rel_bm'");
        target.rel_bm = finder.castView(view, R.id.rel_bm, "field 'rel_bm'");
        view = finder.findRequiredView(source, R.id.rel_qy, "field 'rel_qy'");
        target.rel_qy = finder.castView(view, R.id.rel_qy, "field 'rel_qy'");
        view = finder.findRequiredView(source, R.id.rel_gw, "field 'rel_gw'");
        target.rel_gw = finder.castView(view, R.id.rel_gw, "field 'rel_gw'");
        view = finder.findRequiredView(source, R.id.rel_rzrq, "field 'rel_rzrq'");
        target.rel_rzrq = finder.castView(view, R.id.rel_rzrq, "field 'rel_rzrq'");
        view = finder.findRequiredView(source, R.id.imgbm, "field 'imgbm'");
        target.imgbm = finder.castView(view, R.id.imgbm, "field 'imgbm'");
        view = finder.findRequiredView(source, R.id.imggw, "field 'imggw'");
        target.imggw = finder.castView(view, R.id.imggw, "field 'imggw'");
        view = finder.findRequiredView(source, R.id.img_ygxx_yhlx, "field 'img_ygxx_yhlx'");
        target.img_ygxx_yhlx = finder.castView(view, R.id.img_ygxx_yhlx, "field 'img_ygxx_yhlx'");
        view = finder.findRequiredView(source, R.id.img_ygxx_yhjs, "field 'img_ygxx_yhjs'");
        target.img_ygxx_yhjs = finder.castView(view, R.id.img_ygxx_yhjs, "field 'img_ygxx_yhjs'");
        view = finder.findRequiredView(source, R.id.tv_gw, "field 'tv_gw'");
        target.tv_gw = finder.castView(view, R.id.tv_gw, "field 'tv_gw'");
        view = finder.findRequiredView(source, R.id.tv_bm, "field 'tv_bm'");
        target.tv_bm = finder.castView(view, R.id.tv_bm, "field 'tv_bm'");
        view = finder.findRequiredView(source, R.id.tv_qy, "field 'tv_qy'");
        target.tv_qy = finder.castView(view, R.id.tv_qy, "field 'tv_qy'");
        view = finder.findRequiredView(source, R.id.txt_qy, "field 'txt_qy'");
        target.txt_qy = finder.castView(view, R.id.txt_qy, "field 'txt_qy'");
        view = finder.findRequiredView(source, R.id.tv_rzrq, "field 'tv_rzrq'");
        target.tv_rzrq = finder.castView(view, R.id.tv_rzrq, "field 'tv_rzrq'");
        view = finder.findRequiredView(source, R.id.txt_yg_shzt, "field 'txt_yg_shzt'");
        target.txt_yg_shzt = finder.castView(view, R.id.txt_yg_shzt, "field 'txt_yg_shzt'");
        view = finder.findRequiredView(source, R.id.img6, "field 'img6'");
        target.img6 = finder.castView(view, R.id.img6, "field 'img6'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.img5, "field 'img5'");
        target.img5 = finder.castView(view, R.id.img5, "field 'img5'");
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
        view = finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
        target.lin_all = finder.castView(view, R.id.lin_all, "field 'lin_all'");
        view = finder.findRequiredView(source, R.id.tv_rz, "field 'tv_rz'");
        target.tv_rz = finder.castView(view, R.id.tv_rz, "field 'tv_rz'");
        // view_bm, view_gw, view_rzrq and the other view_ fields are typed as plain View, so the
        // found view is stored without castView.
        view = finder.findRequiredView(source, R.id.view_bm, "field 'view_bm'");
        target.view_bm = view;
        view = finder.findRequiredView(source, R.id.view_gw, "field 'view_gw'");
        target.view_gw = view;
        view = finder.findRequiredView(source, R.id.view_rzrq, "field 'view_rzrq'");
        target.view_rzrq = view;
        // The three eye icons all go to onViewClicked. There each flips its own show flag and
        // writes the full or masked text into the matching input.
        view = finder.findRequiredView(source, R.id.img_lxdh_show, "field 'img_lxdh_show' and method 'onViewClicked'");
        target.img_lxdh_show = finder.castView(view, R.id.img_lxdh_show, "field 'img_lxdh_show'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_name_show, "field 'img_name_show' and method 'onViewClicked'");
        target.img_name_show = finder.castView(view, R.id.img_name_show, "field 'img_name_show'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_zjhm_show, "field 'img_zjhm_show' and method 'onViewClicked'");
        target.img_zjhm_show = finder.castView(view, R.id.img_zjhm_show, "field 'img_zjhm_show'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_ygxx_yhlx, "field 'txt_ygxx_yhlx'");
        target.txt_ygxx_yhlx = finder.castView(view, R.id.txt_ygxx_yhlx, "field 'txt_ygxx_yhlx'");
        view = finder.findRequiredView(source, R.id.lin_yuangong, "field 'lin_yuangong'");
        target.lin_yuangong = finder.castView(view, R.id.lin_yuangong, "field 'lin_yuangong'");
        view = finder.findRequiredView(source, R.id.txt_nfjscl, "field 'txt_nfjscl' and method 'onViewClicked'");
        target.txt_nfjscl = finder.castView(view, R.id.txt_nfjscl, "field 'txt_nfjscl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_sfzysj, "field 'txt_sfzysj' and method 'onViewClicked'");
        target.txt_sfzysj = finder.castView(view, R.id.txt_sfzysj, "field 'txt_sfzysj'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cancle and tv_sure here are the activity's own bottom-bar buttons. The popup built in
        // selpopwindow has views with the same ids, but those are looked up separately and are not
        // bound by this class.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_sfzysj, "field 'rel_sfzysj'");
        target.rel_sfzysj = finder.castView(view, R.id.rel_sfzysj, "field 'rel_sfzysj'");
        view = finder.findRequiredView(source, R.id.rel_nfjscl, "field 'rel_nfjscl'");
        target.rel_nfjscl = finder.castView(view, R.id.rel_nfjscl, "field 'rel_nfjscl'");
        view = finder.findRequiredView(source, R.id.rel_tgxx_yhlx, "field 'rel_tgxx_yhlx'");
        target.rel_tgxx_yhlx = finder.castView(view, R.id.rel_tgxx_yhlx, "field 'rel_tgxx_yhlx'");
        view = finder.findRequiredView(source, R.id.rel_tgxx_yhjs, "field 'rel_tgxx_yhjs'");
        target.rel_tgxx_yhjs = finder.castView(view, R.id.rel_tgxx_yhjs, "field 'rel_tgxx_yhjs'");
        view = finder.findRequiredView(source, R.id.view_yhlx, "field 'view_yhlx'");
        target.view_yhlx = view;
        view = finder.findRequiredView(source, R.id.rel_ygbh, "field 'rel_ygbh'");
        target.rel_ygbh = finder.castView(view, R.id.rel_ygbh, "field 'rel_ygbh'");
        view = finder.findRequiredView(source, R.id.view_ygbh, "field 'view_ygbh'");
        target.view_ygbh = view;
        view = finder.findRequiredView(source, R.id.view_yhjs, "field 'view_yhjs'");
        target.view_yhjs = view;
        // The layout id title is stored in the field title_bar_layout, not in a field named after
        // the id. The activity anchors its selection popup below this view.
        view = finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'");
        target.title_bar_layout = finder.castView(view, R.id.title, "field 'title_bar_layout'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reject banner is clickable even while it is hidden. onViewClicked opens
        // MyZhengJianActivity from it once returnBusinessStaff makes it visible.
        view = finder.findRequiredView(source, R.id.tv_bohui_top, "field 'tv_bohui_top' and method 'onViewClicked'");
        target.tv_bohui_top = finder.castView(view, R.id.tv_bohui_top, "field 'tv_bohui_top'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_ygxx_yhjs, "field 'txt_ygxx_yhjs'");
        target.txt_ygxx_yhjs = finder.castView(view, R.id.txt_ygxx_yhjs, "field 'txt_ygxx_yhjs'");
        // The back button has no field, only a click binding, so unbind has nothing to clear for
        // it. onViewClicked sets a static MyFragment flag and finishes the activity.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the fields that bind assigned, so the activity no longer references its view tree.
     * Click listeners stay on the views. After this call, any activity method that reads one of
     * these fields throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.iv_right = null;
        target.edt_xm = null;
        target.edt_zjhm = null;
        target.edt_lxdh = null;
        target.rel_bottom = null;
        target.txt_rzrq = null;
        target.edt_jjlxr = null;
        target.edt_jjlxdh = null;
        target.txt_xzz = null;
        target.tv_sm_sub = null;
        target.txt_yrz = null;
        target.txt_bm = null;
        target.txt_gw = null;
        target.txt_1 = null;
        target.txt_ygbh = null;
        target.tv_ygbh = null;
        target.rel_bm = null;
        target.rel_qy = null;
        target.rel_gw = null;
        target.rel_rzrq = null;
        target.imgbm = null;
        target.imggw = null;
        target.img_ygxx_yhlx = null;
        target.img_ygxx_yhjs = null;
        target.tv_gw = null;
        target.tv_bm = null;
        target.tv_qy = null;
        target.txt_qy = null;
        target.tv_rzrq = null;
        target.txt_yg_shzt = null;
        target.img6 = null;
        target.img3 = null;
        target.img5 = null;
        target.img4 = null;
        target.lin_all = null;
        target.tv_rz = null;
        target.view_bm = null;
        target.view_gw = null;
        target.view_rzrq = null;
        target.img_lxdh_show = null;
        target.img_name_show = null;
        target.img_zjhm_show = null;
        target.txt_ygxx_yhlx = null;
        target.lin_yuangong = null;
        target.txt_nfjscl = null;
        target.txt_sfzysj = null;
        target.tv_cancle = null;
        target.rel_sfzysj = null;
        target.rel_nfjscl = null;
        target.rel_tgxx_yhlx = null;
        target.rel_tgxx_yhjs = null;
        target.view_yhlx = null;
        target.rel_ygbh = null;
        target.view_ygbh = null;
        target.view_yhjs = null;
        target.title_bar_layout = null;
        target.tv_sure = null;
        target.tv_bohui_top = null;
        target.txt_ygxx_yhjs = null;
    }
}
