/*
 * Provides typed references to a LinearLayout login screen: two EditTexts for name and password,
 * two ImageViews, an inner LinearLayout, and TextViews for forgotten password, login and register.
 * The inflate overloads create the layout and always finish in bind. bind resolves all eight
 * children by ID in declaration order and builds the binding only when every lookup succeeds,
 * throwing on the first miss.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDeleteName;

  @NonNull
  public final ImageView ivDeletePwd;

  /**
   * Found by the ll_root ID, while rootView is whatever view bind was given. The two are the same
   * object only if that root itself carries this ID, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull EditText etPwd, @NonNull ImageView ivDeleteName, @NonNull ImageView ivDeletePwd, @NonNull LinearLayout llRoot, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivDeleteName = ivDeleteName;
    this.ivDeletePwd = ivDeletePwd;
    this.llRoot = llRoot;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the login layout's own root, and a given parent
    // supplies layout params. Attaching happens below only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the field being sought. For
    // instance, if et_name and et_pwd are found but iv_delete_name is not, the exception reads
    // "Missing required view with ID: ivDeleteName" and the remaining five IDs are never searched.
    missingId: {
      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_delete_name;
      missingId = "ivDeleteName";
      ImageView ivDeleteName = rootView.findViewById(id);
      if (ivDeleteName == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd;
      missingId = "ivDeletePwd";
      ImageView ivDeletePwd = rootView.findViewById(id);
      if (ivDeletePwd == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      missingId = "tvForgetPwd";
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, etName, etPwd, ivDeleteName, ivDeletePwd, llRoot, tvForgetPwd, tvLogin, tvRegister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
