/*
 * Full-width, vertically centred dialog with two buttons. The dismiss button only closes it. The
 * next button calls the SureCallBack supplied through setPopCallBack (or the public field) and
 * does not close the dialog, leaving that to the callback's owner. The callback must be set before
 * the next button is tapped, because the click handler calls it without a null check.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanmemex.power_lms.R;

public class NoRealNameDialog extends Dialog {


    private Context mContext;
    /**
     * Public as well as settable through setPopCallBack; either way, it is read only when the next
     * button is clicked.
     */
    public SureCallBack popCallBack;

    public NoRealNameDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.new_dialog_needcar_noperson_nocreatebusiness, null);
        layout.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        setContentView(layout);
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width matches the parent and height wraps the content, so the layout's own margins
        // decide how far the content sits from the screen edges.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);

        TextView ivDismiss = (TextView) layout.findViewById(R.id.tv_dismiss);
        TextView ivNext = (TextView) layout.findViewById(R.id.tv_next);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open here; whatever the callback does decides whether it
                // closes.
                popCallBack.onClick();
            }
        });
    }
    public void setPopCallBack(SureCallBack popCallBack) {
        this.popCallBack = popCallBack;
    }
    public interface SureCallBack {
        void onClick();
    }
}
