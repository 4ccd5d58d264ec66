/*
 * Shows a titled prompt dialog with two buttons, whose middle area depends on the arguments: an
 * editable field, a notice with two clickable links, or plain message text. The constructors only
 * store arguments, and onCreate builds the view and wires the buttons. Each button dismisses the
 * dialog before calling the StopCarTimeListener. The two ClickableSpan fields open protocol pages
 * and assume the context is an Activity.
 */
package com.lanmemex.power_lms.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;

public class BtnClickMessageDialog extends Dialog {
    private Context mContext;
    private String mmessage;
    private String mcancle;
    private String msure;
    private StopCarTimeListener StopCarTimeListener;
    /**
     * Defaults to empty so the five-argument constructor falls back to the default heading in
     * onCreate.
     */
    private String title = "";

    public interface StopCarTimeListener {
        void selectcancel(String str);

        void selectsure(String name);
    }

    public BtnClickMessageDialog(Context context, String message, String cancel, String sure, StopCarTimeListener listener) {
        super(context);
        this.StopCarTimeListener = listener;
        this.mmessage = message;
        this.mContext = context;
        this.mcancle = cancel;
        this.msure = sure;
    }

    /**
     * Same as the other constructor, but the title also selects the notice-with-links layout when
     * it equals "用户须知".
     */
    public BtnClickMessageDialog(Context context, String message, String cancel, String sure, String title, StopCarTimeListener listener) {
        super(context);
        this.StopCarTimeListener = listener;
        this.mmessage = message;
        this.mContext = context;
        this.mcancle = cancel;
        this.msure = sure;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉dialog默认的标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //从布局文件xml中导入布局文件
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.btn_onclick_message_dialog, null);
        //改变dialog背景
        view.setBackground(getContext().getResources().getDrawable(R.drawable.white_12_bg));
        this.setContentView(view);
        //得到当前窗口 设置窗口尺寸  获得窗口对象及其属性
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Fixed at 1000 pixels, not dp, so the share of screen width it covers changes with screen
        // density.
        params.width = 1000;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        /**
         * 给提示信息和确认 取消按钮赋值
         */
        //提示信息
        TextView tvProvince = (TextView) view.findViewById(R.id.tv_message);
        EditText edt_name = (EditText) view.findViewById(R.id.edt_name);
        TextView tv_message = (TextView) view.findViewById(R.id.txt);
        if (!title.equals("")) {
            tv_message.setText(title);
        } else {
            tv_message.setText("提示");
        }
        // Checks run in order: the add-temporary-user message wins even if the title is the user
        // notice.
        if (mmessage.equals("新增临时用户")) {
            tvProvince.setVisibility(View.GONE);
            edt_name.setVisibility(View.VISIBLE);
            // Prefills the field, so confirming without editing returns this text.
            edt_name.setText("暂无地址");
        } else if (title.equals("用户须知")) {
            tvProvince.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            String a = mContext.getResources().getString(R.string.splash_yzxy) + "卡车日记" + mContext.getResources().getString(R.string.splash_yzxy1);
            SpannableString s = new SpannableString(a);
            // Offsets are taken from the start of the marker phrase: 《 is at +3 and the first 》 at
            // +8, so [+3, +9) links "《隐私政策》"; the second 《 is at +10, so [+10, +16) links
            // "《使用协议》".
            s.setSpan(clickableSpan, a.indexOf("可阅读《隐私政策》和《使用协议》") + 3, a.indexOf("可阅读《隐私政策》和《使用协议》") + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            s.setSpan(clickableSpan1, a.indexOf("可阅读《隐私政策》和《使用协议》") + 10, a.indexOf("可阅读《隐私政策》和《使用协议》") + 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
            tvProvince.setMovementMethod(LinkMovementMethod.getInstance());
            tvProvince.setText(s);
        } else {
            tvProvince.setVisibility(View.VISIBLE);
            edt_name.setVisibility(View.GONE);
            tvProvince.setText(mmessage);
        }
        // tvCommit holds the cancel text and triggers selectcancel, and tvCancel holds the sure
        // text and triggers selectsure.
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_sure);
        //添加按钮文案
        tvCommit.setText(mcancle);
        tvCancel.setText(msure);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StopCarTimeListener.selectcancel("取消");
            }
        });
        //确认按钮添加监听事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mmessage.equals("新增临时用户")) {
                    // Only in add-temporary-user mode does confirm return the trimmed field text;
                    // every other mode returns a fixed confirmation string.
                    StopCarTimeListener.selectsure(edt_name.getText().toString().trim());
                } else {
                    StopCarTimeListener.selectsure("确认");
                }
            }
        });
    }

    /**
     * The cast requires mContext to be an Activity; any other Context throws ClassCastException on
     * tap.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //此处写 点击“隐私政策”后要执行相应的操作
            ProtocolActivity.goToPage((Activity) mContext, 1, true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // After the default link styling, overrides the colour and removes the underline, so
            // the link looks like coloured plain text.
            ds.setColor(Color.parseColor("#2A78FE"));//设置字体颜色
            ds.setUnderlineText(false);//设置是否有下划线
            ds.clearShadowLayer();//移除阴影
        }
    };

    /**
     * Same styling as clickableSpan, but opens ProtocolActivity with 0 instead of 1.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //此处写 点击“使用协议”后 要执行的相应操作
            ProtocolActivity.goToPage((Activity) mContext, 0, true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };
}
