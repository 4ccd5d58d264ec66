/*
 * Connects My_CarActivity's annotated fields to views in its layout and sends clicks on five views
 * to the activity's single onViewClicked handler. bind looks up each view by id with
 * findRequiredView, casts it to the field's declared type and stores it on the target, and unbind
 * later nulls those same nine fields. A view that has a click handler is looked up once into the
 * shared local view, so one lookup serves both the field and the listener.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class My_CarActivity$$ViewBinder<T extends My_CarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a description string that ButterKnife puts in its error if the id is
        // missing from the layout or the view cannot be cast to the field type.
        target.titleBarTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_bar_layout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        // The edit text gets a click listener as well as a field, but the activity only acts on
        // that click while the company-name search mode is chosen.
        view=finder.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onViewClicked'");
        target.edt_search = (EditText) finder.castView(view, R.id.edt_search, "field 'edt_search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ircl = (IRecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'ircl'"), R.id.recycler_view, "field 'ircl'");
        target.loadedTip = (LoadingTip) finder.castView(finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
        view = finder.findRequiredView(source, R.id.tv_sel, "field 'tv_sel' and method 'onViewClicked'");
        target.tv_sel = (TextView) finder.castView(view, R.id.tv_sel, "field 'tv_sel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_allcar = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'"), R.id.tv_allcar, "field 'tv_allcar'");
        target.imgbtn = (ImageView) finder.castView(finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn'"), R.id.imgbtn, "field 'imgbtn'");
        // tv_search and title_bar_back have no fields on the activity, only click listeners, so
        // unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.iv_right = null;
        target.title_bar_layout = null;
        target.edt_search = null;
        target.ircl = null;
        target.loadedTip = null;
        target.tv_sel = null;
        target.tv_allcar = null;
        target.imgbtn = null;
    }
}
