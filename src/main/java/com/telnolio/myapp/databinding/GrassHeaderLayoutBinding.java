/*
 * Wraps an inflated grass_header_layout view tree in one object that holds typed references to its
 * LinearLayout root, the arrow ImageView and the last-update TextView. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by resource ID once and hands the
 * results to the private constructor, so callers reach the children through the public final
 * fields without further lookups.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class GrassHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mArrowView;

  @NonNull
  public final TextView mLastUpdateText;

  private GrassHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mArrowView,
      @NonNull TextView mLastUpdateText) {
    this.rootView = rootView;
    this.mArrowView = mArrowView;
    this.mLastUpdateText = mLastUpdateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrassHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrassHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens separately below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.grass_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrassHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the first absent
    // view. For example, if the arrow is found but the text view is not, the exception reads
    // "Missing required view with ID: mLastUpdateText".
    missingId: {
      id = R.id.mArrowView;
      missingId = "mArrowView";
      ImageView mArrowView = rootView.findViewById(id);
      if (mArrowView == null) {
        break missingId;
      }

      id = R.id.mLastUpdateText;
      missingId = "mLastUpdateText";
      TextView mLastUpdateText = rootView.findViewById(id);
      if (mLastUpdateText == null) {
        break missingId;
      }

      return new GrassHeaderLayoutBinding((LinearLayout) rootView, mArrowView, mLastUpdateText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
