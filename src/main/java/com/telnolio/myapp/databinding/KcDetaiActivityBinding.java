/*
 * Provides typed access to a LinearLayout detail screen: a nested layout bound through
 * AddressTypeLayoutBinding, an AutoRollLayout, and TextViews for pay, detail, name, price and
 * type. The inflate methods build the view tree and pass its root to bind. bind walks the required
 * IDs in declaration order and binds the nested layout as soon as its root is found. It then
 * either constructs the binding with every reference or throws naming the first missing ID.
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
import com.telnolio.myapp.view.widget.AutoRollLayout;

public final class KcDetaiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the layout found under the address_type ID, rather than a plain view reference.
   */
  @NonNull
  public final AddressTypeLayoutBinding addressType;

  @NonNull
  public final AutoRollLayout autoRollLayout;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  private KcDetaiActivityBinding(@NonNull LinearLayout rootView, @NonNull AddressTypeLayoutBinding addressType, @NonNull AutoRollLayout autoRollLayout, @NonNull TextView btnPay, @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addressType = addressType;
    this.autoRollLayout = autoRollLayout;
    this.btnPay = btnPay;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KcDetaiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KcDetaiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.kc_detai_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KcDetaiActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.address_type;
      missingId = "addressType";
      // Found as a plain View and handed to AddressTypeLayoutBinding.bind, which builds the nested
      // binding from this subtree before any later lookup runs.
      View addressType = rootView.findViewById(id);
      if (addressType == null) {
        break missingId;
      }
      AddressTypeLayoutBinding binding_addressType = AddressTypeLayoutBinding.bind(addressType);

      // From here on a break reports the later field names. For example, with address_type present
      // but tv_price absent, the exception message ends in "tvPrice" and tv_type is not searched.
      id = R.id.auto_roll_layout;
      missingId = "autoRollLayout";
      AutoRollLayout autoRollLayout = rootView.findViewById(id);
      if (autoRollLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      missingId = "btnPay";
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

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

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a LinearLayout for the
      // cast to succeed.
      return new KcDetaiActivityBinding((LinearLayout) rootView, binding_addressType, autoRollLayout, btnPay, tvDetail, tvName, tvPrice, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
