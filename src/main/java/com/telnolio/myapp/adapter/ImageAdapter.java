/*
 * Supplies the pages of a banner from the youth banner library, each an image with a caption line
 * over it. onCreateHolder inflates banner_iv, finds the image and text views once and keeps them
 * in ImageHolder. onBindView loads image1 or, if that is empty, image2, sets the caption with 2月
 * replaced by 4月, and reports taps by position. updateData replaces the content in place.
 */
package com.telnolio.myapp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.HomeDataBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean, ImageAdapter.ImageHolder> {
    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    private final OnItemClickListener onItemClickListener;

    public ImageAdapter(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> mDatas, OnItemClickListener onItemClickListener) {
        super(mDatas);
        this.onItemClickListener = onItemClickListener;
    }

    public void updateData(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> mDatas) {
        // clear runs before addAll, so passing the very list the adapter holds leaves it empty.
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_iv, parent, false);
        TextView textView = rootView.findViewById(R.id.tv);
        CustomShapeImageView iv = rootView.findViewById(R.id.sdv);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is made to fill its parent whatever the inflated layout declares.
        rootView.setLayoutParams(layoutParams);
        return new ImageHolder(rootView, iv, textView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean item, int position, int size) {
        GlideUtil.loadPic(!TextUtils.isEmpty(item.extra.image1) ? item.extra.image1 : item.extra.image2, holder.imageView);
        // The listener gets the position given to onBindView, not the item.
        holder.imageView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        holder.tv.setText(item.extra.text1.replace("2月", "4月"));
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public CustomShapeImageView imageView;
        public TextView tv;

        public ImageHolder(FrameLayout view, CustomShapeImageView imageView, TextView tv) {
            super(view);
            this.imageView = imageView;
            this.tv = tv;
        }
    }
}
