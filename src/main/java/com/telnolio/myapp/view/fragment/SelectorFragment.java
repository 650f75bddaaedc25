/*
 * Offers two horizontal selector rows: the first holds three fixed labels, and the second holds
 * the spots that getData fetches for an id. A click in either row moves that row's selected
 * position, redraws it, and reports through the Callback. The report carries a type from the first
 * row (position 0 gives 3, 1 gives 2, 2 gives 1) and the id of the selected spot. isFree gates
 * clicks: after a click both rows ignore taps until setFree(true) is called from outside, and
 * onDestroy resets it to true. getData stores the callback, so it must run before clicks can
 * report.
 */
package com.telnolio.myapp.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.SpotBean;
import com.telnolio.myapp.databinding.SelectorFragmentBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class SelectorFragment extends BaseFragment<SelectorFragmentBinding> implements View.OnClickListener {
    public final static String TAG = "SelectorFragment";
    /**
     * Both rows scroll horizontally.
     */
    public final static int orientation_h = LinearLayout.HORIZONTAL;
    private final static List<String> STRINGS_COLUMN1 = Arrays.asList("期卡", "次卡", "储值卡");
    /**
     * Null until the first successful getData, so the second row shows nothing before then.
     */
    private List<SpotBean.ListBean> column2Spots;

    private int position1 = 0;
    private int position2 = 0;
    private Callback callBack;
    private MyAdapter2 myAdapter2;
    private boolean isFree = true;

    @Override
    public SelectorFragmentBinding viewBinding() {
        return SelectorFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), orientation_h, false);

        mViewBinding.recycle1.setLayoutManager(linearLayoutManager);
        mViewBinding.recycle1.setAdapter(new MyAdapter1());
        // Each RecyclerView needs its own layout manager, because one instance cannot be attached
        // to two.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), orientation_h, false);

        mViewBinding.recycle2.setLayoutManager(linearLayoutManager2);
        myAdapter2 = new MyAdapter2();
        mViewBinding.recycle2.setAdapter(myAdapter2);
    }

    @Override
    public void initData() {

    }

    public void getData(int id, Callback callback) {
        // The callback is kept for later clicks as well as used on load.
        this.callBack = callback;
        HttpUtil.getInstance().getSpots(id).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<SpotBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SpotBean bean) {
                // A missing or empty list keeps the previous spots and selection and makes no
                // callback.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    column2Spots = bean.getList();
                    position2 = 0;
                    myAdapter2.notifyDataSetChanged();

                    // On load, the first spot is highlighted and reported with type 3, whatever is
                    // selected in the first row.
                    callback.select(3, bean.getList().get(0).getId());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged.
                DebugUtil.log(TAG, e.getMessage());
            }
        });
    }

    /**
     * Passing true re-enables taps in both rows after a click has cleared the flag.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFree = true;
    }

    @Override
    public void onClick(View view) {

    }

    public interface Callback {
        void select(int type, int id);
    }

    private static class ViewHolder1 extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.tv_sel)
        TextView textView;

        ViewHolder1(View itemView) {
            super(itemView);
            // Fills the field annotated with tv_sel from the item view.
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    private static class ViewHolder2 extends RecyclerView.ViewHolder {
        @ViewInject(id = R.id.tv_sel)
        TextView textView;

        ViewHolder2(View itemView) {
            super(itemView);
            ViewInjectUtil.initNotInActivity(this, itemView);
        }
    }

    private class MyAdapter2 extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Both rows inflate the same item layout.
            return new ViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.clum_selector_layout_content, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder2 holder2 = (ViewHolder2) viewHolder;
            holder2.textView.setText("" + column2Spots.get(i).getName());
            // Only the item at position2 is drawn as selected; the notifyDataSetChanged after a
            // click redraws both the old and the new choice.
            holder2.textView.setSelected(position2 == i);
            holder2.textView.setOnClickListener(view -> {
                if (!isFree) {
                    return;
                }

                // i is the position captured at bind time, and it stays correct because the whole
                // set is rebound after each change.
                position2 = i;
                notifyDataSetChanged();

                // For first-row position 1 and the third spot, the callback gets type 2 and that
                // spot's id.
                callBack.select(position1 == 0 ? 3 : position1 == 1 ? 2 : 1, column2Spots.get(position2).getId());
                setFree(false);
            });
        }

        @Override
        public int getItemCount() {
            // Zero until spots load.
            return column2Spots != null ? column2Spots.size() : 0;
        }
    }

    private class MyAdapter1 extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder1(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.clum_selector_layout_content, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder1 holder1 = (ViewHolder1) viewHolder;
            holder1.textView.setText(STRINGS_COLUMN1.get(i));
            holder1.textView.setSelected(position1 == i);
            holder1.textView.setOnClickListener(view -> {
                if (!isFree) {
                    return;
                }

                position1 = i;
                notifyDataSetChanged();

                // With no spots loaded there is no id to report, so only the highlight changes,
                // yet isFree is still cleared below.
                if (column2Spots != null && column2Spots.size() > 0)
                    callBack.select(position1 == 0 ? 3 : position1 == 1 ? 2 : 1, column2Spots.get(position2).getId());

                setFree(false);
            });
        }

        @Override
        public int getItemCount() {
            // The first row always has three items.
            return STRINGS_COLUMN1.size();
        }
    }
}
