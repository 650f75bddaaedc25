/*
 * An ImageView that clips its drawing to a rounded rectangle with a fixed 6dp corner radius, set
 * up once in the constructor through an outline provider.
 */
package com.telnolio.myapp.view.widget.roundedimageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners.
 */
public class CustomShapeImageView extends AppCompatImageView {

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6dp to pixels once; at density 3 the radius is 18px.
        float radius = 6 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size each time it is asked for, so
                // it follows resizing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping the outline would only shape the shadow, not the drawn picture.
        setClipToOutline(true);
    }
}
