/*
 * Binds the activity's layout views into its fields and routes two click targets to one handler.
 * bind looks up each required view by id in source, casts it into the matching field of target,
 * and unbind sets those same fields back to null. Clicks on the search button and on the back area
 * both go through a DebouncingOnClickListener to target.onViewClicked, which tells them apart by
 * view id.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class PutBusinessActivity$$ViewBinder<T extends PutBusinessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'");
        target.title_bar_title = finder.castView(view, R.id.title_bar_title, "field 'title_bar_title'");
        // Layout id irc1 fills the field named ircl; the quoted description is the text
        // findRequiredView uses when reporting a missing view.
        view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
        target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
        // tv_search is both a field and a click target, so the one looked-up view is cast into the
        // field and then given the listener.
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
        target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
        view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
        // title_bar_back is used only for clicks, so no field is assigned here and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked
            ) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the view fields are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.title_bar_layout = null;
        target.img_back = null;
        target.title_bar_title = null;
        target.ircl = null;
        target.tv_search = null;
        target.edt_search = null;
        target.loadedTip = null;
    }
}
