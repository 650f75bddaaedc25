/*
 * Binds the h_item layout, a LinearLayout root holding a ConstraintLayout named bottom, an image,
 * an inner LinearLayout and two text views. inflate creates the tree and bind looks up all five
 * children by ID before calling the private constructor. The constructor therefore only ever
 * receives views that were actually found, which keeps the @NonNull fields truthful.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class HItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CustomShapeImageView iv;

  /**
   * Found by R.id.root under rootView and held apart from rootView, which getRoot returns. bind
   * does not check whether these are the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private HItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bottom,
      @NonNull CustomShapeImageView iv, @NonNull LinearLayout root, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iv = iv;
    this.root = root;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching with attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.h_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // There are five lookups in field order: bottom, iv, root, tv1, tv2. The first one missing
    // ends the block, so later views are not searched. For example, a missing tv1 gives "Missing
    // required view with ID: tv1" even if tv2 is also absent.
    missingId: {
      id = R.id.bottom;
      missingId = "bottom";
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv;
      missingId = "iv";
      CustomShapeImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      missingId = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other type throws a
      // ClassCastException here.
      return new HItemBinding((LinearLayout) rootView, bottom, iv, root, tv1, tv2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
