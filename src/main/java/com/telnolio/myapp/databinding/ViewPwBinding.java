/*
 * Wraps the view_pw layout, a FrameLayout root holding one RecyclerView, and exposes that list as
 * a typed field. inflate creates the tree and bind finds the list by ID, throwing a
 * NullPointerException naming recyclerView if it is absent.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;

@SuppressWarnings("CanBeFinal")
public final class ViewPwBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ViewPwBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView below so the inflated root, not the parent, reaches bind;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_pw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPwBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.recycler_view;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // With a single lookup, reaching here means the list was found; the cast requires the
            // layout root to be a FrameLayout.
            return new ViewPwBinding((FrameLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
