/*
 * Binds demo_play_activity1: a FrameLayout root holding a single VideoView imported from
 * xyz.doikki.videoplayer.player. inflate creates the tree and calls bind. bind finds the player by
 * id and throws a NullPointerException naming player if it is absent.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import xyz.doikki.videoplayer.player.VideoView;

public final class DemoPlayActivity1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView player;

  /**
   * Only bind creates instances, after the player lookup has succeeded.
   */
  private DemoPlayActivity1Binding(@NonNull FrameLayout rootView, @NonNull VideoView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoPlayActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoPlayActivity1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed so inflation never attaches the root. Attaching happens only through the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_play_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoPlayActivity1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.player;
      missingId = "player";
      // findViewById's result is typed by this assignment. A view with this id but of another
      // class fails here with ClassCastException rather than with the missing-view message.
      VideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      return new DemoPlayActivity1Binding((FrameLayout) rootView, player);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
