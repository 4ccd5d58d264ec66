// Stand-in for material-dialogs 0.9.6.0 (com.afollestad.materialdialogs): see Theme. A plain Dialog with a title,
// a text or a custom view, and a negative and a positive button, built in code.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a plain Dialog in code from the Builder's fields: a vertical layout with an optional
 * title, then either an inflated custom layout or the content text, then a right-aligned row with
 * the negative button before the positive one, colored for the LIGHT or DARK theme.
 */
public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(builder.theme == Theme.DARK ? Color.DKGRAY : Color.WHITE);
        int textColor = builder.theme == Theme.DARK ? Color.WHITE : Color.BLACK;
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTextColor(builder.titleColorRes != 0 ? builder.context.getResources().getColor(builder.titleColorRes) : textColor);
            root.addView(title);
        }
        if (builder.customViewRes != 0) {
            root.addView(LayoutInflater.from(builder.context).inflate(builder.customViewRes, root, false));
        } else if (builder.content != null) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            content.setTextColor(textColor);
            content.setPadding(0, pad, 0, pad);
            root.addView(content);
        }
        if (builder.negativeText != null || builder.positiveText != null) {
            LinearLayout buttons = new LinearLayout(builder.context);
            buttons.setGravity(Gravity.END);
            if (builder.negativeText != null) {
                buttons.addView(button(builder, builder.negativeText, builder.negativeColorRes, DialogAction.NEGATIVE, builder.onNegative));
            }
            if (builder.positiveText != null) {
                buttons.addView(button(builder, builder.positiveText, 0, DialogAction.POSITIVE, builder.onPositive));
            }
            root.addView(buttons);
        }
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(Builder builder, CharSequence text, int colorRes, final DialogAction action, final SingleButtonCallback callback) {
        TextView button = new TextView(builder.context);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(colorRes != 0 ? builder.context.getResources().getColor(colorRes) : Color.BLUE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stub dismisses only when no callback is set, unlike material-dialogs, which
                // by default dismisses after calling the callback; here a callback must dismiss
                // the dialog itself.
                if (callback != null) {
                    callback.onClick(MaterialDialog.this, action);
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    public static class Builder {
        protected final Context context;
        protected Theme theme = Theme.LIGHT;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int titleColorRes;
        protected int negativeColorRes;
        protected int customViewRes;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * wrapInScrollView is ignored in this stub, unlike material-dialogs, which wraps the
         * custom view in a ScrollView when it is true.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            this.negativeColorRes = colorRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
