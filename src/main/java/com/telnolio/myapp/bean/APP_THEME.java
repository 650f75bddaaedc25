package com.telnolio.myapp.bean;

/**
 * How BaseActivity dresses a screen: no title bar, a white title bar or a blue one.
 */
public enum APP_THEME {
    THEME_NONE, THEME_WHITE, THEME_BLUE
}
