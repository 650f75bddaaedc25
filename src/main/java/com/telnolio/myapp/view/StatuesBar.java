/*
 * A view whose height always equals the system status bar height, so it can reserve that space in
 * a layout while its width is measured as usual.
 */
package com.telnolio.myapp.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public final class StatuesBar extends View {

    public StatuesBar(Context context) {
        this(context, null);
    }

    public StatuesBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatuesBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever height the parent allows is replaced by an exact spec of the status bar height.
        int heightSpec = MeasureSpec.makeMeasureSpec(getStatusBarSize(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public int getStatusBarSize() {
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no "status_bar_height" dimension, and the
        // view then measures to zero height.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
