/*
 * Two-button modal dialog that is only created through the nested Builder, which checks the
 * required text and callbacks, copies its fields over, then calls init to fill the views. The
 * private constructor inflates the layout and runs ViewInjectUtil on it for the @ViewInject
 * fields, so those views exist before init reads them. The description is built from five string
 * resources, and the second and fourth pieces are colored and clickable, forwarding taps to an
 * OnPrivateListener set separately. A button tap closes the dialog first, then notifies the commit
 * and ok/cancel callbacks.
 */
package com.telnolio.myapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnolio.myapp.R;
import com.telnolio.myapp.util.inject.MyException;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

public class PrivateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int styleId;
    private View view;

    /**
     * Either or both may be set; Builder.build throws when both are null, so at least one is
     * present on a built dialog.
     */
    private OnCommitListener commitListener;
    private OnOKCancelListener okCancelListener;

    private String title;
    private String desc;
    private String okMsg;
    private String cancelMsg;

    /**
     * Filled from the given ids by ViewInjectUtil.initNotInActivity in the constructor; needClick
     * is set on the two buttons whose ids onClick handles.
     */
    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.tv_desc)
    TextView tv_desc;
    @ViewInject(id = R.id.tv_cancel, needClick = true)
    TextView tv_cancel;
    @ViewInject(id = R.id.tv_ok, needClick = true)
    TextView tv_ok;

    /**
     * Private, so Builder.build is the only way in, and it sets the fields before calling init.
     */
    private PrivateDialog(Context context, int styleId) {
        super(context, styleId);
        view = LayoutInflater.from(context).inflate(R.layout.private_dialog_layout, null);
        setContentView(view);
        ViewInjectUtil.initNotInActivity(this, view);
        // Outside taps do not dismiss, so the dialog closes only through a button or the Dialog's
        // default back-key cancel.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Reads the copied builder fields, so it must run after build has assigned them. build
     * replaces empty okMsg and cancelMsg with defaults, so both checks below pass for a built
     * dialog.
     */
    private void init() {
        tv_title.setText(title);
        if (!TextUtils.isEmpty(okMsg)) {
            tv_ok.setText(okMsg);
        }

        if (!TextUtils.isEmpty(cancelMsg)) {
            tv_cancel.setText(cancelMsg);
        }

        Context context=getContext();
        int color = context.getResources().getColor(R.color.cl_1692DB);
        String info1 = context.getString(R.string.info_desc1);
        String info2 = context.getString(R.string.info_desc2);

        String info3 = context.getString(R.string.info_desc3);
        String info4 = context.getString(R.string.info_desc4);

        String info5 = context.getString(R.string.info_desc5);

        // Span bounds come from prefix lengths: if info1 has 10 chars and info2 has 6, the first
        // link covers [10, 16).
        String text = info1 + info2 + info3+info4+info5;
        // Without LinkMovementMethod, taps on the ClickableSpans below never reach their onClick.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString style = new SpannableString(text);
        // The color span and the clickable span cover the same range, so the colored text is
        // exactly the tappable text.
        style.setSpan(new ForegroundColorSpan(color), info1.length(), (info1 + info2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default link color and
                // underline, leaving the ForegroundColorSpan color in effect.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The listener is read at tap time, so setOnPrivateListener may be called after
                // build; nothing here sets it.
                onPrivateListener.toUser();
            }
        }, info1.length(), (info1 + info2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Second link runs from the end of info3 to the end of info4, mirroring the first.
        style.setSpan(new ForegroundColorSpan(color), (info1 + info2+info3).length(), (info1 + info2+info3+info4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                onPrivateListener.toPrivate();
            }
        }, (info1 + info2+info3).length(), (info1 + info2+info3+info4).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_desc.setText(style);



    }

    private OnPrivateListener onPrivateListener;

    public void setOnPrivateListener(OnPrivateListener onPrivateListener) {
        this.onPrivateListener = onPrivateListener;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs before the callbacks, so a callback sees the dialog already closed.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (okCancelListener != null)
                    okCancelListener.cancel();
                break;
            case R.id.tv_ok:
                // When both listeners are set, onCommitClick runs first and then ok.
                dismiss();
                if (commitListener != null)
                    commitListener.onCommitClick();
                if (okCancelListener != null)
                    okCancelListener.ok();
                break;
        }
    }


    /**
     * Gathers the dialog's settings; build validates and fills defaults before creating the
     * dialog.
     */
    public static class Builder {
        String title;
        Context context;
        int styleId;
        String desc;

        String okMsg;
        String cancelMsg;

        OnCommitListener commitListener;
        OnOKCancelListener okCancelListener;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Returns void, so it cannot be chained; leaving it unset (0) makes build use
         * R.style.dialog.
         */
        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setOkMsg(String okMsg) {
            this.okMsg = okMsg;
            return this;
        }

        public Builder setCancelMsg(String cancelMsg) {
            this.cancelMsg = cancelMsg;
            return this;
        }

        public Builder setCommitListener(OnCommitListener commitListener) {
            this.commitListener = commitListener;
            return this;
        }

        public Builder setOkCancelListener(OnOKCancelListener okCancelListener) {
            this.okCancelListener = okCancelListener;
            return this;
        }

        /**
         * Throws MyException when title, desc, or both callbacks are missing, and fills default ok
         * and cancel texts when those are empty. Context is not checked and goes straight to the
         * Dialog constructor.
         */
        public PrivateDialog build() {
            if (styleId == 0)
                styleId = R.style.dialog;
            if (TextUtils.isEmpty(title))
                throw new MyException("title 为空");
            if (TextUtils.isEmpty(desc))
                throw new MyException("desc 为空");
            if (TextUtils.isEmpty(okMsg))
                okMsg = "确认";
            if (TextUtils.isEmpty(cancelMsg))
                cancelMsg = "取消";

            if (this.commitListener == null && this.okCancelListener == null)
                throw new MyException("call back 为空");

            // The constructor already inflates and injects views; the fields copied next are only
            // read by init at the end.
            PrivateDialog dialog = new PrivateDialog(context, styleId);
            dialog.context = this.context;
            dialog.styleId = this.styleId;
            dialog.title = this.title;
            dialog.desc = this.desc;
            dialog.okMsg = this.okMsg;
            dialog.cancelMsg = this.cancelMsg;

            if (this.commitListener != null)
                dialog.commitListener = this.commitListener;
            if (this.okCancelListener != null)
                dialog.okCancelListener = this.okCancelListener;
            // init is called last so it sees the copied title and button texts.
            dialog.init();
            return dialog;

        }


    }


    public interface OnOKCancelListener {
        void ok();

        void cancel();
    }


    public interface OnCommitListener {
        void onCommitClick();
    }


    /**
     * toUser fires from the second text segment and toPrivate from the fourth.
     */
    public interface OnPrivateListener {
        void toUser();

        void toPrivate();
    }
}
