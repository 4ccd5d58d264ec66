/*
 * Connects SelectCarActivity's annotated fields to its layout views. Clicks from four views go to
 * the single onViewClicked handler: the submit text, the right-hand add image, the back button and
 * the select-all row. unbind clears the ten fields bound here. The back button and the select-all
 * row are bound only for clicks and keep their listeners.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class SelectCarActivity$$ViewBinder<T extends SelectCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.recycler_view = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        // tv_sub is looked up once and used both as a field and as a click source. iv_right below
        // follows the same pattern.
        View view_1 = (View) finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
        target.tv_sub = (TextView) finder.castView(view_1, R.id.tv_sub, "field 'tv_sub'");
        // Debounced listeners drop a repeat click that arrives before they re-enable. A fast
        // double tap on submit therefore reaches onViewClicked once.
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txt_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'"), R.id.txt_title, "field 'txt_title'");
        target.edt_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
        target.tv_quanxuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tv_quanxuan'"), R.id.tv_quanxuan, "field 'tv_quanxuan'");
        // The checkbox is bound as a field only. Its state is changed from the select-all row's
        // click, not by a listener of its own.
        target.cb_select_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all'"), R.id.cb_select_all, "field 'cb_select_all'");
        // Status view that the activity switches between loading, error and finish.
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.lin_select_all, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.recycler_view = null;
        target.tv_sub = null;
        target.iv_right = null;
        target.txt_title = null;
        target.edt_search = null;
        target.tv_quanxuan = null;
        target.cb_select_all = null;
        target.loadedTip = null;
    }
}
