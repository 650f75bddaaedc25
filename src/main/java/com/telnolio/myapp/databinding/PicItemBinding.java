/*
 * Gives typed access to the six named views of the pic_item layout under a ConstraintLayout root.
 * Either inflate overload builds the tree, optionally attaches it to a parent, and calls bind.
 * bind looks up each view in turn and fails fast on the first absent one. Otherwise it constructs
 * the binding with the root cast to ConstraintLayout.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class PicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bottom;

  @NonNull
  public final CustomShapeImageView iv;

  @NonNull
  public final CustomShapeImageView ivHeader;

  /**
   * Separate from rootView: this field is filled by looking up R.id.root inside the tree, while
   * getRoot returns the view that bind was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  private PicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottom, @NonNull CustomShapeImageView iv,
      @NonNull CustomShapeImageView ivHeader, @NonNull ConstraintLayout root,
      @NonNull TextView tvCollect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iv = iv;
    this.ivHeader = ivHeader;
    this.root = root;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that addView below is the only attachment. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.pic_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bottom, iv, ivHeader, root, tvCollect, tvName. If both iv_header and
   * tv_name are absent, the message names only ivHeader, because the block exits at the first
   * null.
   */
  @NonNull
  public static PicItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "bottom";
      ShapeConstraintLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "iv";
      CustomShapeImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivHeader";
      CustomShapeImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "root";
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new PicItemBinding((ConstraintLayout) rootView, bottom, iv, ivHeader, root, tvCollect,
          tvName);
    }
    // missingId holds the name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
