/*
 * Shows practice videos for one classification in a two-column grid, with a drop-down under the
 * title for switching classification. All data come from JSON files read by name through
 * GetJsonDataUtil and parsed with Gson. "lianxi.json" lists the classifications,
 * "<classifyId>_classify_list.json" holds one classification's videos, and "<corId>_video_id.json"
 * decides where a tapped video leads. The current classification is held in bean; choosing another
 * row in the popup's SpinnerAdapter replaces it, updates both titles and reloads the grid. Back
 * presses and title back close an open popup before they leave the screen.
 */
package com.telnolio.myapp.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.VideoAdapter3;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.ClassifyListBean;
import com.telnolio.myapp.bean.LianXiBean;
import com.telnolio.myapp.bean.VideoIdBean;
import com.telnolio.myapp.databinding.ClassifyListActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.inject.ViewInject;
import com.telnolio.myapp.util.inject.ViewInjectUtil;

import java.util.List;

public class ClassifyListActivity extends BaseActivity<ClassifyListActivityBinding> {

    /**
     * Built on the first showOrHidePop call, then reused and only toggled.
     */
    private PopupWindow pw;
    /**
     * The current classification. It starts as the intent's "bean" extra, which init dereferences
     * at once, so the extra must be present.
     */
    private LianXiBean.DataBean bean;
    /**
     * Every classification from "lianxi.json". These are the rows of the popup list.
     */
    private List<LianXiBean.DataBean> data;
    private VideoAdapter3 videoAdapter;

    @Override
    protected ClassifyListActivityBinding viewBinding() {
        return ClassifyListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        backClickFinish =false;
        bean = getIntent().getParcelableExtra("bean");
        setBackStr("练习-"+bean.getClassifyName());
        mViewBinding.tvTitle.setText(bean.getClassifyName());
        mViewBinding.tvTitle.setOnClickListener(view -> showOrHidePop());
    }

