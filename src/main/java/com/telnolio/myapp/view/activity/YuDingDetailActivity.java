package com.telnolio.myapp.view.activity;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.YuDingDetailBean;
import com.telnolio.myapp.databinding.YuDingDetailActivityBinding;
import com.telnolio.myapp.http.HttpUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.util.DebugUtil;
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
		// Loads the venue for the intent's id. Errors leave the screen unfilled and say so in a toast.
		HttpUtil.getInstance().getYuDingDetail(id).compose(RxUtils::toSimpleSingle)
				.subscribe(new SingleObserver<YuDingDetailBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onSuccess(YuDingDetailBean result) {
						// Only venue is checked here. showData leaves the day rows as laid out when
						// the count or a day entry is missing.
						if (result.getVenue() != null) {
							showData(result);
						}
					}

					@Override
					public void onError(Throwable e) {
						DebugUtil.toast(YuDingDetailActivity.this, "加载失败,请稍后重试!");
					}
				});
	}

	private void showData(YuDingDetailBean dataBean)
	{
		// After any other exception, the views after the failing line keep their layout values and
		// the call button gets no listener.
		try {
			YuDingDetailBean.VenueBean venueBean = dataBean.getVenue();
			YuDingDetailBean.CountBean countBean = dataBean.getCount();
			GlideUtil.loadPic(venueBean.getIndex_pic(), mViewBinding.iv);
			mViewBinding.tvName.setText(venueBean.getVenue_name() + "");
			// Each day row shows the day and week separated by a space. The matching count follows
			// "剩余 ".
			if (countBean != null && countBean.getToDay() != null && countBean.getTomorrow() != null) {
				mViewBinding.tvTodayInfo.setText(countBean.getToDay().getDay() + " " + countBean.getToDay().getWeek());
				mViewBinding.tvTodayLeft.setText("剩余 " + countBean.getToDay().getCount());
				mViewBinding.tvTomorrowInfo.setText(countBean.getTomorrow().getDay() + " " + countBean.getTomorrow().getWeek());
				mViewBinding.tvTomorrowLeft.setText("剩余 " + countBean.getTomorrow().getCount());
			}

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
