/*
 * Wraps classify_list_activity, binding a plain View named holder, a RecyclerView and a title
 * TextView under a LinearLayout root. Both inflate overloads end in bind. bind looks up the three
 * views in order and either builds the instance or throws, naming the first id it could not find.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class ClassifyListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so the three child references are non-null once an instance exists.
   */
  private ClassifyListActivityBinding(@NonNull LinearLayout rootView, @NonNull View holder, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.holder = holder;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent is accepted here; with attachToParent false, the returned root has no parent
    // and the caller decides where it goes.
    View root = inflater.inflate(R.layout.classify_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyListActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run holder, recyclerView, tvTitle. A layout missing both holder and tv_title reports
    // holder, because the first break ends the block.
    missingId: {
      id = R.id.holder;
      missingId = "holder";
      View holder = rootView.findViewById(id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ClassifyListActivityBinding((LinearLayout) rootView, holder, recyclerView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
