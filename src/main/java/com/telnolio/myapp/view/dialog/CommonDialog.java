/*
 * A two-button confirm dialog that is only made through Builder. build checks the settings, fills
 * the injected views and hands the listeners to the dialog. Both buttons are wired to the dialog's
 * own onClick, which closes the dialog and then reports the choice.
 */
package com.telnolio.myapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.util.inject.MyException;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

/**
 * Confirm dialog with a title (HTML allowed), a text and two buttons, made through Builder.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private OnCommitListener commitListener;
    private OnOKCancelListener okCancelListener;

    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.tv_desc)
    TextView tv_desc;
    @ViewInject(id = R.id.tv_cancel, needClick = true)
    TextView tv_cancel;
    @ViewInject(id = R.id.tv_ok, needClick = true)
    TextView tv_ok;

    private CommonDialog(Context context) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.private_dialog_layout, null);
        setContentView(view);
        // Fills the four @ViewInject fields from the inflated layout. The two needClick fields get
        // this dialog as their click listener, which is why the class implements
        // View.OnClickListener.
        ViewInjectUtil.initNotInActivity(this, view);
        // Only the buttons close the dialog, so a choice is reported for every close except the
        // back key.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before any callback runs, so a listener that opens another dialog or finishes
        // the activity does so with this one already gone.
        dismiss();
        if (v.getId() == R.id.tv_ok) {
            // When both listeners are set, OK fires both: onCommitClick first, then ok.
            if (commitListener != null)
                commitListener.onCommitClick();
            if (okCancelListener != null)
                okCancelListener.ok();
        } else if (okCancelListener != null) {
            okCancelListener.cancel();
        }
    }

    public static class Builder {
        Context context;
        String title;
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

        public CommonDialog build() {
            // The title is required; desc, okMsg and cancelMsg may be left null.
            if (TextUtils.isEmpty(title))
                throw new MyException("title 为空");
            // At least one listener must be set, otherwise no button choice would reach the
            // caller.
            if (commitListener == null && okCancelListener == null)
                throw new MyException("call back 为空");
            CommonDialog dialog = new CommonDialog(context);
            // The title goes through Html.fromHtml, so markup such as TxtUtil's font tags shows as
            // coloured text.
            dialog.tv_title.setText(Html.fromHtml(title));
            dialog.tv_desc.setText(desc);
            // An empty or null okMsg falls back to "确认", and an empty or null cancelMsg falls back
            // to "取消".
            dialog.tv_ok.setText(TextUtils.isEmpty(okMsg) ? "确认" : okMsg);
            dialog.tv_cancel.setText(TextUtils.isEmpty(cancelMsg) ? "取消" : cancelMsg);
            dialog.commitListener = commitListener;
            dialog.okCancelListener = okCancelListener;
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
}
