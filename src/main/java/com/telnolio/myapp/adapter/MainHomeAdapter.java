/*
 * Shows course entries from RecommendBean as picture cards in main_home_cards_item, loading each
 * entry's getCorPic image. The list is given at construction and held by reference, and the
 * adapter has no method to update it. Tapping a picture sends that entry to the listener
 * registered with setOnItemClickListener, if there is one.
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.RecommendBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class MainHomeAdapter extends RecyclerView.Adapter {
    /**
     * Package-private, so code in the same package can read or swap it; getItemCount treats null
     * as empty.
     */
    List<RecommendBean.DataBean.CourseInfosBean> listBeans;
    private final Activity activity;
    private OnItemClickListener listener;

    public MainHomeAdapter(Activity activity, List<RecommendBean.DataBean.CourseInfosBean> listBeans) {
        this.listBeans = listBeans;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_home_cards_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Errors during binding are printed, and the row is left as it was.
        try {
            RecommendBean.DataBean.CourseInfosBean bean = listBeans.get(position);
            ViewHolder holder1 = (ViewHolder) holder;
            GlideUtil.loadPic(bean.getCorPic(), holder1.iv);
            // Only the image reacts to taps, and only when a listener has been set by the time of
            // the tap.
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
        void onItemClick(RecommendBean.DataBean.CourseInfosBean value);
    }
}
