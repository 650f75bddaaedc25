/*
 * Holds one course's detail: corInfo carries the course name, intro and picture, and
 * chapterVideoInfoList carries its chapter videos. VideoAdapter takes that chapter list as its
 * rows and shows each chapter's picture and name.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * &lt;id&gt;_detail_list.json: a course and its chapter videos.
 */
public class DetailListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CorInfoBean corInfo;
        /**
         * Stays null when never filled; VideoAdapter then shows zero rows.
         */
        private List<ChapterVideoInfoListBean> chapterVideoInfoList;

        public CorInfoBean getCorInfo() {
            return corInfo;
        }

        public List<ChapterVideoInfoListBean> getChapterVideoInfoList() {
            return chapterVideoInfoList;
        }

        public static class CorInfoBean {
            private String corName;
            private String intro;
            private String corPic;

            public String getCorName() {
                return corName;
            }

            public String getIntro() {
                return intro;
            }

            public String getCorPic() {
                return corPic;
            }
        }

        public static class ChapterVideoInfoListBean {
            /**
             * An int, so a chapter without an id reads as 0.
             */
            private int videoId;
            private String chapterName;
            private String videoPic;

            public int getVideoId() {
                return videoId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getVideoPic() {
                return videoPic;
            }
        }
    }
}
