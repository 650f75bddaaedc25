/*
 * Binds a LinearLayout screen made of a FrameLayout container and the app's TabHost widget,
 * exposing both as final fields. The inflate overloads create the layout and delegate to bind.
 * bind resolves each child by ID from the root and refuses to build a binding unless both exist.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.TabHost;

public final class IndexMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabHost tabHost;

  private IndexMainActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull TabHost tabHost) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the value handed to bind; the optional parent is
    // only used for layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.index_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexMainActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.fl_container;
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab_host;
      missingId = "tabHost";
      // findViewById searches the root and its descendants and casts the match to TabHost, so a
      // view with this ID but of another type throws ClassCastException.
      TabHost tabHost = rootView.findViewById(id);
      if (tabHost == null) {
        break missingId;
      }

      return new IndexMainActivityBinding((LinearLayout) rootView, flContainer, tabHost);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
