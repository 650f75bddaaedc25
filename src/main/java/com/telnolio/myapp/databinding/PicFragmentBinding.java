/*
 * Binds the pic_fragment layout, whose FrameLayout root contains an included layout exposed as a
 * nested binding rather than a plain view. inflate builds the tree and calls bind. bind finds the
 * included layout's root by ID and hands it to FreshRecyclerViewLayoutNotFreshBinding.bind, so
 * that layout's own views are reached through freshLayout.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class PicFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FreshRecyclerViewLayoutNotFreshBinding freshLayout;

  private PicFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FreshRecyclerViewLayoutNotFreshBinding freshLayout) {
    this.rootView = rootView;
    this.freshLayout = freshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "freshLayout";
      // Looked up as a plain View, since the nested binding's bind takes care of the included
      // layout's own types.
      View freshLayout = rootView.findViewById(R.id.fresh_layout);
      if (freshLayout == null) {
        break missingId;
      }
      FreshRecyclerViewLayoutNotFreshBinding binding_freshLayout = FreshRecyclerViewLayoutNotFreshBinding.bind(freshLayout);

      // The cast requires the layout's root to be a FrameLayout.
      return new PicFragmentBinding((FrameLayout) rootView, binding_freshLayout);
    }
    // Reached only when the included layout's root view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
