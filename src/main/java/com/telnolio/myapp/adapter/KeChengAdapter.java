/*
 * Lists course entries (KCBean.ContentListBean) in a RecyclerView, showing each entry's picture,
 * lesson name, type name and discounted price. Data arrives through setListBeans, which keeps the
 * caller's list and redraws all rows; until then the item count is zero. Tapping a row uses the
 * Activity given at construction to open KCDetailActivity, passing the entry's id as a string
 * extra named "id".
 */
package com.telnolio.myapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.KCBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.activity.KCDetailActivity;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class KeChengAdapter extends RecyclerView.Adapter {
    /**
     * Null until setListBeans is called; getItemCount treats null as an empty list.
     */
    private List<KCBean.ContentListBean> listBeans;
    private final Activity activity;

    public KeChengAdapter(Activity activity) {

        this.activity = activity;
    }

    public void setListBeans(List<KCBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and dropped, which leaves that row partly filled.
        try {
            KCBean.ContentListBean bean = listBeans.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            GlideUtil.loadPic(bean.getPics(), holder1.iv);
            // Concatenating with "" turns any value into text, so a null name shows as the word
            // "null".
            holder1.tv_title.setText("" + bean.getLessonName());
            holder1.tv_spot.setText("" + bean.getTypeName());
            // The price gets a yen sign in front and is printed exactly as getDiscountprice
            // returns it.
            holder1.tv_price.setText("￥" + bean.getDiscountprice());
            holder1.root.setOnClickListener(v -> {
                // The id is read when the row is clicked, from the bean captured at bind time, and
                // is sent as its decimal string.
                int id = bean.getId();
                IntentUtil.startActivityWithString(activity, KCDetailActivity.class, "id", "" + id);
            });
        } catch (Exception e) {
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
        @ViewInject(id = R.id.tv_spot)
        TextView tv_spot;
        @ViewInject(id = R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
