/*
 * Binds card_type_layout, the section that CardDetailActivityBinding includes, and exposes its
 * range, time and type texts. bind looks up tv_fanwei, tv_has_time and tv_type in that order and
 * throws naming the first one absent; inflate builds the tree before binding.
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

public final class CardTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFanwei;

  @NonNull
  public final TextView tvHasTime;

  @NonNull
  public final TextView tvType;

  private CardTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFanwei, @NonNull TextView tvHasTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvFanwei = tvFanwei;
    this.tvHasTime = tvHasTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks straight to the throw and skips the later lookups. So with
    // tv_has_time absent, tv_type is never searched and the message ends in tvHasTime.
    missingId: {
      id = R.id.tv_fanwei;
      missingId = "tvFanwei";
      TextView tvFanwei = rootView.findViewById(id);
      if (tvFanwei == null) {
        break missingId;
      }

      id = R.id.tv_has_time;
      missingId = "tvHasTime";
      TextView tvHasTime = rootView.findViewById(id);
      if (tvHasTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; the root is cast to LinearLayout.
      return new CardTypeLayoutBinding((LinearLayout) rootView, tvFanwei, tvHasTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
