package com.lansalor.prestashopmarketplace;

import com.lorvilia.prestashopbasemodule.connection.MySingleton;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/**
 * After each test, cancels the app's requests still under way: the Volley queue outlives the test, and an answer
 * arriving late would otherwise run on the next test's main looper before its application is set up.
 */
public abstract class JobsTestBase {
    @After
    public void cancelRequests() {
        MySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().cancelAll(request -> true);
    }
}
