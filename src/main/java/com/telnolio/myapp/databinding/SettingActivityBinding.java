/*
 * Binds the setting_activity layout to a FrameLayout fl_out and three text views, tv_change_pwd,
 * tv_cut_account and tv_edit_info, under a LinearLayout root. bind looks up all four in a fixed
 * order, stops at the first one absent, and builds the binding only when every lookup succeeds.
 * inflate creates the tree and optionally attaches it before calling bind.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as its FrameLayout type, unlike the three TextView fields.
   */
  @NonNull
  public final FrameLayout flOut;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvCutAccount;

  @NonNull
  public final TextView tvEditInfo;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOut, @NonNull TextView tvChangePwd, @NonNull TextView tvCutAccount, @NonNull TextView tvEditInfo) {
    this.rootView = rootView;
    this.flOut = flOut;
    this.tvChangePwd = tvChangePwd;
    this.tvCutAccount = tvCutAccount;
    this.tvEditInfo = tvEditInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // flOut is the first lookup, so a layout missing it reports flOut even when the three text
      // views are missing too.
      id = R.id.fl_out;
      missingId = "flOut";
      FrameLayout flOut = rootView.findViewById(id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      missingId = "tvChangePwd";
      TextView tvChangePwd = rootView.findViewById(id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_cut_account;
      missingId = "tvCutAccount";
      TextView tvCutAccount = rootView.findViewById(id);
      if (tvCutAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      missingId = "tvEditInfo";
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      return new SettingActivityBinding((LinearLayout) rootView, flOut, tvChangePwd, tvCutAccount, tvEditInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
