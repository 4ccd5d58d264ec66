/*
 * Binds the views of a CheckCarActivity layout to that activity's fields and routes four of them
 * to its click handler. bind looks up each id in the source, casts the view to the field's type
 * and stores it on the target. It hooks the right title text, the close button, the confirm text
 * and the back button to the single onViewClicked method through debouncing listeners. unbind
 * clears the same fourteen fields, so the target keeps no view references once unbound. bind must
 * run before any of the target's view fields are read.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

public class CheckCarActivity$$ViewBinder<T extends CheckCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup overwrites it. A click listener
        // must therefore be attached right after its own lookup and before the next
        // findRequiredView call.
        View view;
        // findRequiredView fails when the id is not found in the source. The quoted text names the
        // field or method being bound, so the failure points at the member that could not be
        // filled.
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = (TextView) finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same method, which tells the buttons apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
        view = (View) finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view_cx, "field 'recycler_view_cx'");
        target.recycler_view_cx = (GridView) finder.castView(view, R.id.recycler_view_cx, "field 'recycler_view_cx'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view_cxdj, "field 'recycler_view_cxdj'");
        target.recycler_view_cxdj = (GridView) finder.castView(view, R.id.recycler_view_cxdj, "field 'recycler_view_cxdj'");
        view = (View) finder.findRequiredView(source, R.id.lin_linshi, "field 'lin_linshi'");
        target.lin_linshi = (RelativeLayout) finder.castView(view, R.id.lin_linshi, "field 'lin_linshi'");
        view = (View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
        target.lin_all = (LinearLayout) finder.castView(view, R.id.lin_all, "field 'lin_all'");
        // The close button is both stored in a field and wired to the click handler, like the
        // right title text and the confirm text.
        view = (View) finder.findRequiredView(source, R.id.title_bar_close, "field 'title_bar_close' and method 'onViewClicked'");
        target.title_bar_close = (RelativeLayout) finder.castView(view, R.id.title_bar_close, "field 'title_bar_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view = (View) finder.findRequiredView(source, R.id.tv_center, "field 'tv_center'");
        target.tv_center = (TextView) finder.castView(view, R.id.tv_center, "field 'tv_center'");
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sheng, "field 'tv_sheng'");
        target.tv_sheng = (EditText) finder.castView(view, R.id.tv_sheng, "field 'tv_sheng'");
        view = (View) finder.findRequiredView(source, R.id.edt_cphm, "field 'edt_cphm'");
        target.edt_cphm = (EditText) finder.castView(view, R.id.edt_cphm, "field 'edt_cphm'");
        // The back button gets no field on the target, only a click listener, which is why unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind clears every field set in bind, in the same order. Any view field added to bind
        // also needs a line here, or the target keeps a reference to that view.
        target.titleBarTitle = null;
        target.title_bar_right_text = null;
        target.tablayout = null;
        target.pager = null;
        target.recycler_view_cx = null;
        target.recycler_view_cxdj = null;
        target.lin_linshi = null;
        target.lin_all = null;
        target.title_bar_close = null;
        target.tv_cancle = null;
        target.tv_center = null;
        target.tv_sure = null;
        target.tv_sheng = null;
        target.edt_cphm = null;
    }
}
