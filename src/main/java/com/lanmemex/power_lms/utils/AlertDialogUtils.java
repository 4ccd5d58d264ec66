package com.lanmemex.power_lms.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;

/**
 * Confirmation dialog with a cancel and a confirm button. Only confirm calls the listener; cancel
 * just closes the dialog.
 * type 2: a question before a submit; 22: a question before a delete or reject, confirm in red;
 * 3: an input, msg is the title and the typed text comes back as the third value.
 */
public class AlertDialogUtils {

    public interface DialogDataListener {
        /**
         * type is the dialog type as text, content the typed text (type 3, else "").
         */
        void ondialogwc(String type, String title, String content);
    }

    public static void showAlertDialog(Context context, final String msg, final int type, final DialogDataListener controlPanelListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_utils, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Outside touches do not close it, so a confirm is always a deliberate tap.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Width and gravity are applied after show() so the dialog's own layout does not reset
        // them; 18dp stay free on each side.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setAttributes(params);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        final EditText edt = view.findViewById(R.id.edt);
        TextView tvDismiss = view.findViewById(R.id.tv_dismiss);
        TextView tvNext = view.findViewById(R.id.tv_next);
        if (type == 3) {
            tvTitle.setText(msg);
            tvContent.setVisibility(View.GONE);
            edt.setVisibility(View.VISIBLE);
            edt.setHint("请输入");
        } else {
            tvTitle.setText("提示");
            tvContent.setText(msg);
            tvContent.setVisibility(View.VISIBLE);
            edt.setVisibility(View.GONE);
        }
        if (type == 22) {
            tvNext.setTextColor(context.getResources().getColor(R.color.red));
        }

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            //取消
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            //确定
            @Override
            public void onClick(View v) {
                String content = "";
                if (type == 3) {
                    content = edt.getText().toString().trim();
                    if (content.equals("")) {
                        ToastUtil.showToast("请输入内容");
                        return;
                    }
                }
                alertDialog.dismiss();
                controlPanelListener.ondialogwc(String.valueOf(type), msg, content);
            }
        });
    }
}
