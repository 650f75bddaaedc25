/*
 * Declares the data-binding holder for the video_item_big layout, exposing four views as public
 * final fields. Every factory ends in ViewDataBinding, which inflates or looks up the layout and
 * returns the concrete generated subclass. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

public abstract class VideoItemBigBinding extends ViewDataBinding {
  @NonNull
  public final CustomShapeImageView iv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected VideoItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShapeImageView iv, LinearLayout root, ImageView startPlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.root = root;
    this.startPlay = startPlay;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VideoItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBigBinding>inflateInternal(inflater, R.layout.video_item_big, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is inflated without a container and is not
    // attached anywhere.
    return ViewDataBinding.<VideoItemBigBinding>inflateInternal(inflater, R.layout.video_item_big, null, false, component);
  }

  public static VideoItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_item_big, the layout ID passed for the
    // lookup.
    return (VideoItemBigBinding)bind(component, view, R.layout.video_item_big);
  }
}
