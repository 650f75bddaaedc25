/*
 * Tracks which content ids the logged-in user has liked ("good") and collected, each kept as an id
 * list where every id ends with "-", such as "3-17-". The two checks read only the local copy
 * through SPUtil. Each write finds the user's "Info" record by the stored phone number, edits one
 * list field and saves it in the background. Only after the save succeeds is the new list copied
 * to local storage and the listener told. Every Rx subscription is added to the caller's
 * CompositeDisposable.
 */
package com.telnolio.myapp.util;

import android.text.TextUtils;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.telnolio.myapp.App;
import com.telnolio.myapp.http.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 用于处理内容点赞、收藏逻辑
 */
public class CollectUtil {

    public static final String TAG = "GoodCollect";

    /**
     * Returns false without reading storage when no user is logged in. The leading "-" lets the
     * first id match: for "3-17-", id 3 finds "-3-" in "-3-17-", while id 7 finds nothing.
     */
    public static boolean hasGood(int goodId) {
        if (!LoginUtil.isLogin()) {
            return false;
        }
        String userGoodList = SPUtil.getString(App.getContext(), "good");
        // 列表格式为 "id-id-"，按完整 id 匹配
        return ("-" + userGoodList).contains("-" + goodId + "-");
    }

    public static boolean hasCollect(int collectId) {
        if (!LoginUtil.isLogin()) {
            return false;
        }
        String userCollectList = SPUtil.getString(App.getContext(), "collect");
        // Same prefix match as hasGood, so id 1 does not match inside "17-".
        return ("-" + userCollectList).contains("-" + collectId + "-");
    }

    public static void addGood(boolean isGood, CompositeDisposable compositeDisposable, int goodId, GoodOrCollectListener listener) {
        AVQuery<AVObject> avQuery = new AVQuery<>("Info");
        // The record is looked up by the phone number saved locally at login.
        avQuery.whereEqualTo("num", SPUtil.getString(App.getContext(), "user_phone_num"));
        avQuery.findInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(compositeDisposable::add)
                .doOnNext(list -> {
                    if (list != null && list.size() > 0) {
                        // Only the first matching record is edited. With no match, only a log line
                        // is written and the listener gets no callback.
                        addGood_simple(isGood, compositeDisposable, list.get(0), "" + goodId, listener);
                    } else {
                        DebugUtil.log(TAG, "addGood error,no user info !");
                    }
                })
                .doOnError(throwable -> {
                    DebugUtil.log(TAG, "addGood error," + throwable.getMessage());
                    listener.error("good error");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    private static void addGood_simple(boolean isGood, CompositeDisposable compositeDisposable, AVObject avobject, String id, GoodOrCollectListener listener) {
        // Concatenating turns a missing field into the text "null", which the next line maps to an
        // empty list.
        String good = "" + avobject.getString("good");
        good = "null".equals(good) || TextUtils.isEmpty(good) ? "" : good;
        String newGood;
        if (isGood) {//未赞了，按了一下赞
            // Adding is idempotent: an id already present is not appended a second time.
            if (!("-" + good).contains("-" + id + "-")) {
                good = good + id + "-";
            }
            newGood = good;
        } else {
            // Removes every copy of the id, then drops the added "-". For example, "3-17-" without
            // 3 becomes "-3-17-", then "-17-", then "17-". An absent id leaves the list unchanged.
            newGood = ("-" + good).replace("-" + id + "-", "-").substring(1);
        }
        avobject.put("good", newGood);
        avobject.saveInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(compositeDisposable::add)
                .doOnNext(obj -> {
                    listener.good(isGood);
                    // Local storage is written only after the server save, so hasGood follows the
                    // saved state.
                    SPUtil.put(App.getContext(), "good", newGood);
                    if(isGood)DebugUtil.toast(App.getContext(),"爱心已传达");
                })
                .doOnError(throwable -> {
                    listener.error("good error");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    public static void addCollect(boolean isColl, CompositeDisposable compositeDisposable, int collId, GoodOrCollectListener listener) {
        AVQuery<AVObject> avQuery = new AVQuery<>("Info");
        avQuery.whereEqualTo("num", SPUtil.getString(App.getContext(), "user_phone_num"));
        avQuery.findInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(compositeDisposable::add)
                .doOnNext(list -> {
                    if (list != null && list.size() > 0) {
                        addCollect_simple(isColl, compositeDisposable, list.get(0), "" + collId, listener);
                    } else {
                        DebugUtil.log(TAG, "addGood error,no user info !");
                    }
                })
                .doOnError(throwable -> {
                    DebugUtil.log(TAG, "addGood error," + throwable.getMessage());
                    listener.error("coll error");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Same edit as addGood_simple, applied to the "collect" field. A toast is shown for both
     * adding and removing.
     */
    private static void addCollect_simple(boolean isColl, CompositeDisposable compositeDisposable, AVObject avobject, String id, GoodOrCollectListener listener) {
        String collect = "" + avobject.getString("collect");
        collect = "null".equals(collect) || TextUtils.isEmpty(collect) ? "" : collect;
        String newCollect;
        if (isColl) {//未收藏
            if (!("-" + collect).contains("-" + id + "-")) {
                collect = collect + id + "-";
            }
            newCollect = collect;
        } else {
            newCollect = ("-" + collect).replace("-" + id + "-", "-").substring(1);
        }
        avobject.put("collect", newCollect);
        avobject.saveInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(compositeDisposable::add)
                .doOnNext(obj -> {
                    listener.collect(isColl);
                    SPUtil.put(App.getContext(), "collect", newCollect);
                    if (isColl) DebugUtil.toast(App.getContext(), "已收藏(到'首页'-'收藏'查看)");
                    else DebugUtil.toast(App.getContext(), "已取消");
                })
                .doOnError(throwable -> listener.error("coll error"))
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * good and collect receive the state that was requested and saved. error receives "good error"
     * or "coll error".
     */
    public interface GoodOrCollectListener {
        void good(boolean gooded);

        void collect(boolean collected);

        void error(String type);
    }

}
