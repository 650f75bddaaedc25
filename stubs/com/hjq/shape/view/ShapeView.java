// Stand-in for ShapeView's ShapeView (not served for AndroidX): a plain View; layouts give it its
// background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
