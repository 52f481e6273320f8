// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK).
// The SDK is never initialized here: there is no application context and no application id.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Context getApplicationContext() {
        return null;
    }

    public static String getApplicationId() {
        return null;
    }

    /** The SDK is never initialized, so automatic event logging stays off. */
    public static boolean getAutoLogAppEventsEnabled() {
        return false;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }
}
