/*
 * Shows a modal confirm/cancel dialog, inflated from a layout and sized to the screen, and reports
 * which button was pressed through a callback. Each button first calls the passed listener, then
 * dismisses the dialog. Cancel sends "消失" and confirm sends back the caller's type. A static field
 * holds the listener of the most recently shown dialog, and dismissing a dialog clears it.
 */
package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

public class AlertDialogUtils_IsXiTongNei {
    /**
     * Shared by every dialog shown through this class, and overwritten on each showAlertDialog
     * call; the click handlers use the method parameter, not this field.
     */
    public static DialogDataListener mControlPanelListener;
    public interface DialogDataListener {
        void ondialogwc(String s);
    }

    public static void showAlertDialog(Context context,String type,final DialogDataListener controlPanelListener) {
        mControlPanelListener = controlPanelListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sub_xitongnei, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Identity check so that dismissing an older dialog does not clear the listener a
                // newer dialog installed after it.
                if (mControlPanelListener == controlPanelListener) {
                    mControlPanelListener = null;
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Width is the screen width minus 36dp of total side margin, and height is fixed at 215dp.
        params.width = DisplayUtil.getScreenWidth(context)-DisplayUtil.dip2px(36);
        params.height = DisplayUtil.dip2px(215);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        TextView tvNext = view.findViewById(R.id.tv_next);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            //取消
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss(), so it sees the dialog still open; callers
                // tell cancel from confirm only by this fixed string.
                controlPanelListener.ondialogwc("消失");
                alertDialog.dismiss();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View v) {
                controlPanelListener.ondialogwc(type);
                alertDialog.dismiss();
            }
        });

    }


}
