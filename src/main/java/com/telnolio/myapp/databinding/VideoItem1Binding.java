/*
 * Wraps an inflated video_item1 layout and keeps typed references to three of its views so callers
 * avoid repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called directly on a view inflated elsewhere. bind looks each required view up
 * once, in field order, and builds the immutable holder.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

@SuppressWarnings("CanBeFinal")
public final class VideoItem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomShapeImageView iv;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    private VideoItem1Binding(@NonNull LinearLayout rootView, @NonNull CustomShapeImageView iv,
            @NonNull LinearLayout root, @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.iv = iv;
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind always receives the
        // layout's own root rather than the parent; when attachToParent is true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.video_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItem1Binding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup breaks out of this labelled block to the single throw below, with
        // missingId already naming the absent field.
        missingId: {
            id = R.id.iv;
            missingId = "iv";
            CustomShapeImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.root;
            missingId = "root";
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new VideoItem1Binding((LinearLayout) rootView, iv, root, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
