/*
 * Wires ChangePhoneTwoActivity to its layout. bind finds the new-number field, the picture-code
 * field and row, the confirm and send buttons, the SMS code field and the picture-code image by
 * id, then stores each one in the target. Clicks on confirm, send, the picture-code image and back
 * all go to onViewClicked, and unbind clears the seven stored views.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ChangePhoneTwoActivity$$ViewBinder<T extends ChangePhoneTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edt_phone'");
        target.edt_phone = finder.castView(view, R.id.edt_phone, "field 'edt_phone'");
        view = finder.findRequiredView(source, R.id.et_pic_yzm, "field 'et_pic_yzm'");
        target.et_pic_yzm = finder.castView(view, R.id.et_pic_yzm, "field 'et_pic_yzm'");
        // The confirm view is both stored, so initView can set its text, and wired for clicks.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
        target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
        // Each listener is a debouncing listener, so a click is dropped while an earlier one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
        target.rl_pic_yzm = finder.castView(view, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
        // A tap on the picture-code image reaches onViewClicked, which asks for a new picture
        // code.
        view = finder.findRequiredView(source, R.id.iv_imagecode, "field 'iv_imagecode' and method 'onViewClicked'");
        target.iv_imagecode = finder.castView(view, R.id.iv_imagecode, "field 'iv_imagecode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back is wired for clicks only and gets no field.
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
        // Every stored view is cleared, but the listeners set in bind stay on their views.
        target.edt_phone = null;
        target.et_pic_yzm = null;
        target.tv_sure = null;
        target.etYzm = null;
        target.tvSend = null;
        target.rl_pic_yzm = null;
        target.iv_imagecode = null;
    }
}
