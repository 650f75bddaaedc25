/*
 * Binds the yd_item layout: a FrameLayout root containing a CustomShapeImageView, an inner
 * LinearLayout with ID root and five text views. Both inflate overloads end in bind, which looks
 * up the seven children in field order and stops at the first absent one with a
 * NullPointerException naming it. Only when all are found is the immutable holder built.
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
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

@SuppressWarnings("CanBeFinal")
public final class YdItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomShapeImageView iv;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeekDay;

    @NonNull
    public final TextView tvWeekEndDay;

    private YdItemBinding(@NonNull FrameLayout rootView, @NonNull CustomShapeImageView iv,
            @NonNull LinearLayout root, @NonNull TextView tvPrice, @NonNull TextView tvSpot,
            @NonNull TextView tvTitle, @NonNull TextView tvWeekDay,
            @NonNull TextView tvWeekEndDay) {
        this.rootView = rootView;
        this.iv = iv;
        this.root = root;
        this.tvPrice = tvPrice;
        this.tvSpot = tvSpot;
        this.tvTitle = tvTitle;
        this.tvWeekDay = tvWeekDay;
        this.tvWeekEndDay = tvWeekEndDay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned root the
        // layout's own, which bind needs; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.yd_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YdItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups stop at the first miss, so the error names only one field: with tv_spot and
        // tv_week_day both absent, iv, root and tvPrice are found, the chain breaks at tvSpot, and
        // the message is "Missing required view with ID: tvSpot".
        missingId: {
            id = R.id.iv;
            missingId = "iv";
            CustomShapeImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.root;
            missingId = "root";
            // If the view with ID root were the FrameLayout root itself, findViewById would return
            // it and this typed assignment would throw ClassCastException.
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_price;
            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_spot;
            missingId = "tvSpot";
            TextView tvSpot = rootView.findViewById(id);
            if (tvSpot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_week_day;
            missingId = "tvWeekDay";
            TextView tvWeekDay = rootView.findViewById(id);
            if (tvWeekDay == null) {
                break missingId;
            }

            id = R.id.tv_week_end_day;
            missingId = "tvWeekEndDay";
            TextView tvWeekEndDay = rootView.findViewById(id);
            if (tvWeekEndDay == null) {
                break missingId;
            }

            // The FrameLayout cast is the last check; it fails if the layout root has another
            // type.
            return new YdItemBinding((FrameLayout) rootView, iv, root, tvPrice, tvSpot, tvTitle,
                    tvWeekDay, tvWeekEndDay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
