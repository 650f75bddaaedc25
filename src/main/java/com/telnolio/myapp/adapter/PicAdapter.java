/*
 * Shows picture posts from PicListBean in two columns. Each card has a cover image, the author's
 * avatar and nickname, a collect count, and a selected state taken from CollectUtil.hasGood for
 * the post's share_id. The list comes from the constructor, can be grown with addData, and is
 * exposed by getListBeans. A click passes the bound DataBean to the listener when one is set.
 */
package com.telnolio.myapp.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.PicListBean;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.ArrayList;

public class PicAdapter extends RecyclerView.Adapter {
    /**
     * getListBeans returns this same object and addData extends it, so callers share any later
     * appends.
     */
    private ArrayList<PicListBean.DataBean> listBeans;
    private OnItemClickListener listener;

    public PicAdapter(ArrayList<PicListBean.DataBean> listBeans) {
        this.listBeans = listBeans;
    }

    public ArrayList<PicListBean.DataBean> getListBeans() {
        return listBeans;
    }

    /**
     * Appends to the held list when there is one, otherwise adopts the given list; either way
     * every row is redrawn. If a list is held, a null argument makes addAll throw.
     */
    public void addData(ArrayList<PicListBean.DataBean> listBeans) {
        if (this.listBeans != null) {
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_item, parent, false));
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A missing user or avatar binds as empty; other binding errors are printed and swallowed,
        // so the card may stay partly filled.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            Resources resources = viewHolder.root.getContext().getResources();
            // Looked up on each bind from the card's own context: x30 for the outer side and x15
            // for the inner side.
            int inPadding = (int) resources.getDimension(R.dimen.x15);
            int outPadding = (int) resources.getDimension(R.dimen.x30);
            // Even positions get x30 on the left and x15 on the right, odd positions the reverse;
            // top and bottom are zero. It is set on every bind because recycled cards keep their
            // old padding.
            viewHolder.root.setPadding( position % 2 == 0 ? outPadding : inPadding,0,position % 2 == 0 ? inPadding : outPadding,0 );
            PicListBean.DataBean bean = listBeans.get(position);
            // The cover has no null check, unlike the user fields below, so a missing cover or m
            // ends the bind through the catch.
            GlideUtil.loadPic(bean.cover.m.url, viewHolder.iv);
            GlideUtil.loadPic(bean.user == null || bean.user.avatar == null ? null : bean.user.avatar.m.url, viewHolder.iv_header);
            viewHolder.tv_name.setText(bean.user == null ? "" : bean.user.nickname);
            // The count is shown as its plain decimal text.
            viewHolder.tv_collect.setText("" + bean.collect_count);
            // The selected state is reset on every bind, so a recycled card does not keep another
            // post's collected state.
            viewHolder.tv_collect.setSelected(CollectUtil.hasGood(bean.share_id));
            // The listener is checked at click time; without one, taps do nothing.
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
        @ViewInject(id = R.id.iv_header)
        CustomShapeImageView iv_header;
        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;
        @ViewInject(id = R.id.tv_name)
        TextView tv_name;
        @ViewInject(id = R.id.tv_collect)
        TextView tv_collect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PicListBean.DataBean value);
    }
}
