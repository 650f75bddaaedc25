/*
 * Lists TeachData rows from the local greenDAO table in a two-column grid, 16 per page. Pull to
 * refresh reloads page 1 and replaces the list; load-more moves to the next page and appends it.
 * pageCurr and page are shared by the listeners and getData. Tapping a card with at least one
 * video opens DemoPlayActivity with the card and its first video URL.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.App;
import com.telnolio.myapp.adapter.MainCardAdapter;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.databinding.VideosActivityBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.evvavo.iiyoga.greendao.TeachDataDao;

import java.util.List;

/**
 * 视频列表
 */
public class VideosActivity extends BaseActivity<VideosActivityBinding>
{
    public static final String TAG = "VideosActivity";
    private TeachDataDao teachDataDao;
    /**
     * pageCurr is 1-based. page holds the total page count set in initData.
     */
    private int pageCurr = 1;
    private int page;

    private MainCardAdapter cardAdapter;

    @Override
    protected VideosActivityBinding viewBinding() {
        return VideosActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("美甲教程");
    }

    @Override
    public void initView()
    {
        mViewBinding.refresh.recyclerView.setFocusable(false);
        mViewBinding.refresh.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts empty. getData uses cardAdapter, so initView must run before
        // initData.
        cardAdapter = new MainCardAdapter(null);
        cardAdapter.needPadding = true;
        cardAdapter.setOnItemClickListener(cardData -> {
            // A card plays only if every level down to the video items list is non-null and the
            // list is not empty; otherwise the tap is just logged.
            if (cardData.teach_detail == null || cardData.teach_detail.data == null || cardData.teach_detail.data.video == null
                    || cardData.teach_detail.data.video.items == null || cardData.teach_detail.data.video.items.size() <= 0) {
                DebugUtil.log("VideosActivity", "not play");
            } else {
                Intent intent = new Intent(this, DemoPlayActivity.class);
                intent.putExtra("bean", cardData);
                intent.putExtra("url", cardData.teach_detail.data.video.items.get(0).url);
                startActivity(intent);
                IntentUtil.startAnim(this);
            }
        });
        mViewBinding.refresh.recyclerView.setAdapter(cardAdapter);

        mViewBinding.refresh.getRoot().setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more flag lets load-more work again after the end of the list was
            // reached.
            pageCurr = 1;
            mViewBinding.refresh.getRoot().setNoMoreData(false);
            getData(true);
            FreshUtil.finishFresh(mViewBinding.refresh.getRoot());
        });

        mViewBinding.refresh.getRoot().setOnLoadMoreListener(refreshLayout -> {
            // pageCurr goes up before the fetch. For example, 40 rows give page 3, and the second
            // load-more fetches page 3 and sets no-more. With 0 rows, page is 0, so the first
            // load-more sets the flag and appends an empty list.
            pageCurr++;
            if (pageCurr >= page) {
                mViewBinding.refresh.getRoot().setNoMoreData(true);
            }
            getData(false);
            FreshUtil.finishLoad(mViewBinding.refresh.getRoot());
        });
    }

    @Override
    public void initData()
    {
        teachDataDao = App.getContext().getDaoSession().getTeachDataDao();
        // For example, 33 rows give 33 / 16 = 2, plus 1 for the remainder of 1, so page is 3.
        long count = teachDataDao.count() ;
        // 每页16条，不足一页按一页计
        page = (int) (teachDataDao.count() / 16L + (count % 16L > 0L ? 1 : 0));

        getData(true);
    }

    private void getData(boolean isFresh)
    {
        // The offset is (pageCurr - 1) * 16. Page 3 skips 32 rows and returns up to 16 more.
        List<TeachData> dataList = teachDataDao.queryBuilder().limit(16).offset((pageCurr - 1) * 16).list();
        if (isFresh) {
            // A refresh replaces the adapter's list, and load-more appends to it.
            cardAdapter.setData(dataList);
        } else {
            cardAdapter.addData(dataList);;
        }
    }
}
