/*
 * Binds the white_title_layout: a LinearLayout root with a StatuesBar, a FrameLayout, a
 * LinearLayout and four text views. inflate produces the tree, bind resolves all seven children in
 * field order, and the private constructor stores them, so a returned binding never holds a null
 * field. A missing ID ends the chain at that child and is reported by its field name.
 */
package com.telnolio.myapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.StatuesBar;

@SuppressWarnings("CanBeFinal")
public final class WhiteTitleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatuesBar bar;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvBackArrow;

    @NonNull
    public final TextView tvBackNoArrow;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private WhiteTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull StatuesBar bar,
            @NonNull FrameLayout flBack, @NonNull LinearLayout llRight,
            @NonNull TextView tvBackArrow, @NonNull TextView tvBackNoArrow,
            @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bar = bar;
        this.flBack = flBack;
        this.llRight = llRight;
        this.tvBackArrow = tvBackArrow;
        this.tvBackNoArrow = tvBackNoArrow;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhiteTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that bind receives the layout root; attaching is
        // then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.white_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhiteTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Worked case: if only tv_right is missing, the first five lookups succeed, missingId is
        // set to "tvRight" just before its failed lookup, and the break leads to "Missing required
        // view with ID: tvRight"; tv_title is never searched.
        missingId: {
            id = R.id.bar;
            missingId = "bar";
            // The result is assigned to a StatuesBar, so a view with this ID of another class
            // fails with ClassCastException rather than reaching the null check.
            StatuesBar bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.fl_back;
            missingId = "flBack";
            FrameLayout flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.ll_right;
            missingId = "llRight";
            LinearLayout llRight = rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tv_back_arrow;
            missingId = "tvBackArrow";
            TextView tvBackArrow = rootView.findViewById(id);
            if (tvBackArrow == null) {
                break missingId;
            }

            // Both back text views are required; the layout must define tv_back_no_arrow as well
            // as tv_back_arrow.
            id = R.id.tv_back_no_arrow;
            missingId = "tvBackNoArrow";
            TextView tvBackNoArrow = rootView.findViewById(id);
            if (tvBackNoArrow == null) {
                break missingId;
            }

            id = R.id.tv_right;
            missingId = "tvRight";
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new WhiteTitleLayoutBinding((LinearLayout) rootView, bar, flBack, llRight,
                    tvBackArrow, tvBackNoArrow, tvRight, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
