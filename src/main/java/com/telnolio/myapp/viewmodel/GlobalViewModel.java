/*
 * Holds app-wide UI state in lazily created CustomLiveData fields: download and login-finish
 * signals, the main tab, a user action code, and the profile name, phone number and header URL.
 * When LoginUtil reports a login, init restores the profile from SPUtil. It also seeds the local
 * greenDAO tables from bundled JSON when they are empty, using two Rx Singles whose subscriptions
 * are passed to addDisposable. setLogin(false) blanks the profile fields and calls SPUtil.clear,
 * so the login flag and the stored profile change together.
 */
package com.telnolio.myapp.viewmodel;

import android.app.Application;

import com.telnolio.myapp.App;
import com.telnolio.myapp.bean.IconsBean;
import com.telnolio.myapp.bean.PicData;
import com.telnolio.myapp.bean.PicListData;
import com.telnolio.myapp.bean.TeachData;
import com.telnolio.myapp.bean.TeachDetail;
import com.telnolio.myapp.bean.TeachListData;
import com.telnolio.myapp.http.GsonUtil;
import com.telnolio.myapp.http.RxUtils;
import com.telnolio.myapp.livedata.CustomLiveData;
import com.telnolio.myapp.util.DebugUtil;
import com.telnolio.myapp.util.GetJsonDataUtil;
import com.telnolio.myapp.util.LoginUtil;
import com.telnolio.myapp.util.SPUtil;
import com.evvavo.iiyoga.greendao.PicDataDao;
import com.evvavo.iiyoga.greendao.TeachDataDao;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GlobalViewModel extends BaseViewModel {
    public static final String TAG = "GlobalUserStateViewModel";


    /**
     * Stays false until setLogin(true) is called; init sets it only after restoring the three
     * profile fields.
     */
    private boolean isLogin = false;
    private CustomLiveData <Boolean> download;
    private CustomLiveData<Integer> finishLogin;

    /**
     * Each getter creates its LiveData on first call, so a setter works even before any observer
     * has asked for the field.
     */
    public CustomLiveData<Boolean> getDownload() {
        if (download == null) {
            download = new CustomLiveData<>();
        }
        return download;
    }

    public void setDownload(boolean isDownload) {
        getDownload().setValue(isDownload);
    }

    public CustomLiveData<Integer> getFinishLogin() {
        if (finishLogin == null) {
            finishLogin = new CustomLiveData <>();
        }
        return finishLogin;
    }

    public void setFinishLogin(int requestCode) {
        getFinishLogin().setValue(requestCode);
    }

    public GlobalViewModel(Application application) {
        super(application);
    }

    /**
     * Profile fields are restored from SPUtil only when LoginUtil reports a login. Both tables are
     * filled when PIC_DATA is empty, and TEACH_DATA alone when only it is empty.
     */
    public void init(){
        // The three profile setters run before setLogin(true); setLogin blanks the fields only
        // when passed false, so the restored values stay.
        if (LoginUtil.isLogin()) {
            setName(SPUtil.getString(getApplication(), "user_name"));
            setPhoneNum(SPUtil.getString(getApplication(), "user_phone_num"));
            setHeaderUrl(SPUtil.getString(getApplication(), "user_header"));
            setLogin(true);
        }
        PicDataDao picDataDao = ((App)getApplication()).getDaoSession().getPicDataDao();
        TeachDataDao teachDataDao = ((App)getApplication()).getDaoSession().getTeachDataDao();

        // The counts decide the seeding. With picCount 0, both tables are filled. With picCount 12
        // and teachCount 0, only the courses are loaded. When both counts are non-zero, the stored
        // courses are only checked.
        long picCount = picDataDao.count();
        long teachCount = teachDataDao.count();
        DebugUtil.log(TAG, "picDataDao count =" + picCount);
        DebugUtil.log(TAG, "teachDataDao count =" + teachCount);
        if (picCount == 0) {
            savePicData(picDataDao);
            saveTeachData(teachDataDao);
        } else if (teachCount == 0) {
            saveTeachData(teachDataDao);
        } else {
            // logs the first stored course that has no detail data
            for (TeachData teachData : teachDataDao.loadAll()) {
                if (teachData.teach_detail == null || teachData.teach_detail.data == null) {
                    DebugUtil.log(TAG, "error id=" + GsonUtil.getInstance().toJson(teachData));
                    return;
                }
            }
        }
    }

    private void saveTeachData(TeachDataDao teachDataDao){
        Single.create((SingleOnSubscribe <String>) emitter -> {
            try {
                List <TeachData> list = new ArrayList <>();
                // Course lists come from 1.json to 23.json. Each listed course's detail then comes
                // from a file named after its course_id; for example, course_id 305 reads
                // 305.json.
                for (int i = 1; i <= 23 ; i++) {
                    TeachListData teachListData =
                            GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getApplication(), i + ".json"),
                                    TeachListData.class);
                    // A file without a list stops the loop, emits "null" and inserts nothing, not
                    // even the courses gathered from earlier files.
                    if (teachListData == null || teachListData.data == null || teachListData.data.list == null) {
                        DebugUtil.log(TAG, "error course_id i=" + i);
                        emitter.onSuccess("null");
                        return;
                    }
                    List<TeachData> teachDataList= teachListData.data.list;
                    for (TeachData teachData : teachDataList) {
                        DebugUtil.log(TAG, "course_id=" + teachData.course_id);
                        // A detail that parses to null leaves teach_detail null; the iterator pass
                        // below drops such courses.
                        teachData.teach_detail = GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getApplication(), teachData.course_id + ".json"), TeachDetail.class);
                    }
                    // Removal goes through the iterator because removing from the list inside a
                    // for-each would throw ConcurrentModificationException. For example, a file
                    // with 5 courses, one of them without detail or with empty video items, adds 4.
                    Iterator<TeachData> it = teachDataList.iterator();
                    while (it.hasNext()) {
                        TeachDetail detail = it.next().teach_detail;
                        TeachDetail.DataBean dataBean = detail == null ? null : detail.data;
                        if (dataBean == null ||
                                dataBean.video==null ||
                                dataBean.video.items == null ||
                                        dataBean.video.items.size() == 0)
                        {
                            it.remove();
                        }
                    }
                    list.addAll(teachDataList);
                }
                // insertInTx writes all kept courses in one transaction, so a failure leaves none
                // of this batch stored.
                teachDataDao.insertInTx(list);
                emitter.onSuccess("saveTeachData size=" + list.size());
            } catch (Exception e) {
                e.printStackTrace();
                // Failures reach doOnError. A Single delivers only its first terminal signal, so
                // the onSuccess in finally is ignored whenever an earlier one ran.
                emitter.onError(e);
            } finally {
                emitter.onSuccess("null");
            }
        }).compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(s -> DebugUtil.log(TAG, "saveTeachData ok msg="+s))
                .doOnError(throwable -> DebugUtil.log(TAG, "saveTeachData error msg="+throwable.getMessage()))
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Reads show1.json to show10.json. A missing file or a null list throws inside the try, is
     * reported as an error, and nothing is inserted.
     */
    private void savePicData(PicDataDao picDataDao){
        Single.create((SingleOnSubscribe <String>) emitter -> {
            try {
                List <PicData> list = new ArrayList <>();
                // Reads the ten show files in order and gathers every entry before any insert.
                for (int i = 1; i <= 10 ; i++) {
                    PicListData picListData =
                            GsonUtil.getInstance().fromJson(GetJsonDataUtil.getJson(getApplication(), "show" + i + ".json"),
                                    PicListData.class);
                    for (PicData picData : picListData.data) {
                        // Copies the nested opus share_id up to the entity so it is stored in the
                        // SHARE_ID column; a PicData with a null opus throws here, and nothing is
                        // inserted.
                        picData.share_id = picData.opus.share_id;
                    }
                    list.addAll(picListData.data);
                }
                // All pictures are written in one transaction, so a failure stores none of them.
                picDataDao.insertInTx(list);
                emitter.onSuccess("savePicData data size=" + list.size());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                emitter.onSuccess("null");
            }
        }).compose(RxUtils::toSimpleSingle)
                .doOnSubscribe(this::addDisposable)
                .doOnSuccess(s -> DebugUtil.log(TAG, "savePicData ok msg="+s))
                .doOnError(throwable -> DebugUtil.log(TAG, "savePicData error msg="+throwable.getMessage()))
                .subscribe(result -> { }, throwable -> { });
    }

    //------------------用户状态-----------------------
    public static final int ACTION_LOGIN = 0;
    public static final int ACTION_LOGOUT = 1;
    public static final int ACTION_CHANGE_PWD = 2;
    public List <IconsBean> iconsBeans;
    private CustomLiveData<Integer> mainTab;
    private CustomLiveData<Integer> userAction;
    private CustomLiveData<String> headerUrl;
    private CustomLiveData<String> name;
    private CustomLiveData<String> phoneNum;

    public CustomLiveData<String> getHeaderUrl() {
        if (headerUrl == null) {
            headerUrl = new CustomLiveData <>();
        }
        return headerUrl;
    }

    /**
     * Reads the plain isLogin field rather than a LiveData, so observers are not notified of login
     * changes through this method.
     */
    public boolean isNotLogin() {
        return !isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
        // On logout the three profile values become empty strings, and only after that is
        // SPUtil.clear called for the application.
        if (!isLogin) {
            setName("");
            setHeaderUrl("");
            setPhoneNum("");
            SPUtil.clear(getApplication());
        }
    }

    public CustomLiveData<Integer> getMainTab() {
        if (mainTab == null) {
            mainTab = new CustomLiveData <>();
        }
        return mainTab;
    }

    public CustomLiveData<String> getName() {
        if (name == null) {
            name = new CustomLiveData <>();
        }
        return name;
    }

    public CustomLiveData<String> getPhoneNum() {
        if (phoneNum == null) {
            phoneNum = new CustomLiveData <>();
        }
        return phoneNum;
    }
    public CustomLiveData<Integer> getUserAction() {
        if (userAction == null) {
            userAction = new CustomLiveData <>();
        }
        return userAction;
    }

    public void setHeaderUrl(String url) {
        getHeaderUrl().setValue(url);
    }

    public void setName(String name) {
        getName().setValue(name);
    }

    public void setPhoneNum(String phoneNum) {
        getPhoneNum().setValue(phoneNum);
    }

    public void setUserAction(Integer userAction) {
        getUserAction().setValue(userAction);
    }


}
