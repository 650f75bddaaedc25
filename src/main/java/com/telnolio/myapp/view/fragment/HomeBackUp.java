/*
 * Shows a home screen for one selected place: a rolling image strip, a two-column grid of cards,
 * and five shortcuts that open other screens. The placeBean field is the shared state. It starts
 * with a fixed default and is replaced when the user picks a place in HomeSelectDialog. Its id is
 * read by both network requests and by every shortcut click. A refresh runs freshData, which fires
 * getImgs and getCards side by side, and only getCards ends the refresh indicator. Each
 * subscription is handed to addDisposable from the base fragment.
 */
package com.telnolio.myapp.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.HomeAdapter;
import com.telnolio.myapp.bean.AutoBeans;
import com.telnolio.myapp.bean.AutoRollItemObject;
import com.telnolio.myapp.bean.HomeCardBean;
import com.telnolio.myapp.bean.PlaceBean;
import com.telnolio.myapp.databinding.HomeBackUpBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.FreshUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.view.activity.CardsActivity;
import com.telnolio.myapp.view.activity.ChangDiYuDingActivity;
import com.telnolio.myapp.view.activity.HeZuoActivity;
import com.telnolio.myapp.view.activity.KeChengActivity;
import com.telnolio.myapp.view.activity.SaiShiActivity;
import com.telnolio.myapp.view.dialog.HomeSelectDialog;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeBackUp extends BaseFragment<HomeBackUpBinding> implements
        View.OnClickListener {
    public static final String TAG = "Home";
    private HomeSelectDialog dialog;
    private HomeAdapter homeAdapter;
    /**
     * Default place used until the dialog reports another; only its id is read in this class, by
     * the two requests and by the shortcut intents.
     */
    private PlaceBean placeBean = new PlaceBean(1, "jntyzx", "示例中心", "http://images.example/images/2017/09/30/2017093011160975303473.jpg", "示例路1号示例中心");

    @Override
    public HomeBackUpBinding viewBinding() {
        return HomeBackUpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The dialog is created just below, and this listener only runs on a later tap, by which
        // time dialog is set. A tap while the dialog is already showing is ignored, so it is not
        // shown twice.
        mViewBinding.titleWhite.tvTitle.setOnClickListener(view -> {
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        });

        // On a pick, the title and placeBean are updated before the refresh is requested, so the
        // requests that follow use the new place id.
        dialog = new HomeSelectDialog(getActivity(), (id, code, name, url, address) -> {
            mViewBinding.titleWhite.tvTitle.setText(name);
            placeBean = new PlaceBean(id, code, name, url, address);
            dialog.dismiss();
            FreshUtil.autoRefresh(mViewBinding.refreshLayout);
        });

        mViewBinding.layoutThree.view1.setOnClickListener(this);
        mViewBinding.layoutThree.view2.setOnClickListener(this);
        mViewBinding.layoutThree.view3.setOnClickListener(this);

        mViewBinding.cdSw.llSs.setOnClickListener(this);
        mViewBinding.cdSw.llHz.setOnClickListener(this);

        // Cards are laid out two per row.
        mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeAdapter = new HomeAdapter(getActivity());
        mViewBinding.recyclerView.setAdapter(homeAdapter);

        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            freshData();
        });

        // Starts a first load as soon as the view is built, without waiting for a pull.
        FreshUtil.autoRefresh(mViewBinding.refreshLayout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void freshData() {
        // The two requests are independent and run concurrently, so they may complete in either
        // order.
        getImgs();
        getCards();
    }

    private void getImgs() {
        HttpUtil.getInstance().getImgs(placeBean.id).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<AutoBeans>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AutoBeans bean) {
                // An empty or null images string leaves the current strip unchanged.
                if (!TextUtils.isEmpty(bean.getImages())) {
                    DebugUtil.log("getImgs", "url str=" + bean.getImages());
                    // setImgsData is reached only when every entry parses; any exception, such as
                    // an entry with fewer than three colon-separated pieces, skips the update
                    // entirely.
                    try {
                        String str = bean.getImages();

                        String[] entries = str.split(",");

                        List<String> urlList = new ArrayList<>();
                        for (int i = 0; i < entries.length; i++) {
                            String s = entries[i];
                            String urlPart = s.split(":")[2];
                            String realUrl = "http:" + urlPart.replace("\\", "").replace("\"", "").replace("{", "").replace("}", "");
                            DebugUtil.log("getImgs", "url=" + realUrl);
                            urlList.add(realUrl);
                        }

                        setImgsData(urlList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored here; the refresh indicator is closed by getCards.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Wraps each URL in an item whose other fields are empty, then pads the list with the last
     * item in front and the first item at the end. For A, B, C the strip gets C, A, B, C, A. An
     * empty list throws at get(0), which the caller's try block catches.
     */
    private void setImgsData(List<String> urlList) {
        ArrayList<AutoRollItemObject> tempList = new ArrayList<AutoRollItemObject>();
        for (String url : urlList) {
            tempList.add(new AutoRollItemObject(url, "", "", ""));
        }

        // 滚动 开始
        AutoRollItemObject firstItem = tempList.get(0);
        AutoRollItemObject lastItem = tempList.get(tempList.size() - 1);
        // The padding entries are the same objects as the end items they mirror, not copies.
        tempList.add(0, lastItem);
        tempList.add(firstItem);
        mViewBinding.autoRollLayout.setItems(tempList);
        mViewBinding.autoRollLayout.setAllowAutoRoll(true);
        // 滚动 结束
    }

    private void getCards() {
        // Requests the card list for the current place, with a fixed second argument of 1.
        HttpUtil.getInstance().homeCards(placeBean.id, 1).compose(RxUtils::toSimpleSingle).subscribe(new SingleObserver<HomeCardBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HomeCardBean bean) {
                // The indicator is ended before the content check, so an empty response still
                // stops the refresh.
                FreshUtil.finishFresh(mViewBinding.refreshLayout);

                // A null or empty list keeps the cards already shown.
                if (bean.getContentList() != null && bean.getContentList().size() > 0) {
                    homeAdapter.setListBeans(bean.getContentList());
                }
            }

            @Override
            public void onError(Throwable e) {
                FreshUtil.finishFresh(mViewBinding.refreshLayout);
            }
        });
    }

    /**
     * Maps the tapped view to a screen, and ids not listed leave open null so nothing happens. The
     * chosen screen gets the current place id under the extra "id", and IntentUtil.startAnim runs
     * after startActivity.
     */
    @Override
    public void onClick(View view) {
        Class open = null;
        if (R.id.view_1 == view.getId()) {
            open = CardsActivity.class;
        } else if (R.id.view_2 == view.getId()) {
            open = KeChengActivity.class;
        } else if (R.id.view_3 == view.getId()) {
            open = ChangDiYuDingActivity.class;
        } else if (R.id.ll_ss == view.getId()) {
            open = SaiShiActivity.class;
        } else if (R.id.ll_hz == view.getId()) {
            open = HeZuoActivity.class;
        }
        if (open == null) return;
        Intent intent = new Intent(getActivity(), open);
        intent.putExtra("id", placeBean.id);
        getActivity().startActivity(intent);
        IntentUtil.startAnim(getActivity());
    }
}
