/*
 * Shows one picture's detail screen from a DataListBean item, whose picture data sits under its
 * opus field: cover, author avatar and name, a like toggle with no count text, and a two-column
 * grid of up to six other items picked at random. init() reads the "bean" and "list" extras and
 * builds that subset. initView() reads both fields and depends on init() having run first.
 * initData() may show a tip dialog counted in SPUtil under "look_count". Choosing a grid item
 * restarts this activity for it and finishes the current one.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.GridPicAdapter2;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.DataListBean;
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

public class PicDetailActivity2 extends BaseActivity<PicDetailActivityBinding> {
    public static final String TAG = "PicDetailActivity";

    private DataListBean.DataBean bean;
    /**
     * Candidate list from the "list" extra, shuffled in place and forwarded unchanged in size to
     * the next screen.
     */
    private ArrayList<DataListBean.DataBean> list;
    private ArrayList<DataListBean.DataBean> dataBeans;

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
        // The shuffle plus the index check keeps at most six random entries; 8 entries give 6, and
        // 5 give all 5.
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
        GlideUtil.loadPic(bean.opus.cover.s.url, mViewBinding.iv);
        GlideUtil.loadPic(bean.opus.user.avatar.s.url, mViewBinding.ivHeader);
        mViewBinding.tvName.setText(bean.opus.user.nickname);
        mViewBinding.tvCollect.setText("");
        // Publishes the cover URL in the shared App instance's url field, state kept beyond this
        // activity.
        App.getContext().url = bean.opus.cover.s.url;
        mViewBinding.iv.setOnClickListener(v -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.opus.cover.s.url);
            list.add(localMedia);
            MediaPickerUtil.preview(this, 0, list);
        });

        //推荐
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridPicAdapter2 picAdapter = new GridPicAdapter2(dataBeans);
        picAdapter.setOnItemClickListener(dataBean -> {
            Intent intent = new Intent(this, PicDetailActivity2.class);
            intent.putExtra("bean", dataBean);
            // This list is the field, not the local list inside the cover handler, so the complete
            // shuffled list is passed on.
            intent.putParcelableArrayListExtra("list", list);
            IntentUtil.startAnimWithIntent(this, intent);
            needFinishAnim = false;
            finish();
        });
        mViewBinding.recyclerView.setAdapter(picAdapter);
        mViewBinding.recyclerView.setFocusable(false);

        mViewBinding.tvCollect.setSelected(CollectUtil.hasGood(bean.opus.share_id));
        mViewBinding.tvCollect.setOnClickListener(v -> {
            // Without login, LoginActivity opens with a bottom-in animation, and the toggle does
            // not change.
            if (!LoginUtil.isLogin()) {
                IntentUtil.startActivity(this, LoginActivity.class);
                overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                return;
            }
            // The toggle's state is read before the request; success sets its inverse without
            // using isSelect, and an error changes nothing.
            boolean isSel = mViewBinding.tvCollect.isSelected();
            CollectUtil.addGood(!isSel, getDisposable(), bean.opus.share_id, new CollectUtil.GoodOrCollectListener() {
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
        // The dialog shows for stored counts 0, 1 and 2; stored 1 displays "2/3", and OK then
        // stores 2.
        if (lookCount > 2) {
            return;
        }
        // Only the label's number moves here; ok() is where the stored count rises.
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
                        int lookCount = SPUtil.getInt(PicDetailActivity2.this, "look_count");
                        SPUtil.put(PicDetailActivity2.this, "look_count", lookCount + 1);
                    }

                    @Override
                    public void cancel() {
                        // Storing 10 keeps the count above 2, so the tip is skipped from then on.
                        SPUtil.put(PicDetailActivity2.this, "look_count", 10);
                    }
                })
                .build().show();
    }
}
