/*
 * Replaces the selection menu of a TextView with two items whose ids are TYPE_TRANSLATE and
 * TYPE_COPY. When either is tapped, the current selection is read from the TextView and passed to
 * the listener, or an error is reported if nothing is selected. The action mode then closes.
 */
package com.telnolio.myapp.util;

import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Selection action mode of a TextView with the app's own menu: each item reports its type and the
 * selected text.
 */
public class TxtSelectionCallBack implements ActionMode.Callback {
    public static final int TYPE_TRANSLATE = 1;
    public static final int TYPE_COPY = 2;

    private final TextView textView;
    private final SelectResultListener listener;

    public TxtSelectionCallBack(TextView textView, SelectResultListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Drops the items already in the menu, so only these two show.
        menu.clear();
        menu.add(Menu.NONE, TYPE_TRANSLATE, 0, "翻译");
        menu.add(Menu.NONE, TYPE_COPY, 1, "复制");
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False means this callback left the menu unchanged on prepare.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int start = textView.getSelectionStart();
        int end = textView.getSelectionEnd();
        // The selection can run backwards, so min/max orders the bounds. A negative index means
        // there is no selection, which gives "".
        String selected = start >= 0 && end >= 0
                ? textView.getText().subSequence(Math.min(start, end), Math.max(start, end)).toString() : "";
        if (TextUtils.isEmpty(selected)) {
            listener.error("未选中文本");
        } else {
            // The item id is one of the TYPE_ constants assigned as menu ids above.
            listener.result(item.getItemId(), selected);
        }
        // The mode closes after every click, whether or not text was selected.
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    public interface SelectResultListener {
        void result(int type, String content);

        void error(String error);
    }
}
