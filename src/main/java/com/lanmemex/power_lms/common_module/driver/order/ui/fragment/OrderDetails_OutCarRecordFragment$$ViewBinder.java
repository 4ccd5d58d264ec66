/*
 * Binds the out-car record fragment's recycler field to its layout view in bind and sets it back
 * to null in unbind, so the field holds a view only between those two calls.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class OrderDetails_OutCarRecordFragment$$ViewBinder<T extends OrderDetails_OutCarRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_outcar_record, "field 'recycler_outcar_record'");
    target.recycler_outcar_record = (MaxRecyclerView) finder.castView(view, R.id.recycler_outcar_record, "field 'recycler_outcar_record'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the view be released once the fragment's view is gone.
    target.recycler_outcar_record = null;
  }
}
