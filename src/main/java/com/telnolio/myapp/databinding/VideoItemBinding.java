/*
 * Binds the video_item layout to a holder with typed references to its image view, inner root
 * LinearLayout and title text. inflate produces the view tree, bind finds the three children by ID
 * in the order iv, root, tvTitle, and the private constructor stores them. The first child not
 * found stops the process with a NullPointerException naming that field.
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
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomShapeImageView iv;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull CustomShapeImageView iv,
            @NonNull LinearLayout root, @NonNull TextView tvTitle) {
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
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_item, parent, false);
        // Attaching happens here instead of in inflate so that the returned view stays the layout
        // root, which bind needs; a null parent with attachToParent true fails on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.iv;
            missingId = "iv";
            CustomShapeImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.root;
            missingId = "root";
            // findViewById also checks the view it is called on, so this may return rootView
            // itself when the layout root carries the root ID.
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

            return new VideoItemBinding((LinearLayout) rootView, iv, root, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
