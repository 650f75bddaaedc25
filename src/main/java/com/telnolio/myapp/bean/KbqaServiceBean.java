/*
 * Plain response holder with public fields and no methods; score is a String here, while rc is an
 * int.
 */
package com.telnolio.myapp.bean;

public class KbqaServiceBean {

    public String service;
    public String sid;
    public String text;
    public String answer;
    public String score;
    public int rc;
}
