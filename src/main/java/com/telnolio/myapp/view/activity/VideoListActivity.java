/*
 * Shows one course's chapter videos and header, read from a bundled JSON file chosen by the
 * intent's id. When the intent carries a non-empty tag, a button adds or removes the course from
 * the logged-in user's plan. Plan rows are kept in the greenDAO CollDataBean table and matched by
 * CorId and the phone number saved under "user_phone_num". Tapping a video opens PlAty with that
 * video's id.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.VideoAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.CollDataBean;
import com.telnolio.myapp.bean.DetailListBean;
import com.telnolio.myapp.databinding.VideoListActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.evvavo.iiyoga.greendao.CollDataBeanDao;

import java.util.List;

/**
 * 视频列表详情
 */
public class VideoListActivity extends BaseActivity<VideoListActivityBinding>
{
    public static final String TAG = "VideoListActivity";

    /**
     * id picks the JSON file and is the CorId used for plan rows. tag only decides whether the
     * plan button is set up. bean is the row inserted on add.
     */
    private String id, tag;
    private CollDataBean bean;

    @Override
    protected VideoListActivityBinding viewBinding() {
        return VideoListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init()
    {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        tag = intent.getStringExtra("tag");
        bean = intent.getParcelableExtra("bean");
    }

    @Override
    public void initView()
    {
        mViewBinding.recyclerView.setFocusable(false);
        // Pull to refresh only ends the refresh animation; nothing is reloaded.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            FreshUtil.finishFresh(mViewBinding.refreshLayout);
        });
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
        checkDao();
    }

    /**
     * With a null or empty tag it returns at once, so tvCollection keeps its layout visibility and
     * gets no listener.
     */
    private void checkDao()
    {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        mViewBinding.tvCollection.setVisibility(View.VISIBLE);
        CollDataBeanDao dao = App.getContext().getDaoSession().getCollDataBeanDao();
        mViewBinding.tvCollection.setOnClickListener(view -> {
            // A user who is not logged in is sent to LoginActivity with a slide-up animation, and
            // the plan is left unchanged.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(VideoListActivity.this, LoginActivity.class);
                overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
            } else {
                // The current button text is the only saved or not-saved flag. Text containing
                // "加入" means the course is not in the plan, so every branch must reset the text to
                // stay in step.
                String desc = mViewBinding.tvCollection.getText().toString();
                if (desc.contains("加入")) {
                    // The bean is stamped with the saved phone number so that the CorId and Number
                    // query can find it later.
                    bean.setNumber(SPUtil.getString(VideoListActivity.this, "user_phone_num"));
                    dao.insert(bean);
                    mViewBinding.tvCollection.setText("移除我的计划");
                    DebugUtil.toast(VideoListActivity.this, "已添加到我的计划！");
                } else {
                    // Deletes this user's rows with this CorId.
                    dao.queryBuilder().where(CollDataBeanDao.Properties.CorId.eq(id), CollDataBeanDao.Properties.Number
                            .eq(SPUtil.getString(VideoListActivity.this, "user_phone_num"))).
                            buildDelete().executeDeleteWithoutDetachingEntities();
                    mViewBinding.tvCollection.setText("加入我的计划");
                    DebugUtil.toast(VideoListActivity.this, "已从我的计划移除！");
                }
            }
        });

        // The starting button text comes from a lookup: any row with this CorId for this phone
        // number counts as saved.
        List<CollDataBean> list = dao.queryBuilder().where(CollDataBeanDao.Properties.CorId.eq(id),
                CollDataBeanDao.Properties.Number.eq(SPUtil.getString(this, "user_phone_num"))).list();
        boolean saved = false;
        if (list != null && list.size() > 0) {
            saved = true;
        }
        mViewBinding.tvCollection.setText(saved ? "移除我的计划" : "加入我的计划");
    }

    @Override
    public void initData()
    {
        try {
            // The asset name is built from id; for example, id "12" reads "12_detail_list.json".
            // Any exception, such as a missing file or a null data section, is printed. Views
            // after the failing line then keep their layout values.
            DetailListBean detailListBean = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(this, id + "_detail_list.json"), DetailListBean.class);
            mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            List<DetailListBean.DataBean.ChapterVideoInfoListBean> list = detailListBean.getData().getChapterVideoInfoList();
            VideoAdapter adapter = new VideoAdapter(list);
            adapter.setOnItemClickListener(chapterVideoInfoListBean ->
            {
                // This local id hides the field id; the video's numeric id is passed to PlAty as
                // the string extra "id".
                int id = chapterVideoInfoListBean.getVideoId();
                IntentUtil.startActivityWithString(VideoListActivity.this, PlAty.class, "id", id + "");
            });
            mViewBinding.recyclerView.setAdapter(adapter);

            DetailListBean.DataBean.CorInfoBean corInfoBean = detailListBean.getData().getCorInfo();
            // Adding "" turns a null course name into the text "null" rather than throwing.
            setBackStr(corInfoBean.getCorName() + "");
            mViewBinding.tvDesc.setText(corInfoBean.getIntro());
            GlideUtil.loadPic(corInfoBean.getCorPic(), mViewBinding.ivHeader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
