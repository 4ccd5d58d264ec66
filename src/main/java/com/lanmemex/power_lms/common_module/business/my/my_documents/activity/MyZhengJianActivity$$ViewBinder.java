/*
 * Wires the activity's layout to its fields and click handler in the ButterKnife view-binder
 * style. bind looks up each id in the source through the Finder, casts the view to the field's
 * declared type and stores it directly on the target. For each id that the activity's onClick
 * handles, it also attaches a DebouncingOnClickListener that forwards the view to that one method.
 * unbind clears every field that bind set, so nothing may read those fields between unbind and a
 * new bind.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

/**
 * The type parameter lets one binder serve MyZhengJianActivity and any subclass. Because it
 * assigns fields directly instead of through reflection, each bound field in the activity has to
 * stay non-private and reachable from this package.
 */
public class MyZhengJianActivity$$ViewBinder<T extends MyZhengJianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached to the view just
        // found before the next lookup overwrites the variable.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_xm_nr, "field 'tvXmNr'");
        target.tvXmNr = (TextView) finder.castView(view, R.id.tv_xm_nr, "field 'tvXmNr'");
        view = (View) finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'");
        target.tvSjh = (TextView) finder.castView(view, R.id.tv_sjh, "field 'tvSjh'");
        // This id is both a field and a click source, so the same found view is cast for the field
        // and then given the listener. The description string names both uses for the error
        // message.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // DebouncingOnClickListener collapses clicks that arrive in rapid succession, which keeps
        // a double tap from sending the same action through onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same target.onClick with the clicked view. The activity
                // tells the sources apart by switching on view.getId(), so a new click id needs
                // both an @OnClick entry and a case in that switch.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tianjia, "field 'tvTianjia'");
        target.tvTianjia = (TextView) finder.castView(view, R.id.tv_tianjia, "field 'tvTianjia'");
        view = (View) finder.findRequiredView(source, R.id.lin_no_data, "field 'linNoData'");
        target.linNoData = (LinearLayout) finder.castView(view, R.id.lin_no_data, "field 'linNoData'");
        view = (View) finder.findRequiredView(source, R.id.lin_details, "field 'lin_details'");
        target.lin_details = (LinearLayout) finder.castView(view, R.id.lin_details, "field 'lin_details'");
        view = (View) finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
        target.lin_bottom = (LinearLayout) finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
        view = (View) finder.findRequiredView(source, R.id.rel_add, "field 'rel_add'");
        target.rel_add = (RelativeLayout) finder.castView(view, R.id.rel_add, "field 'rel_add'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tv_sel_zjcx' and method 'onClick'");
        target.tv_sel_zjcx = (TextView) finder.castView(view, R.id.tv_sel_zjcx, "field 'tv_sel_zjcx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tv_sel_cclzrq' and method 'onClick'");
        target.tv_sel_cclzrq = (TextView) finder.castView(view, R.id.tv_sel_cclzrq, "field 'tv_sel_cclzrq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.edt_jszh, "field 'edt_jszh'");
        target.edt_jszh = (EditText) finder.castView(view, R.id.edt_jszh, "field 'edt_jszh'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pz1, "field 'tv_pz1' and method 'onClick'");
        target.tv_pz1 = (TextView) finder.castView(view, R.id.tv_pz1, "field 'tv_pz1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pz2, "field 'tv_pz2' and method 'onClick'");
        target.tv_pz2 = (TextView) finder.castView(view, R.id.tv_pz2, "field 'tv_pz2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onClick'");
        target.fra2 = (FrameLayout) finder.castView(view, R.id.fra2, "field 'fra2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onClick'");
        target.fra = (FrameLayout) finder.castView(view, R.id.fra, "field 'fra'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_pz1_close, "field 'img_pz1_close' and method 'onClick'");
        target.img_pz1_close = (ImageView) finder.castView(view, R.id.img_pz1_close, "field 'img_pz1_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_pz2_close, "field 'img_pz2_close' and method 'onClick'");
        target.img_pz2_close = (ImageView) finder.castView(view, R.id.img_pz2_close, "field 'img_pz2_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // lin_all and title_bar_layout are bound only as fields. The activity uses them as anchors
        // for the photo panel and the drop-down popup.
        view = (View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
        target.lin_all = (LinearLayout) finder.castView(view, R.id.lin_all, "field 'lin_all'");
        view = (View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = (RelativeLayout) finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = (View) finder.findRequiredView(source, R.id.irc_gxcl, "field 'irc_gxcl'");
        // IRecyclerView fields are cast like the plain widgets. The activity sets their layout
        // managers and adapters later, not here.
        target.irc_gxcl = (IRecyclerView) finder.castView(view, R.id.irc_gxcl, "field 'irc_gxcl'");
        view = (View) finder.findRequiredView(source, R.id.irc_zycl, "field 'irc_zycl'");
        target.irc_zycl = (IRecyclerView) finder.castView(view, R.id.irc_zycl, "field 'irc_zycl'");
        view = (View) finder.findRequiredView(source, R.id.lin_jsz_details, "field 'lin_jsz_details'");
        target.lin_jsz_details = (LinearLayout) finder.castView(view, R.id.lin_jsz_details, "field 'lin_jsz_details'");
        view = (View) finder.findRequiredView(source, R.id.tv_jsz, "field 'tv_jsz' and method 'onClick'");
        target.tv_jsz = (TextView) finder.castView(view, R.id.tv_jsz, "field 'tv_jsz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_gxcl, "field 'tv_gxcl' and method 'onClick'");
        target.tv_gxcl = (TextView) finder.castView(view, R.id.tv_gxcl, "field 'tv_gxcl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zycl, "field 'tv_zycl' and method 'onClick'");
        target.tv_zycl = (TextView) finder.castView(view, R.id.tv_zycl, "field 'tv_zycl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_add_siji_all, "field 'lin_add_siji_all'");
        target.lin_add_siji_all = (LinearLayout) finder.castView(view, R.id.lin_add_siji_all, "field 'lin_add_siji_all'");
        view = (View) finder.findRequiredView(source, R.id.lin_addzhengjian, "field 'lin_addzhengjian' and method 'onClick'");
        target.lin_addzhengjian = (LinearLayout) finder.castView(view, R.id.lin_addzhengjian, "field 'lin_addzhengjian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_zycl, "field 'lin_zycl'");
        target.lin_zycl = (LinearLayout) finder.castView(view, R.id.lin_zycl, "field 'lin_zycl'");
        view = (View) finder.findRequiredView(source, R.id.lin_xinzeng, "field 'lin_xinzeng'");
        target.lin_xinzeng = (LinearLayout) finder.castView(view, R.id.lin_xinzeng, "field 'lin_xinzeng'");
        // The back button is bound only for its click, with no field, so it has no matching line
        // in unbind and the activity keeps no reference to it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tvXmNr = null;
        target.tvSjh = null;
        target.tvSure = null;
        target.tvTianjia = null;
        target.linNoData = null;
        target.lin_details = null;
        target.lin_bottom = null;
        target.rel_add = null;
        target.tv_cancle = null;
        target.tv_sel_zjcx = null;
        target.tv_sel_cclzrq = null;
        target.edt_jszh = null;
        target.iv_right = null;
        target.tv_pz1 = null;
        target.tv_pz2 = null;
        target.fra2 = null;
        target.fra = null;
        target.img_pz1_close = null;
        target.img_pz2_close = null;
        target.lin_all = null;
        target.title_bar_layout = null;
        target.irc_gxcl = null;
        target.irc_zycl = null;
        target.lin_jsz_details = null;
        target.tv_jsz = null;
        target.tv_gxcl = null;
        target.tv_zycl = null;
        target.lin_add_siji_all = null;
        target.lin_addzhengjian = null;
        target.lin_zycl = null;
        target.lin_xinzeng = null;
    }
}
