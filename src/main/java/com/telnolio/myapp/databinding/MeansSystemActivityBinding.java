/*
 * Gives typed access to a LinearLayout screen with two TextViews, tvKbqa and
 * tvKnowledgeBaseUpdate. Inflating the means_system_activity layout and binding an existing root
 * both end in bind. bind looks the two children up by ID and returns the binding, or throws naming
 * the first one missing.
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

public final class MeansSystemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKbqa;

  @NonNull
  public final TextView tvKnowledgeBaseUpdate;

  private MeansSystemActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKbqa, @NonNull TextView tvKnowledgeBaseUpdate) {
    this.rootView = rootView;
    this.tvKbqa = tvKbqa;
    this.tvKnowledgeBaseUpdate = tvKnowledgeBaseUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeansSystemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeansSystemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.means_system_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeansSystemActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw. Because tv_kbqa is checked
    // first, it is the one reported when both IDs are absent.
    missingId: {
      id = R.id.tv_kbqa;
      missingId = "tvKbqa";
      TextView tvKbqa = rootView.findViewById(id);
      if (tvKbqa == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_base_update;
      missingId = "tvKnowledgeBaseUpdate";
      TextView tvKnowledgeBaseUpdate = rootView.findViewById(id);
      if (tvKnowledgeBaseUpdate == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new MeansSystemActivityBinding((LinearLayout) rootView, tvKbqa, tvKnowledgeBaseUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
