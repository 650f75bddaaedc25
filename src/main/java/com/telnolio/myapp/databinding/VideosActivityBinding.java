/*
 * Binds the videos_activity layout, whose only referenced child is an included layout with ID
 * refresh. bind finds that view, wraps it in its own FreshRecyclerViewLayoutBinding, and stores
 * the nested binding next to the FrameLayout root, so callers reach the included views through
 * refresh.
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

@SuppressWarnings("CanBeFinal")
public final class VideosActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FreshRecyclerViewLayoutBinding refresh;

    private VideosActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FreshRecyclerViewLayoutBinding refresh) {
        this.rootView = rootView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideosActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideosActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand afterwards, so bind always gets the
        // layout root; a null parent must not be combined with attachToParent true.
        View root = inflater.inflate(R.layout.videos_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideosActivityBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.refresh;
            missingId = "refresh";
            View refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }
            // The nested binding is built from the found view rather than from rootView, so its
            // lookups are limited to the included subtree.
            FreshRecyclerViewLayoutBinding binding_refresh = FreshRecyclerViewLayoutBinding.bind(refresh);

            return new VideosActivityBinding((FrameLayout) rootView, binding_refresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
