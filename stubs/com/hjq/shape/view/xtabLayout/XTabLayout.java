// Stand-in for XTabLayout (not served for AndroidX): material's TabLayout does the work,
// setupWithViewPager included.
package com.hjq.shape.view.xtabLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
