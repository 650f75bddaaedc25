/*
 * Shows one picture's detail screen: its cover, the author's avatar and name, a like toggle with
 * the like count, and a two-column grid of up to six other pictures picked at random. init() reads
 * the "bean" and "list" extras and builds that grid subset. initView() reads both fields, so it
 * depends on init() having run. initData() may show a tip dialog whose count is kept in SPUtil
 * under "look_count". Tapping a grid item reopens this activity for that item and finishes the
 * current one.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.PicAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.PicListBean;
import com.telnolio.myapp.databinding.PicDetailActivityBinding;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.MediaPickerUtil;
import com.telnolio.myapp.util.SPUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.util.TxtUtil;
import com.telnolio.myapp.view.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;

public class PicDetailActivity extends BaseActivity<PicDetailActivityBinding> {
    public static final String TAG = "PicDetailActivity";

    private PicListBean.DataBean bean;
    /**
     * Full candidate list from the "list" extra, shuffled in place by init() and handed on to the
     * next detail screen.
     */
    private ArrayList<PicListBean.DataBean> list;
    private ArrayList<PicListBean.DataBean> dataBeans;

    @Override
    protected PicDetailActivityBinding viewBinding() {
        return PicDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow());
        bean = getIntent().getParcelableExtra("bean");

        list = getIntent().getParcelableArrayListExtra("list");
        // Shuffling first and then keeping indices 0 to 5 gives a fresh random pick each visit; a
        // list of 10 yields 6 items, a list of 4 yields all 4.
        Collections.shuffle(list);
        dataBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < 6) {
                dataBeans.add(list.get(i));
            }
        }
    }

    @Override
    public void initView() {
        mViewBinding.ivBack.setOnClickListener(v -> finish());
        //加载封面
        GlideUtil.loadPic(bean.cover.m.url, mViewBinding.iv);
        GlideUtil.loadPic(bean.user.avatar.m.url, mViewBinding.ivHeader);
        mViewBinding.tvName.setText(bean.user.nickname);
        mViewBinding.tvCollect.setText("" + bean.collect_count);
        // Stores the cover URL in the shared App instance's url field, state that outlives this
        // activity.
        App.getContext().url = bean.cover.m.url;
        // The cover is previewed as a one-item media list opened at index 0.
        mViewBinding.iv.setOnClickListener(v -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.cover.m.url);
            list.add(localMedia);
            MediaPickerUtil.preview(this, 0, list);
        });

        //推荐
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        PicAdapter picAdapter = new PicAdapter(dataBeans);
        picAdapter.setOnItemClickListener(dataBean -> {
            Intent intent = new Intent(this, PicDetailActivity.class);
            intent.putExtra("bean", dataBean);
            // This is the list field, not the local inside the cover click handler, so the whole
            // shuffled list travels on and is reshuffled by the next screen.
            intent.putParcelableArrayListExtra("list", list);
            IntentUtil.startAnimWithIntent(this, intent);
            needFinishAnim = false;
            finish();
        });
        mViewBinding.recyclerView.setAdapter(picAdapter);
        mViewBinding.recyclerView.setFocusable(false);

        mViewBinding.tvCollect.setSelected(CollectUtil.hasGood(bean.share_id));
        mViewBinding.tvCollect.setOnClickListener(v -> {
            // Logged-out users are sent to LoginActivity with a bottom-in animation, and the
            // toggle is left untouched.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(this, LoginActivity.class);
                overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            // isSel is captured at tap time, so success flips to its opposite regardless of the
            // callback's isSelect argument; on error the state stays unchanged.
            boolean isSel = mViewBinding.tvCollect.isSelected();
            CollectUtil.addGood(!isSel, getDisposable(), bean.share_id, new CollectUtil.GoodOrCollectListener() {
                @Override
                public void good(boolean isSelect) {
                    mViewBinding.tvCollect.setSelected(!isSel);
                }

                @Override
                public void collect(boolean isSelect) {

                }

                @Override
                public void error(String desc) {

                }
            });
        });
    }

    @Override
    public void initData() {
        // The tip shows only while the stored count is 0, 1 or 2: stored 0 displays "1/3", and
        // after three OK presses the stored value is 3 and the dialog stops appearing.
        int lookCount = SPUtil.getInt(this, "look_count");
        if (lookCount > 2) {
            return;
        }
        // Only the displayed number is raised here; the stored count advances only in ok().
        lookCount++;
        String text = "小贴士(已提醒" + lookCount + "/3次)";
        text = TxtUtil.getText("#F75B7D", text, lookCount + "");
        CommonDialog.Builder builder = CommonDialog.Builder.newBuilder();
        builder.setContext(this)
                .setTitle(text)
                .setDesc("点击上面大图跳转看图页后,长按图片可以保存美图!")
                .setOkMsg("我知道了")
                .setCancelMsg("不再提醒")
                .setOkCancelListener(new CommonDialog.OnOKCancelListener() {
                    @Override
                    public void ok() {
                        int lookCount = SPUtil.getInt(PicDetailActivity.this, "look_count");
                        SPUtil.put(PicDetailActivity.this, "look_count", lookCount + 1);
                    }

                    @Override
                    public void cancel() {
                        // Storing 10 lifts the count past the limit of 2 for good, so the tip
                        // never returns.
                        SPUtil.put(PicDetailActivity.this, "look_count", 10);
                    }
                })
                .build().show();
    }
}
