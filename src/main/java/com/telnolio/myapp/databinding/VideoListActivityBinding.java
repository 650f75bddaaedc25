/*
 * Binds the video_list_activity screen: a FrameLayout root with a header image, a RecyclerView, a
 * SmartRefreshLayout and three text views. inflate builds the tree and bind resolves all six
 * children by ID before constructing the holder, so a returned binding has every field set. The
 * lookup order decides which name appears in the error when several IDs are absent.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("CanBeFinal")
public final class VideoListActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private VideoListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeader,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCollection = tvCollection;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards keeps the layout root
        // as the value handed to bind; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.video_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoListActivityBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run in field order and stop at the first miss: if tv_desc and tv_title were both
        // absent, the chain finds ivHeader, recyclerView, refreshLayout and tvCollection, breaks
        // at tvDesc, and the message reads "Missing required view with ID: tvDesc" without
        // tv_title ever being checked.
        missingId: {
            id = R.id.iv_header;
            missingId = "ivHeader";
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            missingId = "refreshLayout";
            // The generic findViewById result is assigned to a SmartRefreshLayout, so a view with
            // this ID of another type throws ClassCastException here instead of reaching the null
            // check.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            missingId = "tvCollection";
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout.
            return new VideoListActivityBinding((FrameLayout) rootView, ivHeader, recyclerView,
                    refreshLayout, tvCollection, tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
