/*
 * Shows one membership card's details from the "id" string passed in the launching intent.
 * initData requests the detail through HttpUtil, registers the subscription with the base class's
 * disposable, and passes a non-empty result to showData. showData fills the card image, name,
 * price, type, deadline, first venue and gym contact, and sets the pay button to dial the gym's
 * phone number.
 */
package com.telnolio.myapp.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.CardDetailBean;
import com.telnolio.myapp.databinding.CardDetailActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CardDetailActivity extends BaseActivity<CardDetailActivityBinding> {

    private String id;

    @Override
    protected CardDetailActivityBinding viewBinding() {
        return CardDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_WHITE;
    }

    @Override
    public void init() {
        setTitleStr("卡详情");
        // A missing extra leaves id null, and that null is still passed to getCardDetail in
        // initData.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        HttpUtil.getInstance().getCardDetail(id)
                .compose(RxUtils::toSimpleSingle)
                .subscribe(new SingleObserver<CardDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(CardDetailBean cardDetailBean) {
                        // Nothing is shown unless at least one card comes back. Errors are logged
                        // and shown in a toast, and the screen stays as inflated.
                        if (cardDetailBean.getCards() != null && cardDetailBean.getCards().size() > 0) {
                            showData(cardDetailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugUtil.log("BaseActivity", "msg=" + e.getMessage());
                        DebugUtil.toast(CardDetailActivity.this, "加载失败,请稍后重试!");
                    }
                });
    }

    private void showData(CardDetailBean cardDetailBean) {
        // An empty venues list or a null gym leaves its fields empty; the rest is still shown.
        try {
            // Only the first card is displayed, even when the response holds several.
            CardDetailBean.CardsBean cardsBean = cardDetailBean.getCards().get(0);
            CardDetailBean.VenuesBean venuesBean = cardDetailBean.getVenues() == null || cardDetailBean.getVenues().isEmpty()
                    ? null : cardDetailBean.getVenues().get(0);
            CardDetailBean.GymBean gymBean = cardDetailBean.getGym();
            GlideUtil.loadPic(cardsBean.getPic_url(), mViewBinding.iv);
            mViewBinding.tvName.setText(cardsBean.getCard_name());
            // The price gets a full-width yen sign in front, so a price of 299 appears as "￥299".
            mViewBinding.tvPrice.setText("￥" + cardsBean.getPrice());
            // Type code 3 shows "期卡", 2 shows "次卡", and any other value, including 1 or 0, shows
            // "储值卡".
            mViewBinding.cardType.tvType.setText(cardsBean.getCard_type() == 3 ? "期卡" : cardsBean.getCard_type() == 2 ? "次卡" : "储值卡");
            mViewBinding.cardType.tvHasTime.setText(cardsBean.getFixed_deadline());
            mViewBinding.cardType.tvFanwei.setText(venuesBean == null ? "" : venuesBean.getVenue_name());


            if (gymBean != null) {
                mViewBinding.tiyuguanType.tvTiyuguan.setText(gymBean.getName());
                mViewBinding.tiyuguanType.tvAddress.setText(gymBean.getAddress());
                mViewBinding.tiyuguanType.tvNum.setText(gymBean.getLinkPhone());
            }

            mViewBinding.tvDetail.setText(cardsBean.getContent());
            // A null or empty description hides the text view, so no blank area is left.
            if (TextUtils.isEmpty(cardsBean.getContent())) {
                mViewBinding.tvDetail.setVisibility(View.GONE);
            }

            // The number dialed is the text currently in the phone field, so when gym is null it
            // is the layout's initial text.
            mViewBinding.btnPay.setOnClickListener(view -> IntentUtil.toPhoneCall(mViewBinding.tiyuguanType.tvNum.getText().toString(), CardDetailActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

    }
}
