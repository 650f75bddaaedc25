/*
 * Opens the intent's "url" in a WebView with a wide viewport, zoom, JavaScript, large text and no
 * caching. The first navigation stays inside the WebView, and later ones go out through
 * ACTION_VIEW intents. Back steps through the WebView history before leaving. onDestroy clears the
 * WebView's history and cache and blanks the page.
 */
package com.telnolio.myapp.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.WebviewActivityBinding;
import com.telnolio.myapp.util.DebugUtil;

public class WebViewActivityBack extends BaseActivity<WebviewActivityBinding>
{
	private String url;
	private WebView mWebView;
    /**
     * Per-instance flag; once false it stays false until the activity is recreated.
     */
    private boolean isFirstIn = true;

	@Override
	protected WebviewActivityBinding viewBinding() {
		return WebviewActivityBinding.inflate(getLayoutInflater());
	}

	@Override
	protected APP_THEME getActivityTheme() {
		return APP_THEME.THEME_NONE;
	}

	@Override
	public void init() {
		url = getIntent().getStringExtra("url");
		mWebView = mViewBinding.webView;
	}

	@Override
	public void initView()
	{
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSaveFormData(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		// Text zoom is a percentage, so 320 draws text at 3.2 times the default size of 100.
		webSettings.setTextZoom(320);//设置文字大小
		webSettings.setSupportZoom(true);

		//缩放参数
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		// LOAD_NO_CACHE skips the cache, so every load goes to the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		mWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				DebugUtil.log("setDownloadListener", "url=" + url);
                // The first link or redirect loads here. Later ones open an ACTION_VIEW intent and
                // return true, so only the app that takes the intent loads them.
                if(isFirstIn){
                    isFirstIn = false;
                    view.loadUrl(url);
                    return true;
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK starts the target app in its own task rather than on top of this
                    // one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
			}
		});

		// The initial load starts here, not from the client callback.
		mWebView.loadUrl(url);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The cache clear passes true, which includes disk files. pauseTimers is process-wide and
		// pauses timers for all WebViews, not just this one.
		mViewBinding.webView.clearHistory();
		mViewBinding.webView.clearCache(true);
		mViewBinding.webView.loadUrl("about:blank");
		mViewBinding.webView.freeMemory();
		mViewBinding.webView.pauseTimers();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (KeyEvent.KEYCODE_BACK == keyCode)
		{
			// Back goes back in the WebView history first; only when there is no history does the
			// default handling run.
			if (mWebView != null && mWebView.canGoBack())
			{
				mWebView.goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
