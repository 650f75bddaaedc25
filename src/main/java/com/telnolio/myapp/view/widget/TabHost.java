/*
 * The main screen's bottom bar of six equal-width text tabs. Each tab is tied by index to a
 * fragment shown in a container. The constructor only builds the tab views; Builder.build must run
 * init before any tab is tapped, because switchTo needs the manager, container and fragments set
 * there. switchTo runs one transaction that shows or adds the chosen fragment, hides the others
 * and recolours the labels.
 */
package com.telnolio.myapp.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telnolio.myapp.R;
import com.telnolio.myapp.view.fragment.BaseFragment;
import com.telnolio.myapp.view.fragment.Card;
import com.telnolio.myapp.view.fragment.Home;
import com.telnolio.myapp.view.fragment.HomeBackUp;
import com.telnolio.myapp.view.fragment.Lesson;
import com.telnolio.myapp.view.fragment.User;
import com.telnolio.myapp.view.fragment.YuDing;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar of the main screen. Each tab shows its fragment in the container and hides the
 * others; a fragment is added the first time its tab is shown.
 */
public class TabHost extends LinearLayout {
    /**
     * Bundle key of the current tab.
     */
    public static final String TAB = "tab";
    /**
     * Titles and the fragments from Builder.setFragments pair up by index, so both lists need the
     * same order and length.
     */
    private static final String[] TITLES = {"美图", "教程", "收藏", "我的", "场馆", "预订"};

    private final List<TextView> tabViews = new ArrayList<>();
    private List<Fragment> fragments;
    private FragmentManager manager;
    private int containerId;
    /**
     * Stays -1 until init has run; getCurrentFragment only works after that.
     */
    private int currentTab = -1;
    private OnTabChangedListener listener;

    public TabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            // The copy gives the lambda a fixed value of the loop index.
            int index = i;
            tab.setOnClickListener(v -> {
                // setCurrentTab notifies the listener. tabClick then goes to the newly current
                // fragment, and it is called even when the tab was already selected.
                setCurrentTab(index);
                ((BaseFragment<?>) getCurrentFragment()).tabClick();
            });
            // Zero width with weight 1 splits the bar equally among the six tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
    }

    private TabHost init(Builder builder) {
        // An explicit FragmentManager wins; otherwise the activity's support manager is used, so
        // one of the two must be set.
        manager = builder.manager != null ? builder.manager : builder.activity.getSupportFragmentManager();
        containerId = builder.containerId;
        fragments = builder.fragments;
        // After recreation the manager already holds the fragments; those are used instead.
        for (int i = 0; i < fragments.size(); i++) {
            // The tag "tab" + i is the same one switchTo uses when adding, which is how restored
            // fragments are found again.
            Fragment old = manager.findFragmentByTag(TAB + i);
            if (old != null) {
                fragments.set(i, old);
            }
        }
        // Restores the saved tab from the bundle's "tab" int, or starts on tab 0. This first
        // switch does not notify the listener.
        switchTo(builder.bundle == null ? 0 : builder.bundle.getInt(TAB));
        return this;
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    /**
     * Public tab changes go through here and notify the listener after the switch. switchTo alone
     * is used only by init.
     */
    public void setCurrentTab(int index) {
        switchTo(index);
        if (listener != null) {
            listener.onTabChanged(index);
        }
    }

    private void switchTo(int index) {
        // One transaction covers every fragment, so showing one and hiding the rest take effect
        // together.
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // A fragment is added the first time its tab is chosen; later visits only show
                    // it. That keeps each fragment's state while it is hidden.
                    ft.add(containerId, fragment, TAB + i);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
            // The label colour is set on every pass, so exactly the chosen tab is dark red and all
            // others grey.
            tabViews.get(i).setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.cl_dark_red : R.color.cl_999999));
        }
        // commitNow applies the transaction at once, so isAdded is already true on the next
        // switch. AllowingStateLoss lets it run even after the activity has saved its state.
        ft.commitNowAllowingStateLoss();
        // currentTab changes only after the transaction, so listeners and getCurrentFragment see
        // the new tab.
        currentTab = index;
    }

    public interface OnTabChangedListener {
        void onTabChanged(int position);
    }

    public static class Builder {
        private Bundle bundle;
        private FragmentActivity activity;
        private FragmentManager manager;
        private int containerId;
        private List<Fragment> fragments;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setManager(FragmentManager manager) {
            this.manager = manager;
            return this;
        }

        public Builder setContainerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        /**
         * The main screen's tabs, in order: 美图, 教程, 收藏, 我的 and the venue part's two.
         */
        public Builder setFragments() {
            // Each call makes fresh fragment instances; init swaps any of them for ones the
            // manager already holds under the same tag.
            fragments = new ArrayList<>();
            fragments.add(new Home());
            fragments.add(new Card());
            fragments.add(new Lesson());
            fragments.add(new User());
            fragments.add(new HomeBackUp());
            fragments.add(new YuDing());
            return this;
        }

        public TabHost build(TabHost tabHost) {
            // Takes a TabHost already inflated from a layout and finishes its setup; the return
            // value is that same view.
            return tabHost.init(this);
        }
    }
}
