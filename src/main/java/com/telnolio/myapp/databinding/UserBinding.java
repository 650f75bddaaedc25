/*
 * Binds the user layout to a CustomShapeImageView, two LinearLayout containers, an included white
 * title wrapped in WhiteTitleLayoutBinding, and eight text views, all under a LinearLayout root.
 * bind checks each id in field order and stops at the first one absent, so no binding exists
 * unless all twelve are found. The included title view is handed to WhiteTitleLayoutBinding.bind
 * to build its nested binding. inflate only creates the tree and optionally attaches it before
 * bind.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class UserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomShapeImageView, so the view with id iv must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final CustomShapeImageView iv;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Binding built from the included title view by WhiteTitleLayoutBinding.bind while this class's
   * bind runs.
   */
  @NonNull
  public final WhiteTitleLayoutBinding titleWhite;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvXieyi1;

  private UserBinding(@NonNull LinearLayout rootView, @NonNull CustomShapeImageView iv, @NonNull LinearLayout llClear, @NonNull LinearLayout llTop, @NonNull WhiteTitleLayoutBinding titleWhite, @NonNull TextView tvAbout, @NonNull TextView tvClear, @NonNull TextView tvCollection, @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvUpdate, @NonNull TextView tvXieyi, @NonNull TextView tvXieyi1) {
    this.rootView = rootView;
    this.iv = iv;
    this.llClear = llClear;
    this.llTop = llTop;
    this.titleWhite = titleWhite;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvCollection = tvCollection;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvUpdate = tvUpdate;
    this.tvXieyi = tvXieyi;
    this.tvXieyi1 = tvXieyi1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      CustomShapeImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      missingId = "llClear";
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The included root is fetched as a plain View and handed to WhiteTitleLayoutBinding.bind.
      // Whatever that call throws propagates out of this bind, and the text views after it are
      // never looked up.
      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      WhiteTitleLayoutBinding binding_titleWhite = WhiteTitleLayoutBinding.bind(titleWhite);

      id = R.id.tv_about;
      missingId = "tvAbout";
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingId = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      missingId = "tvCollection";
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      missingId = "tvReport";
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_update;
      missingId = "tvUpdate";
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      missingId = "tvXieyi";
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // This is the last of the twelve checks. When several views are missing, only the earliest
      // in this order, starting at iv, appears in the message.
      id = R.id.tv_xieyi1;
      missingId = "tvXieyi1";
      TextView tvXieyi1 = rootView.findViewById(id);
      if (tvXieyi1 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast still requires a LinearLayout root.
      return new UserBinding((LinearLayout) rootView, iv, llClear, llTop, binding_titleWhite, tvAbout, tvClear, tvCollection, tvName, tvReport, tvUpdate, tvXieyi, tvXieyi1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
