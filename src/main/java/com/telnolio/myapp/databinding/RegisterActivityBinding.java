/*
 * Provides typed references to a LinearLayout registration screen. It holds a FrameLayout card, a
 * CheckBox, four EditTexts for code, number, password and repeated password, three ImageViews, an
 * inner LinearLayout and four TextViews. The inflate overloads create the register_activity layout
 * and delegate to bind, which resolves all fourteen children by ID in field declaration order. The
 * binding is only built when every lookup succeeds; the first absent ID ends the search and throws
 * with that field's name.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardCode;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivDeletePwd1;

  @NonNull
  public final ImageView ivDeletePwd2;

  @NonNull
  public final ImageView ivDeletePwd3;

  /**
   * Found by the ll_root ID and separate from rootView unless the root passed to bind itself
   * carries that ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvRegister;

  private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardCode, @NonNull CheckBox checkBox, @NonNull EditText etCode, @NonNull EditText etNum, @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull ImageView ivDeletePwd1, @NonNull ImageView ivDeletePwd2, @NonNull ImageView ivDeletePwd3, @NonNull LinearLayout llRoot, @NonNull TextView tvCode, @NonNull TextView tvProtocol, @NonNull TextView tvProtocol1, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.checkBox = checkBox;
    this.etCode = etCode;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivDeletePwd1 = ivDeletePwd1;
    this.ivDeletePwd2 = ivDeletePwd2;
    this.ivDeletePwd3 = ivDeletePwd3;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
    this.tvProtocol = tvProtocol;
    this.tvProtocol1 = tvProtocol1;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind needs, and the optional
    // parent still supplies layout params. Attaching is done below only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step records the field name before searching, so the break carries it to the throw.
    // For example, with card_code, check_box and et_code present but et_num absent, the message is
    // "Missing required view with ID: etNum" and the ten later IDs are not searched.
    missingId: {
      id = R.id.card_code;
      missingId = "cardCode";
      FrameLayout cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.check_box;
      missingId = "checkBox";
      // A view under check_box must be a CheckBox, since findViewById casts its match to the
      // declared type and any other type throws ClassCastException.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_num;
      missingId = "etNum";
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      missingId = "etPwdAgain";
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      // The three delete icons are numbered 1 to 3 and looked up in that order, so when several
      // are missing the lowest number is the one reported.
      id = R.id.iv_delete_pwd1;
      missingId = "ivDeletePwd1";
      ImageView ivDeletePwd1 = rootView.findViewById(id);
      if (ivDeletePwd1 == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd2;
      missingId = "ivDeletePwd2";
      ImageView ivDeletePwd2 = rootView.findViewById(id);
      if (ivDeletePwd2 == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd3;
      missingId = "ivDeletePwd3";
      ImageView ivDeletePwd3 = rootView.findViewById(id);
      if (ivDeletePwd3 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_code;
      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol1;
      missingId = "tvProtocol1";
      TextView tvProtocol1 = rootView.findViewById(id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_register;
      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout for the
      // cast to succeed.
      return new RegisterActivityBinding((LinearLayout) rootView, cardCode, checkBox, etCode, etNum, etPwd, etPwdAgain, ivDeletePwd1, ivDeletePwd2, ivDeletePwd3, llRoot, tvCode, tvProtocol, tvProtocol1, tvRegister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
