/*
 * Shows a centred dialog that displays the given type text, collects two trimmed text fields, and
 * reports the choice through a DialogDataListener. The listener is also kept in a shared static
 * field, but both buttons call the listener passed to this call. Each button reports first, then
 * dismisses.
 */
package com.lanmemex.power_lms.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

public class AlertDialogUtils_SuiCheRen {
    /**
     * Holds the listener from the latest showAlertDialog call; dismiss clears it only while it
     * still refers to that call's listener.
     */
    public static DialogDataListener mControlPanelListener;

    public static void showAlertDialog(Context context, final String type, DialogDataListener controlPanelListener) {
        mControlPanelListener = controlPanelListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sub_suicheren, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check keeps a dialog closing late from clearing the listener that a
                // newer call has stored.
                if (mControlPanelListener == controlPanelListener) {
                    mControlPanelListener = null;
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.show();
        // Sizing comes after show() so it applies to the window the dialog has set up: width is
        // the screen width less 36dp (a 1080px screen at 3x density gives 1080 - 108 = 972px), and
        // height is a fixed 250dp.
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        layoutParams.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(36.0F);
        layoutParams.height = DisplayUtil.dip2px(250.0F);
        layoutParams.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(layoutParams);
        //给确定按钮添加监听事件
        TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
        TextView txt_message = (TextView) view.findViewById(R.id.txt_message);
        EditText edt_tryc_xm = (EditText) view.findViewById(R.id.edt_tryc_xm);
        EditText edt_tryc_sjh = (EditText) view.findViewById(R.id.edt_tryc_sjh);
        txt_message.setText(type);
        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss path uses the one-argument callback with a fixed text and never
                // passes the field contents.
                controlPanelListener.ondialogwc("消失");
                alertDialog.dismiss();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm path echoes type back with both field values trimmed; an empty field
                // arrives as an empty string.
                controlPanelListener.ondialogwc(type, edt_tryc_xm.getText().toString().trim(), edt_tryc_sjh.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

    }

    public interface DialogDataListener {
        void ondialogwc(String text);

        void ondialogwc(String text, String xm, String sjh);
    }
}
