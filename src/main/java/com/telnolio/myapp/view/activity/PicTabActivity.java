/*
 * Shows a category page: a header with cover, name and description loaded from a local JSON file
 * chosen by the "id" extra, above a tab strip bound to a ViewPager of PicFragment pages. One
 * fragment is created per entry in TITLE_ARR, each given the id and its tab index. PageAdapter
 * takes titles from TITLE_ARR and pages from the fragments list, so the two must stay the same
 * length.
 */
package com.telnolio.myapp.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.MeiJiaDetailTop;
import com.telnolio.myapp.databinding.PicTabActivityBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.view.fragment.PicFragment;

import java.util.ArrayList;
import java.util.List;

public class PicTabActivity extends BaseActivity<PicTabActivityBinding> {
    public static final String TAG = "PicTabActivity";

    private String id;

    /**
     * Tab labels; their count decides how many PicFragment pages initView() creates.
     */
    private static final String[] TITLE_ARR = {"最多收藏", "最新发布"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected PicTabActivityBinding viewBinding() {
        return PicTabActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        TitleBarUtil.setStatusBar(getWindow(), true);
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        mViewBinding.ivBack.setOnClickListener(v -> finish());
        //                最多收藏和最新发布
        for (int i = 0; i < TITLE_ARR.length; i++) {
            // Index 0 and 1 tell each PicFragment which tab it serves, matching TITLE_ARR order.
            fragments.add(new PicFragment(id, i));
        }
        // A limit of 12 exceeds the two pages, so both fragments stay alive while swiping.
        mViewBinding.viewPager.setOffscreenPageLimit(12);
        mViewBinding.viewPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.viewPager);
    }

    @Override
    public void initData() {
        // The file path is built from the id, so id "7" reads "hor/7.json"; the result is parsed
        // with Gson into MeiJiaDetailTop.
        String json = GetJsonDataUtil.getJson(getApplication(), "hor/" + id + ".json");
        MeiJiaDetailTop meiJiaDetailTop = GsonUtil.getInstance().fromJson(json, MeiJiaDetailTop.class);
        GlideUtil.loadPic(meiJiaDetailTop.data.cover.l.url, mViewBinding.ivTop);
        mViewBinding.tvTitle.setText(meiJiaDetailTop.data.name);
        mViewBinding.tv1.setText(meiJiaDetailTop.data.description);
    }

    class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes TITLE_ARR by page position, which relies on getCount() never exceeding its
            // length.
            return TITLE_ARR[position];
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
