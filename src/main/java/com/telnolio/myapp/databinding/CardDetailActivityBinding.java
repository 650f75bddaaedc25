/*
 * Binds card_detail_activity: a pay button, an image, three texts and two included sections,
 * card_type and tiyuguan_type, each wrapped in its own binding. bind checks the seven ids in field
 * order, stops at the first absent one and throws with that field's name. inflate builds the tree
 * and hands it to bind.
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

public final class CardDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CardTypeLayoutBinding cardType;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TiyuguanTypeLayoutBinding tiyuguanType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private CardDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay, @NonNull CardTypeLayoutBinding cardType, @NonNull ImageView iv, @NonNull TiyuguanTypeLayoutBinding tiyuguanType, @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardType = cardType;
    this.iv = iv;
    this.tiyuguanType = tiyuguanType;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that sizing comes from the parent, then adds the view
   * itself only on request; parent must be non-null in that case.
   */
  @NonNull
  public static CardDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_pay;
      missingId = "btnPay";
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_type;
      missingId = "cardType";
      // Included layouts are found as plain Views and passed on, so their inner views are checked
      // by the nested bind, not here.
      View cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }
      CardTypeLayoutBinding binding_cardType = CardTypeLayoutBinding.bind(cardType);

      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tiyuguan_type;
      missingId = "tiyuguanType";
      View tiyuguanType = rootView.findViewById(id);
      if (tiyuguanType == null) {
        break missingId;
      }
      // tiyuguan_type is bound the same way. Both nested bindings are kept as fields, so callers
      // reach their inner views through cardType and tiyuguanType.
      TiyuguanTypeLayoutBinding binding_tiyuguanType = TiyuguanTypeLayoutBinding.bind(tiyuguanType);

      id = R.id.tv_detail;
      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new CardDetailActivityBinding((LinearLayout) rootView, btnPay, binding_cardType, iv, binding_tiyuguanType, tvDetail, tvName, tvPrice);
    }
    // The message is the fixed prefix plus the last field name stored, for example Missing
    // required view with ID: tvPrice when tv_price alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
