/*
 * Shows event entries in a RecyclerView, each row with a picture, a name and a begin–end date
 * range. setList replaces the whole list and redraws every row, and until it is called the adapter
 * reports zero items. A tap on a row starts SaiShiDetailActivity from the held activity and passes
 * the event id as the string extra "id". The holder's row views are found through ViewInject
 * annotations on its fields.
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.SaiShisBean;
import com.telnolio.myapp.util.DateUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.activity.SaiShiDetailActivity;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

/**
 * Event list; a tap opens the event's detail.
 */
public class SaishiAdapter extends RecyclerView.Adapter<SaishiAdapter.ViewHolder> {
    private final Activity activity;
    private List<SaiShisBean.ContentListBean> list;

    public SaishiAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is stored as given, so later changes to it appear only after another
     * notifyDataSetChanged.
     */
    public void setList(List<SaiShisBean.ContentListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ss_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SaiShisBean.ContentListBean bean = list.get(position);
        GlideUtil.loadPic(bean.getActivityPic(), holder.iv);
        holder.tv_title.setText(bean.getActivityName());
        // DateUtil formats the begin and end times separately, and the two results are joined with
        // a single hyphen.
        holder.tv_time.setText(DateUtil.getTimeYMDByLong(bean.getBeginTime()) + "-" + DateUtil.getTimeYMDByLong(bean.getEndTime()));
        // Appending an empty string turns the id into the string that startActivityWithString
        // passes as the extra.
        holder.root.setOnClickListener(v ->
                IntentUtil.startActivityWithString(activity, SaiShiDetailActivity.class, "id", bean.getId() + ""));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.root)
        View root;
        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;
        @ViewInject(id = R.id.tv_title)
        TextView tv_title;
        @ViewInject(id = R.id.tv_time)
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; without this call the fields stay null and
            // onBindViewHolder fails on them.
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
