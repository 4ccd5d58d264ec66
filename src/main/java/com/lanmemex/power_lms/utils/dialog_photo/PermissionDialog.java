/*
 * A PermissionX rationale dialog built from `custom_dialog_layout`, with fixed button labels and
 * the caller's message. PermissionX reads the positive and negative buttons and the permission
 * list through the three getters. The button fields are assigned only in `onCreate`, so the
 * getters return null before the dialog has been created.
 */
package com.lanmemex.power_lms.utils.dialog_photo;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.lanmemex.power_lms.R;

import java.util.List;

public class PermissionDialog extends RationaleDialog {

    String message;
    Context context;
    TextView positiveBtn, messageText, negativeBtn;

    List<String> deniedList;

    /**
     * `deniedList` is kept as given and is returned unchanged as the permissions to request.
     */
    public PermissionDialog(Context context, String message, List<String> deniedList) {
        super(context);
        this.message = message;
        this.context = context;
        this.deniedList = deniedList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dialog_layout, null);
        view.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fixed 1000 pixels whatever the screen size; the height keeps the window's
        // existing value.
        params.width = 1000;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // The window background is made transparent so only the view's `white_12_bg` drawable
        // shows around the content.
        window.setBackgroundDrawableResource(R.color.transparent);
        TextView messageText = view.findViewById(R.id.messageText);
        positiveBtn = view.findViewById(R.id.positiveBtn);
        negativeBtn = view.findViewById(R.id.negativeBtn);
        negativeBtn.setText("拒绝");
        positiveBtn.setText("同意");
        messageText.setText(message);

    }

    @Override
    public View getNegativeButton() {
        // These are the views PermissionX hooks for the deny and grant actions, and they are null
        // until `onCreate` assigns them.
        return negativeBtn;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return deniedList;
    }

    @Override
    public View getPositiveButton() {
        return positiveBtn;
    }
}
