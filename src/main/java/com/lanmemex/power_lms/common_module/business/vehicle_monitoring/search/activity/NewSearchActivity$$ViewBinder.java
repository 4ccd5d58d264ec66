/*
 * Connects NewSearchActivity's view fields to the views in its layout and routes taps to the
 * activity's onClick handler. bind looks up each view by resource id, casts it to the field's
 * declared type and stores it on the target. For seven views it also installs a click listener
 * that forwards the tapped view to target.onClick, which then switches on the view id. unbind
 * clears the sixteen field references so the target stops holding those views.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is bounded by NewSearchActivity so the same binder can fill the package-visible fields of that
 * activity or of a subclass.
 */
public class NewSearchActivity$$ViewBinder<T extends NewSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each view that needs both a field and a listener, so a single lookup
        // feeds both the cast and setOnClickListener.
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent
        // from the source layout. castView then checks the view's class against the field type and
        // uses the same text in its error.
        target.et_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
        target.ll_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'");
        target.recycler_history = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_history, "field 'recycler_history'"), R.id.recycler_history, "field 'recycler_history'");
        target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        target.title_bar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'"), R.id.title_bar_title, "field 'title_bar_title'");
        target.lin_ssjg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ssjg, "field 'lin_ssjg'"), R.id.lin_ssjg, "field 'lin_ssjg'");
        // The field names rb1 to rb3 differ from the ids rb_1 to rb_3; binding follows the id
        // passed here, not the field name.
        target.rb1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_1, "field 'rb1'"), R.id.rb_1, "field 'rb1'");
        target.rb2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_2, "field 'rb2'"), R.id.rb_2, "field 'rb2'");
        target.rb3 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_3, "field 'rb3'"), R.id.rb_3, "field 'rb3'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.cbRember = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_rember, "field 'cbRember'"), R.id.cb_rember, "field 'cbRember'");
        target.mainMenu = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.main_menu, "field 'mainMenu'"), R.id.main_menu, "field 'mainMenu'");
        // linIsXiTongWai needs both a field and a click handler, so it is looked up once with a
        // combined description, and the same View is cast and given a listener.
        view = (View) finder.findRequiredView(source, R.id.lin_isXiTongWai, "field 'linIsXiTongWai' and method 'onClick'");
        target.linIsXiTongWai = (LinearLayout) finder.castView(view, R.id.lin_isXiTongWai, "field 'linIsXiTongWai'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being dispatched, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same target.onClick; the view passed in carries the id
                // that the activity switches on.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        // title_bar_back, iv_clear, img_close and tv_search have no field on the activity, so only
        // a listener is attached and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_close, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared here. The anonymous click listeners set in bind stay
        // on their views and keep a reference to target for as long as those views live.
        target.et_search = null;
        target.ll_search = null;
        target.recycler_history = null;
        target.recyclerview = null;
        target.title_bar_title = null;
        target.lin_ssjg = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.title_bar_layout = null;
        target.cbRember = null;
        target.mainMenu = null;
        target.linIsXiTongWai = null;
        target.tv_left = null;
        target.tv_right = null;
        target.bottom = null;
    }
}
