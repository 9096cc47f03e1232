/*
 * Tests the home screen's tab routing by clicking tabs on a Robolectric MainActivity. No next
 * screen is ever really launched: nextScreen reads back the start requests that Robolectric
 * records. tapCompassAndAnswer plays the runtime permission dialog by hand, granting in the
 * application shadow when asked and then calling onRequestPermissionsResult itself. The tests
 * expect the compass tab to open only after coarse location has been granted. They also expect
 * tabs 3 to 6 to start the module_hp_gong_ju tool screens, named by class.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.module_hzd_host.activity.CompassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MeasureHomeTest {
    /**
     * JUnit makes a new test instance per test method, so each test starts with its own home;
     * tapCompassAndAnswer replaces it with a fresh one on every call.
     */
    private MainActivity home = Robolectric.setupActivity(MainActivity.class);

    /** The class of the next screen that the activity or the router (through the app) started. */
    public static String nextScreen(Activity activity) {
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so this drains the queues. The
        // activity's queue is taken before the application's. Intents with no component are
        // consumed and skipped. The first one with a component wins, and null means both queues
        // are empty. Each call therefore sees only starts made since the previous call.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null
                || (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Taps the compass tab on a new home screen and answers the location request that it makes. */
    private void tapCompassAndAnswer(int result) {
        // A fresh home has no earlier permission request, so getLastRequestedPermission below can
        // only return the one this click makes.
        home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.ivTab7).performClick();
        // If the click requested nothing this is null, and the test fails with a
        // NullPointerException on the next line.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant goes to the application, where it outlasts this home and the rest of the
            // test, so the activity's own permission check sees it as a device would.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Passing the request's own code and permissions lets the activity match the answer to the
        // request it made.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    @Test
    public void compassOpensOnlyWhenLocationIsGranted() {
        // The denial comes first because a grant made in the application stays for the rest of the
        // test.
        tapCompassAndAnswer(PackageManager.PERMISSION_DENIED);
        assertNull(nextScreen(home));

        tapCompassAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(CompassActivity.class.getName(), nextScreen(home));

        // Clicking again after the grant, with no request answered, must open the compass straight
        // away; this shows the activity checks the grant it already holds before asking again.
        home.findViewById(R.id.ivTab7).performClick();
        assertEquals(CompassActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void toolTabsOpenTheirRoutes() {
        // The controller is kept, rather than only the activity, so the home can be recreated at
        // the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The two arrays pair by index: ivTab4 must start
        // com.example.module_hp_gong_ju.HpGongJuChangDuActivity, built from screens[1].
        String[] screens = {"Ruler", "ChangDu", "Tj", "GuangXian"};
        int[] tabs = {R.id.ivTab3, R.id.ivTab4, R.id.ivTab5, R.id.ivTab6};
        for (int i = 0; i < tabs.length; i++) {
            // One activity takes all four clicks; nextScreen drains each start, so each assertion
            // sees only the screen this click opened.
            controller.get().findViewById(tabs[i]).performClick();
            assertEquals("com.example.module_hp_gong_ju.HpGongJu" + screens[i] + "Activity", nextScreen(controller.get()));
        }
        // The home made anew after a rotation does not open the last tool again.
        assertNull(nextScreen(controller.recreate().get()));
    }
}
