package com.telnolio.myapp.bean;

/**
 * Entry of GlobalViewModel's icon list; nothing reads its fields yet.
 */
public class IconsBean {
}
