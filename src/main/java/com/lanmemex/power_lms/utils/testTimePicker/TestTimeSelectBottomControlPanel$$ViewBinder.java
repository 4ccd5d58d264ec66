/*
 * Binds the bottom time picker's views and click handlers from its inflated layout. bind looks up
 * each required view by resource id, casts it into the matching field of the target, and routes
 * both img_close and tv_sure to the target's onViewClicked. unbind clears the same eight view
 * fields, so it must not run while the target still uses them.
 */
package com.lanmemex.power_lms.utils.testTimePicker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class TestTimeSelectBottomControlPanel$$ViewBinder<T extends TestTimeSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    target.tvShangYiGe = finder.castView(view, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    target.tvXiaYiGe = finder.castView(view, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    view = finder.findRequiredView(source, R.id.newwheelview, "field 'newwheelview'");
    target.newwheelview = finder.castView(view, R.id.newwheelview, "field 'newwheelview'");
    view = finder.findRequiredView(source, R.id.newwheelview2, "field 'newwheelview2'");
    target.newwheelview2 = finder.castView(view, R.id.newwheelview2, "field 'newwheelview2'");
    view = finder.findRequiredView(source, R.id.newwheelview3, "field 'newwheelview3'");
    target.newwheelview3 = finder.castView(view, R.id.newwheelview3, "field 'newwheelview3'");
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvShangYiGe = null;
    target.tvMonth = null;
    target.tvXiaYiGe = null;
    target.my_layout = null;
    target.newwheelview = null;
    target.newwheelview2 = null;
    target.newwheelview3 = null;
  }
}
