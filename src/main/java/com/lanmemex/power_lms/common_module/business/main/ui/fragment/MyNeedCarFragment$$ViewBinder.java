/*
 * Connects MyNeedCarFragment to the views of its inflated layout using ButterKnife. `bind` looks
 * up each view by resource id inside `source`, casts it to the field's declared type and stores it
 * on the fragment. It also attaches a debounced click listener to a fixed set of views, and every
 * listener forwards to the single `target.onViewClicked`. `unbind` clears every field that `bind`
 * set. So `bind` must run after the layout exists, and the fields are only usable between `bind`
 * and `unbind`.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

/**
 * The type bound `T extends MyNeedCarFragment` lets the same binder fill in the fields for
 * subclasses of the fragment. `target` is declared final in `bind` so the anonymous listeners can
 * capture it.
 */
public class MyNeedCarFragment$$ViewBinder<T extends MyNeedCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // `findRequiredView` searches `source` for the id and fails with an exception when the id
        // is absent, using the quoted description in its message. `castView` then checks the view
        // against the field's type. A layout without this id, or with a different widget type,
        // therefore stops `bind` at this line.
        target.recycler_view = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view_sppz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sppz, "field 'recycler_view_sppz'"), R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
        target.tab_layout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'");
        target.vp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
        target.img_gift = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_gift, "field 'img_gift'"), R.id.img_gift, "field 'img_gift'");
        target.recycler_view_ddzz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'"), R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'");
        // Unlike the three `MaxRecyclerView` fields, this list is bound as an `IRecyclerView`, so
        // the layout must declare that widget class for the cast to succeed.
        target.recycler_view_scry = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_scry, "field 'recycler_view_scry'"), R.id.recycler_view_scry, "field 'recycler_view_scry'");
        target.tv_ycr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycr, "field 'tv_ycr'"), R.id.tv_ycr, "field 'tv_ycr'");
        target.tv_jsr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jsr, "field 'tv_jsr'"), R.id.tv_jsr, "field 'tv_jsr'");
        target.lin_tryc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_tryc, "field 'lin_tryc'"), R.id.lin_tryc, "field 'lin_tryc'");
        // Editable inputs such as this one get only a field reference; nothing here listens to
        // their text or clicks.
        target.edt_scry_num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_scry_num, "field 'edt_scry_num'"), R.id.edt_scry_num, "field 'edt_scry_num'");
        target.lin_gdxx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_gdxx, "field 'lin_gdxx'"), R.id.lin_gdxx, "field 'lin_gdxx'");
        target.lin_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
        // The view is fetched once into the reusable local `view`. It is both stored on the field
        // and given a click listener, so the field and the click source are the same object. The
        // description mentions the method so a failed lookup explains both uses.
        View view = (View) finder.findRequiredView(source, R.id.tv_gdxx, "field 'tv_gdxx' and method 'onViewClicked'");
        target.tv_gdxx = (TextView) finder.castView(view, R.id.tv_gdxx, "field 'tv_gdxx'");
        // `DebouncingOnClickListener` drops clicks that arrive in quick succession before passing
        // one on. `doClick` receives the clicked view, so `onViewClicked` can tell callers apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Reassigning `view` is harmless because each earlier listener uses its own `doClick`
        // parameter rather than this local.
        view = (View) finder.findRequiredView(source, R.id.needcar2_txt, "field 'needcar2_txt' and method 'onViewClicked'");
        target.needcar2_txt = (TextView) finder.castView(view, R.id.needcar2_txt, "field 'needcar2_txt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.needcar2_txt2, "field 'needcar2_txt2' and method 'onViewClicked'");
        target.needcar2_txt2 = (TextView) finder.castView(view, R.id.needcar2_txt2, "field 'needcar2_txt2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Same field-plus-listener pattern as above, here for an `ImageView` rather than a
        // `TextView`.
        view = (View) finder.findRequiredView(source, R.id.img_swap, "field 'img_swap' and method 'onViewClicked'");
        target.img_swap = (ImageView) finder.castView(view, R.id.img_swap, "field 'img_swap'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field name and the resource id differ here (`mMapView` versus `bmapView`). The
        // description string uses the field name, so an error message names the Java field, not
        // the layout id.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        target.txt_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'"), R.id.txt_address, "field 'txt_address'");
        target.tv_yclx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yclx, "field 'tv_yclx'"), R.id.tv_yclx, "field 'tv_yclx'");
        target.tv_ycsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsj, "field 'tv_ycsj'"), R.id.tv_ycsj, "field 'tv_ycsj'");
        // Field `tv_zclx_vaule` is filled from id `tv_zclx`. Renaming either side must keep this
        // pairing, or the lookup or the field assignment breaks.
        target.tv_zclx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zclx, "field 'tv_zclx_vaule'"), R.id.tv_zclx, "field 'tv_zclx_vaule'");
        target.tv_sub = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub'"), R.id.tv_sub, "field 'tv_sub'");
        target.txt_jjgz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_jjgz, "field 'txt_jjgz'"), R.id.txt_jjgz, "field 'txt_jjgz'");
        view = (View) finder.findRequiredView(source, R.id.tv_gdxx_sq, "field 'tv_gdxx_sq' and method 'onViewClicked'");
        target.tv_gdxx_sq = (TextView) finder.castView(view, R.id.tv_gdxx_sq, "field 'tv_gdxx_sq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rel_cph = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_cph, "field 'rel_cph'"), R.id.rel_cph, "field 'rel_cph'");
        // The field type is plain `View`, so the result of `findRequiredView` is assigned without
        // a `castView` type check; any widget with this id is accepted.
        target.view_cph = (View) finder.findRequiredView(source, R.id.view_cph, "field 'view_cph'");
        target.lin_ycsy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ycsy, "field 'lin_ycsy'"), R.id.lin_ycsy, "field 'lin_ycsy'");
        target.edt_bt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_bt, "field 'edt_bt'"), R.id.edt_bt, "field 'edt_bt'");
        target.edt_nr = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_nr, "field 'edt_nr'"), R.id.edt_nr, "field 'edt_nr'");
        view = (View) finder.findRequiredView(source, R.id.txt_lxdh, "field 'txt_lxdh' and method 'onViewClicked'");
        target.txt_lxdh = (TextView) finder.castView(view, R.id.txt_lxdh, "field 'txt_lxdh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_yxcph, "field 'tv_yxcph' and method 'onViewClicked'");
        target.tv_yxcph = (TextView) finder.castView(view, R.id.tv_yxcph, "field 'tv_yxcph'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'onViewClicked'");
        // Despite its name, `tv_bottom` is cast to `ShadowLayout`, so the layout element with this
        // id must be that widget, not a `TextView`. Clicks on the whole layout reach
        // `onViewClicked`.
        target.tv_bottom = (ShadowLayout) finder.castView(view, R.id.tv_bottom, "field 'tv_bottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The checkbox is bound without a listener, so any reaction to its checked state has to be
        // wired by the fragment itself.
        target.id_select = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.id_select, "field 'id_select'"), R.id.id_select, "field 'id_select'");
        target.fra_no_data = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_no_data, "field 'fra_no_data'"), R.id.fra_no_data, "field 'fra_no_data'");
        target.lin_hava_data = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_hava_data, "field 'lin_hava_data'"), R.id.lin_hava_data, "field 'lin_hava_data'");
        target.lin_sppz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_sppz, "field 'lin_sppz'"), R.id.lin_sppz, "field 'lin_sppz'");
        // A `RelativeLayout` row used as a click target; the click is forwarded with the row view
        // itself.
        view = (View) finder.findRequiredView(source, R.id.rel_ycfw, "field 'rel_ycfw' and method 'onViewClicked'");
        target.rel_ycfw = (RelativeLayout) finder.castView(view, R.id.rel_ycfw, "field 'rel_ycfw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tv_ycfw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycfw, "field 'tv_ycfw'"), R.id.tv_ycfw, "field 'tv_ycfw'");
        // Another plain `View` field, assigned with no cast.
        target.view_ycfw = (View) finder.findRequiredView(source, R.id.view_ycfw, "field 'view_ycfw'");
        view = (View) finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
        target.img_add = (ImageView) finder.castView(view, R.id.img_add, "field 'img_add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound field only, like `id_select`; no click or checked-change handling is set up here.
        target.id_select_addqidian = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.id_select_addqidian, "field 'id_select_addqidian'"), R.id.id_select_addqidian, "field 'id_select_addqidian'");
        target.lin_jinxingzhong = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'"), R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'");
        target.rel_top = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'"), R.id.rel_top, "field 'rel_top'");
        // This is the last field binding. The views after it get a listener but no field, yet
        // `findRequiredView` still requires each of them to exist in the layout.
        target.tv_ddbh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'"), R.id.tv_ddbh, "field 'tv_ddbh'");
        ((View) finder.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // `tv_details` has no field on the fragment. Its view reference lives only inside the
            // listener chain, and clicks still arrive at `onViewClicked` with this view.
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_zclx, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // Like `tv_details`, `rel_zclx` has no field and only forwards its clicks.
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_ycr, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_jsr, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // `rel_jsr` is listener-only, while `tv_jsr` above is the field-backed label.
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_ycsj, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_yclx, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // `rel_yclx` forwards to the same `onViewClicked` as every other listener here, so
                // that method must handle this id too.
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_cylx, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // `tv_cylx` is the final listener-only view. Including the field-backed ones,
                // seventeen views in all route clicks into `onViewClicked`.
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Reverses `bind` for the fields only. It nulls each of the 45 view references but leaves the
     * click listeners on the views, and those listeners still hold `target`.
     */
    @Override
    public void unbind(T target) {
        // Clearing the references lets the old view hierarchy be garbage-collected while the
        // fragment instance lives on. After this, any fragment code that reads these fields gets
        // null until `bind` runs again.
        target.recycler_view = null;
        target.recycler_view_sppz = null;
        target.tab_layout = null;
        target.vp = null;
        target.img_gift = null;
        target.recycler_view_ddzz = null;
        target.recycler_view_scry = null;
        target.tv_ycr = null;
        target.tv_jsr = null;
        target.lin_tryc = null;
        target.edt_scry_num = null;
        target.lin_gdxx = null;
        target.lin_all = null;
        target.tv_gdxx = null;
        target.needcar2_txt = null;
        target.needcar2_txt2 = null;
        target.img_swap = null;
        // The map view reference is dropped here like the others; nothing in `unbind` calls
        // methods on it.
        target.mMapView = null;
        target.txt_address = null;
        target.tv_yclx = null;
        target.tv_ycsj = null;
        target.tv_zclx_vaule = null;
        target.tv_sub = null;
        target.txt_jjgz = null;
        target.tv_gdxx_sq = null;
        target.rel_cph = null;
        target.view_cph = null;
        target.lin_ycsy = null;
        target.edt_bt = null;
        target.edt_nr = null;
        target.txt_lxdh = null;
        target.tv_yxcph = null;
        target.tv_bottom = null;
        target.id_select = null;
        target.fra_no_data = null;
        target.lin_hava_data = null;
        target.lin_sppz = null;
        target.rel_ycfw = null;
        target.tv_ycfw = null;
        target.view_ycfw = null;
        target.img_add = null;
        target.id_select_addqidian = null;
        target.lin_jinxingzhong = null;
        target.rel_top = null;
        // `tv_ddbh` is the last field cleared, matching the last field assigned in `bind`. A field
        // added to `bind` needs a matching line in this method.
        target.tv_ddbh = null;
    }
}
