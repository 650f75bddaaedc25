/*
 * Lays out HomeDataBean child entries as image tiles in grid_item, giving even and odd positions
 * mirrored padding. The padding sizes are read once from the Activity's resources in the
 * constructor. Binding picks image1, or image2 when image1 is empty. A tap on the image reports
 * the entry and its 1-based position to the listener.
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.HomeDataBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class MainHomeAdapter1 extends RecyclerView.Adapter {
    List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> listBeans;
    private final Activity activity;
    private OnItemClickListener listener;
    /**
     * These are the x20 and x12 dimensions in pixels. outPadding goes on each tile's outer side
     * and bottom, and inPadding on the side facing the other column.
     */
    private int outPadding;
    private int inPadding;

    public MainHomeAdapter1(Activity activity, List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> listBeans) {
        this.listBeans = listBeans;
        this.activity = activity;
        outPadding = (int) activity.getResources().getDimension(R.dimen.x20);
        inPadding = (int) activity.getResources().getDimension(R.dimen.x12);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing in this method is caught, so a null entry or a null extra ends the bind with an
        // exception.
        HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean bean = listBeans.get(position);
        ViewHolder holder1 = (ViewHolder) holder;
        // TextUtils.isEmpty treats both null and "" as empty, so image2 is used in either case,
        // even if image2 is empty too.
        String image = !TextUtils.isEmpty(bean.extra.image1) ? bean.extra.image1 : bean.extra.image2;
        GlideUtil.loadPic(image, holder1.iv);
        // Set on every bind because holders are recycled. Position 0 gets outPadding on the left
        // and inPadding on the right, position 1 the reverse. Both get outPadding at the bottom
        // and none at the top.
        if(position % 2 == 0 ){
            holder1.root.setPadding(outPadding,0,inPadding,outPadding);
        }else {
            holder1.root.setPadding(inPadding,0,outPadding,outPadding);
        }
        holder1.iv.setOnClickListener(v -> {
            if (listener != null) {
                // Adds 1 to the adapter position, so the first tile reports 1.
                listener.onItemClick(position + 1,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.root)
        ConstraintLayout root;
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
        void onItemClick(int position,HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean value);
    }
}
