/*
 * Binds the platy layout: a ConstraintLayout root holding a VideoView, a NestedScrollView, a
 * RecyclerView, a LinearLayout, six text views, a custom image view and two plain views. inflate
 * produces the tree and delegates to bind. bind resolves thirteen children in a fixed order and
 * throws a NullPointerException naming the first absent one; the binding is built only when all
 * are found. The fields are final references into that one tree, so a fresh inflation needs a
 * fresh binding.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public final class PlatyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomShapeImageView ivHeader;

  /**
   * Typed as a plain View, so callers get only View methods. The same holds for lin2.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Its type comes from the xyz.doikki.videoplayer package. bind only finds this view, so
   * configuring playback is left to callers.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private and reached only from bind, after all thirteen views were found.
   */
  private PlatyBinding(@NonNull ConstraintLayout rootView, @NonNull CustomShapeImageView ivHeader,
      @NonNull View lin1, @NonNull View lin2, @NonNull LinearLayout llUser,
      @NonNull VideoView player, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll,
      @NonNull TextView tvDesc, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.llUser = llUser;
    this.player = player;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates platy against the parent without attaching, so the parent can supply layout params,
   * then attaches manually if requested. A true flag needs a non-null parent.
   */
  @NonNull
  public static PlatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.platy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With thirteen lookups there are thirteen exits from the labelled block. Example: if
   * tv_sub_title is absent, the eleventh lookup returns null, missingId is "tvSubTitle", and
   * tv_title and tv_title2 are never searched.
   */
  @NonNull
  public static PlatyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "ivHeader";
      CustomShapeImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "lin1";
      View lin1 = rootView.findViewById(R.id.lin1);
      if (lin1 == null) {
        break missingId;
      }

      missingId = "lin2";
      View lin2 = rootView.findViewById(R.id.lin2);
      if (lin2 == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "player";
      VideoView player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scroll";
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new PlatyBinding((ConstraintLayout) rootView, ivHeader, lin1, lin2, llUser, player,
          recyclerView, scroll, tvDesc, tvInfo, tvName, tvSubTitle, tvTitle, tvTitle2);
    }
    // missingId is always set by the time a break lands here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
