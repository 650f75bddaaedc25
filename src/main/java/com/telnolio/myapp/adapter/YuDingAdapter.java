/*
 * Lists bookable venues, each row showing a picture, the venue and sport names, a starting price
 * and the weekday and weekend details, through the generated YdItemBinding. setListBeans replaces
 * the whole list and redraws it, and the list has zero rows before that call. A tap starts
 * YuDingDetailActivity from the held activity and passes the venue id as the string extra "id".
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.bean.YuDingBean;
import com.telnolio.myapp.databinding.YdItemBinding;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.view.activity.YuDingDetailActivity;

import java.util.List;

/**
 * Venue list; a tap opens the venue's detail.
 */
public class YuDingAdapter extends RecyclerView.Adapter<YuDingAdapter.ViewHolder> {
    private final Activity activity;
    private List<YuDingBean.ContentListBean> listBeans;

    public YuDingAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListBeans(List<YuDingBean.ContentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(YdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YuDingBean.ContentListBean bean = listBeans.get(position);
        GlideUtil.loadPic(bean.getIndex_pic(), holder.binding.iv);
        holder.binding.tvTitle.setText(bean.getVenue_name());
        holder.binding.tvSpot.setText(bean.getSport_name());
        // The price sits between a yuan sign and a trailing label, so a price of 50 shows as ￥50起.
        holder.binding.tvPrice.setText("￥" + bean.getPrice() + "起");
        // The weekday and weekend values each get a fixed label and one space in front.
        holder.binding.tvWeekDay.setText("工作日 " + bean.getWeek_day());
        holder.binding.tvWeekEndDay.setText("周末 " + bean.getWeek_end_day());
        // Appending an empty string turns the id into the string extra that
        // startActivityWithString expects.
        holder.binding.root.setOnClickListener(v ->
                IntentUtil.startActivityWithString(activity, YuDingDetailActivity.class, "id", bean.getId() + ""));
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final YdItemBinding binding;

        ViewHolder(YdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
