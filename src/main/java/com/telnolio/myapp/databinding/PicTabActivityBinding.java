/*
 * Exposes the ten named views of the pic_tab_activity layout, rooted in a FrameLayout, as final
 * fields. inflate builds the tree and hands the root to bind. bind looks up every child in
 * declaration order and, at the first missing one, breaks out to throw a NullPointerException
 * naming it; otherwise it calls the private constructor. The fields mix framework widgets with
 * shape views, an app bar, a coordinator, a pager and an XTabLayout. Each lookup's assignment
 * needs the found view to be of the declared class, or it fails with ClassCastException.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.shape.view.xtabLayout.XTabLayout;
import com.telnolio.myapp.R;
import com.telnolio.myapp.view.StatuesBar;

public final class PicTabActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final StatuesBar bar;

  @NonNull
  public final CoordinatorLayout coor;

  @NonNull
  public final ShapeImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeTextView tv1;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final ShapeView view;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private PicTabActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull StatuesBar bar, @NonNull CoordinatorLayout coor, @NonNull ShapeImageView ivBack,
      @NonNull ImageView ivTop, @NonNull ShapeTextView tv1, @NonNull ShapeTextView tvTitle,
      @NonNull ShapeView view, @NonNull ViewPager viewPager, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bar = bar;
    this.coor = coor;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches manually when asked. A true flag requires a
   * non-null parent.
   */
  @NonNull
  public static PicTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * None of these children is optional, so removing any of their IDs from the layout turns every
   * bind into a throw. Example: without iv_top, the lookups from appbar through ivBack pass,
   * missingId is set to "ivTop", and the exception message ends with that name.
   */
  @NonNull
  public static PicTabActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "bar";
      StatuesBar bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      missingId = "coor";
      CoordinatorLayout coor = rootView.findViewById(R.id.coor);
      if (coor == null) {
        break missingId;
      }

      missingId = "ivBack";
      ShapeImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "tv1";
      ShapeTextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      ShapeTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      ShapeView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "xTablayout";
      XTabLayout xTablayout = rootView.findViewById(R.id.xTablayout);
      if (xTablayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new PicTabActivityBinding((FrameLayout) rootView, appbar, bar, coor, ivBack, ivTop,
          tv1, tvTitle, view, viewPager, xTablayout);
    }
    // Only a break reaches this line, so the message always names a real field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
