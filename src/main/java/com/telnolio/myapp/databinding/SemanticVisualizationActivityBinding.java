/*
 * Binds the semantic_visualization_activity layout to three text views, tv_nlus,
 * tv_skill_management and tv_utgc, under a LinearLayout root. Both inflate overloads funnel into
 * bind, which looks the views up once and keeps them in public final fields for the life of the
 * binding.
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

public final class SemanticVisualizationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNlus;

  @NonNull
  public final TextView tvSkillManagement;

  @NonNull
  public final TextView tvUtgc;

  private SemanticVisualizationActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNlus, @NonNull TextView tvSkillManagement, @NonNull TextView tvUtgc) {
    this.rootView = rootView;
    this.tvNlus = tvNlus;
    this.tvSkillManagement = tvSkillManagement;
    this.tvUtgc = tvUtgc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SemanticVisualizationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SemanticVisualizationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root and leaves
    // attachment to the check below.
    View root = inflater.inflate(R.layout.semantic_visualization_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SemanticVisualizationActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label lets any failed lookup jump past the constructor call straight to the throw.
    // missingId always holds the name set just before the failing lookup, so the first absent view
    // in source order is the one reported.
    missingId: {
      id = R.id.tv_nlus;
      missingId = "tvNlus";
      TextView tvNlus = rootView.findViewById(id);
      if (tvNlus == null) {
        break missingId;
      }

      id = R.id.tv_skill_management;
      missingId = "tvSkillManagement";
      TextView tvSkillManagement = rootView.findViewById(id);
      if (tvSkillManagement == null) {
        break missingId;
      }

      id = R.id.tv_utgc;
      missingId = "tvUtgc";
      TextView tvUtgc = rootView.findViewById(id);
      if (tvUtgc == null) {
        break missingId;
      }

      return new SemanticVisualizationActivityBinding((LinearLayout) rootView, tvNlus, tvSkillManagement, tvUtgc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
