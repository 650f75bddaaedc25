/*
 * Holds the courses of one practice classification: data holds DataBean entries, each with a list
 * of courses carrying an id, a name and a picture url. VideoAdapter3 shows ListBean entries as its
 * grid cells.
 */
package com.telnolio.myapp.bean;

import java.util.List;

/**
 * &lt;classifyId&gt;_classify_list.json: the courses of one practice classification.
 */
public class ClassifyListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int, so a course without an id reads as 0.
             */
            private int corId;
            private String corName;
            private String corPic;

            public int getCorId() {
                return corId;
            }

            public String getCorName() {
                return corName;
            }

            public String getCorPic() {
                return corPic;
            }
        }
    }
}
