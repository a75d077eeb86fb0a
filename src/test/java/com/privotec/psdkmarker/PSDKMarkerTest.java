/*
 * Tests the marker under Robolectric: a real activity must leave a true first-install flag, and a
 * null activity must log an error.
 */
package com.privotec.psdkmarker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PSDKMarkerTest {

    @Test
    public void marksFirstRunInPackageNamedPreferences() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PSDKMarker.markAppWasRun(activity);
        // The false default makes the assertion fail if the key was never written.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), 0)
                .getBoolean("psdkFirstInstall", false));
    }

    @Test
    public void nullActivityIsLoggedAsError() {
        PSDKMarker.markAppWasRun(null);
        // Only the first entry logged under this tag is checked for error level.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("PSDKMarker").get(0).type);
    }
}
