/*
 * Shows card entries from HomeCardBean in home_cards_item rows with a picture, card name, a sub
 * title and a card type label. setListBeans replaces the list and redraws everything; a null list
 * yields no rows. Tapping a row starts CardDetailActivity through the activity passed to the
 * constructor, with the card id as a string extra named id.
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.HomeCardBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.activity.CardDetailActivity;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    private final Activity activity;

    public HomeAdapter(Activity activity) {
        this.activity = activity;
    }

    private List<HomeCardBean.ContentListBean> listBeans;

    public void setListBeans(List<HomeCardBean.ContentListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_cards_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            HomeCardBean.ContentListBean listBean = listBeans.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.loadPic(listBean.getPic_url(), viewHolder.iv);
            // Concatenation with an empty string shows a null name or sub title as the text null.
            viewHolder.tv_title.setText(listBean.getCard_name() + "");
            viewHolder.tv_sub_title.setText(listBean.getName() + "");
            // Types 2 and 3 each get their own label, and every other value, 0 or 5 alike, falls
            // to the 储值卡 label.
            viewHolder.tv_type.setText(listBean.getCard_type() == 2 ? "次卡" : (listBean.getCard_type() == 3 ? "期卡" : "储值卡"));
            viewHolder.root.setOnClickListener(v -> {
                // The id is read from the item captured at bind time, not looked up again on tap.
                IntentUtil.startActivityWithString(activity, CardDetailActivity.class, "id", listBean.getId() + "");
            });
        } catch (Exception e) {
            // Errors are printed and the row stays partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @ViewInject(id = R.id.root)
        View root;

        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;

        @ViewInject(id = R.id.tv_title)
        TextView tv_title;

        @ViewInject(id = R.id.tv_type)
        TextView tv_type;

        @ViewInject(id = R.id.tv_sub_title)
        TextView tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
