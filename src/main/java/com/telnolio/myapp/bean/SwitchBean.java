/*
 * Public fields only; serverData stays null until it is assigned.
 */
package com.telnolio.myapp.bean;

public class SwitchBean  {

    public ServerDataBean serverData;

    public static class ServerDataBean {

        public int switch_type;
        public String url;

    }
}
