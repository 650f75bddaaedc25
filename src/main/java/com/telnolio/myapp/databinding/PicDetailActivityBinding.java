/*
 * Holds typed references to the views of the pic_detail_activity layout, so callers do not have to
 * look them up again. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds twelve child views by ID and stops at the first one that is absent. When all are found, it
 * passes them with the root to the private constructor. Every field is final, so the binding
 * reflects the tree as it was when bound, and getRoot returns that root for the caller to display
 * or attach.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.telnolio.myapp.R;
import com.telnolio.myapp.view.StatuesBar;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class PicDetailActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is any other class fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatuesBar bar;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View holder;

  @NonNull
  public final CustomShapeImageView iv;

  @NonNull
  public final ShapeImageView ivBack;

  @NonNull
  public final CustomShapeImageView ivHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeConstraintLayout user;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PicDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull StatuesBar bar,
      @NonNull FrameLayout fl, @NonNull View holder, @NonNull CustomShapeImageView iv,
      @NonNull ShapeImageView ivBack, @NonNull CustomShapeImageView ivHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvCollect, @NonNull TextView tvName, @NonNull ShapeConstraintLayout user) {
    this.rootView = rootView;
    this.bar = bar;
    this.fl = fl;
    this.holder = holder;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root, and the root is left
   * unattached.
   */
  @NonNull
  public static PicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params from
    // the parent. Attachment happens separately below, so the root reaches bind the same way
    // either way.
    View root = inflater.inflate(R.layout.pic_detail_activity, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order. The first lookup that returns null leaves the
   * labelled block with missingId still naming that view, so only that one is reported. Example:
   * if tv1 is absent, the lookups from bar through tv succeed, missingId becomes "tv1", and the
   * exception message ends in tv1.
   */
  @NonNull
  public static PicDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "bar";
      StatuesBar bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      missingId = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "holder";
      View holder = rootView.findViewById(R.id.holder);
      if (holder == null) {
        break missingId;
      }

      missingId = "iv";
      CustomShapeImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivBack";
      ShapeImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHeader";
      CustomShapeImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "user";
      ShapeConstraintLayout user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new PicDetailActivityBinding((ConstraintLayout) rootView, bar, fl, holder, iv, ivBack,
          ivHeader, recyclerView, tv, tv1, tvCollect, tvName, user);
    }
    // Reached only through a break, so missingId has always been assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
