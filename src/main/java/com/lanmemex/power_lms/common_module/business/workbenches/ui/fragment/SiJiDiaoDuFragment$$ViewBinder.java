/*
 * Binds the fragment's list and loading-status views: bind finds each required view by its id in
 * source, casts it to its widget type and stores it on the target, and unbind clears both fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class SiJiDiaoDuFragment$$ViewBinder<T extends SiJiDiaoDuFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ircl = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.irc1, "field 'ircl'"), R.id.irc1, "field 'ircl'");
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
    }

    @Override
    public void unbind(T target) {
        // Drops the target's references to both views so they no longer point at the torn-down
        // layout.
        target.ircl = null;
        target.loadedTip = null;
    }
}
