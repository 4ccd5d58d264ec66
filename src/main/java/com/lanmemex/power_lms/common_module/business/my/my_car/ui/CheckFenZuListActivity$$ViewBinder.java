/*
 * Wires CheckFenZuListActivity's layout views into its fields and click handler for ButterKnife.
 * bind looks up each view by id in source, casts it into the matching target field, and attaches
 * debounced click listeners that forward to onViewClicked; unbind clears the fields again. The
 * description string passed with each lookup names the field or method concerned, so a missing or
 * wrongly typed view can be reported by name.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class CheckFenZuListActivity$$ViewBinder<T extends CheckFenZuListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
        // tv_sure is both stored in a field and given a listener. The listener sends the click to
        // the same onViewClicked switch used by the back and right-title views, which branches on
        // the clicked view's id.
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view = (View) finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'");
        target.lin_no_data = (LinearLayout) finder.castView(view, R.id.lin_no_data, "field 'lin_no_data'");
        view = (View) finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = (TextView) finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view is only given a listener and has no field, which is why unbind has nothing
        // of it to clear.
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
        // Only the six bound fields are cleared here; the click listeners stay attached to their
        // views.
        target.titleBarTitle = null;
        target.listview = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.lin_no_data = null;
        target.title_bar_right_text = null;
    }
}
