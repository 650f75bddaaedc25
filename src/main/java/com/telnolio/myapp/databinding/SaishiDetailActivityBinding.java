/*
 * Binds the saishi_detail_activity layout: a pay text view, an image, a detail text and two
 * included sub-layouts, each wrapped in its own binding. bind resolves the included roots by id
 * and delegates to SaiShiLayoutBinding.bind and TiyuguanTypeLayoutBinding.bind. The whole nested
 * tree is checked in one pass, and a failure anywhere stops construction before any object is
 * returned.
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

public final class SaishiDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView iv;

  /**
   * Nested binding for the included sai_shi_layout; its text views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final SaiShiLayoutBinding saiShiLayout;

  @NonNull
  public final TiyuguanTypeLayoutBinding tiyuguanType;

  @NonNull
  public final TextView tvDetail;

  private SaishiDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay, @NonNull ImageView iv, @NonNull SaiShiLayoutBinding saiShiLayout, @NonNull TiyuguanTypeLayoutBinding tiyuguanType, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.iv = iv;
    this.saiShiLayout = saiShiLayout;
    this.tiyuguanType = tiyuguanType;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaishiDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaishiDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.saishi_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaishiDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_pay;
      missingId = "btnPay";
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The included view is fetched as a plain View because its type is checked by the cast in
      // the nested bind. A missing child inside it throws from that call with the child's name,
      // such as tvPrice, not with saiShiLayout.
      id = R.id.sai_shi_layout;
      missingId = "saiShiLayout";
      View saiShiLayout = rootView.findViewById(id);
      if (saiShiLayout == null) {
        break missingId;
      }
      SaiShiLayoutBinding binding_saiShiLayout = SaiShiLayoutBinding.bind(saiShiLayout);

      id = R.id.tiyuguan_type;
      missingId = "tiyuguanType";
      View tiyuguanType = rootView.findViewById(id);
      if (tiyuguanType == null) {
        break missingId;
      }
      // This runs only after saiShiLayout is bound, so a detail tree broken in both includes
      // reports the sai_shi_layout problem first.
      TiyuguanTypeLayoutBinding binding_tiyuguanType = TiyuguanTypeLayoutBinding.bind(tiyuguanType);

      id = R.id.tv_detail;
      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new SaishiDetailActivityBinding((LinearLayout) rootView, btnPay, iv, binding_saiShiLayout, binding_tiyuguanType, tvDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
