/*
 * Robolectric tests of the measuring camera reached from the home screen's tabs. open clicks a
 * tab, checks that CameraActivity is what it started, and builds it from that intent. mark fakes
 * one accelerometer reading and one magnetic reading for a chosen tilt and heading, presses the
 * mark button and returns the result text, so each test is a sequence of aimed marks and the
 * messages they produce. geometry checks the static distance, height and area formulas directly.
 */
package com.dev.module_measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.example.module_hzd_host.MainActivity;
import com.example.module_hzd_host.MeasureHomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    /**
     * This is sin 45° = cos 45°. Scaling by S splits a vector evenly between two axes, as a 45°
     * tilt does.
     */
    private static final double S = Math.sqrt(0.5);
    private final SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    private final ShadowSensorManager sensors = shadowOf(sensorManager);
    private CameraActivity screen;

    /** Opens the screen behind the home tab, with the phone's sensors in place. */
    private void open(int tab) {
        // The sensors are added before any activity is built, so getDefaultSensor finds them both
        // here and in the screen.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(tab).performClick();
        // peek leaves the intent queued. It is reused below so the screen starts exactly as the
        // tab started it.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), MeasureHomeTest.nextScreen(home));
        screen = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    private void send(int type, double... values) {
        // Only the first three values are used, cast to float. Fewer than three throw
        // ArrayIndexOutOfBoundsException.
        float[] floats = new float[3];
        for (int i = 0; i < 3; i++) {
            floats[i] = (float) values[i];
        }
        // The event goes straight to every registered listener, so the screen holds the new
        // reading before mark clicks.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(floats).setTimestamp(1).build());
    }

    /** Marks with the camera 45° below (or above) the horizon, turned to heading degrees. */
    private String mark(boolean below, double heading) {
        double h = Math.toRadians(heading);
        // This is device-frame gravity for a phone pitched 45°. With below set, up is (0, S, S),
        // so the back camera (-z) points 45° under the horizon. Otherwise the z part is mirrored.
        send(Sensor.TYPE_ACCELEROMETER, 0, 9.81 * S, (below ? 9.81 : -9.81) * S);
        // In the below pose the earth field is a horizontal 20 toward the heading plus 40 straight
        // down. The horizontal part is -x times sin h plus the camera's horizontal direction (0,
        // S, -S) times cos h, and down is (0, -S, -S). At heading 0, north lies where the camera
        // faces.
        send(Sensor.TYPE_MAGNETIC_FIELD, -20 * Math.sin(h), 20 * Math.cos(h) * S - 40 * S, -20 * Math.cos(h) * S - 40 * S);
        screen.findViewById(R.id.measure_mark).performClick();
        return ((TextView) screen.findViewById(R.id.measure_result)).getText().toString();
    }

    @Test
    public void heightTabMeasuresTheFootThenTheTop() {
        open(com.example.module_hzd_host.R.id.ivTab2);
        // A first mark above the horizon is refused, because the foot must be marked first.
        assertEquals("Aim below the horizon", mark(false, 0));
        // The foot is at 45° below, and 1.50 m is distance(1.5, 45), the same value the geometry
        // test checks.
        assertEquals("Distance 1.50 m; now aim at the top and mark it", mark(true, 0));
        // The top is marked at 45° up from 1.5 m away, which gives height(1.5, 1.5, 45) = 3.00 m.
        assertEquals("Distance 1.50 m, height 3.00 m", mark(false, 0));
    }

    @Test
    public void areaTabMeasuresTheCornersOnTheGround() {
        open(com.example.module_hzd_host.R.id.ivTab1);
        // Each corner is 1.5 m away along the heading it was marked at, and one corner is too few
        // for an area.
        assertEquals("1 corners; mark at least 3", mark(true, 0));
        mark(true, 90);
        // Corners at 0°, 90° and 180° form a triangle with a 3 m base and a 1.5 m height: 3 × 1.5
        // / 2 = 2.25 m².
        assertEquals("3 corners, area 2.25 m²", mark(true, 180));
    }

    @Test
    public void geometry() {
        assertEquals(1.5, CameraActivity.distance(1.5, 45), 1e-9);
        assertEquals(3.0, CameraActivity.height(1.5, 1.5, 45), 1e-9);
        // A top 45° below the camera lies back on the ground, so its height is 0.
        assertEquals(0.0, CameraActivity.height(1.5, 1.5, -45), 1e-9);
        // These points form a diamond with 3 m diagonals: 3 × 3 / 2 = 4.5 m².
        assertEquals(4.5, CameraActivity.area(Arrays.asList(new double[]{0, 1.5}, new double[]{1.5, 0},
                new double[]{0, -1.5}, new double[]{-1.5, 0})), 1e-9);
    }
}
