/*
 * Displays a fixed list of CollDataBean items as picture-only cards using main_home_cards_item.
 * The list is taken in the constructor and never replaced. Binding loads each item's recommend
 * picture and makes the picture, not the whole card, clickable, forwarding the bean to the
 * listener if one is set.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.CollDataBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class MainCardAdapter1 extends RecyclerView.Adapter {
    /**
     * Held by reference; a null list gives an item count of zero.
     */
    private final List<CollDataBean> listBeans;
    private OnItemClickListener listener;

    public MainCardAdapter1(List<CollDataBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_home_cards_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding errors, such as a holder of another type failing the cast, are printed and that
        // row is skipped.
        try {
            ViewHolder holder1 = (ViewHolder) holder;
            CollDataBean bean = listBeans.get(position);
            GlideUtil.loadPic(bean.getRecommendPic(), holder1.iv);
            // The listener is looked up at click time, so one set after binding still receives
            // clicks.
            holder1.iv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CollDataBean value);
    }
}
