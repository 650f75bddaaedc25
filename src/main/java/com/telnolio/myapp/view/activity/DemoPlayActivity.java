/*
 * Plays a course video from the "url" extra and shows the title, view count, HTML detail and a
 * collect toggle, all taken from the TeachData parcelable passed as "bean". initView fills the
 * page from bean. initData builds a StandardVideoController with prepare, complete, error, title,
 * VOD-bar and gesture components, attaches it, and only then sets the URL, progress manager and
 * state listener and starts playback. The lifecycle methods pause, resume and release the player,
 * and a back press goes to the player first. The hasPlayed flag makes the controller show itself
 * only on the first switch to playing.
 */
package com.telnolio.myapp.view.activity;

import android.text.Html;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.ImageView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.databinding.DemoPlayActivityBinding;
import com.telnolio.myapp.player.ProgressManagerImpl;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import com.telnolio.myapp.util.CollectUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.TitleBarUtil;
import com.telnolio.myapp.util.TxtUtil;

public class DemoPlayActivity extends BaseActivity<DemoPlayActivityBinding> {

    public static final String TAG = "DemoPlayActivity";

    /**
     * The controller is kept as a field so the state listener can call show on it once playback
     * starts.
     */
    private StandardVideoController controller;
    private TeachData bean;
    private String url;
    /**
     * Set to true on the first STATE_PLAYING, so later pause and resume cycles do not show the
     * controller again.
     */
    private boolean hasPlayed = false;

    @Override
    protected DemoPlayActivityBinding viewBinding() {
        return DemoPlayActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_NONE;
    }

    @Override
    public void init() {
        TitleBarUtil.initStatusBarColor(this, R.color.black);
        // Both values are read once here. Later, initView and initVideoView both dereference bean,
        // and play uses url.
        bean = getIntent().getParcelableExtra("bean");
        url = getIntent().getStringExtra("url");

    }

    @Override
    public void initView() {
        // Everything below shares one try. Any exception stops the rest of the setup, including the
        // collect listener, and is only printed; a missing teach detail only leaves the web view blank.
        try {
            mViewBinding.ivBack.setOnClickListener(v -> finish());
            mViewBinding.tvTitle.setText(bean.title);
            // TxtUtil gets a colour, the full text and the count alone. For view_count 120 these
            // are "120次浏览" and "120", and Html.fromHtml turns the returned markup into styled
            // text.
            String html = TxtUtil.getText("#F75B7D", bean.view_count + "次浏览", bean.view_count + "");
            mViewBinding.tvCount.setText(Html.fromHtml(html));
            // Each link of the chain is checked before content_html is read, so a course with no
            // detail object never reaches the web view setup.
            if (bean.teach_detail != null && bean.teach_detail.data != null
                    && !TextUtils.isEmpty(bean.teach_detail.data.content_html)) {
                mViewBinding.webView.setFocusable(false);
                // Mixed content is always allowed so http resources inside the detail HTML can
                // load. JavaScript and automatic image loading are switched on so the page's
                // scripts and pictures work.
                mViewBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
                mViewBinding.webView.getSettings().setLoadsImagesAutomatically(true);
                // The HTML string is loaded directly as text/html in UTF-8 with a null base URL
                // and no history URL.
                mViewBinding.webView.loadDataWithBaseURL(null, bean.teach_detail.data.content_html, "text/html", "UTF-8", null);
            }

            // The view's selected flag holds the collected state. It starts from
            // CollectUtil.hasCollect, and the click handler reads it to decide which way to
            // toggle.
            mViewBinding.tvCollect.setSelected(CollectUtil.hasCollect(bean.course_id));
            mViewBinding.tvCollect.setOnClickListener(v -> {
                // A user who is not logged in is sent to the login screen, which slides in from
                // the bottom, and no collect request is made.
                if (!LoginUtil.isLogin()) {
                    IntentUtil.startActivity(this, LoginActivity.class);
                    overridePendingTransition(R.anim.bottom_in_anim, R.anim.no_anim);
                } else {
                    // The current state is captured before the request so that !selected is the
                    // requested state: a collected course is un-collected, and an uncollected one
                    // is collected.
                    boolean selected = mViewBinding.tvCollect.isSelected();
                    CollectUtil.addCollect(!selected, getDisposable(), bean.course_id, new CollectUtil.GoodOrCollectListener() {
                        @Override
                        public void good(boolean result) {
                        }

                        @Override
                        public void collect(boolean result) {
                            // The toggle flips only when the collect callback arrives, and it goes
                            // to the requested state. The good and error callbacks leave it
                            // unchanged.
                            mViewBinding.tvCollect.setSelected(!selected);
                        }

                        @Override
                        public void error(String msg) {
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // The controller is attached before play starts, so its prepare view, cover and title
        // already exist when playback begins.
        initVideoView();
        play(url);
    }

    private void play(String url) {
        mViewBinding.player.setUrl(url);
        mViewBinding.player.setProgressManager(new ProgressManagerImpl());
        // The listener is added before start so the first STATE_PLAYING transition is caught.
        mViewBinding.player.addOnStateChangeListener(mOnStateChangeListener);
        mViewBinding.player.start();
    }


    private void initVideoView() {
        controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();//点击开始播放
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // The cover comes from bean.front_cover.s.url and is shown in the prepare view's thumb
        // until playback begins.
        GlideUtil.loadPic(bean.front_cover.s.url, thumb);

        controller.addControlComponent(prepareView);

        controller.addControlComponent(new CompleteView(this));//自动完成播放界面

        controller.addControlComponent(new ErrorView(this));//错误界面
        TitleView titleView = new TitleView(this);//标题
        titleView.setTitle(bean.title);
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureControlView);

        controller.setCanChangePosition(true);//拖动热区
        controller.setEnableInNormal(true);
        mViewBinding.player.setVideoController(controller);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player follows the activity lifecycle: it pauses when the screen leaves the
        // foreground and resumes in onResume.
        mViewBinding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player on destroy frees the playback resources held by the player view.
        mViewBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity handles it only when the player
        // returns false.
        if (!mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private final VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYING) {
                // getVideoSize returns a two-element array of width and height, which are logged
                // for debugging.
                int[] size = mViewBinding.player.getVideoSize();
                L.d("视频宽：" + size[0]);
                L.d("视频高：" + size[1]);
                // controller.show changes views, so it runs on the UI thread, and hasPlayed is
                // read and set inside that same runnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!hasPlayed) {
                            controller.show();
                            hasPlayed = true;
                        }
                    }
                });
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };
}
