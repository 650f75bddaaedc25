/*
 * List response whose entries are PicData entities, each carrying its OpusBean directly, beside an
 * error code and message.
 */
package com.telnolio.myapp.bean;

import java.util.List;

public class PicListData {

    public int error_code;
    public String error_message;
    public List<PicData> data;
}
