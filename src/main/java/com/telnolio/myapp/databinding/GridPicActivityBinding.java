/*
 * Binds grid_pic_activity, whose FrameLayout root contains an included layout under the
 * fresh_layout ID. bind finds that included view and hands it to
 * FreshRecyclerViewLayoutBinding.bind, so callers reach the nested views through the freshLayout
 * field.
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

public final class GridPicActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FreshRecyclerViewLayoutBinding freshLayout;

  private GridPicActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FreshRecyclerViewLayoutBinding freshLayout) {
    this.rootView = rootView;
    this.freshLayout = freshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_pic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPicActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fresh_layout;
      missingId = "freshLayout";
      // The included view is looked up as a plain View because only the nested binding needs its
      // concrete types.
      View freshLayout = rootView.findViewById(id);
      if (freshLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure there propagates out
      // of this method unchanged.
      FreshRecyclerViewLayoutBinding binding_freshLayout = FreshRecyclerViewLayoutBinding.bind(freshLayout);

      // Only the nested binding is stored, not the included view itself.
      return new GridPicActivityBinding((FrameLayout) rootView, binding_freshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
