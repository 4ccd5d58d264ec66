/*
 * Binds SiJiDiaoDuActivity's views: `bind` looks up five required views in `source`, casts each
 * into its matching field on `target`, and routes taps on the back button to `onViewClicked`.
 * `unbind` clears only those five fields; the back button is never stored in a field.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

public class SiJiDiaoDuActivity$$ViewBinder<T extends SiJiDiaoDuActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each `findRequiredView` fails with an exception if the layout has no view with that id,
        // so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayouts'");
        target.tablayouts = finder.castView(view, R.id.tablayout, "field 'tablayouts'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
        target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
        view = finder.findRequiredView(source, R.id.recyle_hor, "field 'recyle_hor'");
        target.recyle_hor = finder.castView(view, R.id.recyle_hor, "field 'recyle_hor'");
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops taps that arrive in quick succession, so repeated back
        // taps cannot call `finish` several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbind stops later code from reaching views of a destroyed
        // layout.
        target.titleBarTitle = null;
        target.tablayouts = null;
        target.pager = null;
        target.edt_search = null;
        target.recyle_hor = null;
    }
}
