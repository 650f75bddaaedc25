/*
 * Shows recommended courses in a grid, each cell holding a course's picture and name through the
 * generated VideoItemBinding. The constructor supplies the list and nothing replaces it, so the
 * cell count is fixed; a null list gives zero cells. A tap hands that course bean to the listener,
 * which is looked up at tap time, so it can be set after the cells are bound.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.bean.PlayRecommend;
import com.telnolio.myapp.databinding.VideoItemBinding;
import com.telnolio.myapp.util.GlideUtil;

import java.util.List;

/**
 * "猜你想学" grid of recommended courses; a tap reports the course.
 */
public class VideoAdapter2 extends RecyclerView.Adapter<VideoAdapter2.ViewHolder> {
    private final List<PlayRecommend.DataBean.CourseInfosBean> list;
    private OnItemClickListener listener;

    public VideoAdapter2(List<PlayRecommend.DataBean.CourseInfosBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the cell view itself.
        return new ViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlayRecommend.DataBean.CourseInfosBean bean = list.get(position);
        GlideUtil.loadPic(bean.getCorPic(), holder.binding.iv);
        holder.binding.tvTitle.setText(bean.getCorName());
        holder.binding.root.setOnClickListener(v -> {
            // Taps before setOnItemClickListener has been called do nothing.
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoItemBinding binding;

        ViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PlayRecommend.DataBean.CourseInfosBean bean);
    }
}
