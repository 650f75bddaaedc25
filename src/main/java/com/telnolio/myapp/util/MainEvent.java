/*
 * An event object that carries one of three int codes: login, logout or password change.
 */
package com.telnolio.myapp.util;

public class MainEvent {
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_LOGOUT = 1;
    public static final int TYPE_CHANGE_PWD = 2;
    public int type;

    public MainEvent(int type) {
        this.type = type;
    }
}
