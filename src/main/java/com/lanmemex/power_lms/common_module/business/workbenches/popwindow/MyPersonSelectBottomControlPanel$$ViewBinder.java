/*
 * Connects a MyPersonSelectBottomControlPanel to the views of its inflated layout. bind looks up
 * each required view by id, casts it into the panel's field, and sends taps on the close icon to
 * onViewClicked. unbind clears the three view fields so the panel stops holding those views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.popwindow;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Binds the panel's fields and its close button from pop_person_select.
 */
public class MyPersonSelectBottomControlPanel$$ViewBinder<T extends MyPersonSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing from the
        // layout, so a renamed id breaks at bind time rather than at first use.
        target.my_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'"), R.id.my_layout, "field 'my_layout'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.listview = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        ((View) finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.my_layout = null;
        target.tv_title = null;
        target.listview = null;
    }
}
