/*
 * Binds CollDataBean items as picture cards the same way MainCardAdapter1 does, but the list
 * starts as null and is supplied or swapped through setData. The view stays empty until setData is
 * called. clear empties the held list in place and redraws, and a click on each picture passes its
 * bean to the listener when one is set.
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

public class MainCardAdapter2 extends RecyclerView.Adapter {
    /**
     * Holds the caller's list object itself, so clear() also empties the list the caller passed to
     * setData.
     */
    private List<CollDataBean> listBeans;
    private OnItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_home_cards_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder holder1 = (ViewHolder) holder;
            CollDataBean bean = listBeans.get(position);
            GlideUtil.loadPic(bean.getRecommendPic(), holder1.iv);
            // The listener is read when the click happens, so setting it later still works for
            // rows already bound.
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

    public void setData(List<CollDataBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Does nothing, not even a redraw, when no list has been set.
     */
    public void clear(){
        if(listBeans != null){
            listBeans.clear();
            notifyDataSetChanged();
        }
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
