/*
 * Looks up every view this order-details screen uses by resource id, stores each one in a field of
 * the activity, and routes clicks on a set of those views to the activity's single onViewClicked
 * handler. The bind method runs once against a loaded layout and fills the fields in one pass, and
 * unbind later sets the same fields back to null. The activity owns the fields and the handler,
 * while this class only writes them. The order is fixed: bind must come after the layout is in
 * place, and nothing should read the fields after unbind.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

/**
 * ButterKnife代替findviewbyid
 */

public class MyOrderDetailsActivity$$ViewBinder<T extends MyOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required id is looked up in source through the finder, and castView checks that the
     * found view is of the field's declared type. If an id is missing from the layout, or the view
     * there has another class, ButterKnife stops with an exception whose message carries the
     * quoted description, such as "field 'titleBarTitle'". Assignments happen one after another,
     * so a failure partway leaves the earlier fields set and the later ones untouched. Source must
     * therefore already hold the inflated content that declares all of these ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This is the first lookup, so calling bind before the content view exists fails here, on
        // title_bar_title, before any other field is written.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // The field name and the resource id differ here: the field title_bar_layout is filled
        // from R.id.title. Renaming one side means changing both the id argument and the layout
        // together, or the lookup breaks.
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
        // MaxRecyclerView is a project widget, so the cast succeeds only if the layout declares
        // that exact class (or a subclass) at this id. A plain RecyclerView in the XML would fail
        // the castView check.
        target.recycler_view_ddzz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'"), R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'");
        target.sj_recycler_view_ddzz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sj_recycler_view_ddzz, "field 'sj_recycler_view_ddzz'"), R.id.sj_recycler_view_ddzz, "field 'sj_recycler_view_ddzz'");
        target.recycler_view_tjd = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_tjd, "field 'recycler_view_tjd'"), R.id.recycler_view_tjd, "field 'recycler_view_tjd'");
        target.recycler_view_scry = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_scry, "field 'recycler_view_scry'"), R.id.recycler_view_scry, "field 'recycler_view_scry'");
        target.sj_recycler_view_scry = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sj_recycler_view_scry, "field 'sj_recycler_view_scry'"), R.id.sj_recycler_view_scry, "field 'sj_recycler_view_scry'");
        target.recycler_view_sppz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sppz, "field 'recycler_view_sppz'"), R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
        target.sj_recycler_view_sppz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sj_recycler_view_sppz, "field 'sj_recycler_view_sppz'"), R.id.sj_recycler_view_sppz, "field 'sj_recycler_view_sppz'");
        target.recycler_view_ycjl = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'"), R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'");
        target.tv_scry_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scry_num, "field 'tv_scry_num'"), R.id.tv_scry_num, "field 'tv_scry_num'");
        target.sj_tv_scry_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_scry_num, "field 'sj_tv_scry_num'"), R.id.sj_tv_scry_num, "field 'sj_tv_scry_num'");
        target.tv_ddzz_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ddzz_num, "field 'tv_ddzz_num'"), R.id.tv_ddzz_num, "field 'tv_ddzz_num'");
        target.sj_tv_ddzz_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ddzz_num, "field 'sj_tv_ddzz_num'"), R.id.sj_tv_ddzz_num, "field 'sj_tv_ddzz_num'");
        // The layout must declare this view as a TextView or a subclass. The field's type sets
        // what castView accepts, not what the XML actually holds.
        target.stateTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stateTV, "field 'stateTV'"), R.id.stateTV, "field 'stateTV'");
        target.lin_gdxx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_gdxx, "field 'lin_gdxx'"), R.id.lin_gdxx, "field 'lin_gdxx'");
        target.lin_ycxx_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ycxx_details, "field 'lin_ycxx_details'"), R.id.lin_ycxx_details, "field 'lin_ycxx_details'");
        target.sj_lin_ycxx_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sj_lin_ycxx_details, "field 'sj_lin_ycxx_details'"), R.id.sj_lin_ycxx_details, "field 'sj_lin_ycxx_details'");
        target.txt_ycxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ycxx, "field 'txt_ycxx'"), R.id.txt_ycxx, "field 'txt_ycxx'");
        target.txt_ddxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ddxx, "field 'txt_ddxx'"), R.id.txt_ddxx, "field 'txt_ddxx'");
        target.txt_ycjl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ycjl, "field 'txt_ycjl'"), R.id.txt_ycjl, "field 'txt_ycjl'");
        target.txt_end = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_end, "field 'txt_end'"), R.id.txt_end, "field 'txt_end'");
        target.txt_start = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_start, "field 'txt_start'"), R.id.txt_start, "field 'txt_start'");
        // This single local is reused for every view that needs both a field and a click listener,
        // and for the views that only get a listener. The view is looked up once and then used for
        // both jobs instead of being searched for twice.
        View view;
        // The description names both the field and the handler method, so a missing txt_zk reports
        // that both bindings failed, not just the field.
        view = (View) finder.findRequiredView(source, R.id.txt_zk, "field 'txt_zk' and method 'onViewClicked'");
        // The cast comes after the lookup on the same view object, so the field and the listener
        // below refer to one instance.
        target.txt_zk = (TextView) finder.castView(view, R.id.txt_zk, "field 'txt_zk'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // waiting to be handled on the main loop. Its guard is shared by all such listeners, so a
        // quick tap on a second bound view straight after the first one is also ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class calls the same method, so onViewClicked has
                // to tell them apart by the id of p0. For example, a tap on txt_zk passes the
                // txt_zk view, whose getId() equals R.id.txt_zk.
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler use the one-line form: lookup and cast in a single
        // expression, with no need for the shared local.
        target.txt_tjd_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_tjd_num, "field 'txt_tjd_num'"), R.id.txt_tjd_num, "field 'txt_tjd_num'");
        // Same pattern as txt_zk: one lookup, a typed field, then a debounced listener that hands
        // the clicked view to onViewClicked. For a tap here, p0.getId() is R.id.tv_sure.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field keeps the spelling tv_cancle because the id is also R.id.tv_cancle. Both must
        // stay spelled the same for the lookup to find the view.
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three buttons, tv_sure, tv_cancle and tv_center, all call the same handler. Which one
        // was pressed is known only from the id of the passed view.
        view = (View) finder.findRequiredView(source, R.id.tv_center, "field 'tv_center' and method 'onViewClicked'");
        target.tv_center = (TextView) finder.castView(view, R.id.tv_center, "field 'tv_center'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id R.id.view is stored in the field view1. No castView call is needed because the
        // field type is View itself, so any widget at these ids is accepted.
        target.view1 = (View) finder.findRequiredView(source, R.id.view, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
        // The map field holds a Baidu MapView. Binding only stores the reference, so the activity
        // has to drive that view's lifecycle calls itself.
        target.map = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        target.lin_tjd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_tjd, "field 'lin_tjd'"), R.id.lin_tjd, "field 'lin_tjd'");
        // Despite the lin_ prefix, this field is typed NestedScrollView, so the layout must
        // declare a NestedScrollView (or a subclass) at lin_all_bottom.
        target.lin_all_bottom = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lin_all_bottom, "field 'lin_all_bottom'"), R.id.lin_all_bottom, "field 'lin_all_bottom'");
        target.tv_ycr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycr_vaule, "field 'tv_ycr_vaule'"), R.id.tv_ycr_vaule, "field 'tv_ycr_vaule'");
        target.sj_tv_ycr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ycr_vaule, "field 'sj_tv_ycr_vaule'"), R.id.sj_tv_ycr_vaule, "field 'sj_tv_ycr_vaule'");
        target.tv_yx_jsr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yx_jsr_vaule, "field 'tv_yx_jsr_vaule'"), R.id.tv_yx_jsr_vaule, "field 'tv_yx_jsr_vaule'");
        target.sj_tv_jsr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_jsr_vaule, "field 'sj_tv_jsr_vaule'"), R.id.sj_tv_jsr_vaule, "field 'sj_tv_jsr_vaule'");
        target.tv_yclx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yclx_vaule, "field 'tv_yclx_vaule'"), R.id.tv_yclx_vaule, "field 'tv_yclx_vaule'");
        target.sj_tv_yclx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_yclx_vaule, "field 'sj_tv_yclx_vaule'"), R.id.sj_tv_yclx_vaule, "field 'sj_tv_yclx_vaule'");
        target.tv_yx_cx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yx_cx_vaule, "field 'tv_yx_cx_vaule'"), R.id.tv_yx_cx_vaule, "field 'tv_yx_cx_vaule'");
        target.sj_tv_cx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_cx_vaule, "field 'sj_tv_cx_vaule'"), R.id.sj_tv_cx_vaule, "field 'sj_tv_cx_vaule'");
        target.tv_yx_cph_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yx_cph_vaule, "field 'tv_yx_cph_vaule'"), R.id.tv_yx_cph_vaule, "field 'tv_yx_cph_vaule'");
        target.sj_tv_cph_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_cph_vaule, "field 'sj_tv_cph_vaule'"), R.id.sj_tv_cph_vaule, "field 'sj_tv_cph_vaule'");
        target.tv_hplx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hplx_vaule, "field 'tv_hplx_vaule'"), R.id.tv_hplx_vaule, "field 'tv_hplx_vaule'");
        target.sj_tv_hplx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_hplx_vaule, "field 'sj_tv_hplx_vaule'"), R.id.sj_tv_hplx_vaule, "field 'sj_tv_hplx_vaule'");
        // This field is typed EditText, unlike its TextView neighbours, so the layout must use an
        // EditText or a subclass at ddbhTV for castView to accept it.
        target.ddbhTV = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ddbhTV, "field 'ddbhTV'"), R.id.ddbhTV, "field 'ddbhTV'");
        target.tv_cjsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cjsj, "field 'tv_cjsj'"), R.id.tv_cjsj, "field 'tv_cjsj'");
        target.tv_fyzj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fyzj, "field 'tv_fyzj'"), R.id.tv_fyzj, "field 'tv_fyzj'");
        target.tv_ycsc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsc, "field 'tv_ycsc'"), R.id.tv_ycsc, "field 'tv_ycsc'");
        target.tv_yclc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yclc, "field 'tv_yclc'"), R.id.tv_yclc, "field 'tv_yclc'");
        target.tv_ycsy_bt_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsy_bt_vaule, "field 'tv_ycsy_bt_vaule'"), R.id.tv_ycsy_bt_vaule, "field 'tv_ycsy_bt_vaule'");
        target.tv_ycsy_nr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsy_nr_vaule, "field 'tv_ycsy_nr_vaule'"), R.id.tv_ycsy_nr_vaule, "field 'tv_ycsy_nr_vaule'");
        target.sj_tv_ycsy_bt_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ycsy_bt_vaule, "field 'sj_tv_ycsy_bt_vaule'"), R.id.sj_tv_ycsy_bt_vaule, "field 'sj_tv_ycsy_bt_vaule'");
        target.sj_tv_ycsy_nr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ycsy_nr_vaule, "field 'sj_tv_ycsy_nr_vaule'"), R.id.sj_tv_ycsy_nr_vaule, "field 'sj_tv_ycsy_nr_vaule'");
        // tv_dh is both stored and clickable. A tap reaches onViewClicked with p0.getId() equal to
        // R.id.tv_dh.
        view = (View) finder.findRequiredView(source, R.id.tv_dh, "field 'tv_dh' and method 'onViewClicked'");
        target.tv_dh = (TextView) finder.castView(view, R.id.tv_dh, "field 'tv_dh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ShadowLayout is a project widget from the linearlayout widget package. The XML at
        // fra_bottom_sure_cancel must declare that class for the cast to succeed.
        target.fra_bottom_sure_cancel = (ShadowLayout) finder.castView((View) finder.findRequiredView(source, R.id.fra_bottom_sure_cancel, "field 'fra_bottom_sure_cancel'"), R.id.fra_bottom_sure_cancel, "field 'fra_bottom_sure_cancel'");
        target.lin_tjddk = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_tjddk, "field 'lin_tjddk'"), R.id.lin_tjddk, "field 'lin_tjddk'");
        // tv_xzdk and tv_add_tjd, the next binding, both take the stored-field-plus-click form.
        // Each one passes its own view, so the handler can tell them apart by id.
        view = (View) finder.findRequiredView(source, R.id.tv_xzdk, "field 'tv_xzdk' and method 'onViewClicked'");
        target.tv_xzdk = (TextView) finder.castView(view, R.id.tv_xzdk, "field 'tv_xzdk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_add_tjd, "field 'tv_add_tjd' and method 'onViewClicked'");
        target.tv_add_tjd = (TextView) finder.castView(view, R.id.tv_add_tjd, "field 'tv_add_tjd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The following lookups are plain field bindings with no listener. Their declared types,
        // TextView, ImageView and LinearLayout, must match the XML at each id.
        target.tv_zwyclx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zwyclx, "field 'tv_zwyclx'"), R.id.tv_zwyclx, "field 'tv_zwyclx'");
        target.tv_top = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top, "field 'tv_top'"), R.id.tv_top, "field 'tv_top'");
        target.tv_zclx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zclx_vaule, "field 'tv_zclx_vaule'"), R.id.tv_zclx_vaule, "field 'tv_zclx_vaule'");
        target.sj_tv_zclx_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_zclx_vaule, "field 'sj_tv_zclx_vaule'"), R.id.sj_tv_zclx_vaule, "field 'sj_tv_zclx_vaule'");
        target.img_bottom = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_bottom, "field 'img_bottom'"), R.id.img_bottom, "field 'img_bottom'");
        target.lin_qi_zhong_dian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_qi_zhong_dian, "field 'lin_qi_zhong_dian'"), R.id.lin_qi_zhong_dian, "field 'lin_qi_zhong_dian'");
        // lin_top is a ConstraintLayout container that is also clickable. A tap anywhere on it
        // that is not taken by a clickable child goes to onViewClicked with the container view.
        view = (View) finder.findRequiredView(source, R.id.lin_top, "field 'lin_top' and method 'onViewClicked'");
        target.lin_top = (ConstraintLayout) finder.castView(view, R.id.lin_top, "field 'lin_top'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // bottom_sheet is stored as a ConstraintLayout. How it behaves inside the
        // CoordinatorLayout bound to the all field is set outside this class.
        target.bottom_sheet = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'"), R.id.bottom_sheet, "field 'bottom_sheet'");
        // tv_shousuo gets a debounced click listener like the other buttons. The lin_shousuo field
        // bound just after it is a separate LinearLayout with no listener.
        view = (View) finder.findRequiredView(source, R.id.tv_shousuo, "field 'tv_shousuo' and method 'onViewClicked'");
        target.tv_shousuo = (TextView) finder.castView(view, R.id.tv_shousuo, "field 'tv_shousuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_shousuo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_shousuo, "field 'lin_shousuo'"), R.id.lin_shousuo, "field 'lin_shousuo'");
        target.tv_start_dengji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_dengji, "field 'tv_start_dengji'"), R.id.tv_start_dengji, "field 'tv_start_dengji'");
        target.tv_description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'");
        target.tv_yjfk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yjfk, "field 'tv_yjfk'"), R.id.tv_yjfk, "field 'tv_yjfk'");
        // StarRatingBar is a project widget, so the layout must declare it at R.id.star. A
        // framework RatingBar there would fail the cast.
        target.star = (StarRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
        target.lin_star = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_star, "field 'lin_star'"), R.id.lin_star, "field 'lin_star'");
        target.lin_pingjia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_pingjia, "field 'lin_pingjia'"), R.id.lin_pingjia, "field 'lin_pingjia'");
        target.lin_sppz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_sppz, "field 'lin_sppz'"), R.id.lin_sppz, "field 'lin_sppz'");
        target.sj_lin_sppz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sj_lin_sppz, "field 'sj_lin_sppz'"), R.id.sj_lin_sppz, "field 'sj_lin_sppz'");
        target.lin_ycfw = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ycfw, "field 'lin_ycfw'"), R.id.lin_ycfw, "field 'lin_ycfw'");
        target.tv_ycfw_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycfw_vaule, "field 'tv_ycfw_vaule'"), R.id.tv_ycfw_vaule, "field 'tv_ycfw_vaule'");
        target.sj_tv_ycfw_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ycfw_vaule, "field 'sj_tv_ycfw_vaule'"), R.id.sj_tv_ycfw_vaule, "field 'sj_tv_ycfw_vaule'");
        target.tv_yj_jssj_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yj_jssj_vaule, "field 'tv_yj_jssj_vaule'"), R.id.tv_yj_jssj_vaule, "field 'tv_yj_jssj_vaule'");
        // view_yjjssj is stored as a plain View with no castView step, the same as view1 to view3.
        target.view_yjjssj = (View) finder.findRequiredView(source, R.id.view_yjjssj, "field 'view_yjjssj'");
        target.rel_yjjssj = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_yjjssj, "field 'rel_yjjssj'"), R.id.rel_yjjssj, "field 'rel_yjjssj'");
        target.tv_yj_kssj_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yj_kssj_vaule, "field 'tv_yj_kssj_vaule'"), R.id.tv_yj_kssj_vaule, "field 'tv_yj_kssj_vaule'");
        target.sj_tv_kssj_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_kssj_vaule, "field 'sj_tv_kssj_vaule'"), R.id.sj_tv_kssj_vaule, "field 'sj_tv_kssj_vaule'");
        target.sj_tv_jssj_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_jssj_vaule, "field 'sj_tv_jssj_vaule'"), R.id.sj_tv_jssj_vaule, "field 'sj_tv_jssj_vaule'");
        target.tv_sqr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sqr_vaule, "field 'tv_sqr_vaule'"), R.id.tv_sqr_vaule, "field 'tv_sqr_vaule'");
        target.sj_tv_sqr_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_sqr_vaule, "field 'sj_tv_sqr_vaule'"), R.id.sj_tv_sqr_vaule, "field 'sj_tv_sqr_vaule'");
        // all is typed CoordinatorLayout and all2 LinearLayout. Both are root-level containers as
        // far as these types show, and each must match its XML class exactly or by subclass.
        target.all = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.all, "field 'all'"), R.id.all, "field 'all'");
        target.all2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.all2, "field 'all2'"), R.id.all2, "field 'all2'");
        target.mx_txt_fyzj_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mx_txt_fyzj_vaule, "field 'mx_txt_fyzj_vaule'"), R.id.mx_txt_fyzj_vaule, "field 'mx_txt_fyzj_vaule'");
        target.mx_txt_yczlc_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mx_txt_yczlc_vaule, "field 'mx_txt_yczlc_vaule'"), R.id.mx_txt_yczlc_vaule, "field 'mx_txt_yczlc_vaule'");
        target.mx_txt_ycsc_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mx_txt_ycsc_vaule, "field 'mx_txt_ycsc_vaule'"), R.id.mx_txt_ycsc_vaule, "field 'mx_txt_ycsc_vaule'");
        target.mx_tv_all_jin_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mx_tv_all_jin_e, "field 'mx_tv_all_jin_e'"), R.id.mx_tv_all_jin_e, "field 'mx_tv_all_jin_e'");
        // mx_irc_fymx is another MaxRecyclerView. Its adapter and layout manager are not set here,
        // so the activity must configure it after bind.
        target.mx_irc_fymx = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.mx_irc_fymx, "field 'mx_irc_fymx'"), R.id.mx_irc_fymx, "field 'mx_irc_fymx'");
        target.lin_recycler_view_ycjl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'"), R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'");
        // myPositionIV is an ImageView that is both stored and clickable. For a tap, p0.getId()
        // equals R.id.myPositionIV inside onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV' and method 'onViewClicked'");
        target.myPositionIV = (ImageView) finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rel_end and the two department-value text views after it are plain stored fields. They
        // are the last field bindings before the listener-only section.
        target.rel_end = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_end, "field 'rel_end'"), R.id.rel_end, "field 'rel_end'");
        target.sj_tv_ycr_bm_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sj_tv_ycr_bm_vaule, "field 'sj_tv_ycr_bm_vaule'"), R.id.sj_tv_ycr_bm_vaule, "field 'sj_tv_ycr_bm_vaule'");
        target.tv_ycr_bm_vaule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycr_bm_vaule, "field 'tv_ycr_bm_vaule'"), R.id.tv_ycr_bm_vaule, "field 'tv_ycr_bm_vaule'");
        // From here on, views are looked up only to attach a listener, and no field is written.
        // The description therefore names only the method, and unbind has nothing to clear for
        // these six ids.
        view = (View) finder.findRequiredView(source, R.id.lin_ddxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close and back buttons of the title bar both route to onViewClicked. Any exit
        // behaviour depends on that method handling R.id.title_bar_close and R.id.title_bar_back.
        view = (View) finder.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lin_fy is required even though it gets no field. Removing it from the layout would make
        // bind fail here with a message naming onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.lin_fy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // title_bar_back is bound after title_bar_close and lin_fy. The order only matters for
        // which missing id is reported first, since each lookup is independent.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_ycxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last listener and the last required lookup. After it returns, every field
        // assigned above holds a live view from source.
        view = (View) finder.findRequiredView(source, R.id.lin_ycjl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets every field written by bind back to null, in the same order as bind. It does not remove
     * the click listeners, and it does not touch the six listener-only views, which have no
     * fields.
     */
    @Override
    public void unbind(T target) {
        // Any code that reads these fields after unbind gets null. Callbacks that can still run
        // later, such as queued clicks or map events, must check for null or be stopped first.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.recycler_view_ddzz = null;
        target.sj_recycler_view_ddzz = null;
        target.recycler_view_tjd = null;
        target.recycler_view_scry = null;
        target.sj_recycler_view_scry = null;
        target.recycler_view_sppz = null;
        target.sj_recycler_view_sppz = null;
        target.recycler_view_ycjl = null;
        target.tv_scry_num = null;
        target.sj_tv_scry_num = null;
        target.tv_ddzz_num = null;
        target.sj_tv_ddzz_num = null;
        target.stateTV = null;
        target.lin_gdxx = null;
        target.lin_ycxx_details = null;
        target.sj_lin_ycxx_details = null;
        target.txt_ycxx = null;
        target.txt_ddxx = null;
        target.txt_ycjl = null;
        target.txt_end = null;
        target.txt_start = null;
        target.txt_zk = null;
        target.txt_tjd_num = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.tv_center = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        // Clearing the map field only drops the activity's reference. Whatever map lifecycle calls
        // the activity makes must happen before this point if they go through this field.
        target.map = null;
        target.lin_tjd = null;
        target.lin_all_bottom = null;
        target.tv_ycr_vaule = null;
        target.sj_tv_ycr_vaule = null;
        target.tv_yx_jsr_vaule = null;
        target.sj_tv_jsr_vaule = null;
        target.tv_yclx_vaule = null;
        target.sj_tv_yclx_vaule = null;
        target.tv_yx_cx_vaule = null;
        target.sj_tv_cx_vaule = null;
        target.tv_yx_cph_vaule = null;
        target.sj_tv_cph_vaule = null;
        target.tv_hplx_vaule = null;
        target.sj_tv_hplx_vaule = null;
        target.ddbhTV = null;
        target.tv_cjsj = null;
        target.tv_fyzj = null;
        target.tv_ycsc = null;
        target.tv_yclc = null;
        target.tv_ycsy_bt_vaule = null;
        target.tv_ycsy_nr_vaule = null;
        target.sj_tv_ycsy_bt_vaule = null;
        target.sj_tv_ycsy_nr_vaule = null;
        target.tv_dh = null;
        target.fra_bottom_sure_cancel = null;
        target.lin_tjddk = null;
        target.tv_xzdk = null;
        target.tv_add_tjd = null;
        target.tv_zwyclx = null;
        target.tv_top = null;
        target.tv_zclx_vaule = null;
        target.sj_tv_zclx_vaule = null;
        target.img_bottom = null;
        target.lin_qi_zhong_dian = null;
        target.lin_top = null;
        target.bottom_sheet = null;
        target.tv_shousuo = null;
        target.lin_shousuo = null;
        target.tv_start_dengji = null;
        target.tv_description = null;
        target.tv_yjfk = null;
        target.star = null;
        target.lin_star = null;
        target.lin_pingjia = null;
        target.lin_sppz = null;
        target.sj_lin_sppz = null;
        target.lin_ycfw = null;
        target.tv_ycfw_vaule = null;
        target.sj_tv_ycfw_vaule = null;
        target.tv_yj_jssj_vaule = null;
        target.view_yjjssj = null;
        target.rel_yjjssj = null;
        target.tv_yj_kssj_vaule = null;
        target.sj_tv_kssj_vaule = null;
        target.sj_tv_jssj_vaule = null;
        target.tv_sqr_vaule = null;
        target.sj_tv_sqr_vaule = null;
        target.all = null;
        target.all2 = null;
        target.mx_txt_fyzj_vaule = null;
        target.mx_txt_yczlc_vaule = null;
        target.mx_txt_ycsc_vaule = null;
        target.mx_tv_all_jin_e = null;
        target.mx_irc_fymx = null;
        target.lin_recycler_view_ycjl = null;
        // myPositionIV is cleared here, but its click listener stays attached to the view itself.
        // Only the field reference is removed.
        target.myPositionIV = null;
        target.rel_end = null;
        target.sj_tv_ycr_bm_vaule = null;
        // Every field bind assigns appears here once. A field added to bind must also be nulled
        // here, or it will outlive unbind.
        target.tv_ycr_bm_vaule = null;
    }
}
