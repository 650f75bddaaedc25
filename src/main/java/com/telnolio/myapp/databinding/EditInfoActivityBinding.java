/*
 * Wraps edit_info_activity, holding a CustomShapeImageView header image, three LinearLayout rows
 * and two TextViews under a LinearLayout root. Callers inflate the layout or bind an existing
 * tree. Either way, bind checks every child id in turn and stops at the first missing one with a
 * NullPointerException that names it, so a built instance holds no null references.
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

public final class EditInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomShapeImageView, so the view with id iv_header must be of that class, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomShapeImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller, and it passes references already checked for null.
   */
  private EditInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull CustomShapeImageView ivHeader, @NonNull LinearLayout llHeader, @NonNull LinearLayout llName, @NonNull LinearLayout llNum, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.llName = llName;
    this.llNum = llNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView throw, so that flag needs a
    // real container.
    View root = inflater.inflate(R.layout.edit_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run iv_header, ll_header, ll_name, ll_num, tv_name, tv_num. If ll_name is missing
    // and all earlier views are present, the message ends in "llName".
    missingId: {
      id = R.id.iv_header;
      missingId = "ivHeader";
      CustomShapeImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_num;
      missingId = "llNum";
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new EditInfoActivityBinding((LinearLayout) rootView, ivHeader, llHeader, llName, llNum, tvName, tvNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
