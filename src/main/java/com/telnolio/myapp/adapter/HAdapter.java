/*
 * Binds a list of home items into h_item cells, each with an image, two text lines with the month
 * text swapped, and a per-position background from RES_ARR. The list comes through the constructor
 * and no method here replaces it. Taps go to the listener set by setOnItemClickListener, read when
 * the tap happens. Binding has no exception guard, so each item needs a non-null extra with
 * non-null text1 and text2.
 */
package com.telnolio.myapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.HomeDataBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class HAdapter extends RecyclerView.Adapter<HAdapter.ViewHolder> {

    List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> listBeans;

    public HAdapter(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.h_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean listBean = listBeans.get(position);
        // image1 wins unless it is null or empty, in which case image2 is loaded.
        GlideUtil.loadPic(!TextUtils.isEmpty(listBean.extra.image1) ? listBean.extra.image1 : listBean.extra.image2, holder.iv);
        // Every 2月 becomes 4月, so 2月15日 shows as 4月15日.
        holder.tv1.setText(listBean.extra.text1.replace("2月", "4月"));
        holder.tv2.setText(listBean.extra.text2.replace("2月", "4月"));
        // Position indexes RES_ARR directly, so the list may hold at most 20 items; position 20
        // would throw ArrayIndexOutOfBoundsException.
        holder.bottom.setBackgroundResource(RES_ARR[position]);

        holder.root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(listBean);
            }
        });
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

        @ViewInject(id = R.id.tv1)
        TextView tv1;

        @ViewInject(id = R.id.tv2)
        TextView tv2;

        @ViewInject(id = R.id.bottom)
        View bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    private final String[] COLOR_ARR = new String[]{"#F38282", "#B5BAA2", "#FDB3BE", "#DB8A97", "#859770", "#A3B7BE", "#DEC6B7", "#72B4DA",
            "#F8B3BC", "#AEB4C5", "#A9A4BC", "#72B6D8", "#B4C1A6", "#FBA5AF", "#869970", "#515A61", "#E6686C", "#505960", "#F9B7BE", "#D6BEAF"};
    /**
     * Twenty background drawables, one per position from 0 to 19.
     */
    private final int[] RES_ARR = new int[]{R.drawable.h_bg1, R.drawable.h_bg2, R.drawable.h_bg3, R.drawable.h_bg4, R.drawable.h_bg5, R.drawable.h_bg6, R.drawable.h_bg7, R.drawable.h_bg8, R.drawable.h_bg9, R.drawable.h_bg10, R.drawable.h_bg11, R.drawable.h_bg12, R.drawable.h_bg13, R.drawable.h_bg14, R.drawable.h_bg15, R.drawable.h_bg16, R.drawable.h_bg17, R.drawable.h_bg18, R.drawable.h_bg19, R.drawable.h_bg20};

    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean bean);
    }
}
