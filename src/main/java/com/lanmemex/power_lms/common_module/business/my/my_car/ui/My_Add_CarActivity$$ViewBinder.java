/*
 * Binds My_Add_CarActivity to its layout. bind looks up each view by resource id, casts it to the
 * type of the matching field and stores it on the activity. For each clickable id it also attaches
 * a listener that forwards the tap to the activity's single onViewClicked handler, which then
 * switches on the view id. Four ids (title_bar_back, tv_sub, rel_clfz, rel_cltb) get a listener
 * but no field. unbind nulls the 35 stored fields again, so bind must run before any of those
 * fields is read.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.inputmethodservice.KeyboardView;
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
 * Typed to T so the same binder serves My_Add_CarActivity and any subclass; the fields it writes
 * are package-visible members of the activity, which is why it sits in the same package.
 */
public class My_Add_CarActivity$$ViewBinder<T extends My_Add_CarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup below; each pair of lines overwrites it before the next cast, so
        // its value only matters between a find and the matching cast.
        View view;
        // findRequiredView fails at bind time, with the quoted description in its message, when
        // the id is missing from the layout. This turns a wrong layout into an immediate error
        // rather than a later null field.
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        // The description names both the field and the handler because this view is used twice:
        // once stored as tvClxtxx and once as a click source.
        view = (View) finder.findRequiredView(source, R.id.tv_clxtxx, "field 'tvClxtxx' and method 'onViewClicked'");
        target.tvClxtxx = (TextView) finder.castView(view, R.id.tv_clxtxx, "field 'tvClxtxx'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener collapses rapid repeated taps on the same frame,
                    // so a double tap reaches onViewClicked once. This matters for buttons such as
                    // tv_sub that start a request.
                    @Override
                    public void doClick(
                            View v
                    ) {

                        // Every listener passes the tapped view itself, so onViewClicked must tell
                        // the sources apart by v.getId(); adding a new clickable id here without a
                        // matching case there does nothing.
                        target.onViewClicked(v);
                    }
                });
        // Stored so the activity can anchor its popups below the title bar.
        view = (View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
        target.titleBarLayout = (RelativeLayout) finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
        view = (View) finder.findRequiredView(source, R.id.edt_hdzzl, "field 'edtHdzzl'");
        target.edtHdzzl = (EditText) finder.castView(view, R.id.edt_hdzzl, "field 'edtHdzzl'");
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // tvPz1, tvPz2 and tv_pz1_2 each start one photo slot; the handler sets the slot number
        // before asking for the camera permission.
        view = (View) finder.findRequiredView(source, R.id.tv_pz1, "field 'tvPz1' and method 'onViewClicked'");
        target.tvPz1 = (TextView) finder.castView(view, R.id.tv_pz1, "field 'tvPz1'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_pz2, "field 'tvPz2' and method 'onViewClicked'");
        target.tvPz2 = (TextView) finder.castView(view, R.id.tv_pz2, "field 'tvPz2'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // The three photo frames (fra, fra2, fra2Left) are both displays and click targets:
        // tapping one opens the full-size viewer on the photos taken so far.
        view = (View) finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
        target.fra = (FrameLayout) finder.castView(view, R.id.fra, "field 'fra'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
        target.fra2 = (FrameLayout) finder.castView(view, R.id.fra2, "field 'fra2'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // lin_clrz is only a field; its visibility is toggled from the tvClxtxx and lin_jxclrz
        // click handlers rather than by tapping it directly.
        view = (View) finder.findRequiredView(source, R.id.lin_clrz, "field 'lin_clrz'");
        target.lin_clrz = (LinearLayout) finder.castView(view, R.id.lin_clrz, "field 'lin_clrz'");
        view = (View) finder.findRequiredView(source, R.id.lin_jxclrz, "field 'lin_jxclrz' and method 'onViewClicked'");
        target.lin_jxclrz = (LinearLayout) finder.castView(view, R.id.lin_jxclrz, "field 'lin_jxclrz'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // edt_cphm and tv_sheng are the two halves of the plate number; the activity hangs touch
        // listeners on both to show its own keyboard instead of the system one.
        view = (View) finder.findRequiredView(source, R.id.edt_cphm, "field 'edt_cphm'");
        target.edt_cphm = (EditText) finder.castView(view, R.id.edt_cphm, "field 'edt_cphm'");
        // Cast to EditText even though the id and name suggest a label; the activity declares the
        // field as EditText and reads its text when it builds the plate string.
        view = (View) finder.findRequiredView(source, R.id.tv_sheng, "field 'tv_sheng'");
        target.tv_sheng = (EditText) finder.castView(view, R.id.tv_sheng, "field 'tv_sheng'");
        // The KeyboardView here is the surface the activity's keyboard helper draws into while the
        // plate fields are being edited.
        view = (View) finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboard_view'");
        target.keyboard_view = (KeyboardView) finder.castView(view, R.id.keyboard_view, "field 'keyboard_view'");
        view = (View) finder.findRequiredView(source, R.id.edt_czxm, "field 'edt_czxm'");
        target.edt_czxm = (EditText) finder.castView(view, R.id.edt_czxm, "field 'edt_czxm'");
        view = (View) finder.findRequiredView(source, R.id.edt_lxdh, "field 'edt_lxdh'");
        target.edt_lxdh = (EditText) finder.castView(view, R.id.edt_lxdh, "field 'edt_lxdh'");
        // Another EditText despite its tv_ prefix; the submit check reads its trimmed text, and an
        // empty value blocks the request.
        view = (View) finder.findRequiredView(source, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
        target.tv_zhnh_dw = (EditText) finder.castView(view, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
        view = (View) finder.findRequiredView(source, R.id.edt_hdzrs, "field 'edt_hdzrs'");
        target.edt_hdzrs = (EditText) finder.castView(view, R.id.edt_hdzrs, "field 'edt_hdzrs'");
        view = (View) finder.findRequiredView(source, R.id.edt_cxcd, "field 'edt_cxcd'");
        target.edt_cxcd = (EditText) finder.castView(view, R.id.edt_cxcd, "field 'edt_cxcd'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_cpys, "field 'tvSelCpys' and method 'onViewClicked'");
        target.tvSelCpys = (TextView) finder.castView(view, R.id.tv_sel_cpys, "field 'tvSelCpys'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // rel_all is the anchor the photo source panel is shown over.
        view = (View) finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
        target.rel_all = (RelativeLayout) finder.castView(view, R.id.rel_all, "field 'rel_all'");
        view = (View) finder.findRequiredView(source, R.id.tv_pz1_2, "field 'tv_pz1_2' and method 'onViewClicked'");
        target.tv_pz1_2 = (TextView) finder.castView(view, R.id.tv_pz1_2, "field 'tv_pz1_2'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // The three close icons clear one photo slot each and swap the frame back to its
        // placeholder background.
        view = (View) finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
        target.img_close1 = (ImageView) finder.castView(view, R.id.img_close1, "field 'img_close1'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.img_close1_2, "field 'img_close1_2' and method 'onViewClicked'");
        target.img_close1_2 = (ImageView) finder.castView(view, R.id.img_close1_2, "field 'img_close1_2'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
        target.img_close2 = (ImageView) finder.castView(view, R.id.img_close2, "field 'img_close2'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // fra2Left is the third photo frame; its viewer opens on the last collected photo rather
        // than a fixed index.
        view = (View) finder.findRequiredView(source, R.id.fra2_left, "field 'fra2Left' and method 'onViewClicked'");
        target.fra2Left = (FrameLayout) finder.castView(view, R.id.fra2_left, "field 'fra2Left'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_sel_yclgx, "field 'tvSelYclgx' and method 'onViewClicked'");
        target.tvSelYclgx = (TextView) finder.castView(view, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // tv_sel_hbdj, tvSelCpys, tvSelYclgx and tvSelDllx each open the same list popup with a
        // different type label; the handler chooses which option list to load.
        view = (View) finder.findRequiredView(source, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj' and method 'onViewClicked'");
        target.tv_sel_hbdj = (TextView) finder.castView(view, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // tv_cd2 has no click listener; the activity only writes its text when an energy type is
        // confirmed.
        view = (View) finder.findRequiredView(source, R.id.tv_cd2, "field 'tv_cd2'");
        target.tv_cd2 = (TextView) finder.castView(view, R.id.tv_cd2, "field 'tv_cd2'");
        // Opens the two-level car type popup, where a style is picked first and then one of its
        // levels.
        view = (View) finder.findRequiredView(source, R.id.tv_sel_cllx, "field 'tvSelCllx' and method 'onViewClicked'");
        target.tvSelCllx = (TextView) finder.castView(view, R.id.tv_sel_cllx, "field 'tvSelCllx'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // img_car_icon has no listener of its own; the icon row rel_cltb is what opens the icon
        // picker, and submit refuses to proceed while this image has no drawable.
        view = (View) finder.findRequiredView(source, R.id.img_car_icon, "field 'img_car_icon'");
        target.img_car_icon = (ImageView) finder.castView(view, R.id.img_car_icon, "field 'img_car_icon'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_dllx, "field 'tvSelDllx' and method 'onViewClicked'");
        target.tvSelDllx = (TextView) finder.castView(view, R.id.tv_sel_dllx, "field 'tvSelDllx'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.edt_pp, "field 'edt_pp'");
        target.edt_pp = (EditText) finder.castView(view, R.id.edt_pp, "field 'edt_pp'");
        view = (View) finder.findRequiredView(source, R.id.edt_xh, "field 'edt_xh'");
        target.edt_xh = (EditText) finder.castView(view, R.id.edt_xh, "field 'edt_xh'");
        // tv_sel_clfz shows the group name; the group row rel_clfz, bound further down, is the
        // click target for choosing it.
        view = (View) finder.findRequiredView(source, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
        target.tv_sel_clfz = (TextView) finder.castView(view, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
        // No field is stored for this id, only the click listener, so the activity never touches
        // the back button view directly.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // tv_sub is the submit trigger; validation and the confirmation dialog all run inside
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // The group row and the icon row below are click-only like the back button; their labels
        // and images are the separate fields bound earlier.
        view = (View) finder.findRequiredView(source, R.id.rel_clfz, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
        // Last lookup: if any id above were missing, bind would already have failed before this
        // point, leaving later fields unset.
        view = (View) finder.findRequiredView(source, R.id.rel_cltb, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {

                        target.onViewClicked(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order bind stored them, which makes a missing entry
        // easy to spot when a binding is added.
        target.titleBarTitle = null;
        target.tvClxtxx = null;
        target.titleBarLayout = null;
        target.edtHdzzl = null;
        target.iv_right = null;
        target.tvPz1 = null;
        target.tvPz2 = null;
        target.fra = null;
        target.fra2 = null;
        target.lin_clrz = null;
        target.lin_jxclrz = null;
        target.edt_cphm = null;
        target.tv_sheng = null;
        target.keyboard_view = null;
        target.edt_czxm = null;
        target.edt_lxdh = null;
        target.tv_zhnh_dw = null;
        target.edt_hdzrs = null;
        target.edt_cxcd = null;
        target.tvSelCpys = null;
        target.rel_all = null;
        target.tv_pz1_2 = null;
        target.img_close1 = null;
        target.img_close1_2 = null;
        target.img_close2 = null;
        target.fra2Left = null;
        target.tvSelYclgx = null;
        target.tv_sel_hbdj = null;
        target.tv_cd2 = null;
        target.tvSelCllx = null;
        target.img_car_icon = null;
        target.tvSelDllx = null;
        target.edt_pp = null;
        target.edt_xh = null;
        // Each bound field has a matching null here; a new binding added to bind needs a line in
        // this list too.
        target.tv_sel_clfz = null;
    }

}
