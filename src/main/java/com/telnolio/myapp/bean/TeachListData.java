package com.telnolio.myapp.bean;

import java.util.List;

/**
 * One bundled course list file (1.json to 23.json).
 */
public class TeachListData {

    public DataBean data;

    public static class DataBean {
        public List<TeachData> list;
    }
}
