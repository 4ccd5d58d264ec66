/*
 * Connects MyDriverActivity's annotated fields to the views in its layout, and sends clicks on the
 * add image and on the back button to its onViewClicked handler. bind needs a view hierarchy that
 * already holds every required ID. unbind then clears the same fields, so the activity no longer
 * holds its views.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

public class MyDriverActivity$$ViewBinder<T extends MyDriverActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup finds the view by ID in source and fails with the quoted field description
        // if the ID is absent. It then casts the view to the field's type.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.tablayouts = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayouts'"), R.id.tablayout, "field 'tablayouts'");
        target.pager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
        target.edt_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
        target.recyle_hor = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyle_hor, "field 'recyle_hor'"), R.id.recyle_hor, "field 'recyle_hor'");
        // The add image is both a field and a click source, so this one lookup serves both the
        // assignment and the listener.
        View view = (View) finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
        target.imgbtn = (ImageView) finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared here. The back button has no field, so its listener stays on the
        // view.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.tablayouts = null;
        target.pager = null;
        target.edt_search = null;
        target.recyle_hor = null;
        target.imgbtn = null;
    }
}
