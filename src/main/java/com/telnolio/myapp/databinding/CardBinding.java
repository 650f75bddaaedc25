/*
 * Binds the card layout: a banner, two recycler lists, two more-links and an included title whose
 * own binding is built through HomeTitleLayoutBinding.bind. bind checks the six ids in field order
 * and stops at the first absent one, so the error names one field only. inflate builds the tree,
 * adds it to the parent if asked, and then binds it.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.youth.banner.Banner;

public final class CardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final HomeTitleLayoutBinding titleWhite;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  private CardBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull RecyclerView recyclerViewHot, @NonNull RecyclerView recyclerViewNew, @NonNull HomeTitleLayoutBinding titleWhite, @NonNull TextView tvMore1, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewNew = recyclerViewNew;
    this.titleWhite = titleWhite;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, and a null result breaks to the throw.
    // For example, with recycler_view_new absent the message ends in recyclerViewNew, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      missingId = "recyclerViewHot";
      RecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recycler_view_new;
      missingId = "recyclerViewNew";
      RecyclerView recyclerViewNew = rootView.findViewById(id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.title_white;
      missingId = "titleWhite";
      // The included title is looked up as a plain View and handed to HomeTitleLayoutBinding.bind.
      // Any failure inside that call surfaces from the call itself, not from this block.
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      HomeTitleLayoutBinding binding_titleWhite = HomeTitleLayoutBinding.bind(titleWhite);

      id = R.id.tv_more1;
      missingId = "tvMore1";
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      missingId = "tvMore2";
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the card layout must have one at its top.
      return new CardBinding((LinearLayout) rootView, banner, recyclerViewHot, recyclerViewNew, binding_titleWhite, tvMore1, tvMore2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
