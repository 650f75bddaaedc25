/*
 * Binds collection_activity, whose FrameLayout root holds a footer and a no-data section as nested
 * layouts, plus a RecyclerView and a SmartRefreshLayout. bind resolves the nested views first and
 * wraps each one in its own binding before finding the direct children, so the child bindings are
 * built in the same pass. Any failure, here or inside a nested bind, stops construction with an
 * exception.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnolio.myapp.R;

public final class CollectionActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding whose root is the footer view itself, which FooterLayoutBinding.bind casts to
   * TextView.
   */
  @NonNull
  public final FooterLayoutBinding footer;

  /**
   * Nested binding for the view with id no_data_layout, built by NoDataLayoutBinding.bind.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CollectionActivityBinding(@NonNull FrameLayout rootView, @NonNull FooterLayoutBinding footer, @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.footer;
      missingId = "footer";
      // Found as a plain View and then cast by FooterLayoutBinding.bind, so a footer that is not a
      // TextView fails with ClassCastException rather than the missing-view message.
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      FooterLayoutBinding binding_footer = FooterLayoutBinding.bind(footer);

      id = R.id.no_data_layout;
      missingId = "noDataLayout";
      View noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Built before recycler_view is searched, so any exception from NoDataLayoutBinding.bind
      // surfaces before a missing recycler_view would be reported.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Receives the two nested bindings rather than the raw views, so callers reach the footer
      // view through footer.getRoot().
      return new CollectionActivityBinding((FrameLayout) rootView, binding_footer, binding_noDataLayout, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
