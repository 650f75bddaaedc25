/*
 * Logs users in, registers them and changes passwords against LeanCloud "Info" objects, matched by
 * their "num" field. Each public method runs a background query through RxUtils.toSimpleSingle. It
 * adds the subscription to the caller's CompositeDisposable and calls listener.start when
 * subscribed, then reports through loginOk or error. Registering and changing a password chain a
 * second save from inside the query's doOnNext, and that save reports to the same listener. Errors
 * are reported in doOnError, and the empty final subscribe handlers absorb them.
 */
package com.telnolio.myapp.util;

import android.text.TextUtils;

import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;

import com.telnolio.myapp.App;
import com.telnolio.myapp.http.RxUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LcLoginUtil {

    /**
     * start fires on subscribe, loginOk receives the matched or saved object, and error receives a
     * message that may be empty.
     */
    public interface LoginListener {
        void start();

        void loginOk(AVObject user);

        void error(String err);
    }

    /**
     * What the device keeps of a password under "user_pwd": a SHA-256 digest of number and password.
     */
    public static String pwdDigest(String phoneNum, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((phoneNum + ":" + password).getBytes(StandardCharsets.UTF_8));
            // "%064x" zero-pads the unsigned digest to 64 lowercase hex characters, so leading
            // zero bytes are not lost.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is one of the algorithms every Java platform must provide, so this path is
            // not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static void login(CompositeDisposable disposable, String phoneNum, String password, LoginListener listener) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", phoneNum);
        query.findInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(disposable1 -> {
                    disposable.add(disposable1);
                    listener.start();
                })
                .doOnNext(list -> {
                    // An unknown number reports error with an empty message.
                    if (list == null || list.size() <= 0) {
                        listener.error("");
                        return;
                    }
                    // Only the first match is used if several objects share the same number.
                    AVObject object = list.get(0);
                    if (object == null) {
                        listener.error("");
                        return;
                    }
                    String storedPwd = object.getString("pwd");
                    // The entered password must equal the stored "pwd" string exactly; an empty
                    // value on either side fails.
                    if (TextUtils.isEmpty(password) || TextUtils.isEmpty(storedPwd)
                            || !password.equals(storedPwd)) {
                        listener.error("");
                    } else {
                        // Appending "" turns a missing field into the string "null" rather than
                        // null before it goes to preferences.
                        String good = object.getString("good") + "";
                        String collect = object.getString("collect") + "";
                        SPUtil.put(App.getContext(), "good", good);
                        SPUtil.put(App.getContext(), "collect", collect);
                        listener.loginOk(object);
                    }
                })
                .doOnError(throwable -> {
                    listener.error("");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    public static void register(CompositeDisposable disposable, String phoneNum, String password, LoginListener listener) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", phoneNum);
        query.findInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(disposable1 -> {
                    disposable.add(disposable1);
                    listener.start();
                })
                .doOnNext(list -> {
                    // Any existing object with this number blocks registration with an
                    // account-exists message; otherwise a new object is saved.
                    if (list != null && list.size() > 0) {
                        listener.error("账号已存在!");
                    } else {
                        // addUser adds its save subscription to the same disposable, and start is
                        // not called a second time.
                        addUser(disposable, phoneNum, password, listener);
                    }
                })
                .doOnError(throwable -> {
                    listener.error("");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Stores the number as both "name" and "num" and the password as given. On success loginOk
     * receives the saved object; on failure error receives a registration-failed message.
     */
    private static void addUser(CompositeDisposable disposable, String phoneNum, String password, LoginListener listener) {
        AVObject avObject = new AVObject("Info");
        avObject.put("name", phoneNum);
        avObject.put("num", phoneNum);
        avObject.put("pwd", password);
        avObject
                .saveInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(disposable::add)
                .doOnNext(listener::loginOk)
                .doOnError(throwable -> {
                    listener.error("注册失败!");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    public static void changePwd(CompositeDisposable disposable, String phoneNum, String newPwd, LoginListener listener) {
        AVQuery<AVObject> query = new AVQuery<>("Info");
        query.whereEqualTo("num", phoneNum);
        query.findInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(disposable1 -> {
                    disposable.add(disposable1);
                    listener.start();
                })
                .doOnNext(list -> {
                    // No object for the number reports an account-does-not-exist message.
                    if (list == null || list.size() <= 0) {
                        listener.error("账号不存在!");
                    } else {
                        AVObject userObject = list.get(0);
                        // Only the first matching object gets the new password.
                        change(disposable, userObject, phoneNum, newPwd, listener);
                    }
                })
                .doOnError(throwable -> {
                    listener.error("");
                })
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Sets "pwd" on the fetched object itself and saves it; phoneNum is not used here. Success is
     * reported through loginOk with the saved object.
     */
    private static void change(CompositeDisposable disposable, AVObject avObject, String phoneNum, String newPwd, LoginListener listener) {
        avObject.put("pwd", newPwd);
        avObject.saveInBackground()
                .compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(disposable::add)
                .doOnNext(listener::loginOk)
                .doOnError(throwable -> {
                    listener.error("");
                })
                .subscribe(result -> { }, throwable -> { });
    }
}
