/*
 * Robolectric tests covering login, register, password reset, password change, logout, account
 * cancel, profile edits and backend failure. Most drive real activities through clicks and typed
 * text, then wait with TestSupport.idleUntil for the async calls to finish. They check toasts,
 * shared preferences and rows read back through TestSupport.row. Each test starts from the single
 * Info row made in setUp. Codes sent for a number are read with TestSupport.smsCode.
 */
package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.LcLoginUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.UploadUtil;
import com.telnolio.myapp.view.activity.ChangePwdActivity;
import com.telnolio.myapp.view.activity.EditInfoActivity;
import com.telnolio.myapp.view.activity.ForgetPwdActivity;
import com.telnolio.myapp.view.activity.LoginActivity;
import com.telnolio.myapp.view.activity.RegisterActivity;
import com.telnolio.myapp.view.activity.SettingActivity;
import com.telnolio.myapp.view.activity.UserAgreementActivity;
import com.telnolio.myapp.view.activity.WebViewActivityBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.leancloud.AVObject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import server.LeanCloudServer;

/**
 * Accounts on the LeanCloud stand-in, through the screens, with codes from the SMS stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test. The backend test calls it again in its finally block, to restore
        // what LeanCloudServer.stop shut down.
        TestSupport.servers();
        // The seeded account: password "123456", name "小王", good "1-" and collect "2001-". The
        // login test expects these same values copied into preferences.
        TestSupport.createRow("Info", "{\"num\":\"13900000001\",\"pwd\":\"123456\",\"name\":\"小王\",\"good\":\"1-\",\"collect\":\"2001-\"}");
    }

    /**
     * setText fires the field's text watchers, so button enabling reacts just as it does to
     * typing.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Waits for the toast instead of asserting at once, because toasts after network calls
        // appear only once the async result arrives.
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginChecksFieldsAndPassword() {
        LoginActivity login = TestSupport.start(LoginActivity.class, new Intent());
        View button = login.findViewById(R.id.tv_login);
        // performClick runs the click listener even on a disabled view, so the validation messages
        // can be checked before the fields are valid.
        button.performClick();
        assertEquals("账号密码不能为空！", ShadowToast.getTextOfLatestToast());
        // A ten-digit number keeps the button disabled, yet the click still gives the eleven-digit
        // message.
        type(login, R.id.et_name, "1390000000");
        type(login, R.id.et_pwd, "123");
        assertFalse(button.isEnabled());
        button.performClick();
        assertEquals("请输入11位手机号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_name, "13900000001");
        assertTrue(button.isEnabled());
        button.performClick();
        // With the number valid, the three-character password fails the six-character minimum.
        assertEquals("密码长度不能小于6位！", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pwd, "654321");
        button.performClick();
        toast("请输入正确的账号密码！");
        // A wrong password does not log the user in.
        assertFalse(LoginUtil.isLogin());

        type(login, R.id.et_pwd, "123456");
        button.performClick();
        // A successful login finishes the activity, and that is the signal to go on.
        TestSupport.idleUntil(login::isFinishing);
        assertEquals("小王", SPUtil.getString(login, "user_name"));
        assertEquals("2001-", SPUtil.getString(login, "collect"));
        assertEquals("1-", SPUtil.getString(login, "good"));
        // Preferences hold LcLoginUtil.pwdDigest of number and password, not the plain password.
        assertEquals(LcLoginUtil.pwdDigest("13900000001", "123456"), SPUtil.getString(login, "user_pwd"));
        // The global view model picks up the logged-in name as well.
        assertEquals("小王", App.getContext().getGlobalViewModel().getName().getValue());
    }

    @Test
    public void registerWithTheSentCode() throws Exception {
        RegisterActivity register = TestSupport.start(RegisterActivity.class, new Intent());
        register.findViewById(R.id.tv_protocol).performClick();
        // Each protocol link starts its own activity, read back from TestSupport.started.
        assertEquals(UserAgreementActivity.class.getName(), TestSupport.started(register).getComponent().getClassName());
        register.findViewById(R.id.tv_protocol1).performClick();
        assertEquals(WebViewActivityBack.class.getName(), TestSupport.started(register).getComponent().getClassName());

        type(register, R.id.et_num, "13900000002");
        register.findViewById(R.id.card_code).performClick();
        // The countdown text starting with "剩余" shows the send button is counting down.
        toast("已发送！");
        assertTrue(((TextView) register.findViewById(R.id.tv_code)).getText().toString().startsWith("剩余"));
        // Types a code that cannot match the sent one: "111111" if the sent code is "000000", else
        // "000000". That way the wrong-code path is hit for certain.
        type(register, R.id.et_code, "000000".equals(TestSupport.smsCode("13900000002")) ? "111111" : "000000");
        type(register, R.id.et_pwd, "abc123");
        type(register, R.id.et_pwd_again, "abc123");
        register.findViewById(R.id.tv_register).performClick();
        // The agreement check comes before the code is verified, so nothing goes to the server
        // yet.
        assertEquals("请同意用户协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.check_box)).setChecked(true);
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        register.findViewById(R.id.tv_register).performClick();
        toast("请输入正确的验证码!");

        // Sends a second code and waits until one exists, so the real code can be typed.
        register.findViewById(R.id.card_code).performClick();
        TestSupport.idleUntil(() -> TestSupport.smsCode("13900000002") != null);
        type(register, R.id.et_code, TestSupport.smsCode("13900000002"));
        register.findViewById(R.id.tv_register).performClick();
        TestSupport.idleUntil(register::isFinishing);
        // The server row stores the plain password, while preferences hold the digest checked
        // next.
        assertEquals("abc123", TestSupport.row("Info", "num", "13900000002").getString("pwd"));
        assertEquals(LcLoginUtil.pwdDigest("13900000002", "abc123"), SPUtil.getString(register, "user_pwd"));
        assertTrue(LoginUtil.isLogin());
    }

    @Test
    public void registerRefusesAnExistingNumber() {
        AtomicReference<String> error = new AtomicReference<>();
        // Registering the seeded number directly through LcLoginUtil must fail with the duplicate
        // message.
        LcLoginUtil.register(new CompositeDisposable(), "13900000001", "123456", listener(error));
        TestSupport.idleUntil(() -> error.get() != null);
        assertEquals("账号已存在!", error.get());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        ForgetPwdActivity forget = TestSupport.start(ForgetPwdActivity.class, new Intent());
        type(forget, R.id.et_num, "13900000001");
        forget.findViewById(R.id.card_code).performClick();
        TestSupport.idleUntil(() -> TestSupport.smsCode("13900000001") != null);
        type(forget, R.id.et_code, TestSupport.smsCode("13900000001"));
        type(forget, R.id.et_pwd, "newpwd1");
        type(forget, R.id.et_pwd_again, "newpwd1");
        forget.findViewById(R.id.tv_register).performClick();
        TestSupport.idleUntil(forget::isFinishing);
        // The reset reports success with a toast and the server row now holds the new password.
        assertEquals("修改成功,请重新登录!", ShadowToast.getTextOfLatestToast());
        assertEquals("newpwd1", TestSupport.row("Info", "num", "13900000001").getString("pwd"));

        AtomicReference<String> error = new AtomicReference<>();
        // A password change for a number with no row reports that the account does not exist.
        LcLoginUtil.changePwd(new CompositeDisposable(), "13900000099", "123456", listener(error));
        TestSupport.idleUntil(() -> error.get() != null);
        assertEquals("账号不存在!", error.get());
    }

    @Test
    public void changedPasswordLogsOut() throws Exception {
        TestSupport.login("13900000001", "小王");
        // The stored digest of the old password lets the screen reject a new password equal to it.
        SPUtil.put(App.getContext(), "user_pwd", LcLoginUtil.pwdDigest("13900000001", "123456"));
        ChangePwdActivity change = TestSupport.start(ChangePwdActivity.class, new Intent());
        change.findViewById(R.id.card_code).performClick();
        TestSupport.idleUntil(() -> TestSupport.smsCode("13900000001") != null);
        type(change, R.id.et_code, TestSupport.smsCode("13900000001"));
        type(change, R.id.et_new_pwd, "123456");
        type(change, R.id.et_new_pwd_again, "123456");
        change.findViewById(R.id.tv_reset_pwd).performClick();
        // The same-password check fails locally, before any server call, so the toast can be
        // asserted at once.
        assertEquals("不能与原密码相同！", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_new_pwd, "abcdef");
        type(change, R.id.et_new_pwd_again, "abcdef");
        change.findViewById(R.id.tv_reset_pwd).performClick();
        TestSupport.idleUntil(change::isFinishing);
        assertEquals("abcdef", TestSupport.row("Info", "num", "13900000001").getString("pwd"));
        // A successful change logs the user out and opens LoginActivity.
        assertFalse(LoginUtil.isLogin());
        assertEquals(LoginActivity.class.getName(), TestSupport.started(change).getComponent().getClassName());
    }

    @Test
    public void unreachableBackendReachesTheListenersWithoutCrashing() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that RxJava could not deliver to a subscriber; the test passes only if
        // this list stays empty.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // With the backend stopped, every call fails, and the failures must reach the listeners as
        // errors instead of crashing.
        LeanCloudServer.stop();
        try {
            TestSupport.login("13900000001", "小王");
            AtomicReference<String> error = new AtomicReference<>();
            CollectUtil.addGood(true, new CompositeDisposable(), 1, new CollectUtil.GoodOrCollectListener() {
                @Override
                public void good(boolean gooded) {
                }

                @Override
                public void collect(boolean collected) {
                }

                @Override
                public void error(String type) {
                    error.set(type);
                }
            });
            TestSupport.idleUntil(() -> error.get() != null);
            // A failed like reaches the listener's error method with the type "good error".
            assertEquals("good error", error.get());

            LoginActivity login = TestSupport.start(LoginActivity.class, new Intent());
            type(login, R.id.et_name, "13900000001");
            type(login, R.id.et_pwd, "123456");
            login.findViewById(R.id.tv_login).performClick();
            // A login that cannot reach the server shows the same message as a wrong password.
            toast("请输入正确的账号密码！");
            assertTrue(unhandled.isEmpty());
        } finally {
            // Restores RxJava's default error handling and the servers even when an assertion
            // fails, so later tests are unaffected.
            RxJavaPlugins.reset();
            TestSupport.servers();
        }
    }

    @Test
    public void settingsLogOutAndCancelAccount() {
        // Logout and account cancel are both checked, logging in again before each run.
        for (int id : new int[]{R.id.fl_out, R.id.tv_cut_account}) {
            TestSupport.login("13900000001", "小王");
            SettingActivity setting = TestSupport.start(SettingActivity.class, new Intent());
            setting.findViewById(id).performClick();
            // Both buttons open a confirm dialog; pressing its tv_ok carries out the action.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            assertFalse(LoginUtil.isLogin());
            assertTrue(setting.isFinishing());
            assertEquals(LoginActivity.class.getName(), TestSupport.started(setting).getComponent().getClassName());
        }
    }

    @Test
    public void profileRenameAndAvatarUpload() throws Exception {
        TestSupport.login("13900000001", "小王");
        EditInfoActivity edit = TestSupport.start(EditInfoActivity.class, new Intent());
        assertEquals("13900000001", ((TextView) edit.findViewById(R.id.tv_num)).getText().toString());
        edit.findViewById(R.id.ll_name).performClick();
        // OK on the empty name field shows the field's hint as a toast and keeps the dialog open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入新的昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et)).setText("新昵称");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The rename is done once preferences, the server row and the on-screen name all hold the
        // new name.
        TestSupport.idleUntil(() -> "新昵称".equals(SPUtil.getString(edit, "user_name")));
        assertEquals("新昵称", TestSupport.row("Info", "num", "13900000001").getString("name"));
        assertEquals("新昵称", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());

        edit.findViewById(R.id.ll_header).performClick();
        // Without the permissions, tapping the avatar asks first, through a dialog with this
        // title.
        assertEquals("是否允许权限?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        edit.findViewById(R.id.ll_header).performClick();
        // Advances the main looper by one second so the delayed photo sheet appears.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The album entry of the sheet starts the picker activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        assertNotNull(TestSupport.started(edit));

        File picked = new File(edit.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Skips the picker screen by calling its result callback directly with a four-byte file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Waits until the saved avatar address has the upload prefix, then checks that the server
        // row holds the same address.
        TestSupport.idleUntil(() -> SPUtil.getString(edit, "user_header").startsWith("http://localhost:18080/files/"));
        assertEquals(SPUtil.getString(edit, "user_header"), TestSupport.row("Info", "num", "13900000001").getString("header"));
    }

    @Test
    public void nameUploadCreatesTheRowWhenMissing() throws Exception {
        AtomicReference<String> name = new AtomicReference<>();
        // Uploading a name for a number with no row creates the row and reports the new name.
        UploadUtil.uploadNameByNum(new CompositeDisposable(), "13900000077", "新用户", new UploadUtil.UploadListener() {
            @Override
            public void success(String value) {
                name.set(value);
            }

            @Override
            public void error() {
                name.set("error");
            }
        });
        TestSupport.idleUntil(() -> name.get() != null);
        assertEquals("新用户", name.get());
        assertEquals("新用户", TestSupport.row("Info", "num", "13900000077").getString("name"));
    }

    private static LcLoginUtil.LoginListener listener(AtomicReference<String> error) {
        return new LcLoginUtil.LoginListener() {
            @Override
            public void start() {
            }

            @Override
            public void loginOk(AVObject user) {
                // Success is recorded as "ok", so a wait on a non-null value also ends when a call
                // that should fail succeeds. The assertion then shows "ok" instead of the test
                // hanging.
                error.set("ok");
            }

            @Override
            public void error(String err) {
                error.set(err);
            }
        };
    }
}
