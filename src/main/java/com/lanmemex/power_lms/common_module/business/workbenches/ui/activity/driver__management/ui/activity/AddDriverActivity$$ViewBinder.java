/*
 * Connects AddDriverActivity to its inflated layout. bind looks up each view by id in source
 * through the Finder, casts it to the field's widget type and stores it on the target. For each
 * clickable view it also installs a listener that forwards to the target's single onViewClicked
 * handler. unbind later clears the same fields. Every lookup is required, so bind can only succeed
 * once the layout containing all these ids exists, and the fields hold views only between bind and
 * unbind.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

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
 * The type parameter lets one binder serve AddDriverActivity or any subclass, because bind and
 * unbind touch only the fields and the onViewClicked method declared there.
 */
public class AddDriverActivity$$ViewBinder<T extends AddDriverActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not of the field's type; the quoted description goes into those errors so the
        // failing field can be identified.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title,
                "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // title_bar_layout is the view the activity later drops its vehicle-class popup beneath.
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        // A view that is both a field and a click target is looked up once into a local, so the
        // same instance is cast into the field and given the listener; its description names both
        // uses for the error text.
        View view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // DebouncingOnClickListener ignores any click that arrives before the main thread runs the
        // re-enable it posted after the previous click, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener funnels into the same handler, which tells the views apart by
                // getId, so a clickable view added here also needs a matching case in that switch.
                target.onViewClicked(clickedView);
            }
        });
        target.edtJszh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_jszh, "field 'edtJszh'"),
                R.id.edt_jszh, "field 'edtJszh'");
        target.edtXm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_xm, "field 'edtXm'"),
                R.id.edt_xm, "field 'edtXm'");
        View view1 = (View) finder.findRequiredView(source, R.id.tv_sel_cclzrq,
                "field 'tvSelCclzrq' and method 'onViewClicked'");
        target.tvSelCclzrq = (TextView) finder.castView(view1, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx' and method 'onViewClicked'");
        target.tvSelZjcx = (TextView) finder.castView(view2, R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_pz1, "field 'tvPz1' and method 'onViewClicked'");
        target.tvPz1 = (TextView) finder.castView(view3, R.id.tv_pz1, "field 'tvPz1'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_pz2, "field 'tvPz2' and method 'onViewClicked'");
        target.tvPz2 = (TextView) finder.castView(view4, R.id.tv_pz2, "field 'tvPz2'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
        target.fra = (FrameLayout) finder.castView(view5, R.id.fra, "field 'fra'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
        target.fra2 = (FrameLayout) finder.castView(view6, R.id.fra2, "field 'fra2'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // title_bar_right_text gets a listener even though the activity's switch has no case for
        // its id, so its clicks reach onViewClicked and end without effect.
        View view7 = (View) finder.findRequiredView(source, R.id.title_bar_right_text,
                "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = (TextView) finder.castView(view7, R.id.title_bar_right_text,
                "field 'title_bar_right_text'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom,
                "field 'bottom'"), R.id.bottom, "field 'bottom'");
        target.lin_all_sjrz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_all_sjrz,
                "field 'lin_all_sjrz'"), R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
        View view8 = (View) finder.findRequiredView(source, R.id.lin_sjrz, "field 'lin_sjrz' and method 'onViewClicked'");
        target.lin_sjrz = (LinearLayout) finder.castView(view8, R.id.lin_sjrz, "field 'lin_sjrz'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // edt_sjh gets no listener here; the activity attaches or removes its own click listener
        // depending on the mode it is in.
        target.edt_sjh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_sjh, "field 'edt_sjh'"),
                R.id.edt_sjh, "field 'edt_sjh'");
        View view9 = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = (TextView) finder.castView(view9, R.id.tv_cancle, "field 'tv_cancle'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view10 = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view10, R.id.tv_sure, "field 'tv_sure'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lin_car_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_car_details,
                "field 'lin_car_details'"), R.id.lin_car_details, "field 'lin_car_details'");
        target.lin_addcar_bg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addcar_bg,
                "field 'lin_addcar_bg'"), R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
        View view11 = (View) finder.findRequiredView(source, R.id.img_pz1_close,
                "field 'img_pz1_close' and method 'onViewClicked'");
        target.img_pz1_close = (ImageView) finder.castView(view11, R.id.img_pz1_close, "field 'img_pz1_close'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view12 = (View) finder.findRequiredView(source, R.id.img_pz2_close,
                "field 'img_pz2_close' and method 'onViewClicked'");
        target.img_pz2_close = (ImageView) finder.castView(view12, R.id.img_pz2_close, "field 'img_pz2_close'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lin_sjrz_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.lin_sjrz_details, "field 'lin_sjrz_details'"), R.id.lin_sjrz_details, "field 'lin_sjrz_details'");
        View view13 = (View) finder.findRequiredView(source, R.id.tv_sjrz, "field 'tv_sjrz' and method 'onViewClicked'");
        target.tv_sjrz = (TextView) finder.castView(view13, R.id.tv_sjrz, "field 'tv_sjrz'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field ircl is bound to the id irc1 and cast to IRecyclerView; the activity only
        // gives it an adapter in detail mode.
        target.ircl = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'"),
                R.id.irc1, "field 'ircl'");
        target.lin_yzm = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_yzm,
                "field 'lin_yzm'"), R.id.lin_yzm, "field 'lin_yzm'");
        // rel_all is the container over which the activity shows its photo source panel.
        target.rel_all = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_all,
                "field 'rel_all'"), R.id.rel_all, "field 'rel_all'");
        ((View) finder.findRequiredView(source, R.id.lin_add_car, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            // lin_add_car is bound for its click only, with no field, so unbind has nothing to
            // clear for it; title_bar_back below is handled the same way.
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Only the view fields are set to null; the click listeners installed by bind stay on the
     * views, and the two click-only views have no field to clear. Anything in the activity that
     * reads these fields after this call gets null.
     */
    @Override
    public void unbind(T t) {
        t.titleBarTitle = null;
        t.title_bar_layout = null;
        t.iv_right = null;
        t.edtJszh = null;
        t.edtXm = null;
        t.tvSelCclzrq = null;
        t.tvSelZjcx = null;
        t.tvPz1 = null;
        t.tvPz2 = null;
        t.fra = null;
        t.fra2 = null;
        t.title_bar_right_text = null;
        t.bottom = null;
        t.lin_all_sjrz = null;
        t.lin_sjrz = null;
        t.edt_sjh = null;
        t.tv_cancle = null;
        t.tv_sure = null;
        t.lin_car_details = null;
        t.lin_addcar_bg = null;
        t.img_pz1_close = null;
        t.img_pz2_close = null;
        t.lin_sjrz_details = null;
        t.tv_sjrz = null;
        t.ircl = null;
        t.lin_yzm = null;
        t.rel_all = null;
    }
}
