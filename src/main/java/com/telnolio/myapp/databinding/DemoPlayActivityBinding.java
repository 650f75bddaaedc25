/*
 * Gives typed access to the six children of demo_play_activity under a LinearLayout root: a back
 * ImageView, a VideoView player, three TextViews and a WebView. Both inflate overloads produce the
 * view tree and call bind. bind looks up each child in declaration order and either builds an
 * instance holding all six or throws, naming the first one missing. Nothing here sets up the
 * player or the web view; callers configure them through the public fields.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import xyz.doikki.videoplayer.player.VideoView;

public final class DemoPlayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order matches the field order and the order in which bind resolves the views.
   */
  private DemoPlayActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull VideoView player, @NonNull TextView tvCollect, @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.player = player;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoPlayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent, its layout params are applied to the root. Attaching waits for addView, so
    // both overloads end in the same bind call.
    View root = inflater.inflate(R.layout.demo_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoPlayActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set just before each search. So if web_view is missing and every other view is
    // present, the message is "Missing required view with ID: webView".
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.player;
      missingId = "player";
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      missingId = "webView";
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast needs the root to be a
      // LinearLayout.
      return new DemoPlayActivityBinding((LinearLayout) rootView, ivBack, player, tvCollect, tvCount, tvTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
