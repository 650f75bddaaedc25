/*
 * Feeds a RecyclerView with pic_item cells, each showing a cover image, the user's avatar and
 * nickname, and a collect mark for one list item. setData swaps in a new list and addData appends
 * to the held one, each followed by a full notifyDataSetChanged. onBindViewHolder pads each cell
 * by the parity of its position and loads both images through GlideUtil. It routes taps to the
 * listener from setOnItemClickListener, read at tap time, so the listener may be set after cells
 * are bound.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.GridListBean;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.ArrayList;

public class GridPicAdapter1 extends RecyclerView.Adapter {

    private OnItemClickListener listener;
    /**
     * Held by reference, never copied: the constructor and setData keep the caller's list,
     * getListBeans hands it back, and addData appends into it.
     */
    private ArrayList<GridListBean.DataBean.ListBean> listBeans;

    public GridPicAdapter1(ArrayList<GridListBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public ArrayList<GridListBean.DataBean.ListBean> getListBeans() {
        return listBeans;
    }

    public void setData(ArrayList<GridListBean.DataBean.ListBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<GridListBean.DataBean.ListBean> list) {
        // The passed list must be non-null here, since addAll reads it; with no list held, the
        // passed one is adopted as is.
        if (listBeans != null) {
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridPicAdapter1.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A missing cover, user or avatar binds as empty, so a recycled holder keeps nothing of the
        // item it showed before.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            int inPadding = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.x15);
            int outPadding = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.x30);
            // Position 0 gets left x30 and right x15, position 1 gets left x15 and right x30, so
            // in two columns the outer edges get the wider padding.
            viewHolder.root.setPadding(position % 2 == 0 ? outPadding : inPadding, 0, position % 2 != 0 ? outPadding : inPadding, 0);
            GridListBean.DataBean.ListBean listBean = listBeans.get(position);
            GlideUtil.loadPic(listBean.cover == null ? null : listBean.cover.s.url, viewHolder.iv);
            GlideUtil.loadPic(listBean.user == null || listBean.user.avatar == null ? null : listBean.user.avatar.s.url, viewHolder.iv_header);
            viewHolder.tv_name.setText(listBean.user == null ? "" : listBean.user.nickname);
            // The text is cleared and only the selected state, from CollectUtil.hasGood on
            // share_id, marks a collected item.
            viewHolder.tv_collect.setText("");
            viewHolder.tv_collect.setSelected(CollectUtil.hasGood(listBean.share_id));
            viewHolder.root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(listBean);
                }
            });
        } catch (Exception e) {
            // A failure part way leaves the holder with whatever was bound before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * The constructor passes the holder and its item view to ViewInjectUtil.initNotInActivity;
     * nothing else in this file assigns the annotated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @ViewInject(id = R.id.root)
        View root;

        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;

        @ViewInject(id = R.id.iv_header)
        CustomShapeImageView iv_header;

        @ViewInject(id = R.id.tv_name)
        TextView tv_name;

        @ViewInject(id = R.id.tv_collect)
        TextView tv_collect;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(GridListBean.DataBean.ListBean bean);
    }
}
