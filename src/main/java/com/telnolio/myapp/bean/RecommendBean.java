/*
 * Only a course picture url is modeled, nested two classes deep; the outer classes carry no
 * fields.
 */
package com.telnolio.myapp.bean;

/**
 * Recommended courses; MainHomeAdapter shows their pictures.
 */
public class RecommendBean {

    public static class DataBean {

        public static class CourseInfosBean {
            private String corPic;

            public String getCorPic() {
                return corPic;
            }
        }
    }
}
