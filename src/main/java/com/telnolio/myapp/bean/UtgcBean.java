package com.telnolio.myapp.bean;

/**
 * Answer of the utgc service.
 */
public class UtgcBean {
    public int rc;
    public String text;
}
