/*
 * Binds home_title_layout, a LinearLayout root holding a StatuesBar and a title TextView. Besides
 * standalone use through inflate, its bind is called by HomeBinding and HomeBackUpBinding on their
 * title_white include. A failure here therefore also aborts binding those enclosing layouts.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.StatuesBar;

public final class HomeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatuesBar bar;

  @NonNull
  public final TextView tvTitle;

  private HomeTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull StatuesBar bar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching uses addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // bar is searched first; if it is absent, the message names "bar" and tv_title is not looked
    // up.
    missingId: {
      id = R.id.bar;
      missingId = "bar";
      StatuesBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, which also applies to the include
      // view that enclosing bindings pass in.
      return new HomeTitleLayoutBinding((LinearLayout) rootView, bar, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
