/*
 * Binds the fragment's IRecyclerView and LoadingTip fields to the views with ids irc1 and
 * loadedTip, requiring each view to be present, and nulls both fields on unbind so the fragment
 * stops holding those views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class SiJiGuanLiFragment$$ViewBinder<T extends SiJiGuanLiFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
        target.ircl = (IRecyclerView) finder.castView(view, R.id.irc1, "field 'ircl'");
        view = (View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any later use of ircl or loadedTip in the fragment finds null.
        target.ircl = null;
        target.loadedTip = null;
    }
}
