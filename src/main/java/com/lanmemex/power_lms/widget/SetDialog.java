/*
 * Dialog that shows an editable field prefilled with the given number. Confirming closes the
 * dialog and passes the trimmed field text to StopCarTimeListener.selectCar; cancelling only
 * closes it. The listener is called without a null check, so a non-null listener must be passed to
 * the constructor. The width is a fixed 1000 pixels, not a share of the screen.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.R;

public class SetDialog extends Dialog {


    private StopCarTimeListener StopCarTimeListener;
    private Context mContext;
    private String mnumber;


    public SetDialog(Context context, String number, StopCarTimeListener StopCarTimeListener) {
        super(context);
        this.StopCarTimeListener = StopCarTimeListener;
        this.mnumber = number;
        this.mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.set_dialog, null);
        setContentView(layout);
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // LayoutParams width is in pixels, so this is 1000 px on every screen density.
        params.width = 250 * 4;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        EditText edt = (EditText) layout.findViewById(R.id.edt);
        // A null number leaves the field empty; the text is read back only when confirm is tapped.
        edt.setText(mnumber);
        TextView tv_cancel = (TextView)layout.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView)layout.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Trimming drops surrounding spaces, so " 7 " is passed as "7". An empty field is
                // passed as an empty string, with no validation here.
                StopCarTimeListener.selectCar(edt.getText().toString().trim());
            }
        });

    }

    public interface StopCarTimeListener {
        void selectCar(String Days);
    }



}
