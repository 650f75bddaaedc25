/*
 * Tutorial tab fragment that reads TeachData rows from a greenDAO table through the App's
 * DaoSession and shows three sections: a banner of the first five rows, a two-column grid of up to
 * four rows whose title matches a LIKE pattern, and a two-column grid of up to six rows starting
 * at offset 90. Tapping any item opens DemoPlayActivity with the bean and the url of its first
 * video item, or only logs when that chain is missing. Both "more" links open VideosActivity.
 */
package com.telnolio.myapp.view.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.App;
import com.telnolio.myapp.adapter.ImageAdapter1;
import com.telnolio.myapp.adapter.MainCardAdapter;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.databinding.CardBinding;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.view.activity.DemoPlayActivity;
import com.telnolio.myapp.view.activity.VideosActivity;
import com.evvavo.iiyoga.greendao.TeachDataDao;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class Card extends BaseFragment<CardBinding> {

    public static final String TAG = "Card";


    @Override
    public CardBinding viewBinding() {
        return CardBinding.inflate(getLayoutInflater());
    }


    @Override
    public void init() {
        // mViewBinding is already set by BaseFragment.onCreateView when init runs.
        mViewBinding.titleWhite.tvTitle.setText("教程");
    }

    @Override
    public void initView() {
        mViewBinding.tvMore1.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(), VideosActivity.class));

        mViewBinding.tvMore2.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(), VideosActivity.class));

    }

    @Override
    public void initData() {


        // greenDAO's list() queries run synchronously on the thread that calls initData, which
        // BaseFragment calls from onActivityCreated.
        TeachDataDao dao = App.getContext().getDaoSession().getTeachDataDao();

        // No orderBy is given, so which five rows come back depends on the database's default
        // order.
        List<TeachData> list = dao.queryBuilder().limit(5).list();
        showBanner(list);


        // LIKE "%期 %" matches titles containing that character followed by a space anywhere in the
        // title.
        List<TeachData> newList = dao.queryBuilder().where(TeachDataDao.Properties.Title.like("%期 %")).limit(4).list();
        showNew(newList);

        // Takes rows 90 to 95 (six items), or those of them that the table holds.
        List<TeachData> hotList = dao.queryBuilder().limit(6).offset(90).list();
        showHot(hotList);
    }





    /**
     * Two-column grid of the rows from offset 90; an empty list leaves an empty grid.
     */
    private void showHot(List<TeachData> list) {
        mViewBinding.recyclerViewHot.setFocusable(false);
        mViewBinding.recyclerViewHot.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        MainCardAdapter adapter = new MainCardAdapter(list);
        adapter.setOnItemClickListener(new MainCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TeachData bean) {
                // Each link is checked before the next is read, so any missing level lands in the
                // else branch instead of throwing; only items[0] is used.
                if (bean.teach_detail != null &&
                        bean.teach_detail.data != null &&
                        bean.teach_detail.data.video != null &&
                        bean.teach_detail.data.video.items != null &&
                        bean.teach_detail.data.video.items.size() > 0)
                {
                    Intent intent = new Intent(getActivity(), DemoPlayActivity.class);
                    // Putting the bean as an extra requires TeachData to be Serializable or
                    // Parcelable.
                    intent.putExtra("bean", bean);
                    intent.putExtra("url", bean.teach_detail.data.video.items.get(0).url);
                    getActivity().startActivity(intent);
                    IntentUtil.startAnim(getActivity());

                } else {
                    DebugUtil.log(TAG, "not play");
                }

            }
        });
        mViewBinding.recyclerViewHot.setAdapter(adapter);

    }

    /**
     * Banner of the first five rows; taps follow the same play-or-log rule as the grids.
     */
    private void showBanner(List<TeachData> newList) {
        mViewBinding.banner.setAdapter(new ImageAdapter1(newList, position -> {
            // position indexes newList, the same list the adapter was given.
            TeachData bean = newList.get(position);
            if (bean.teach_detail != null &&
                    bean.teach_detail.data != null &&
                    bean.teach_detail.data.video != null &&
                    bean.teach_detail.data.video.items != null &&
                    bean.teach_detail.data.video.items.size() > 0)
            {
                Intent intent = new Intent(getActivity(), DemoPlayActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("url", bean.teach_detail.data.video.items.get(0).url);
                getActivity().startActivity(intent);
                IntentUtil.startAnim(getActivity());

            } else {
                DebugUtil.log(TAG, "not play");
            }
        }));
        mViewBinding.banner.setIndicator(new RectangleIndicator(requireContext()));
        mViewBinding.banner.setBannerGalleryEffect(8, 9, 0.9f);

    }



    /**
     * Grid for the title-matched rows, up to four, two per row.
     */
    private void showNew(List<TeachData> list) {
        mViewBinding.recyclerViewNew.setFocusable(false);
        mViewBinding.recyclerViewNew.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        MainCardAdapter adapter = new MainCardAdapter(list);

        adapter.setOnItemClickListener(new MainCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TeachData bean) {
                if (bean.teach_detail != null &&
                        bean.teach_detail.data != null &&
                        bean.teach_detail.data.video != null &&
                        bean.teach_detail.data.video.items != null &&
                        bean.teach_detail.data.video.items.size() > 0)
                {
                    Intent intent = new Intent(getActivity(), DemoPlayActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("url", bean.teach_detail.data.video.items.get(0).url);
                    getActivity().startActivity(intent);
                    IntentUtil.startAnim(getActivity());

                } else {
                    DebugUtil.log(TAG, "not play");
                }

            }
        });

        mViewBinding.recyclerViewNew.setAdapter(adapter);


    }

}
