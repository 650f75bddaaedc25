/*
 * Saves a display name or an avatar URL on the "Info" record whose "num" field matches a number,
 * creating the record if none exists. Each public method queries "Info" by num, then hands the
 * result list to a private save-or-update step, which writes the first match or a new record.
 * After a successful save it sets the matching value on the global view model and calls the
 * listener's success. The avatar path first uploads the local image as an AVFile and then feeds
 * its URL into that same query-and-save chain. Every request is added to the caller's
 * CompositeDisposable, so disposing it stops the whole chain.
 */
package com.telnolio.myapp.util;

import cn.leancloud.AVFile;
import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.telnolio.myapp.App;
import com.telnolio.myapp.http.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public class UploadUtil {

    public static void uploadNameByNum(CompositeDisposable disposable, String num, String name,
                                       UploadListener listener) {
        // The lookup key is the "num" column of the "Info" class, the same key uploadHeaderByNum
        // uses, so both methods act on one record per number.
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", num);
        query.findInBackground()
                .compose(RxUtils::<List<AVObject>>toSimpleSingle)
                .doOnSubscribe(disposable::add)
                .doOnNext(avObjects -> saveOrUpdateName(disposable, num, name, listener, avObjects))
                .doOnError(throwable -> listener.error())
                .subscribe(result -> { }, throwable -> { });
    }

    private static void saveOrUpdateName(CompositeDisposable disposable, String num, String name,
                                         UploadListener listener, List<AVObject> avObjects) {
        // A null or empty result means no record exists yet, so the else branch creates one. With
        // several matches, only the first is updated.
        if (avObjects != null && avObjects.size() > 0) {
            AVObject avObject = avObjects.get(0);
            avObject.put("name", name);
            avObject.saveInBackground()
                    .compose(RxUtils::toSimpleSingle)
                    .doOnSubscribe(disposable::add)
                    .doOnNext(avObject1 -> {
                        // The view model is updated before listener.success, so a listener that
                        // reads the global name already sees the new value.
                        App.getContext().getGlobalViewModel().setName(name);
                        listener.success(name);
                    })
                    .doOnError(throwable -> listener.error())
                    .subscribe(result -> { }, throwable -> { });
        } else {
            // A new record gets both num and name, so later queries by this num find it and update
            // it rather than creating another.
            AVObject avObject = new AVObject("Info");
            avObject.put("num", num);
            avObject.put("name", name);
            avObject.saveInBackground()
                    .compose(RxUtils::toSimpleSingle)
                    .doOnSubscribe(disposable::add)
                    .doOnNext(avObject12 -> {
                        App.getContext().getGlobalViewModel().setName(name);
                        listener.success(name);
                    })
                    .doOnError(throwable -> listener.error())
                    .subscribe(result -> { }, throwable -> { });
        }
    }

    public static void uploadHeaderFile(CompositeDisposable disposable, String localHeaderPath,
                                        UploadListener listener) {
        // The remote file name is the current time in milliseconds plus ".jpg", for example
        // "1700000000000.jpg", whatever the local file is called.
        new AVFile(System.currentTimeMillis() + ".jpg", new File(localHeaderPath)).saveInBackground()
                .compose(RxUtils::<AVFile>toSimpleSingle)
                .doOnSubscribe(disposable::add)
                .doOnNext(avFile -> {
                    String headerUrl = avFile.getUrl();
                    DebugUtil.log("uploadNameByNum", "url=" + headerUrl);
                    // The owner number is not passed in. It is read from shared preferences under
                    // "user_phone_num" once the upload succeeds, then the URL is saved on that
                    // number's record.
                    uploadHeaderByNum(disposable, SPUtil.getString(App.getContext(),
                            "user_phone_num"), headerUrl, listener);
                })
                .doOnError(throwable -> listener.error())
                .subscribe(result -> { }, throwable -> { });
    }

    public static void uploadHeaderByNum(CompositeDisposable disposable, String num, String headerUrl,
                                         UploadListener listener) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", num);
        query.findInBackground()
                .compose(RxUtils::<List<AVObject>>toSimpleSingle)
                .doOnSubscribe(disposable::add)
                .doOnNext(avObjects -> saveOrUpdateHeader(disposable, num, headerUrl, listener, avObjects))
                .doOnError(throwable -> listener.error())
                .subscribe(result -> { }, throwable -> { });
    }

    private static void saveOrUpdateHeader(CompositeDisposable disposable, String num, String headerUrl,
                                           UploadListener listener, List<AVObject> avObjects) {
        // Same rule as saveOrUpdateName: the first match is updated, and an empty or null list
        // leads to a new record.
        if (avObjects != null && avObjects.size() > 0) {
            AVObject avObject = avObjects.get(0);
            avObject.put("header", headerUrl);
            avObject.saveInBackground()
                    .compose(RxUtils::toSimpleSingle)
                    .doOnSubscribe(disposable::add)
                    .doOnNext(avObject1 -> {
                        App.getContext().getGlobalViewModel().setHeaderUrl(headerUrl);
                        listener.success(headerUrl);
                    })
                    .doOnError(throwable -> listener.error())
                    .subscribe(result -> { }, throwable -> { });
        } else {
            AVObject avObject = new AVObject("Info");
            avObject.put("num", num);
            // A record created from an avatar upload has no name yet, so the number itself is
            // stored as its name.
            avObject.put("name", num);
            avObject.put("header", headerUrl);
            avObject.saveInBackground()
                    .compose(RxUtils::toSimpleSingle)
                    .doOnSubscribe(disposable::add)
                    .doOnNext(avObject12 -> {
                        App.getContext().getGlobalViewModel().setHeaderUrl(headerUrl);
                        listener.success(headerUrl);
                    })
                    .doOnError(throwable -> listener.error())
                    .subscribe(result -> { }, throwable -> { });
        }
    }

    /**
     * Callback for every method here. success receives the value that was saved: the name for name
     * uploads and the URL for avatar uploads.
     */
    public interface UploadListener {
        void success(String headerUrl);

        void error();
    }
}
