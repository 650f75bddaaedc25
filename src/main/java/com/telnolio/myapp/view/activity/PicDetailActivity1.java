/*
 * Shows one picture's detail screen from a GridListBean item: its cover, the author's avatar and
 * name, a like toggle with no count text, and a two-column grid of up to six other items picked at
 * random. init() reads the "bean" and "list" extras and builds that subset. initView() uses both
 * fields, so it depends on init() having run. initData() may show a tip dialog counted in SPUtil
 * under "look_count", a key shared with the other detail screens. Tapping a grid item reopens this
 * activity for that item and finishes the current one.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.GridPicAdapter1;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.GridListBean;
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

public class PicDetailActivity1 extends BaseActivity<PicDetailActivityBinding> {
    public static final String TAG = "PicDetailActivity";

    private GridListBean.DataBean.ListBean bean;
    /**
     * Full candidate list from the "list" extra, shuffled in place by init() and passed on to the
     * next screen.
     */
    private ArrayList<GridListBean.DataBean.ListBean> list;
    private ArrayList<GridListBean.DataBean.ListBean> dataBeans;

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
        // Shuffling and then keeping indices 0 to 5 gives a random pick; 10 entries yield 6, and 3
        // entries yield all 3.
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
        GlideUtil.loadPic(bean.cover.s.url, mViewBinding.iv);
        GlideUtil.loadPic(bean.user.avatar.s.url, mViewBinding.ivHeader);
        mViewBinding.tvName.setText(bean.user.nickname);
        mViewBinding.tvCollect.setText("");
        // Stores the cover URL in the shared App instance's url field, which outlives this
        // activity.
        App.getContext().url = bean.cover.s.url;
        mViewBinding.iv.setOnClickListener(v -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.cover.s.url);
            list.add(localMedia);
            MediaPickerUtil.preview(this, 0, list);
        });

        //推荐
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridPicAdapter1 picAdapter = new GridPicAdapter1(dataBeans);
        picAdapter.setOnItemClickListener(dataBean -> {
            Intent intent = new Intent(this, PicDetailActivity1.class);
            intent.putExtra("bean", dataBean);
            // list here is the field, since the cover handler's list is local to that lambda, so
            // the full shuffled list is passed forward.
            intent.putParcelableArrayListExtra("list", list);
            IntentUtil.startAnimWithIntent(this, intent);
            needFinishAnim = false;
            finish();
        });
        mViewBinding.recyclerView.setAdapter(picAdapter);
        mViewBinding.recyclerView.setFocusable(false);

        mViewBinding.tvCollect.setSelected(CollectUtil.hasGood(bean.share_id));
        mViewBinding.tvCollect.setOnClickListener(v -> {
            // Logged-out users go to LoginActivity with a bottom-in animation, and nothing is
            // toggled.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(this, LoginActivity.class);
                overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            // The pre-request state is captured, so success sets the opposite of it; the
            // callback's isSelect is unused, and an error leaves the toggle as it was.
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
        int lookCount = SPUtil.getInt(this, "look_count");
        // The tip appears only for stored counts 0 to 2; stored 2 displays "3/3", and one more OK
        // stores 3, which ends the tips.
        if (lookCount > 2) {
            return;
        }
        // This raises only the shown number; the stored value grows only in ok().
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
                        int lookCount = SPUtil.getInt(PicDetailActivity1.this, "look_count");
                        SPUtil.put(PicDetailActivity1.this, "look_count", lookCount + 1);
                    }

                    @Override
                    public void cancel() {
                        // A stored 10 stays above the limit of 2, so the tip is permanently
                        // suppressed.
                        SPUtil.put(PicDetailActivity1.this, "look_count", 10);
                    }
                })
                .build().show();
    }
}
