package com.telnolio.myapp.bean;

/**
 * Request of the utgc service.
 */
public class UtgcParamBean {
    public String text;
}
