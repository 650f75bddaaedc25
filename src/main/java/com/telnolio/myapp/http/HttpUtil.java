package com.telnolio.myapp.http;

import com.telnolio.myapp.App;
import com.telnolio.myapp.R;
import com.telnolio.myapp.bean.AutoBeans;
import com.telnolio.myapp.bean.CardDetailBean;
import com.telnolio.myapp.bean.EngineInfoBean;
import com.telnolio.myapp.bean.HZDetailBean;
import com.telnolio.myapp.bean.HomeCardBean;
import com.telnolio.myapp.bean.KCBean;
import com.telnolio.myapp.bean.KCDetailBean;
import com.telnolio.myapp.bean.KbqaServiceBean;
import com.telnolio.myapp.bean.KnowledgeUpdateBean;
import com.telnolio.myapp.bean.LanguageKindBean;
import com.telnolio.myapp.bean.MultiLanguageKindBean;
import com.telnolio.myapp.bean.NlusBean;
import com.telnolio.myapp.bean.SSBean;
import com.telnolio.myapp.bean.SaiShisBean;
import com.telnolio.myapp.bean.SkillManagementBean;
import com.telnolio.myapp.bean.SpotBean;
import com.telnolio.myapp.bean.UnderstandingResultBean;
import com.telnolio.myapp.bean.UpdateKnowledgeBaseBean;
import com.telnolio.myapp.bean.UtgcBean;
import com.telnolio.myapp.bean.UtgcParamBean;
import com.telnolio.myapp.bean.YuDingBean;
import com.telnolio.myapp.bean.YuDingDetailBean;

import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's API: the venue part and the language services. The base URL is the api_base_url
 * setting.
 */
public interface HttpUtil {

    static HttpUtil getInstance() {
        return Holder.INSTANCE;
    }

    class Holder {
        private static final HttpUtil INSTANCE = new Retrofit.Builder()
                .baseUrl(App.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpUtil.class);
    }

    //------------------场馆-----------------------
    @GET("venue/banner")
    Single<AutoBeans> getImgs(@Query("placeId") int placeId);

    @GET("venue/cards")
    Single<HomeCardBean> homeCards(@Query("placeId") int placeId, @Query("page") int page);

    @GET("venue/spots")
    Single<SpotBean> getSpots(@Query("placeId") int placeId);

    @GET("venue/spotCards")
    Single<HomeCardBean> getSpotCards(@Query("placeId") int placeId, @Query("spotId") int spotId,
                                      @Query("cardType") int cardType);

    @GET("venue/card")
    Single<CardDetailBean> getCardDetail(@Query("id") String id);

    @GET("venue/courses")
    Single<KCBean> getKcList(@Query("placeId") int placeId);

    @GET("venue/course")
    Single<KCDetailBean> getKcDetail(@Query("id") String id);

    /**
     * The venues of a place that take bookings.
     */
    @GET("venue/venues")
    Single<YuDingBean> getYuDingList(@Query("placeId") int placeId);

    /**
     * One venue, by its id.
     */
    @GET("venue/venue")
    Single<YuDingDetailBean> getYuDingDetail(@Query("id") String id);

    @GET("venue/events")
    Single<SaiShisBean> getSaiShi(@Query("placeId") String placeId);

    @GET("venue/event")
    Single<SSBean> getSSDetail(@Query("id") String id);

    @GET("venue/cooperation")
    Single<HZDetailBean> getHZsDetail(@Query("id") String id);

    //------------------语言服务-----------------------
    @GET("nlp/understanding")
    Single<UnderstandingResultBean> getUnderstandingResult(@Query("ver") String ver, @Query("scene") int scene,
                                                           @Query("appid") String appId, @Query("type") String type,
                                                           @Query("text") String text, @Query("uid") String uid);

    @GET("nlp/engine")
    Single<EngineInfoBean> getEngineInfo();

    @GET("nlp/language")
    Single<LanguageKindBean> getLanguageKind(@Query("text") String text, @Query("trackId") String trackId);

    @GET("nlp/languages")
    Single<MultiLanguageKindBean> getMultiLanguageKind(@Query("text") String text, @Query("trackId") String trackId);

    @GET("nlp/kbqa")
    Single<KbqaServiceBean> getKbqaService(@Query("appid") String appId, @Query("uid") String uid,
                                           @Query("sid") String sid, @Query("knowledgebaseId") String knowledgebaseId,
                                           @Query("text") String text);

    @POST("nlp/knowledge")
    Single<UpdateKnowledgeBaseBean> updateKnowledgeBase(@Body KnowledgeUpdateBean bean);

    @GET("nlp/nlus")
    Single<NlusBean> nlus(@Query("appid") String appId, @Query("uid") String uid, @Query("sid") String sid,
                          @Query("text") String text, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                          @Query("vendor") String vendor, @Query("version") String version);

    @GET("nlp/skill")
    Single<SkillManagementBean> skillManagement(@Query("op") String op, @Query("vendor") String vendor,
                                                @Query("version") String version, @Query("name") String name);

    @POST("nlp/utgc")
    Single<UtgcBean> utgc(@Body UtgcParamBean bean);
}
