/*
 * Gives view models one CompositeDisposable: subclasses register their RxJava subscriptions with
 * addDisposable, and all of them are disposed together in onCleared.
 */
package com.telnolio.myapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the view model's subscriptions and disposes them when it is cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    private final CompositeDisposable disposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected void addDisposable(Disposable d) {
        // Adding a subscription here makes it end when the view model is cleared.
        disposable.add(d);
    }

    @Override
    protected void onCleared() {
        // Once disposed, a CompositeDisposable disposes anything added later right away, so
        // subscriptions made after clearing do not run on.
        disposable.dispose();
    }
}
