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

public final class YuDingDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressTypeLayoutBinding addressType;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTodayInfo;

  @NonNull
  public final TextView tvTodayLeft;

  @NonNull
  public final TextView tvTomorrowInfo;

  @NonNull
  public final TextView tvTomorrowLeft;

  private YuDingDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull AddressTypeLayoutBinding addressType, @NonNull TextView btnPay, @NonNull ImageView iv, @NonNull TextView tvBus, @NonNull TextView tvName, @NonNull TextView tvService, @NonNull TextView tvTodayInfo, @NonNull TextView tvTodayLeft, @NonNull TextView tvTomorrowInfo, @NonNull TextView tvTomorrowLeft) {
    this.rootView = rootView;
    this.addressType = addressType;
    this.btnPay = btnPay;
    this.iv = iv;
    this.tvBus = tvBus;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvTodayInfo = tvTodayInfo;
    this.tvTodayLeft = tvTodayLeft;
    this.tvTomorrowInfo = tvTomorrowInfo;
    this.tvTomorrowLeft = tvTomorrowLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuDingDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuDingDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.yu_ding_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuDingDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.address_type;
      missingId = "addressType";
      View addressType = rootView.findViewById(id);
      if (addressType == null) {
        break missingId;
      }
      AddressTypeLayoutBinding binding_addressType = AddressTypeLayoutBinding.bind(addressType);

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

      id = R.id.tv_bus;
      missingId = "tvBus";
      TextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      missingId = "tvService";
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_today_info;
      missingId = "tvTodayInfo";
      TextView tvTodayInfo = rootView.findViewById(id);
      if (tvTodayInfo == null) {
        break missingId;
      }

      id = R.id.tv_today_left;
      missingId = "tvTodayLeft";
      TextView tvTodayLeft = rootView.findViewById(id);
      if (tvTodayLeft == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_info;
      missingId = "tvTomorrowInfo";
      TextView tvTomorrowInfo = rootView.findViewById(id);
      if (tvTomorrowInfo == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_left;
      missingId = "tvTomorrowLeft";
      TextView tvTomorrowLeft = rootView.findViewById(id);
      if (tvTomorrowLeft == null) {
        break missingId;
      }

      return new YuDingDetailActivityBinding((LinearLayout) rootView, binding_addressType, btnPay, iv, tvBus, tvName, tvService, tvTodayInfo, tvTodayLeft, tvTomorrowInfo, tvTomorrowLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
