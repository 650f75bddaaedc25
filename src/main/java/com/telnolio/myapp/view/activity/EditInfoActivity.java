/*
 * Lets a logged-in user change their avatar and nickname, and shows the phone number read-only.
 * initData fills the views once from the global user view model, and the observers set up in
 * initView update the avatar and name later, skipping updates while logged out. Tapping the avatar
 * row first checks runtime permissions, either requesting them or going straight to the photo
 * bottom dialog. That dialog's camera or gallery callback uploads the first picked file through
 * startUploadHeader. Name and avatar uploads store the returned value in SPUtil under "user_name"
 * or "user_header".
 */
package com.telnolio.myapp.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.EditInfoActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.MeOnResultCallbackListener;
import com.telnolio.myapp.util.MediaPickerUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.UploadUtil;
import com.telnolio.myapp.view.dialog.CommonDialog;
import com.telnolio.myapp.view.dialog.CommonInputDialog;
import com.telnolio.myapp.view.dialog.PhotoSelBottomDialog;

import java.util.ArrayList;

public class EditInfoActivity extends BaseActivity<EditInfoActivityBinding> {

    /**
     * Created on the first showPhotoDialog call and reused afterwards, so its two callbacks are
     * built only once.
     */
    private PhotoSelBottomDialog photoSelBottomDialog;



    @Override
    protected EditInfoActivityBinding viewBinding() {
        return EditInfoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setBackStr("修改用户信息");
    }

