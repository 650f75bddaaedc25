/*
 * Forwards each edit of a watched text field to afterChange as a plain String, so subclasses
 * implement one method instead of three.
 */
package com.telnolio.myapp.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports only the text after each change.
 */
public abstract class TxtWatchListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, after the Editable has changed; the toString copy is what subclasses
        // receive.
        afterChange(s.toString());
    }

    public abstract void afterChange(String txt);
}
