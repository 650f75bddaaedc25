/*
 * A dialog that asks for one line of text. Builder fills the title, the hint and both button
 * labels, then hands over the listener. The buttons are wired through @ViewInject to this dialog's
 * onClick. OK passes the trimmed text on only when it is not empty.
 */
package com.telnolio.myapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

/**
 * Dialog asking for one line of text; desc is the field's hint. OK hands on the trimmed text and
 * refuses an empty one.
 */
public class CommonInputDialog extends Dialog implements View.OnClickListener {
    private OnCommitListener commitListener;

    @ViewInject(id = R.id.tv_title)
    TextView tv_title;
    @ViewInject(id = R.id.et)
    EditText et;
    @ViewInject(id = R.id.tv_cancel, needClick = true)
    TextView tv_cancel;
    @ViewInject(id = R.id.tv_ok, needClick = true)
    TextView tv_ok;

    private CommonInputDialog(Context context) {
        super(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.common_input_dialog_layout, null);
        setContentView(view);
        // Wires tv_cancel and tv_ok to onClick; et and tv_title are only looked up.
        ViewInjectUtil.initNotInActivity(this, view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Trimming means input made only of spaces counts as empty.
            String text = et.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // The field's hint doubles as the error message, so desc should read as a prompt.
                // With desc "请输入新的昵称", pressing OK on an empty field shows that same text as a
                // toast.
                DebugUtil.toast(getContext(), et.getHint().toString());
                // Returns without dismissing, so the user can correct the text.
                return;
            }
            // Dismisses before calling back, so the listener runs with the dialog already closed.
            dismiss();
            commitListener.onCommit(text);
        } else {
            // Cancel closes the dialog without telling the listener anything.
            dismiss();
        }
    }

    public static class Builder {
        Context context;
        String title;
        String desc;
        String okMsg;
        String cancelMsg;
        OnCommitListener commitListener;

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

        /**
         * Unlike CommonDialog.Builder, nothing is checked here and there are no default labels.
         * Whatever was set, null included, goes straight into the views.
         */
        public CommonInputDialog build() {
            CommonInputDialog dialog = new CommonInputDialog(context);
            dialog.tv_title.setText(title);
            // desc becomes the EditText hint, which onClick also uses as the empty-input message.
            dialog.et.setHint(desc);
            dialog.tv_ok.setText(okMsg);
            dialog.tv_cancel.setText(cancelMsg);
            dialog.commitListener = commitListener;
            return dialog;
        }
    }

    public interface OnCommitListener {
        void onCommit(String text);
    }
}
