/*
 * Binds the grid_item layout: inflate builds the tree, and bind resolves the CustomShapeImageView
 * and an inner ConstraintLayout by ID, then stores them with the root in final fields. A binding
 * is returned only when both children are found; otherwise bind throws a NullPointerException that
 * names the missing one.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShapeImageView iv;

  @NonNull
  public final ConstraintLayout root;

  private GridItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomShapeImageView iv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.iv = iv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order iv, then root, and the first failure exits the block. If both views
    // are absent, the message names only "iv".
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      CustomShapeImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.root;
      missingId = "root";
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the supplied view itself to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the exception below.
      return new GridItemBinding((ConstraintLayout) rootView, iv, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
