/*
 * Builds a list of tappable place names from the place.json asset when the dialog is made. Each
 * row hands that place's id, gym code, name, picture address and address to the listener.
 */
package com.telnolio.myapp.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.PlaceBean;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;

import java.util.List;

/**
 * Lists the places of the bundled place.json; a tap reports the chosen one.
 */
public class HomeSelectDialog extends Dialog {

    public HomeSelectDialog(Activity activity, OnSelectListener listener) {
        super(activity, R.style.dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.home_select_dialog_layout, null);
        setContentView(view);
        LinearLayout llPlaces = view.findViewById(R.id.ll_places);
        // The list is read and parsed once, in the constructor, on the calling thread. The
        // anonymous TypeToken keeps the List<PlaceBean> element type that Gson needs for the
        // generic list.
        List<PlaceBean> places = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(activity, "place.json"),
                new TypeToken<List<PlaceBean>>() {
                }.getType());
        for (PlaceBean place : places) {
            // Inflating with the parent and false gives the row LinearLayout params from
            // spinner_item without attaching it yet. addView below does the attaching.
            TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.spinner_item, llPlaces, false);
            item.setText(place.name);
            // The lambda captures this row's place. A tap only calls the listener and does not
            // dismiss the dialog.
            item.setOnClickListener(v -> listener.select(place.id, place.gymCode, place.name, place.indexPic, place.address));
            llPlaces.addView(item);
        }
    }

    public interface OnSelectListener {
        void select(int id, String code, String name, String url, String address);
    }
}
