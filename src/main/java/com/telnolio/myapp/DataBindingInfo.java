/*
 * Holds no state or behavior and offers only a public no-argument constructor.
 */
package com.telnolio.myapp;

public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
