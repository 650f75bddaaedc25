/*
 * Lists entries from HZBean in hz_item rows showing a picture, a title and a phone line, with a
 * footer shown under the last row only. setList replaces the list and redraws everything; until it
 * is called the adapter has no items. Tapping a row opens HZDetailActivity from the activity given
 * to the constructor, passing the entry id as a string extra named id.
 */
package com.telnolio.myapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.HZBean;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;
import com.telnolio.myapp.view.activity.HZDetailActivity;
import com.telnolio.myapp.view.widget.roundedimageview.CustomShapeImageView;

import java.util.List;

public class HeZuoAdapter extends RecyclerView.Adapter {

    private final Activity activity;

    public HeZuoAdapter(Activity activity) {
        this.activity = activity;
    }

    private List<HZBean.ListBean> list;

    public void setList(List<HZBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeZuoAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hz_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            HZBean.ListBean listBean = list.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.loadPic(listBean.getPicture(), viewHolder.iv);
            // Appending an empty string turns a null title into the text null rather than
            // throwing.
            viewHolder.tv_title.setText(listBean.getTitle() + "");
            viewHolder.tv_num.setText("联系电话：" + listBean.getPhone());
            viewHolder.ll.setOnClickListener(v -> {
                IntentUtil.startActivityWithString(activity, HZDetailActivity.class, "id", listBean.getId() + "");
            });

            // Holders are recycled, so the footer is set GONE on every other row; with 5 entries
            // only position 4 shows it.
            viewHolder.rl_footer.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any error while binding is printed and the row keeps what it had before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @ViewInject(id = R.id.ll)
        LinearLayout ll;

        @ViewInject(id = R.id.iv)
        CustomShapeImageView iv;

        @ViewInject(id = R.id.tv_title)
        TextView tv_title;

        @ViewInject(id = R.id.tv_desc)
        TextView tv_desc;

        @ViewInject(id = R.id.rl_footer)
        View rl_footer;

        @ViewInject(id = R.id.tv_num)
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }
}
