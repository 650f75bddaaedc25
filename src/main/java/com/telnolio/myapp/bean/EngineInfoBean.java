package com.telnolio.myapp.bean;

/**
 * Version of the language identification engine.
 */
public class EngineInfoBean {
    public String name;
    public String version;
}
