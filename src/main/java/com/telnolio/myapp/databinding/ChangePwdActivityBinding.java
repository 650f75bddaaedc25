/*
 * Holds typed references to the nine child views of change_pwd_activity: a code container, three
 * text fields, two delete icons, an inner LinearLayout and two text views. Callers get an instance
 * through inflate, which builds the tree and then calls bind, or by calling bind on an existing
 * tree. bind resolves every child by id in a fixed order and throws on the first one absent, so a
 * constructed object never holds a null field. getRoot exposes the top LinearLayout passed to
 * bind.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class ChangePwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final ImageView ivDeletePwd1;

  @NonNull
  public final ImageView ivDeletePwd2;

  /**
   * Resolved by the ll_root id through findViewById, which also matches the root view itself if
   * the root carries that id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvResetPwd;

  /**
   * The nine child parameters come in the same order bind passes them. Adding a view to the layout
   * means adding a field, a parameter here and a lookup step in bind.
   */
  private ChangePwdActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardCode, @NonNull EditText etCode, @NonNull EditText etNewPwd, @NonNull EditText etNewPwdAgain, @NonNull ImageView ivDeletePwd1, @NonNull ImageView ivDeletePwd2, @NonNull LinearLayout llRoot, @NonNull TextView tvCode, @NonNull TextView tvResetPwd) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.ivDeletePwd1 = ivDeletePwd1;
    this.ivDeletePwd2 = ivDeletePwd2;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
    this.tvResetPwd = tvResetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given, but the tree is never attached here. Only
    // the addView call below attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.change_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePwdActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block turns each failed lookup into a jump to the single throw below. missingId
    // always holds the name of the view being searched, so the message names the first one missing
    // in this order. For example, when card_code exists but et_code does not, the message is
    // "Missing required view with ID: etCode".
    missingId: {
      id = R.id.card_code;
      missingId = "cardCode";
      FrameLayout cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_again;
      missingId = "etNewPwdAgain";
      EditText etNewPwdAgain = rootView.findViewById(id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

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

      id = R.id.tv_reset_pwd;
      missingId = "tvResetPwd";
      TextView tvResetPwd = rootView.findViewById(id);
      if (tvResetPwd == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChangePwdActivityBinding((LinearLayout) rootView, cardCode, etCode, etNewPwd, etNewPwdAgain, ivDeletePwd1, ivDeletePwd2, llRoot, tvCode, tvResetPwd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
