/*
 * Drives CompassActivity with fake sensor events and location fixes through Robolectric's sensor
 * and location shadows, then reads the results off its views. The fields fetch the app's
 * SensorManager and LocationManager once per test instance. send builds an event for the default
 * sensor of a type and hands it to every registered listener, and location makes a
 * network-provider fix. The test follows the lifecycle in order. The permission, both sensors and
 * a last known fix are set before setup, because the activity must show the latitude right after
 * starting. Readings then change while it is resumed and stay put after pause.
 */
package com.example.module_hzd_host.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.example.module_hzd_host.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final ShadowSensorManager sensors = shadowOf(sensorManager);
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * getDefaultSensor only finds a type that was added to sensors, as the test does for both
     * types before setup; every event carries the fixed timestamp 1.
     */
    private void send(int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(values).setTimestamp(1).build());
    }

    private String text(CompassActivity compass, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) compass.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHeadingAndLocationUntilPaused() {
        // Granted before the activity is built, so the location permission is already held when
        // the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // 31.23 is expected back as "Latitude: 31.23000", so the screen shows five decimals.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(31.23, 121.47));
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        assertEquals("Latitude: 31.23000", text(compass, R.id.tv_lat));

        // Gravity straight along +z stands for a device lying flat, face up.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // The expected values match SensorManager.getRotationMatrix and getOrientation. With
        // gravity along z and this field, east is the device's y axis (0, 1, 0). The azimuth is
        // then atan2(1, 0) = 90°, shown as "90° E", and the needle view is turned by the negative,
        // -90.
        send(Sensor.TYPE_MAGNETIC_FIELD, -20, 0, -40);
        assertEquals("90° E", text(compass, R.id.tv_angle));
        assertEquals(-90, compass.findViewById(R.id.iv_znz).getRotation(), 0.01);
        // East now comes out as (-0.707, -0.707, 0) and north as (0.707, -0.707, 0). The azimuth
        // is atan2(-0.707, -0.707) = -135°, which must be shown as 225° and SW, so negative angles
        // are read as 0 to 360.
        send(Sensor.TYPE_MAGNETIC_FIELD, 14, -14, -40);
        assertEquals("225° SW", text(compass, R.id.tv_angle));

        // idle runs any delivery queued on the main looper before the view is read.
        shadowOf(locationManager).simulateLocation(location(40.0, 116.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Longitude: 116.50000", text(compass, R.id.tv_lon));

        controller.pause();
        // The activity itself is what must have been registered as the sensor listener, and
        // pausing must have removed it.
        assertFalse(sensors.hasListener(compass));
        // A fix after pause must not reach the screen, so the latitude stays at the 40.0 of the
        // last fix taken while resumed.
        shadowOf(locationManager).simulateLocation(location(1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Latitude: 40.00000", text(compass, R.id.tv_lat));

        compass.findViewById(R.id.iv_back).performClick();
        assertTrue(compass.isFinishing());
    }
}
