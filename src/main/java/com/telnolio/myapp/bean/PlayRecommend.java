/*
 * Plain mutable holder for a result with an int code, a message, a nested data block and an
 * untyped total. The data block carries a recommendType string and a list of course entries. Each
 * level only stores and returns what it is given through getter/setter pairs, with no validation,
 * copying or derived values. The nested classes are static, so DataBean and CourseInfosBean
 * instances can be built and filled independently and then attached with setData and
 * setCourseInfos. Many course fields are typed Object, which leaves their runtime type to whoever
 * sets them.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * A new instance has code 0 and a null msg, data and total until the setters are called.
 */
public class PlayRecommend {

    /**
     * Stays 0 until setCode is called, so an unset code and an explicit 0 read the same.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so check getData() before calling getCourseInfos on it.
     */
    private DataBean data;
    /**
     * Typed Object, so getTotal hands back whatever was stored, possibly null, and the caller must
     * check or cast its runtime type.
     */
    private Object total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference, so later changes to that DataBean are visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    /**
     * Replaces total with any object, including null, without checking its type.
     */
    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested type, so it needs no PlayRecommend instance and can be filled on its own.
     */
    public static class DataBean {

        private String recommendType;
        /**
         * The list reference is kept as given and returned as is, so edits made through
         * getCourseInfos() change this bean's contents. It is null until set, and a null list is
         * distinct from an empty one.
         */
        private List<CourseInfosBean> courseInfos;

        public String getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        /**
         * Returns the stored list itself, not a copy, or null when none was set.
         */
        public List<CourseInfosBean> getCourseInfos() {
            return courseInfos;
        }

        public void setCourseInfos(List<CourseInfosBean> courseInfos) {
            // Keeps the caller's list reference, so later changes to that list show up here.
            this.courseInfos = courseInfos;
        }

        /**
         * One course entry, mixing typed fields (int, String, boolean) with many Object fields
         * whose values pass through unchanged.
         */
        public static class CourseInfosBean {

            private int corId;
            private String corName;
            private String corPic;
            private String recommendPic;
            private String listPic;
            /**
             * Unlike corPic, recommendPic and listPic, this picture field is Object, so it need
             * not hold a String.
             */
            private Object smallPic;
            private String intro;
            private int chapterNum;
            private int difficultLevel;
            /**
             * Whole-number price; an unset value reads 0, the same as an explicit 0, so the two
             * cannot be told apart here.
             */
            private int corPrice;
            private int totalTimes;
            private int teacherId;
            private String teacherName;
            private Object teacherIntroduce;
            private Object teacherIcon;
            private String corVideo;
            private String corVideoPic;
            private Object start;
            private Object end;
            private Object freeCorStatus;
            private Object status;
            private Object type;
            private Object isHomeCor;
            private Object isVipCor;
            private int pastTime;
            /**
             * Object rather than int like corPrice, so it can stay null when absent and must be
             * cast before any arithmetic.
             */
            private Object oldPrice;
            private Object iosStr;
            private Object keyword;
            private Object classify;
            private Object firstClassify;
            private Object secondClassify;
            private Object weight;
            private Object recommendWeight;
            /**
             * Stored as Object with no format imposed, so the caller decides how to read the
             * value.
             */
            private Object createTime;
            private Object updateTime;
            private Object levelName;
            private Object buyNum;
            /**
             * isBuy and buy are two separate fields: setIsBuy and setBuy each change only their
             * own, so the two can disagree. The same holds for isCollect and collect.
             */
            private boolean isBuy;
            private boolean isCollect;
            /**
             * completeTimes and studyTimes are Object while totalTimes is int, so only totalTimes
             * can be read without a cast or null check.
             */
            private Object completeTimes;
            private Object studyTimes;
            private Object actions;
            private Object buyPersonNum;
            private boolean buy;
            private boolean collect;
            /**
             * Has a single accessor pair, unlike buy and collect, which each have a second
             * is-prefixed twin.
             */
            private boolean mine;

            /**
             * Returns the entry's id as stored; nothing here checks that it is unique within
             * courseInfos.
             */
            public int getCorId() {
                return corId;
            }

            public void setCorId(int corId) {
                this.corId = corId;
            }

            public String getCorName() {
                return corName;
            }

            public void setCorName(String corName) {
                this.corName = corName;
            }

            public String getCorPic() {
                return corPic;
            }

            public void setCorPic(String corPic) {
                this.corPic = corPic;
            }

            public String getRecommendPic() {
                return recommendPic;
            }

            public void setRecommendPic(String recommendPic) {
                this.recommendPic = recommendPic;
            }

            public String getListPic() {
                return listPic;
            }

            public void setListPic(String listPic) {
                this.listPic = listPic;
            }

            public Object getSmallPic() {
                return smallPic;
            }

