/*
 * Generic base for fragments: it gets the view from a subclass-supplied ViewBinding, runs a fixed
 * setup sequence once the host activity is created, restores the hidden or shown state after
 * recreation, and collects RxJava Disposables that are disposed in onDestroy. Subclasses implement
 * viewBinding, init, initView and initData; initMvp, loadData and freshData are empty hooks from
 * Init that they may override.
 */
package com.telnolio.myapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.App;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.view.Init;
import com.telnolio.myapp.viewmodel.GlobalViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements Init {

    /**
     * Bundle key pairing onSaveInstanceState, which writes isHidden(), with onCreate, which reads
     * it back.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected CompositeDisposable mDisposable;

    protected Bundle bundle;

    protected T mViewBinding;

    /**
     * Only logs; subclasses may override it to react to their tab being tapped.
     */
    public void tabClick()
    {
        DebugUtil.log("tabClick","tab4");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getFragmentManager();
        // Runs only on recreation, when a saved state exists; it reapplies hide or show so a
        // restored fragment keeps the visibility it had.
        if (manager != null && savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = manager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created here, so mViewBinding is non-null for init, initView and initData, which all run
        // later.
        mViewBinding = viewBinding();
        return mViewBinding.getRoot();
    }


    public abstract T viewBinding();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Holds the saved state, which is null on first creation.
        bundle = savedInstanceState;
        // Fixed order: initMvp, then init, then initView, then initData; subclasses rely on views
        // being set up before data is loaded.
        initMvp();
        init();
        initView();
        initData();


    }

    public abstract void init();

    @Override
    public void initMvp() {
    }

    public abstract void initView();

    public abstract void initData();


    /**
     * Returns the process-wide view model held by App, shared by every fragment.
     */
    public GlobalViewModel getGlobalUserStateViewModel() {
        return App.getContext().getGlobalViewModel();
    }


    @Override
    public void loadData() {
    }

    @Override
    public void freshData() {
    }

    /**
     * The container is created on first use, so fragments that never add a Disposable never
     * allocate one.
     */
    protected void addDisposable(Disposable disposable) {
        if (mDisposable == null)
            mDisposable = new CompositeDisposable();
        mDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    /**
     * After dispose, RxJava's CompositeDisposable disposes any Disposable added later immediately
     * instead of keeping it.
     */
    protected void unSubscribe() {
        if (mDisposable != null)
            mDisposable.dispose();
    }


}
