/*
 * Shows a centred, fixed-width prompt dialog with cancel, confirm and update buttons. It either
 * compares the installed version with a newer one or shows a custom HTML message. The constructor
 * only stores the texts and the callback; onCreate, run when the dialog is first shown, inflates
 * the layout, fills it and wires the buttons. Each button dismisses the dialog and then reports
 * through BtnSelectClick. Cancel calls selectcancel, while confirm and update both call selectsure
 * with the same label, so the listener cannot tell them apart.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.AppUtils;

public class UpdateAppDialog extends Dialog {

    private Context mContext;
    private String title = "";
    private String mcancle;
    private String msure;
    private String message = "";
    private String newVersion;
    private BtnSelectClick StopCarTimeListener;

    /**
     * message must be non-null, because onCreate calls equals on it. clickListener must be
     * non-null, because every button click calls it.
     */
    public UpdateAppDialog(Context context, String message, String newVersion, String mcancle, String msure, BtnSelectClick clickListener) {
        super(context);
        this.StopCarTimeListener = clickListener;
        this.newVersion = newVersion;
        this.message = message;
        this.mContext = context;
        this.mcancle = mcancle;
        this.msure = msure;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.btn_updateapp_dialog, null);

        view.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(view);

        //设置对话框的大小
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is in pixels, so the dialog's physical size varies with screen density. The
        // height keeps the window's existing value.
        lp.width = 1000; // 宽度

        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the inflated view's own drawable visible
        // around the content.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        TextView tx2 = view.findViewById(R.id.tv_message);
        TextView tx3 = view.findViewById(R.id.tv_message2);
        TextView tx = view.findViewById(R.id.txt);
        RelativeLayout rel_newversion = view.findViewById(R.id.rel_newversion);
        tx.setText("提示");
        // An empty message selects version mode, where the two message views show the current
        // version code from AppUtils and newVersion. Any other message hides the version block and
        // renders the message as HTML in the first text view.
        if (message.equals("")) {
            tx2.setVisibility(View.VISIBLE);
            tx3.setVisibility(View.VISIBLE);
            tx2.setText("当前版本：V" + AppUtils.getVersionCode(mContext));
            tx3.setText("最新版本：V" + newVersion);
        } else {
            rel_newversion.setVisibility(View.GONE);
            tx2.setText(Html.fromHtml(message));
        }
        TextView no = view.findViewById(R.id.tv_cancel);
        TextView sure = view.findViewById(R.id.tv_sure);
        TextView updateApp = view.findViewById(R.id.tv_update);
        no.setText(mcancle);
        sure.setText(msure);
        updateApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                StopCarTimeListener.selectsure("确认");

            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                StopCarTimeListener.selectcancel("取消");

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                StopCarTimeListener.selectsure("确认");

            }
        });

    }

    /**
     * Receives the button choice. The string argument is always a fixed label set by this dialog,
     * not user input.
     */
    public interface BtnSelectClick {
        void selectcancel(String cancel);

        void selectsure(String sure);

    }

}
