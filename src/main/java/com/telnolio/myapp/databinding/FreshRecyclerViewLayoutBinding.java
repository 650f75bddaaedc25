/*
 * Binds fresh_recycler_view_layout, whose root is a SmartRefreshLayout wrapping one RecyclerView.
 * ChangDiYuDingActivityBinding calls bind on its nested view with id refresh_layout. So this class
 * checks that nested part of that screen as well as standalone inflations.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnolio.myapp.R;

public final class FreshRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FreshRecyclerViewLayoutBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returned typed as SmartRefreshLayout, so callers can configure refreshing without a cast.
    return rootView;
  }

  @NonNull
  public static FreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreshRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fresh_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreshRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      // findViewById searches the root and its descendants. If recycler_view is absent, the
      // exception names recyclerView, and ChangDiYuDingActivityBinding.bind passes that same
      // exception on.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the view passed in to be a SmartRefreshLayout; otherwise it throws
      // ClassCastException.
      return new FreshRecyclerViewLayoutBinding((SmartRefreshLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
