/*
 * Marks, once an activity is available, a boolean flag set to true in the app's package-named
 * private preferences, but only when the publishing SDK's service manager class cannot be loaded.
 * When that class is present, it only logs.
 */
package com.privotec.psdkmarker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

public class PSDKMarker {

    private static final String TAG = PSDKMarker.class.getSimpleName();
    private static final String DDNA_IS_FIRST_SESSION_AFTER_INSTALL = "psdkFirstInstall";

    public static void markAppWasRun(Activity activity) {
        if (activity == null) {
            Log.e(TAG, "activity is null. failed to save ddna flag.");
            return;
        }

        // Stays null if the lookup throws, which picks the branch that writes the flag.
        Class<?> serviceManagerClass = null;
        try {
            serviceManagerClass = Class.forName("com.privotec.publishingsdk.core.ServiceManager");
        } catch (ClassNotFoundException exception) {
            // ServiceManager is not part of this build; the flag is set below instead.
        }

        if (serviceManagerClass == null) {
            Log.v(TAG, "ServiceManager class not found. Will mark ddna flag.");
            // Readers of the flag must open this package-named file.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Activity.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // The value is always true, so repeat calls just rewrite it. apply() commits
                // asynchronously without blocking the caller.
                sharedPreferences.edit().putBoolean(DDNA_IS_FIRST_SESSION_AFTER_INSTALL, true).apply();
            } else {
                Log.e(TAG, "sharedPreferences is null. failed to save ddna flag.");
            }
        } else {
            Log.v(TAG, "ServiceManager class found. Will not mark ddna flag.");
        }
    }
}
