/*
 * Callback taking an item position, which ImageAdapter1 uses for banner clicks.
 */
package com.telnolio.myapp.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
