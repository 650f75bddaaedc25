/*
 * Shows TeachData cards in two columns, choosing side padding by whether the position is even or
 * odd. When needPadding is set, it also adds top space to the first two cards. Each card gets the
 * small cover image, the title, an HTML sub-title built around the view count, and a tag chosen
 * from the title text. setData replaces the list and addData appends to it, and a click hands the
 * bound TeachData to the optional listener.
 */
package com.telnolio.myapp.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.TxtUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class MainCardAdapter extends RecyclerView.Adapter {
    private List<TeachData> listBeans;
    private OnItemClickListener listener;
    /**
     * The x20 and x12 dimensions are read once in the constructor from the application context and
     * truncated to whole pixels.
     */
    private final int dimensionX20;
    private final int dimensionX12;
    /**
     * Read at bind time only, so a change affects only rows that are bound after it.
     */
    public boolean needPadding;

    public MainCardAdapter(List<TeachData> listBeans) {
        this.listBeans = listBeans;
        Resources res = App.getContext().getResources();
        dimensionX20 = (int) res.getDimension(R.dimen.x20);
        dimensionX12 = (int) res.getDimension(R.dimen.x12);
    }

    public void setData(List<TeachData> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * If a list is already held, the new items are appended to that same list object, which is the
     * one the caller passed to the constructor or setData. Otherwise the given list itself is
     * adopted.
     */
    public void addData(List<TeachData> listBeans) {
        if (this.listBeans != null) {
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_home_cards_item, parent, false));
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Padding is set on every bind because holders are recycled. Even positions get x20 on
            // the left and x12 on the right, odd positions the reverse. The top is x20 times 1.5
            // only for positions 0 and 1 with needPadding, so an x20 of 20 px gives 30 px; all
            // other cases get 0.
            viewHolder.root.setPadding(position % 2 == 0 ? dimensionX20 : dimensionX12, needPadding && (position == 0 || position == 1) ? (int) (dimensionX20 * 1.5) : 0, position % 2 == 0 ? dimensionX12 : dimensionX20, 0);
            TeachData bean = listBeans.get(position);
            GlideUtil.loadPic(bean.front_cover.s.url, viewHolder.iv);
            viewHolder.tv_title.setText(bean.title);
            String content = "视频-图文教程 | " + bean.view_count + "次浏览";
            // The colour and the two substrings go to TxtUtil.getText, and its result is parsed
            // with Html.fromHtml before display.
            String text = TxtUtil.getText("#F75B7D", content, "视频-图文", "" + bean.view_count);
            viewHolder.tv_sub_title.setText(Html.fromHtml(text));
            // A title containing "期 " (with the trailing space) gets the 精品 tag; every other title
            // gets 人气.
            viewHolder.tv_tag.setText(bean.title.contains("期 ") ? "精品" : "人气");
            // Clicks do nothing while no listener is set.
            viewHolder.root.setOnClickListener(v -> {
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
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;
        @ViewInject(id = R.id.tv_sub_title)
        TextView tv_sub_title;
        @ViewInject(id = R.id.tv_tag)
        TextView tv_tag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(TeachData value);
    }
}
