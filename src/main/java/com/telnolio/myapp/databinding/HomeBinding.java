/*
 * Binds the home layout, a LinearLayout root with a Banner, a bottom FrameLayout, four ImageViews,
 * two RecyclerViews, a NestedScrollView, two TextViews and an included title layout. bind resolves
 * twelve children in field order and returns a HomeBinding only if every lookup succeeds. The
 * included title is wrapped in a HomeTitleLayoutBinding, so its bar and title text are reached
 * through titleWhite.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.youth.banner.Banner;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv1S;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv2S;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeTitleLayoutBinding titleWhite;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private HomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBottom, @NonNull ImageView iv1, @NonNull ImageView iv1S,
      @NonNull ImageView iv2, @NonNull ImageView iv2S, @NonNull RecyclerView recyclerViewPlan,
      @NonNull RecyclerView recyclerViewRecommend, @NonNull NestedScrollView scrollView,
      @NonNull HomeTitleLayoutBinding titleWhite, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBottom = flBottom;
    this.iv1 = iv1;
    this.iv1S = iv1S;
    this.iv2 = iv2;
    this.iv2S = iv2S;
    this.recyclerViewPlan = recyclerViewPlan;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.scrollView = scrollView;
    this.titleWhite = titleWhite;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent affects only the layout params; attaching is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each of the twelve steps sets missingId before searching. The first view not found ends the
    // block and becomes the only name in the exception, even if several views are absent.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      missingId = "flBottom";
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Resource names are mapped to field names in the message, so an absent iv1_s is reported as
      // "iv1S".
      id = R.id.iv1_s;
      missingId = "iv1S";
      ImageView iv1S = rootView.findViewById(id);
      if (iv1S == null) {
        break missingId;
      }

      id = R.id.iv2;
      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv2_s;
      missingId = "iv2S";
      ImageView iv2S = rootView.findViewById(id);
      if (iv2S == null) {
        break missingId;
      }

      id = R.id.recycler_view_plan;
      missingId = "recyclerViewPlan";
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommend;
      missingId = "recyclerViewRecommend";
      RecyclerView recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_white;
      missingId = "titleWhite";
      // The included title is looked up as a plain View and typed only through the nested binding.
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      // The nested bind runs between the scroll_view and tv1 lookups. If it throws, tv1 and tv2
      // are never checked.
      HomeTitleLayoutBinding binding_titleWhite = HomeTitleLayoutBinding.bind(titleWhite);

      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      missingId = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The constructor argument order must match the field order, and the root must be a
      // LinearLayout or the cast fails.
      return new HomeBinding((LinearLayout) rootView, banner, flBottom, iv1, iv1S, iv2, iv2S,
          recyclerViewPlan, recyclerViewRecommend, scrollView, binding_titleWhite, tv1, tv2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
