/*
 * Test screen that plays the stream given in the "url" extra, titled as an m3u8 test, using the
 * same controller layout as the course player. The cover image and title are fixed instead of
 * coming from course data. initData builds and attaches the controller with prepare, complete,
 * error, title, VOD-bar and gesture components, then sets the URL, progress manager and state
 * listener and starts playback. The lifecycle methods pause, resume and release the player, back
 * presses go to the player first, and hasPlayed limits showing the controller to the first switch
 * to playing.
 */
package com.telnolio.myapp.view.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.databinding.DemoPlayActivity1Binding;
import com.telnolio.myapp.player.ProgressManagerImpl;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

public class DemoPlayActivity1 extends BaseActivity<DemoPlayActivity1Binding> {

    public static final String TAG = "DemoPlayActivity";

    private StandardVideoController controller;
    private String url;
    private boolean hasPlayed = false;

    @Override
    protected DemoPlayActivity1Binding viewBinding() {
        return DemoPlayActivity1Binding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        setTitleStr("m3u8视频测试");
        // url is read only here, and play uses it unchanged.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initVideoView();
        // The controller is built and attached before play so its components exist when playback
        // starts.
        play(url);
    }

    private void play(String url) {
        mViewBinding.player.setUrl(url);
        mViewBinding.player.setProgressManager(new ProgressManagerImpl());
        // The listener is registered before start so the first STATE_PLAYING transition is caught.
        mViewBinding.player.addOnStateChangeListener(mOnStateChangeListener);
        mViewBinding.player.start();
    }


    private void initVideoView() {
        controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();//点击开始播放
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // Glide.with(this) ties the cover load to this activity's lifecycle. The fixed remote
        // image fills the prepare view's thumb until playback begins.
        Glide.with(this)
                .load("http://cdn4.meijiabang.cn/public/upload/obj_image/2017/10/30/11258e0030ae8cbf3da8fa2a363ddc7ezP45VE.jpg?imageView2/2/w/1000/format/jpg/q/80/")
                .into(thumb);

        controller.addControlComponent(prepareView);

        controller.addControlComponent(new CompleteView(this));//自动完成播放界面

        controller.addControlComponent(new ErrorView(this));//错误界面
        TitleView titleView = new TitleView(this);//标题
        titleView.setTitle("测试m3u8");
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(this);//点播控制条
        controller.addControlComponent(vodControlView);
        GestureView gestureControlView = new GestureView(this);//滑动控制视图
        controller.addControlComponent(gestureControlView);

        // Position changes by gesture are enabled, and setEnableInNormal turns the controller's
        // gestures on outside fullscreen as well.
        controller.setCanChangePosition(true);//拖动热区
        controller.setEnableInNormal(true);
        mViewBinding.player.setVideoController(controller);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and resumes in onResume.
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
        // The player is released when the activity is destroyed.
        mViewBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity handles it only when the player
        // returns false.
        if (!mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private final VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYING) {
                // The width and height from getVideoSize are logged for debugging only.
                int[] size = mViewBinding.player.getVideoSize();
                L.d("视频宽：" + size[0]);
                L.d("视频高：" + size[1]);
                // controller.show changes views, so it runs on the UI thread. The hasPlayed check
                // keeps it to a single call per activity instance.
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
