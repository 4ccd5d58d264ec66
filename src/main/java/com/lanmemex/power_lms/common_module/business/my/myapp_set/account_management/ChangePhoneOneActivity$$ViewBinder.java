/*
 * Wires ChangePhoneOneActivity to its layout. bind looks up the phone label, code field and send
 * button by id and stores them in the target's fields. It also routes clicks on the send, confirm
 * and back views to onViewClicked, and unbind clears the three stored views.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ChangePhoneOneActivity$$ViewBinder<T extends ChangePhoneOneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout has no view
        // with this id, so these strings only shape that message.
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, then passes the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tv_phone = null;
        target.etYzm = null;
        target.tvSend = null;
    }
}
