/*
 * Login response fields; code and status are two independent ints.
 */
package com.telnolio.myapp.bean;

public class LoginBean {

    public int code;
    public int status;
    public String msg;
    public String app_token;
}