            public void setSmallPic(Object smallPic) {
                this.smallPic = smallPic;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getChapterNum() {
                return chapterNum;
            }

            /**
             * Accepts any int, including 0 or negatives; no range is checked here.
             */
            public void setChapterNum(int chapterNum) {
                this.chapterNum = chapterNum;
            }

            public int getDifficultLevel() {
                return difficultLevel;
            }

            /**
             * No range check is made, so whatever level is passed is stored verbatim.
             */
            public void setDifficultLevel(int difficultLevel) {
                this.difficultLevel = difficultLevel;
            }

            public int getCorPrice() {
                return corPrice;
            }

            public void setCorPrice(int corPrice) {
                this.corPrice = corPrice;
            }

            public int getTotalTimes() {
                return totalTimes;
            }

            public void setTotalTimes(int totalTimes) {
                this.totalTimes = totalTimes;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public Object getTeacherIntroduce() {
                return teacherIntroduce;
            }

            public void setTeacherIntroduce(Object teacherIntroduce) {
                this.teacherIntroduce = teacherIntroduce;
            }

            public Object getTeacherIcon() {
                return teacherIcon;
            }

            public void setTeacherIcon(Object teacherIcon) {
                this.teacherIcon = teacherIcon;
            }

            public String getCorVideo() {
                return corVideo;
            }

            public void setCorVideo(String corVideo) {
                this.corVideo = corVideo;
            }

            public String getCorVideoPic() {
                return corVideoPic;
            }

            public void setCorVideoPic(String corVideoPic) {
                this.corVideoPic = corVideoPic;
            }

            /**
             * start and end are both Object, so no ordering between them is enforced or checkable
             * here.
             */
            public Object getStart() {
                return start;
            }

            public void setStart(Object start) {
                this.start = start;
            }

            public Object getEnd() {
                return end;
            }

            public void setEnd(Object end) {
                this.end = end;
            }

            public Object getFreeCorStatus() {
                return freeCorStatus;
            }

            public void setFreeCorStatus(Object freeCorStatus) {
                this.freeCorStatus = freeCorStatus;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            /**
             * isHomeCor and isVipCor are Object, so they are get-prefixed and may return null,
             * unlike the boolean flags.
             */
            public Object getIsHomeCor() {
                return isHomeCor;
            }

            public void setIsHomeCor(Object isHomeCor) {
                this.isHomeCor = isHomeCor;
            }

            public Object getIsVipCor() {
                return isVipCor;
            }

            public void setIsVipCor(Object isVipCor) {
                this.isVipCor = isVipCor;
            }

            public int getPastTime() {
                return pastTime;
            }

            public void setPastTime(int pastTime) {
                this.pastTime = pastTime;
            }

            public Object getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(Object oldPrice) {
                this.oldPrice = oldPrice;
            }

            public Object getIosStr() {
                return iosStr;
            }

            public void setIosStr(Object iosStr) {
                this.iosStr = iosStr;
            }

            public Object getKeyword() {
                return keyword;
            }

            public void setKeyword(Object keyword) {
                this.keyword = keyword;
            }

            public Object getClassify() {
                return classify;
            }

            public void setClassify(Object classify) {
                this.classify = classify;
            }

            public Object getFirstClassify() {
                return firstClassify;
            }

            public void setFirstClassify(Object firstClassify) {
                this.firstClassify = firstClassify;
            }

            public Object getSecondClassify() {
                return secondClassify;
            }

            public void setSecondClassify(Object secondClassify) {
                this.secondClassify = secondClassify;
            }

            public Object getWeight() {
                return weight;
            }

            public void setWeight(Object weight) {
                this.weight = weight;
            }

            public Object getRecommendWeight() {
                return recommendWeight;
            }

            public void setRecommendWeight(Object recommendWeight) {
                this.recommendWeight = recommendWeight;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getLevelName() {
                return levelName;
            }

            public void setLevelName(Object levelName) {
                this.levelName = levelName;
            }

            public Object getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(Object buyNum) {
                this.buyNum = buyNum;
            }

            /**
             * Reads the isBuy field; the method named isBuy() further down reads the separate buy
             * field instead.
             */
            public boolean isIsBuy() {
                return isBuy;
            }

            public void setIsBuy(boolean isBuy) {
                this.isBuy = isBuy;
            }

            /**
             * Returns isCollect, not collect; the isCollect() method below returns the other
             * field.
             */
            public boolean isIsCollect() {
                return isCollect;
            }

            public void setIsCollect(boolean isCollect) {
                this.isCollect = isCollect;
            }

            public Object getCompleteTimes() {
                return completeTimes;
            }

            public void setCompleteTimes(Object completeTimes) {
                this.completeTimes = completeTimes;
            }

            public Object getStudyTimes() {
                return studyTimes;
            }

            public void setStudyTimes(Object studyTimes) {
                this.studyTimes = studyTimes;
            }

            public Object getActions() {
                return actions;
            }

            public void setActions(Object actions) {
                this.actions = actions;
            }

            public Object getBuyPersonNum() {
                return buyPersonNum;
            }

            public void setBuyPersonNum(Object buyPersonNum) {
                this.buyPersonNum = buyPersonNum;
            }

            /**
             * Returns buy, which setIsBuy never touches; only setBuy changes it.
             */
            public boolean isBuy() {
                return buy;
            }

            public void setBuy(boolean buy) {
                this.buy = buy;
            }

            /**
             * Returns collect, which is updated only by setCollect.
             */
            public boolean isCollect() {
                return collect;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public boolean isMine() {
                return mine;
            }

            public void setMine(boolean mine) {
                this.mine = mine;
            }
        }
    }
}
