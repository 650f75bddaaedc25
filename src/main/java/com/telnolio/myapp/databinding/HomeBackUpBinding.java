/*
 * Binds home_back_up: a LinearLayout root with an AutoRollLayout, a RecyclerView, a
 * SmartRefreshLayout and three included layouts. Each included layout is wrapped in its own nested
 * binding: CdSwBackUpBinding, LayoutThreeBackUpBinding and HomeTitleLayoutBinding. bind works
 * through the children in field order and binds each included layout as soon as its view is found.
 * The constructor runs only after all six lookups succeed.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.AutoRollLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeBackUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRollLayout autoRollLayout;

  @NonNull
  public final CdSwBackUpBinding cdSw;

  @NonNull
  public final LayoutThreeBackUpBinding layoutThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeTitleLayoutBinding titleWhite;

  private HomeBackUpBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRollLayout autoRollLayout, @NonNull CdSwBackUpBinding cdSw,
      @NonNull LayoutThreeBackUpBinding layoutThree, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HomeTitleLayoutBinding titleWhite) {
    this.rootView = rootView;
    this.autoRollLayout = autoRollLayout;
    this.cdSw = cdSw;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleWhite = titleWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; a true attachToParent also requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.home_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBackUpBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break from any step throws below with the field name from the last missingId assignment.
    // For example, a missing refresh_layout is reported as "refreshLayout".
    missingId: {
      id = R.id.auto_roll_layout;
      missingId = "autoRollLayout";
      AutoRollLayout autoRollLayout = rootView.findViewById(id);
      if (autoRollLayout == null) {
        break missingId;
      }

      id = R.id.cd_sw;
      missingId = "cdSw";
      // The cd_sw include is fetched as a plain View, because its own binding resolves the typed
      // children.
      View cdSw = rootView.findViewById(id);
      if (cdSw == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If it throws, that error surfaces even when
      // recycler_view or title_white is also missing.
      CdSwBackUpBinding binding_cdSw = CdSwBackUpBinding.bind(cdSw);

      id = R.id.layout_three;
      missingId = "layoutThree";
      View layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }
      LayoutThreeBackUpBinding binding_layoutThree = LayoutThreeBackUpBinding.bind(layoutThree);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_white;
      missingId = "titleWhite";
      View titleWhite = rootView.findViewById(id);
      if (titleWhite == null) {
        break missingId;
      }
      // HomeTitleLayoutBinding.bind needs a LinearLayout root containing bar and tv_title, or it
      // throws in turn.
      HomeTitleLayoutBinding binding_titleWhite = HomeTitleLayoutBinding.bind(titleWhite);

      // The cast requires the root view to be a LinearLayout; the three nested bindings are stored
      // in place of their included views.
      return new HomeBackUpBinding((LinearLayout) rootView, autoRollLayout, binding_cdSw,
          binding_layoutThree, recyclerView, refreshLayout, binding_titleWhite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