    @Override
    public void initView() {
        // The holder is made visible only while the popup is open, so tapping it toggles the popup
        // closed.
        mViewBinding.holder.setOnClickListener(view -> showOrHidePop());
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        videoAdapter=new VideoAdapter3();
        // The tapped item's corId names the file to read; for example, corId 12 reads
        // "12_video_id.json". A videoId other than -1 opens PlAty with that videoId; otherwise
        // VideoListActivity opens with the corId. Both are passed as the string extra "id".
        videoAdapter.setOnItemClickListener(bean -> {
            //查询播单ID
            int id=bean.getCorId();
            Gson gson = GsonUtil.getInstance();
            String json = GetJsonDataUtil.getJson(this, id + "_video_id.json");
            VideoIdBean videoIdBean = gson.fromJson(json, VideoIdBean.class);
            if(videoIdBean.getData().getVideoId()!=-1){
                int videoId = videoIdBean.getData().getVideoId();
                IntentUtil.startActivityWithString(this, PlAty.class,"id",videoId+"");
            }else{
                IntentUtil.startActivityWithString(this, VideoListActivity.class,"id",id+"");
            }
        });
        mViewBinding.recyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void initData() {
        Gson gson = GsonUtil.getInstance();
        String json = GetJsonDataUtil.getJson(this, "lianxi.json");
        LianXiBean lianXiBean= gson.fromJson(json, LianXiBean.class);
        data = lianXiBean.getData();
        getDataByClassify();
    }

    private void getDataByClassify() {
        int classifyId = bean.getClassifyId();
        Gson gson = GsonUtil.getInstance();
        ClassifyListBean classifyListBean=gson.fromJson(GetJsonDataUtil.getJson(this,classifyId+"_classify_list.json"),
                ClassifyListBean.class);
        // Only the first entry of the file's data list is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        ClassifyListBean.DataBean dataBean = classifyListBean.getData().get(0);
        List<ClassifyListBean.DataBean.ListBean> lists = dataBean.getList();
        // Replaces the grid's whole contents with the new classification's videos.
        videoAdapter.setSearch_lists(lists);
    }
    /**
     * Toggles the popup together with the title's selected state and the holder. The first call
     * builds the popup and shows it open.
     */
    public void showOrHidePop(){
        if(pw!=null){
            if(pw.isShowing()){
                pw.dismiss();
                mViewBinding.tvTitle.setSelected(false);
                showOrHideHolder(false);
            }else{
                pw.showAsDropDown(mViewBinding.tvTitle);
                mViewBinding.tvTitle.setSelected(true);
                showOrHideHolder(true);
            }
            return;
        }
        View view=LayoutInflater.from(this).inflate(R.layout.view_pw,null);
        pw=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setAnimationStyle(R.style.pw_style);
        pw.setOutsideTouchable(false);
        int [] location = new int[2];
        mViewBinding.tvTitle.getLocationInWindow(location);
        // With both focus and outside touch off, the popup is closed only by showOrHidePop,
        // titleBackClick or the back key.
        pw.setFocusable(false);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAsDropDown(mViewBinding.tvTitle);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SpinnerAdapter reads the data field, so initData must have filled it before the first
        // popup opens.
        recyclerView.setAdapter(new SpinnerAdapter());
        mViewBinding.tvTitle.setSelected(true);
        showOrHideHolder(true);
    }

    /**
     * The holder is posted to appear after 100 ms and to disappear after 50 ms, delayed relative
     * to the popup's own change.
     */
    private void showOrHideHolder(boolean show) {
        if(show){
            mViewBinding.getRoot().postDelayed(() -> mViewBinding.holder.setVisibility(View.VISIBLE),100);
        }else{
            mViewBinding.getRoot().postDelayed(() -> mViewBinding.holder.setVisibility(View.GONE),50);

        }
    }

    @Override
    protected void titleBackClick() {
        // Title back closes an open popup first and finishes the activity only when no popup is
        // showing.
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
            mViewBinding.tvTitle.setSelected(false);
            showOrHideHolder(false);
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes an open popup and consumes the event. Every other case falls through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pw != null && pw.isShowing()) {
                pw.dismiss();
                mViewBinding.tvTitle.setSelected(false);
                showOrHideHolder(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class SpinnerAdapter extends RecyclerView.Adapter {

        /**
         * Index of the highlighted row. It starts at 0, so the first row is highlighted until the
         * user picks another, whichever classification was passed in.
         */
        private int pos;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SVH svh= (SVH) holder;
            LianXiBean.DataBean bean = data.get(position);
            svh.tv_name.setText(bean.getClassifyName());
            svh.tv_name.setSelected(pos==position);
            svh.tv_name.setOnClickListener(view -> {
                // Picking the classification already shown only shows a toast and leaves the popup
                // open.
                if(ClassifyListActivity.this.bean.getClassifyId()==bean.getClassifyId()){
                    DebugUtil.toast(ClassifyListActivity.this,"已展示当前分类！");
                    return;
                }
                // Moves the highlight and closes the popup first, then swaps bean, updates both
                // titles and reloads the grid from the new classification's file.
                pos=position;
                notifyDataSetChanged();
                showOrHidePop();
                ClassifyListActivity.this.bean=bean;
                mViewBinding.tvTitle.setText(ClassifyListActivity.this.bean.getClassifyName());
                setBackStr("练习-"+ClassifyListActivity.this.bean.getClassifyName());
                getDataByClassify();
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows while data is still null.
            return data!=null?data.size():0;
        }
    }
    static class SVH extends RecyclerView.ViewHolder{

        @ViewInject(id=R.id.tv_name)
        TextView tv_name;

        SVH(View itemView) {
            super(itemView);
            // Fills tv_name from itemView via its @ViewInject id.
            ViewInjectUtil.initNotInActivity(this,itemView);
        }
    }
}
