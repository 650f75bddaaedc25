/*
 * Three lifecycle hooks; BaseActivity implements all three with empty bodies.
 */
package com.telnolio.myapp.view;

public interface Init {
    void initMvp();

    void loadData();

    void freshData();

}