    @Override
    public void initView() {
        mViewBinding.llHeader.setOnClickListener(view -> pickHeader());
        // The input dialog passes the entered text straight to startUploadName, so any checks on
        // the nickname happen in the upload code.
        mViewBinding.llName.setOnClickListener(view -> {
            CommonInputDialog.Builder.newBuilder()
                    .setContext(this)
                    .setTitle("修改昵称")
                    .setDesc("请输入新的昵称")
                    .setOkMsg("确认修改")
                    .setCancelMsg("取消")
                    .setCommitListener(name -> startUploadName(name))
                    .build()
                    .show();
        });
        mViewBinding.llNum.setOnClickListener(view -> DebugUtil.toast(this, "手机号暂不支持修改！"));
        // The isNotLogin check keeps a value that arrives after logout from being drawn. Glide
        // exceptions are caught and printed, so a bad URL leaves the old image rather than ending
        // the activity.
        getGlobalUserStateViewModel().getHeaderUrl().observe(this, headerUrl -> {
            if (getGlobalUserStateViewModel().isNotLogin()) return;
            try {
                GlideUtil.loadPic(headerUrl, mViewBinding.ivHeader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        getGlobalUserStateViewModel().getName().observe(this, name -> {
            if (getGlobalUserStateViewModel().isNotLogin()) return;
            mViewBinding.tvName.setText(name);
        });
    }

    private void pickHeader() {
        // Runtime permission checks exist only from API 23. Older devices grant manifest
        // permissions at install and skip straight to the photo dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Missing any one of the three permissions shows the explanation dialog. Its confirm
            // button requests all three with request code 1, which onRequestPermissionsResult
            // matches.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                CommonDialog.Builder.newBuilder()
                        .setContext(this)
                        .setTitle("是否允许权限?")
                        .setDesc("上传头像需要使用读取相册权限和相机权限,请确认是否允许权限!")
                        .setOkMsg("允许权限")
                        .setCancelMsg("以后再说")
                        .setCommitListener(() ->
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1))
                        .build()
                        .show();
                // Returning here delays the photo dialog until the permission result arrives.
                // Choosing the cancel button leaves the screen unchanged.
                return;
            }
        }
        showPhotoDialog();
    }


    /**
     * Shows a loading dialog, then uploads the new name keyed by the phone number stored in SPUtil
     * under "user_phone_num". Success saves the name the listener returns under "user_name". Both
     * success and error close the loading dialog.
     */
    private void startUploadName(String name) {
        showLoadingDialog("修改中...");
        UploadUtil.uploadNameByNum(getDisposable(), SPUtil.getString(this, "user_phone_num"), name, new UploadUtil.UploadListener() {
            @Override
            public void success(String name) {
                SPUtil.put(EditInfoActivity.this, "user_name", name);
                closeLoadingDialog();
            }

            @Override
            public void error() {
                closeLoadingDialog();
            }
        });
    }

    private void showPhotoDialog() {
        if (photoSelBottomDialog == null) {
            photoSelBottomDialog = new PhotoSelBottomDialog(this, new PhotoSelBottomDialog.SelectListener() {
                @Override
                public void camera() {
                    closePhotoDialog();
                    // Camera capture restricted to images. The callback receives the captured
                    // media as a list.
                    MediaPickerUtil.takeMedia(EditInfoActivity.this, SelectMimeType.ofImage(),
                            true, true, new MeOnResultCallbackListener() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    DebugUtil.log("MediaPickerUtil", "result3=" + GsonUtil.getInstance().toJson(result));
                                    // Only the first entry is used. Its getPath() value is what
                                    // gets uploaded.
                                    String compressPath = result.get(0).getPath();
                                    startUploadHeader(compressPath);
                                }
                            });

                }

                @Override
                public void photo() {
                    closePhotoDialog();
                    // Gallery pick restricted to images. Like the camera branch, it uploads the
                    // first result's path.
                    MediaPickerUtil.getMedia(EditInfoActivity.this, SelectMimeType.ofImage(),
                            true, true, 1, new MeOnResultCallbackListener() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    DebugUtil.log("MediaPickerUtil", "thread1=" + Thread.currentThread().getName());
                                    DebugUtil.log("MediaPickerUtil", "result1=" + GsonUtil.getInstance().toJson(result));
                                    String compressPath = result.get(0).getPath();
                                    startUploadHeader(compressPath);
                                }
                            });

                }
            });
        }
        // The isShowing check keeps repeated taps, or a permission result arriving while the
        // dialog is open, from calling show() again.
        if (photoSelBottomDialog != null && !photoSelBottomDialog.isShowing()) {
            photoSelBottomDialog.show();
        }

    }

    /**
     * Only reached from the dialog's own callbacks, so the field has already been assigned here.
     */
    private void closePhotoDialog() {
        photoSelBottomDialog.dismiss();
    }

    @Override
    public void initData() {
        // Reads the view model's current values once to fill the screen; later changes reach the
        // avatar and name through the initView observers.
        String name = getGlobalUserStateViewModel().getName().getValue();
        String phoneNum = getGlobalUserStateViewModel().getPhoneNum().getValue();
        String header = getGlobalUserStateViewModel().getHeaderUrl().getValue();
        // An empty or null name falls back to the stored phone number. For example, a user with no
        // nickname sees their phone number in tvName.
        mViewBinding.tvName.setText(TextUtils.isEmpty(name) ? SPUtil.getString(this, "user_phone_num") :name);
        mViewBinding.tvNum.setText(phoneNum);
        // With no avatar URL yet, the app logo resource is shown instead of calling Glide.
        if (TextUtils.isEmpty(header)) {
            mViewBinding.ivHeader.setImageResource(R.drawable.ic_logo);
        } else {
            GlideUtil.loadPic(header, mViewBinding.ivHeader);
        }
    }

    /**
     * Uploads the picked file and stores the returned URL under "user_header". Both outcomes close
     * the loading dialog through runOnUiThread, so it is dismissed on the main thread whichever
     * thread calls the listener.
     */
    private void startUploadHeader(String localPath) {
        showLoadingDialog("上传中...");
        UploadUtil.uploadHeaderFile(getDisposable(), localPath, new UploadUtil.UploadListener() {
            @Override
            public void success(String headerUrl) {
                SPUtil.put(EditInfoActivity.this, "user_header", headerUrl);
                runOnUiThread(()->closeLoadingDialog());

            }

            @Override
            public void error() {
                runOnUiThread(()->closeLoadingDialog());

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are rechecked with checkSelfPermission rather than read from grantResults.
        // The photo dialog opens only if all three are now granted; otherwise a toast is shown.
        if (requestCode == 1) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                showPhotoDialog();
            } else {
                DebugUtil.toast(this, "权限已拒绝,无法使用上传头像功能!");
            }
        }
    }
}
