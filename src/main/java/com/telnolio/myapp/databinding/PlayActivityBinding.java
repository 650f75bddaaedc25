/*
 * Wraps the play_activity layout, whose root is a ScrollView with no child views exposed, so the
 * binding holds only that root. inflate builds the tree and passes it to bind, which checks for
 * null and casts.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

public final class PlayActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PlayActivityBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The next step attaches the root only when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayActivityBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only null guard. A non-null
    // view that is not a ScrollView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayActivityBinding((ScrollView) rootView);
  }
}
