/*
 * Lists the chapter videos of one course, each row showing the chapter's picture and name through
 * the generated VideoItemBigBinding. The constructor supplies the list and nothing replaces it; a
 * null list gives zero rows. A tap on a row hands that chapter bean to the listener. The listener
 * is read at tap time, so setOnItemClickListener works even after rows are bound.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.bean.DetailListBean;
import com.telnolio.myapp.databinding.VideoItemBigBinding;
import com.telnolio.myapp.util.GlideUtil;

import java.util.List;

/**
 * Chapter list of a course; a tap reports the chapter.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private final List<DetailListBean.DataBean.ChapterVideoInfoListBean> list;
    private OnItemClickListener listener;

    public VideoAdapter(List<DetailListBean.DataBean.ChapterVideoInfoListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(VideoItemBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailListBean.DataBean.ChapterVideoInfoListBean bean = list.get(position);
        GlideUtil.loadPic(bean.getVideoPic(), holder.binding.iv);
        holder.binding.tvTitle.setText(bean.getChapterName());
        holder.binding.root.setOnClickListener(v -> {
            // Taps made before any listener is set are ignored.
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
        final VideoItemBigBinding binding;

        ViewHolder(VideoItemBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(DetailListBean.DataBean.ChapterVideoInfoListBean bean);
    }
}
