/*
 * Builds an activity under Robolectric, runs the marker on it, then prints every entry of the
 * preferences file named after the package for inspection by hand.
 */
package com.privotec.psdkmarker;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example caller: run with mvn test -Dtest=MarkerExample */
@RunWith(RobolectricTestRunner.class)
public class MarkerExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PSDKMarker.markAppWasRun(activity);
        // Mode 0 opens that file in private mode.
        System.out.println(activity.getPackageName() + ": "
                + activity.getSharedPreferences(activity.getPackageName(), 0).getAll());
    }
}
