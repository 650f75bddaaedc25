/*
 * Binds the tiyuguan_type_layout LinearLayout to its text views tv_address, tv_num and
 * tv_tiyuguan. It is used standalone through inflate and also nested: SaishiDetailActivityBinding
 * passes its included copy of this layout to bind. That included view must be a LinearLayout
 * carrying all three ids.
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

public final class TiyuguanTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Looked up by R.id.tv_num, the same id ReportaCtivityBinding uses. Each lookup searches only
   * the root passed to bind and its descendants.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTiyuguan;

  private TiyuguanTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvNum, @NonNull TextView tvTiyuguan) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTiyuguan = tvTiyuguan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiyuguanTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiyuguanTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiyuguan_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiyuguanTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // tv_address is checked first and tv_tiyuguan last. The first miss ends the block, and the
      // thrown message names that field.
      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tiyuguan;
      missingId = "tvTiyuguan";
      TextView tvTiyuguan = rootView.findViewById(id);
      if (tvTiyuguan == null) {
        break missingId;
      }

      return new TiyuguanTypeLayoutBinding((LinearLayout) rootView, tvAddress, tvNum, tvTiyuguan);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
