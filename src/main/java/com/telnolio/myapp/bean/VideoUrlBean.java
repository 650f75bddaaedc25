/*
 * Maps one chapter video file. Its data holds the chapter's course id, name, two intro texts,
 * video url and picture, together with the teacher's name, icon and intro.
 */
package com.telnolio.myapp.bean;

/**
 * &lt;id&gt;_video_url.json: one chapter video and its teacher.
 */
public class VideoUrlBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either part stays null until set, so readers of getData() must check both before use.
         */
        private ChapterVideoInfoBean chapterVideoInfo;
        private TeacherInfoBean teacherInfo;

        public ChapterVideoInfoBean getChapterVideoInfo() {
            return chapterVideoInfo;
        }

        public TeacherInfoBean getTeacherInfo() {
            return teacherInfo;
        }

        public static class ChapterVideoInfoBean {
            /**
             * The course id of the chapter; it is 0 when unset.
             */
            private int corId;
            private String chapterName;
            private String chapterIntro;
            private String tagIntro;
            /**
             * videoUrl is the playable address and videoPic is a separate image url; neither is
             * checked here.
             */
            private String videoUrl;
            private String videoPic;

            public int getCorId() {
                return corId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public String getChapterIntro() {
                return chapterIntro;
            }

            public String getTagIntro() {
                return tagIntro;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoPic() {
                return videoPic;
            }
        }

        public static class TeacherInfoBean {
            /**
             * The teacher fields are plain strings returned as stored, with null for any that were
             * not set.
             */
            private String teacherName;
            private String teacherIcon;
            private String teacherIntro;

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherIcon() {
                return teacherIcon;
            }

            public String getTeacherIntro() {
                return teacherIntro;
            }
        }
    }
}
