package com.telnolio.myapp.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Starts and ends the pull-to-refresh and load-more states of a SmartRefreshLayout.
 */
public class FreshUtil {

    public static void autoRefresh(SmartRefreshLayout layout) {
        layout.autoRefresh();
    }

    public static void finishFresh(SmartRefreshLayout layout) {
        layout.finishRefresh();
    }

    public static void finishLoad(SmartRefreshLayout layout) {
        layout.finishLoadMore();
    }
}
