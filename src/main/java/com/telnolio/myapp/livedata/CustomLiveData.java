package com.telnolio.myapp.livedata;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for events: an observer gets only the values set after it started observing, never
 * one left over from before (e.g. an earlier "finish login" or "logged out"). setValue may be
 * called from any thread; off the main thread it posts.
 */
public class CustomLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        int start = version;
        super.observe(owner, new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            version++;
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
