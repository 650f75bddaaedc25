/*
 * Plays one chapter video and fills the page below it, all from bundled JSON files named after the
 * "id" intent extra. init stores that id, and initData later builds file names from it, so init
 * must run first. initData parses the chapter file, builds the player controller from it and
 * starts playback. It then shows the teacher block and four shuffled recommendations. The state
 * listener reveals the controller the first time playback reaches the playing state, and the
 * lifecycle overrides pause, resume and release the same player.
 */
package com.telnolio.myapp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.telnolio.myapp.R;
import com.telnolio.myapp.adapter.VideoAdapter2;
import com.telnolio.myapp.bean.APP_THEME;
import com.telnolio.myapp.bean.PlayRecommend;
import com.telnolio.myapp.bean.VideoIdBean;
import com.telnolio.myapp.bean.VideoUrlBean;
import com.telnolio.myapp.databinding.PlatyBinding;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.player.ProgressManagerImpl;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.GlideUtil;
import com.telnolio.myapp.util.IntentUtil;

import java.util.Collections;
import java.util.List;

public class PlAty extends BaseActivity<PlatyBinding> {

    public static final String TAG = "PlAty";

    private StandardVideoController controller;
    private VideoUrlBean.DataBean.ChapterVideoInfoBean videoInfo;
    /**
     * Chapter key taken from the intent; "123" makes initData read "123_video_url.json".
     */
    private String id;
    /**
     * Set on the first switch to STATE_PLAYING so the controller is shown only once, not again
     * after each pause and resume.
     */
    private boolean hasPlayed = false;


    @Override
    protected PlatyBinding viewBinding() {
        return PlatyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected APP_THEME getActivityTheme() {
        return APP_THEME.THEME_BLUE;
    }

    @Override
    public void init() {
        id=getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        mViewBinding.scroll.setFocusable(false);
        mViewBinding.recyclerView.setFocusable(false);
    }

    /**
     * Reads videoInfo for the cover image and title, so it must run after initData has parsed the
     * chapter.
     */
    private void initVideoView() {
        controller = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);

        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        Glide.with(this).load(videoInfo.getVideoPic()).into(thumb);

        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); //自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); //错误界面
        TitleView titleView = new TitleView(this);
        titleView.setTitle(videoInfo.getChapterName());
        controller.addControlComponent(titleView);//标题栏

        VodControlView vodControlView = new VodControlView(this);
        controller.addControlComponent(vodControlView); //点播控制条

        GestureView gestureView=new GestureView(this);
        controller.addControlComponent(gestureView);

        // Lets the user seek by dragging and turns on gestures outside fullscreen, which the
        // GestureView added above reacts to.
        controller.setCanChangePosition(true);
        controller.setEnableInNormal(true);

        mViewBinding.player.setVideoController(controller);
    }


    @Override
    public void initData() {
        VideoUrlBean videoUrlBean;
        try {
            videoUrlBean = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(this, id+"_video_url.json"), VideoUrlBean.class);
            // Everything below depends on videoInfo being set here; a parse failure jumps to the
            // catch and leaves the page empty.
            videoInfo = videoUrlBean.getData().getChapterVideoInfo();
            //标题
            setBackStr(videoInfo.getChapterName());
            //视频控制器
            initVideoView();
            // Runs after initVideoView so the controller is attached before the player starts.
            play(videoInfo.getVideoUrl());
            //title data
            mViewBinding.tvTitle.setText(videoInfo.getChapterName());
            mViewBinding.tvSubTitle.setText(videoInfo.getTagIntro());
            //desc
            mViewBinding.tvDesc.setText(videoInfo.getChapterIntro());
            //名师
            VideoUrlBean.DataBean.TeacherInfoBean teacherInfo = videoUrlBean.getData().getTeacherInfo();
            // With no teacher data, the divider rows and the teacher block are hidden instead of
            // showing empty views.
            if (teacherInfo!=null){
                //头像
                GlideUtil.loadPic(teacherInfo.getTeacherIcon(),mViewBinding.ivHeader);
                //名字
                mViewBinding.tvName.setText(teacherInfo.getTeacherName());
                //详情
                mViewBinding.tvInfo.setText(teacherInfo.getTeacherIntro());
            }else {
                mViewBinding.lin1.setVisibility(View.GONE);
                mViewBinding.llUser.setVisibility(View.GONE);
                mViewBinding.lin2.setVisibility(View.GONE);
            }
            //猜你想学
            String json = GetJsonDataUtil.getJson(this, "play_recommend.json");
            PlayRecommend playRecommend = GsonUtil.getInstance().fromJson(json, PlayRecommend.class);
            List<PlayRecommend.DataBean.CourseInfosBean> courseInfos = playRecommend.getData().getCourseInfos();
            // Shuffling in place and taking the first four gives a random pick each visit. With
            // ten entries, four of the ten come up in random order. With fewer than four, subList
            // throws and the catch ends initData.
            Collections.shuffle(courseInfos);
            List<PlayRecommend.DataBean.CourseInfosBean> infos = courseInfos.subList(0, 4);
            // Two columns, so the four picks show as a 2×2 grid.
            mViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
            VideoAdapter2 videoAdapter2=new VideoAdapter2(infos);
            videoAdapter2.setOnItemClickListener(bean->{
                int corId = bean.getCorId();
                // Tapping the course that is already playing only shows a toast.
                if (videoInfo.getCorId()==corId){
                    DebugUtil.toast(this,"当前正播放该视频！");
                    return;
                }
                // The course id picks "<corId>_video_id.json", whose video id becomes the "id"
                // extra of a fresh PlAty. This page is then finished, so screens do not stack up.
                String videoIdJson = GetJsonDataUtil.getJson(this, corId+"_video_id.json");
                VideoIdBean videoIdBean = GsonUtil.getInstance().fromJson(videoIdJson, VideoIdBean.class);
                //首播视频id
                int videoId = videoIdBean.getData().getVideoId();
                //打开新的播放页并关闭当前页
                IntentUtil.startActivityWithString(this, PlAty.class,"id",""+videoId);
                // Clears the base class flag just before finish.
                needFinishAnim=false;
                finish();
            });
            mViewBinding.recyclerView.setAdapter(videoAdapter2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from initData. Each call would add the state listener again, because
     * addOnStateChangeListener adds to the player's listeners.
     */
    private void play(String url) {
        mViewBinding.player.setUrl(url);
        //保存播放位置
        mViewBinding.player.setProgressManager(new ProgressManagerImpl());
        //监听播放器的状态
        mViewBinding.player.addOnStateChangeListener(mOnStateChangeListener);
        mViewBinding.player.start();
    }
    private final VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        /**
         * 监听VideoView播放状态的改变
         * @param playState the playState of the VideoView
         */
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState==VideoView.STATE_PLAYING){
                // The size is only logged; the array is read as [width, height].
                int[] ints = mViewBinding.player.getVideoSize();
                L.d("视频宽："+ints[0]);
                L.d("视频高："+ints[1]);
                // runOnUiThread runs the block at once if already on the UI thread and posts it
                // otherwise. Either way hasPlayed and controller are touched only on the UI
                // thread.
                PlAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!hasPlayed) {
                            controller.show();
                            hasPlayed=true;
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses with the activity; onResume resumes the same player and onDestroy releases it.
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
        mViewBinding.player.release();
    }

    @Override
    public void onBackPressed() {
        //优先处理返回键逻辑
        if (!mViewBinding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
