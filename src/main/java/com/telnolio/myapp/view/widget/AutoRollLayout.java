/*
 * A picture carousel: a ViewPager whose adapter makes one centre-cropped ImageView per item. When
 * scrolling settles on either padding copy, a page listener jumps to the matching real page
 * without animation. A self-reposting Runnable advances one page every ROLL_DELAY ms while
 * auto-roll is allowed. setAllowAutoRoll starts and stops it, and detaching from the window stops
 * it.
 */
package com.telnolio.myapp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telnolio.myapp.bean.AutoRollItemObject;
import com.telnolio.myapp.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel. The items come wrapped as [last, 1..n, first]: on reaching either copy the
 * pager jumps to the real page, so scrolling goes round without end.
 */
public class AutoRollLayout extends FrameLayout {
    /**
     * The interval in milliseconds between automatic page turns.
     */
    private static final long ROLL_DELAY = 3000;

    private final ViewPager pager;
    private final List<AutoRollItemObject> items = new ArrayList<>();
    private boolean allowAutoRoll;
    /**
     * The Runnable reposts itself on every run, even when it does not turn, so the loop only ends
     * through removeCallbacks.
     */
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // A list of zero or one items never turns. The loop keeps ticking so that items set
            // later start rolling without another setAllowAutoRoll call.
            if (allowAutoRoll && items.size() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
            postDelayed(this, ROLL_DELAY);
        }
    };

    public AutoRollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new RollAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Example with real pages A, B, C given as [C, A, B, C, A]: size 5, last 4.
                // Settling on page 4, the copy of A, jumps to 1. Settling on 0, the copy of C,
                // jumps to last-1 = 3.
                int last = items.size() - 1;
                // Waits for IDLE so the jump happens after the swipe or animated turn has
                // finished. Lists shorter than three items have no padding copies, so no jump is
                // made for them.
                if (state != ViewPager.SCROLL_STATE_IDLE || last < 2) {
                    return;
                }
                if (pager.getCurrentItem() == 0) {
                    // The false argument makes the jump instant; the two pages show the same
                    // picture, so the switch cannot be seen.
                    pager.setCurrentItem(last - 1, false);
                } else if (pager.getCurrentItem() == last) {
                    pager.setCurrentItem(1, false);
                }
            }
        });
    }

    public void setItems(List<AutoRollItemObject> list) {
        items.clear();
        items.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        // With more than two items the pager starts on index 1, the first real page, skipping the
        // leading copy.
        pager.setCurrentItem(items.size() > 2 ? 1 : 0, false);
    }

    public void setAllowAutoRoll(boolean allowAutoRoll) {
        this.allowAutoRoll = allowAutoRoll;
        // Removing any pending tick first keeps repeated calls from starting a second loop that
        // would turn pages twice as often.
        removeCallbacks(roll);
        if (allowAutoRoll) {
            postDelayed(roll, ROLL_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop when the view leaves the window, so it does not keep running for a view
        // that is no longer shown.
        removeCallbacks(roll);
    }

    private class RollAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page makes a new ImageView and loads its picture through GlideUtil; nothing is
            // reused between pages.
            GlideUtil.loadPic(items.get(position).getImgUrl(), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged in setItems drop and rebuild every page, so
            // new pictures replace old ones.
            return POSITION_NONE;
        }
    }
}
