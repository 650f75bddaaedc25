/*
 * Assembles a LinearLayout screen out of three nested layouts: a refresh list, a no-data
 * placeholder and a title bar, each exposed as its own binding. bind finds each nested root by ID
 * and immediately passes it to that layout's bind method. As a result, the returned LessonBinding
 * only exists once all three nested bindings have been built; otherwise bind throws naming the
 * first missing ID.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class LessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FreshRecyclerViewLayoutBinding freshlayout;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final HomeTitleLayoutBinding titleWhite;

  private LessonBinding(@NonNull LinearLayout rootView, @NonNull FreshRecyclerViewLayoutBinding freshlayout, @NonNull NoDataLayoutBinding noDataLayout, @NonNull HomeTitleLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.freshlayout = freshlayout;
    this.noDataLayout = noDataLayout;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.freshlayout;
      missingId = "freshlayout";
      View freshlayout = rootView.findViewById(id);
      if (freshlayout == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found and before the next lookup, so
      // it runs even if a later ID turns out to be missing.
      FreshRecyclerViewLayoutBinding binding_freshlayout = FreshRecyclerViewLayoutBinding.bind(freshlayout);

      id = R.id.no_data_layout;
      missingId = "noDataLayout";
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // NoDataLayoutBinding.bind casts this view to TextView, so the view under no_data_layout
      // must be a TextView or a ClassCastException is thrown here.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      HomeTitleLayoutBinding binding_titleWhite = HomeTitleLayoutBinding.bind(titleWhite);

      return new LessonBinding((LinearLayout) rootView, binding_freshlayout, binding_noDataLayout, binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
