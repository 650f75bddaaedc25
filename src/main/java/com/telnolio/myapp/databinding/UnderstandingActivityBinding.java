/*
 * Binds the understanding_activity layout to its one text view, tv_trans, under a LinearLayout
 * root. The inflate overloads create the tree and end in bind, which finds tv_trans and keeps it
 * in a final field.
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

public final class UnderstandingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrans;

  private UnderstandingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderstandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderstandingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the root gets the parent's layout params without being added
    // here.
    View root = inflater.inflate(R.layout.understanding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderstandingActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_trans;
      missingId = "tvTrans";
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only when tv_trans was found; the cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new UnderstandingActivityBinding((LinearLayout) rootView, tvTrans);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
