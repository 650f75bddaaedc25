package com.telnolio.myapp.view.activity;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.YuDingDetailBean;
import com.telnolio.myapp.databinding.YuDingDetailActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 场馆详情
 */
public class YuDingDetailActivity extends BaseActivity<YuDingDetailActivityBinding>
{

	private String id;

	@Override
	protected YuDingDetailActivityBinding viewBinding() {
		return YuDingDetailActivityBinding.inflate(getLayoutInflater());
	}

	@Override
	protected APP_THEME getActivityTheme() {
		return APP_THEME.THEME_WHITE;
	}

	@Override
	public void init() {
		setTitleStr("场馆详情");
		id = getIntent().getStringExtra("id");
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {
		// Loads the venue for the intent's id. Errors are ignored and leave the screen unfilled.
		HttpUtil.getInstance().getYuDingList(id).compose(RxUtils::toSimpleSingle)
				.subscribe(new SingleObserver<YuDingDetailBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(YuDingDetailBean result) {
						// Only venue is checked. A null count or day entry throws inside showData
						// and is caught.
						if (result.getVenue() != null) {
							showData(result);
						}
					}

					@Override
					public void onError(Throwable e) {

					}
				});
	}

	private void showData(YuDingDetailBean dataBean)
	{
		// After any exception, the views after the failing line keep their layout values and the
		// call button gets no listener.
		try {
			YuDingDetailBean.VenueBean venueBean = dataBean.getVenue();
			YuDingDetailBean.CountBean countBean = dataBean.getCount();
			dataBean.getToday();
			GlideUtil.loadPic(venueBean.getIndex_pic(), mViewBinding.iv);
			mViewBinding.tvName.setText(venueBean.getVenue_name() + "");
			// Each day row shows the day and week separated by a space. The matching count follows
			// "剩余 ".
			mViewBinding.tvTodayInfo.setText(countBean.getToDay().getDay() + " " + countBean.getToDay().getWeek());
			mViewBinding.tvTodayLeft.setText("剩余 " + countBean.getToDay().getCount());
			mViewBinding.tvTomorrowInfo.setText(countBean.getTomorrow().getDay() + " " + countBean.getTomorrow().getWeek());
			mViewBinding.tvTomorrowLeft.setText("剩余 " + countBean.getTomorrow().getCount());

			mViewBinding.addressType.tvAddress.setText(venueBean.getAddress() + "");
			mViewBinding.addressType.tvNum.setText(venueBean.getTel() + "");
			mViewBinding.tvBus.setText(venueBean.getBus() + "");
			mViewBinding.tvService.setText(venueBean.getService() + "");
			mViewBinding.btnPay.setOnClickListener(view -> {
				// The number to dial is read back from tvNum, so it matches the displayed text.
				IntentUtil.toPhoneCall(mViewBinding.addressType.tvNum.getText().toString(), this);
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
