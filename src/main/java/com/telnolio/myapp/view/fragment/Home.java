/*
 * Picture tab fragment whose content comes from a file named home.json, read through
 * GetJsonDataUtil and parsed with Gson into HomeDataBean. initData picks the child titled "美图专题"
 * for both the banner and a horizontal recommend row, and the first child with style "H_TAGS" for
 * a two-column plan grid. Taps open PicTabActivity with an item's extra.id, GridPicActivity1 with
 * name, index and page, or GridPicActivity2. The host must be IndexMainActivity, since several
 * calls cast getActivity to it.
 */
package com.telnolio.myapp.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.HAdapter;
import com.telnolio.myapp.adapter.ImageAdapter;
import com.telnolio.myapp.adapter.MainHomeAdapter1;
import com.telnolio.myapp.bean.HomeDataBean;
import com.telnolio.myapp.databinding.HomeBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.view.activity.GridPicActivity1;
import com.telnolio.myapp.view.activity.GridPicActivity2;
import com.telnolio.myapp.view.activity.HeZuoActivity;
import com.telnolio.myapp.view.activity.IndexMainActivity;
import com.telnolio.myapp.view.activity.PicTabActivity;
import com.telnolio.myapp.view.activity.SaiShiActivity;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class Home extends BaseFragment<HomeBinding> implements View.OnClickListener {

    public static final String TAG = "Home";


    @Override
    public HomeBinding viewBinding() {
        return HomeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void init() {
        mViewBinding.titleWhite.tvTitle.setText("美图");
    }

    @Override
    public void initView() {

        mViewBinding.recyclerViewRecommend.setFocusable(false);
        mViewBinding.recyclerViewPlan.setFocusable(false);

        mViewBinding.iv1.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(), GridPicActivity2.class));
        // Casts the host to IndexMainActivity; any other host throws ClassCastException on tap.
        mViewBinding.iv2.setOnClickListener(v -> ((IndexMainActivity) requireActivity()).toVideoTab());
        mViewBinding.flBottom.setOnClickListener(v -> IntentUtil.startActivity(requireActivity(), GridPicActivity2.class));
    }

    @Override
    public void initData() {
        String json = GetJsonDataUtil.getJson(getMainActivity(), "home.json");
        HomeDataBean homeDataBean = GsonUtil.getInstance().fromJson(json, HomeDataBean.class);
        List<HomeDataBean.DataBean.ChildrenBeanX> children = homeDataBean.data.children;

        List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> topicBeans = null;
        // Uses the first child titled "美图专题"; topicBeans stays null if none matches. The same
        // list feeds both the banner and the horizontal recommend row.
        for (HomeDataBean.DataBean.ChildrenBeanX cx : children) {
            if ("美图专题".equals(cx.title)) {
                topicBeans = cx.children;
                break;
            }
        }

        getImgs(topicBeans);
        getRecommend(topicBeans);

        // Only the first child with style "H_TAGS" is used; if none matches, the plan grid gets no
        // adapter.
        for (HomeDataBean.DataBean.ChildrenBeanX cx : children) {
            if ("H_TAGS".equals(cx.style)) {
                getPlan(cx.children);
                break;
            }
        }


    }


    /**
     * Two-column grid of the H_TAGS children; each tap passes the item's text1 and its adapter
     * position to GridPicActivity1.
     */
    private void getPlan(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans) {
        mViewBinding.recyclerViewPlan.setLayoutManager(new GridLayoutManager(getMainActivity(), 2));
        MainHomeAdapter1 mainHomeAdapter = new MainHomeAdapter1(getMainActivity(), childrenBeans);

        mainHomeAdapter.setOnItemClickListener((position, bean) ->
        {
            Intent intent = new Intent(requireActivity(), GridPicActivity1.class);
            intent.putExtra("name", bean.extra.text1);
            intent.putExtra("index", position);
            // Position 5 sends page 2 and every other position sends 4; e.g. tapping the sixth
            // item gives page 2.
            intent.putExtra("page", position == 5 ? 2 : 4);
            IntentUtil.startAnimWithIntent(requireActivity(), intent);
        });


        mViewBinding.recyclerViewPlan.setAdapter(mainHomeAdapter);
    }


    /**
     * Horizontal row over the same topic list as the banner; a tap opens PicTabActivity with the
     * tapped item's extra.id.
     */
    private void getRecommend(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans) {
        mViewBinding.recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(getMainActivity(), LinearLayoutManager.HORIZONTAL, false));
        HAdapter hAdapter = new HAdapter(childrenBeans);
        hAdapter.setOnItemClickListener(bean ->
        {
            String id = bean.extra.id;
            IntentUtil.startActivityWithString(requireActivity(), PicTabActivity.class, "id", id);
        });
        mViewBinding.recyclerViewRecommend.setAdapter(hAdapter);

    }

    private void getImgs(List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> childrenBeans) {

        // Takes the five items before the last: with 10 items, subList(4, 9) gives indices 4 to 8.
        // The list needs at least six items, or subList throws IndexOutOfBoundsException.
        List<HomeDataBean.DataBean.ChildrenBeanX.ChildrenBean> bannerBeans = childrenBeans.subList(childrenBeans.size() - 6, childrenBeans.size() - 1);
        mViewBinding.banner.setAdapter(new ImageAdapter(bannerBeans, position -> {
            // position indexes bannerBeans, so position 0 maps to childrenBeans[size - 6].
            String id = bannerBeans.get(position).extra.id;
            IntentUtil.startActivityWithString(requireActivity(), PicTabActivity.class, "id", id);
        }));
        mViewBinding.banner.setIndicator(new RectangleIndicator(requireContext()));
        mViewBinding.banner.setBannerGalleryEffect(8, 9, 0.9f);


    }





    @Override
    public void onClick(View v) {
        // Both branches pass the id "4" and differ only in the target activity.
        if (R.id.ll_ss == v.getId()) {
            Intent intent = new Intent(getActivity(), SaiShiActivity.class);
            intent.putExtra("id", "4");
            getActivity().startActivity(intent);
            IntentUtil.startAnim(getActivity());

        } else if (R.id.ll_hz == v.getId()) {
            Intent intent = new Intent(getActivity(), HeZuoActivity.class);
            intent.putExtra("id", "4");
            getActivity().startActivity(intent);
            IntentUtil.startAnim(getActivity());
        }
    }

    /**
     * Returns null when the fragment is detached, since casting a null getActivity result gives
     * null.
     */
    private IndexMainActivity getMainActivity() {
        return (IndexMainActivity) getActivity();
    }
}
