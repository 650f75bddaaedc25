/*
 * Binds a LinearLayout screen made of six TextViews for demo, kind, means system, select, semantic
 * visualization and trans. The two inflate methods create the main_activity layout and pass its
 * root to bind. bind then finds the six children one by one and returns a binding holding all of
 * them, or throws with the field name of the first one it cannot find.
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

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvMeansSystem;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSemanticVisualization;

  @NonNull
  public final TextView tvTrans;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDemo, @NonNull TextView tvKind, @NonNull TextView tvMeansSystem, @NonNull TextView tvSelect, @NonNull TextView tvSemanticVisualization, @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.tvDemo = tvDemo;
    this.tvKind = tvKind;
    this.tvMeansSystem = tvMeansSystem;
    this.tvSelect = tvSelect;
    this.tvSemanticVisualization = tvSemanticVisualization;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root, not the parent, must reach bind, so attachToRoot is false and attaching
    // to parent is done separately when requested.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before searching. findViewById looks through the root and
      // its descendants and casts the result to TextView, so a view of another type under this ID
      // throws ClassCastException instead of being reported as missing.
      id = R.id.tv_demo;
      missingId = "tvDemo";
      TextView tvDemo = rootView.findViewById(id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      missingId = "tvKind";
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_means_system;
      missingId = "tvMeansSystem";
      TextView tvMeansSystem = rootView.findViewById(id);
      if (tvMeansSystem == null) {
        break missingId;
      }

      id = R.id.tv_select;
      missingId = "tvSelect";
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_semantic_visualization;
      missingId = "tvSemanticVisualization";
      TextView tvSemanticVisualization = rootView.findViewById(id);
      if (tvSemanticVisualization == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      missingId = "tvTrans";
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must itself be a LinearLayout for this
      // cast to succeed.
      return new MainActivityBinding((LinearLayout) rootView, tvDemo, tvKind, tvMeansSystem, tvSelect, tvSemanticVisualization, tvTrans);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
