/*
 * Public mutable fields with no methods; rc defaults to 0 and the strings to null.
 */
package com.telnolio.myapp.bean;

public class SkillManagementBean {
    public String op;

    public String vendor;
    public String version;
    public String message;
    public String name;
    public int rc;

}
