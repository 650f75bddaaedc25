package com.telnolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telnolio.myapp.view.activity.IndexMainActivity;
import com.telnolio.myapp.view.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.servers();
    }

    @Test
    public void switchZeroOpensMainScreen() {
        SplashActivity splash = TestSupport.start(SplashActivity.class, new Intent());
        TestSupport.idleUntil(splash::isFinishing);
        Intent next = TestSupport.started(splash);
        assertEquals(IndexMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
