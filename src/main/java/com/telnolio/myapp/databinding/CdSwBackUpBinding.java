/*
 * Gives typed access to the two TextViews llHz and llSs inside the cd_sw_back_up layout, whose
 * root must be a LinearLayout. inflate creates the tree and delegates to bind. bind looks up both
 * children, stops at the first one missing, and stores them with the root in a new instance.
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

public final class CdSwBackUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llHz;

  @NonNull
  public final TextView llSs;

  /**
   * Only bind calls this, after it has checked that both text views exist.
   */
  private CdSwBackUpBinding(@NonNull LinearLayout rootView, @NonNull TextView llHz, @NonNull TextView llSs) {
    this.rootView = rootView;
    this.llHz = llHz;
    this.llSs = llSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdSwBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdSwBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so both overloads share one path; a null parent works
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.cd_sw_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdSwBackUpBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order llHz, then llSs, and missingId records the name being searched, so
    // if both are absent the exception names llHz.
    missingId: {
      id = R.id.ll_hz;
      missingId = "llHz";
      TextView llHz = rootView.findViewById(id);
      if (llHz == null) {
        break missingId;
      }

      id = R.id.ll_ss;
      missingId = "llSs";
      TextView llSs = rootView.findViewById(id);
      if (llSs == null) {
        break missingId;
      }

      return new CdSwBackUpBinding((LinearLayout) rootView, llHz, llSs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
