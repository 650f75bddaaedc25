/*
 * Feeds a banner carousel from a list of TeachData. onCreateHolder inflates banner_iv and keeps
 * its image and title views in an ImageHolder. onBindView loads the small cover URL into the
 * image, sets the title, and reports image clicks to the listener by position. updateData replaces
 * the contents of the inherited mDatas list in place and redraws every page.
 */
package com.telnolio.myapp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter1 extends BannerAdapter<TeachData, ImageAdapter1.ImageHolder> {

    /**
     * Set once in the constructor; each image click calls it with the position bound to that page.
     */
    private final OnItemClickListener onItemClickListener;

    public ImageAdapter1(List<TeachData> datas, OnItemClickListener listener) {
        super(datas);
        onItemClickListener = listener;
    }

    /**
     * Empties mDatas and copies userData's elements into it, so later changes made to userData
     * itself are not seen by the adapter.
     */
    public void updateData(List<TeachData> userData) {
        //通知数据变动
        mDatas.clear();
        mDatas.addAll(userData);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout rootView = (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_iv, parent, false);
        TextView tv = rootView.findViewById(R.id.tv);
        CustomShapeImageView imageView = rootView.findViewById(R.id.sdv);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Forces the inflated root to fill the page, replacing the layout params that inflate
        // built from the parent.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(rootView, imageView, tv);
    }

    @Override
    public void onBindView(ImageHolder holder, TeachData data, int position, int size) {
        // Reads the front_cover.s URL, so each item needs front_cover and s to be non-null for
        // this line to succeed.
        GlideUtil.loadPic(data.front_cover.s.url, holder.imageView);
        // The lambda captures this bind's position; a recycled holder gets a fresh listener on its
        // next bind.
        holder.imageView.setOnClickListener(view -> {
            onItemClickListener.onItemClick(position);
        });
        holder.tv.setText(data.title);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public CustomShapeImageView imageView;
        public TextView tv;

        public ImageHolder(@NonNull FrameLayout rootView, CustomShapeImageView imageView, TextView tv) {
            super(rootView);
            this.imageView = imageView;
            this.tv = tv;
        }
    }
}
