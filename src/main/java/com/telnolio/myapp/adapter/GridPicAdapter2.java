/*
 * Feeds a RecyclerView with pic_item cells for wrapped list items whose cover, user and share id
 * sit inside an opus object. The list is held by reference: setData replaces it, addData appends
 * into it or adopts the passed list when none is held, and both redraw the whole list.
 * onBindViewHolder pads cells by position parity, loads images through GlideUtil, and hands the
 * tapped wrapper, not its opus, to the listener.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.DataListBean;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.ArrayList;

public class GridPicAdapter2 extends RecyclerView.Adapter {

    private OnItemClickListener listener;
    /**
     * Shared with callers: getListBeans returns this same list, so changes made through it show
     * only after the next notify call.
     */
    private ArrayList<DataListBean.DataBean> listBeans;

    public GridPicAdapter2(ArrayList<DataListBean.DataBean> listBeans) {
        this.listBeans = listBeans;
    }

    public ArrayList<DataListBean.DataBean> getListBeans() {
        return listBeans;
    }

    public void setData(ArrayList<DataListBean.DataBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<DataListBean.DataBean> list) {
        // addAll reads the passed list, so it must be non-null while a list is held.
        if (listBeans != null) {
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridPicAdapter2.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null opus, cover, user or avatar binds as empty, so a recycled holder keeps nothing of
        // the item it showed before.
        try {
            GridPicAdapter2.ViewHolder viewHolder = (ViewHolder) holder;
            int inPadding = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.x15);
            int outPadding = (int) viewHolder.root.getContext().getResources().getDimension(R.dimen.x30);
            // Even positions take x30 on the left and x15 on the right, odd positions the reverse;
            // position 3 gets left x15, right x30.
            viewHolder.root.setPadding(position % 2 == 0 ? outPadding : inPadding, 0, position % 2 != 0 ? outPadding : inPadding, 0);
            DataListBean.DataBean listBean = listBeans.get(position);
            GlideUtil.loadPic(listBean.opus == null || listBean.opus.cover == null ? null : listBean.opus.cover.s.url, viewHolder.iv);
            GlideUtil.loadPic(listBean.opus == null || listBean.opus.user == null || listBean.opus.user.avatar == null
                    ? null : listBean.opus.user.avatar.s.url, viewHolder.iv_header);
            viewHolder.tv_name.setText(listBean.opus == null || listBean.opus.user == null ? "" : listBean.opus.user.nickname);
            viewHolder.tv_collect.setText("");
            // An item with no opus shows as not collected, and CollectUtil.hasGood is then not
            // called.
            viewHolder.tv_collect.setSelected(listBean.opus != null && CollectUtil.hasGood(listBean.opus.share_id));
            viewHolder.root.setOnClickListener(v -> {
                if (listener != null) {
                    // The lambda captures the item bound at this position, so a recycled holder
                    // gets a fresh listener on each bind.
                    listener.onItemClick(listBean);
                }
            });
        } catch (Exception e) {
            // Errors are printed and swallowed, so one bad item does not stop binding of the
            // others.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Annotated fields get no assignment in this file other than through
     * ViewInjectUtil.initNotInActivity in the constructor.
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
        void onItemClick(DataListBean.DataBean bean);
    }
}
