/*
 * Shows the courses of one practice classification as a grid of pictures and names through the
 * generated VideoItem1Binding. setSearch_lists replaces the whole list and redraws it, and until
 * it is called the grid has zero cells. A tap hands that course bean to the listener, which is
 * read at tap time, so the listener and the list can be set in either order.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.bean.ClassifyListBean;
import com.telnolio.myapp.databinding.VideoItem1Binding;
import com.telnolio.myapp.util.GlideUtil;

import java.util.List;

/**
 * Course grid of one practice classification; a tap reports the course.
 */
public class VideoAdapter3 extends RecyclerView.Adapter<VideoAdapter3.ViewHolder> {
    private List<ClassifyListBean.DataBean.ListBean> search_lists;
    private OnItemClickListener listener;

    /**
     * The list is kept as given, so later edits to it appear only after another
     * notifyDataSetChanged.
     */
    public void setSearch_lists(List<ClassifyListBean.DataBean.ListBean> search_lists) {
        this.search_lists = search_lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VideoItem1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassifyListBean.DataBean.ListBean bean = search_lists.get(position);
        GlideUtil.loadPic(bean.getCorPic(), holder.binding.iv);
        holder.binding.tvTitle.setText(bean.getCorName());
        holder.binding.root.setOnClickListener(v -> {
            // A tap with no listener set is dropped.
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return search_lists != null ? search_lists.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoItem1Binding binding;

        ViewHolder(VideoItem1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ClassifyListBean.DataBean.ListBean bean);
    }
}
