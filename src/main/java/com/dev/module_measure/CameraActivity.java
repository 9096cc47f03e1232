/*
 * Turns the phone's tilt, taken from the accelerometer and the magnetometer, into distances along
 * the ground, and from those into an object's height or a polygon's area. While the activity is
 * resumed, onSensorChanged keeps overwriting gravity and geomagnetic with the latest readings.
 * Each tap on the mark control reads the typed phone height and those readings in mark. In height
 * mode the first mark stores footDistance and the second turns it into a height; in area mode
 * every mark adds a corner. reset clears both states, so it needs tvResult and mode set first.
 */
package com.dev.module_measure;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 拍照测面积 / 拍照测高度: measures from the camera's tilt, with the phone held at a known height
 * above the ground. Height: mark the object's foot, then its top. Area: mark three or more corners
 * on the ground.
 */
public class CameraActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Intent key for the mode; a missing extra falls back to MODE_AREA in onCreate.
     */
    private static final String EXTRA_MODE = "mode";
    private static final int MODE_AREA = 1;
    private static final int MODE_HEIGHT = 2;
    private int mode;
    private SensorManager sensorManager;
    /**
     * Last accelerometer values, written only by onSensorChanged; all zero until the first event,
     * which makes below 0 and the first mark reports "Aim below the horizon".
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /** Height mode: the distance to the object's foot; 0 until it is marked. */
    private double footDistance;
    /** Area mode: the marked corners, east and north of the phone in metres. */
    private final List<double[]> corners = new ArrayList<>();
    private EditText etHeight;
    private TextView tvResult;

    public static void startMeasureArea(Context context) {
        start(context, MODE_AREA);
    }

    public static void startMeasureHeight(Context context) {
        start(context, MODE_HEIGHT);
    }

    private static void start(Context context, int mode) {
        context.startActivity(new Intent(context, CameraActivity.class).putExtra(EXTRA_MODE, mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_measure);
        // Read once; any value other than MODE_AREA behaves as height mode, because the rest of
        // the code only tests for MODE_AREA or MODE_HEIGHT.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_AREA);
        ((CameraView) findViewById(R.id.measure_camera)).setLifecycleOwner(this);
        ((TextView) findViewById(R.id.measure_title)).setText(mode == MODE_AREA ? "Measure area" : "Measure height");
        etHeight = findViewById(R.id.measure_height);
        tvResult = findViewById(R.id.measure_result);
        findViewById(R.id.measure_back).setOnClickListener(v -> finish());
        findViewById(R.id.measure_mark).setOnClickListener(v -> mark());
        findViewById(R.id.measure_reset).setOnClickListener(v -> reset());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Runs last because it writes tvResult and picks its prompt from mode.
        reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both sensors deliver to the same listener; onSensorChanged tells them apart by sensor
        // type.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // One call removes both sensors; gravity and geomagnetic keep their last values while
        // paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first three values are copied, into the array chosen by sensor type; any type
        // other than the accelerometer lands in geomagnetic.
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void reset() {
        // 0 means the foot is not yet marked, which is what the check in mark tests with
        // footDistance > 0.
        footDistance = 0;
        corners.clear();
        tvResult.setText(mode == MODE_AREA ? "Aim the centre mark at a corner on the ground and mark it" : "Aim the centre mark at the object's foot and mark it");
    }

    private void mark() {
        double phoneHeight;
        try {
            // Empty or non-numeric text throws here and the mark is ignored with a prompt; the
            // phone height is in metres.
            phoneHeight = Double.parseDouble(etHeight.getText().toString());
        } catch (NumberFormatException e) {
            tvResult.setText("Enter the phone's height above the ground");
            return;
        }
        // The camera looks out of the back of the phone, along -z: its angle below the horizon.
        double below = Math.toDegrees(Math.atan2(gravity[2], Math.hypot(gravity[0], gravity[1])));
        // below is the camera's angle under the horizon: held flat with the screen up, gravity z
        // is about 9.8 and below is 90; tilted so the camera points 30° down, z is g·sin 30° and
        // below is 30. On a second height mark, -below is the angle above the horizon, and this
        // branch comes before the horizon check so the top may lie above it.
        if (mode == MODE_HEIGHT && footDistance > 0) {
            // With a 1.5 m phone, a 10 m foot distance and the top 20° up: 1.5 + 10·tan 20° ≈ 5.14
            // m.
            double height = height(phoneHeight, footDistance, -below);
            tvResult.setText(String.format(Locale.US, "Distance %.2f m, height %.2f m", footDistance, height));
            return;
        }
        // Only points under the horizon have a ground distance; at 0° tan is 0 and distance would
        // be infinite, above it negative.
        if (below <= 0) {
            tvResult.setText("Aim below the horizon");
            return;
        }
        // With 1.5 m and 30° below: 1.5 / tan 30° ≈ 2.60 m.
        double distance = distance(phoneHeight, below);
        if (mode == MODE_HEIGHT) {
            // A later mark now takes the branch above and uses this as the distance to the top.
            footDistance = distance;
            tvResult.setText(String.format(Locale.US, "Distance %.2f m; now aim at the top and mark it", distance));
            return;
        }
        float[] rotation = new float[9];
        // Row-major matrix from device axes to world axes (east, north, up); the inclination
        // matrix is not requested.
        SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic);
        // The camera's direction in world coordinates is minus the third column: east, north.
        double heading = Math.atan2(-rotation[2], -rotation[5]);
        // heading is the compass bearing clockwise from north, from minus the third column's east
        // and north entries, because the camera looks along -z; a bearing of 90° at 2.60 m gives
        // the corner (2.60, 0).
        corners.add(new double[]{distance * Math.sin(heading), distance * Math.cos(heading)});
        // Corners are joined in the order they were marked, so they must be marked in order around
        // the shape.
        tvResult.setText(corners.size() < 3
                ? String.format(Locale.US, "%d corners; mark at least 3", corners.size())
                : String.format(Locale.US, "%d corners, area %.2f m²", corners.size(), area(corners)));
    }

    /** How far away a point on the ground is, seen belowDegrees under the horizon from phoneHeight. */
    static double distance(double phoneHeight, double belowDegrees) {
        // belowDegrees 90 gives about 0 (straight down); values near 0 grow without bound.
        return phoneHeight / Math.tan(Math.toRadians(belowDegrees));
    }

    /** The height of a point seen aboveDegrees over the horizon (negative: below) at that distance. */
    static double height(double phoneHeight, double distance, double aboveDegrees) {
        // Example: 1.5 + 10·tan(−10°) ≈ −0.26 m, a point below the ground plane.
        return phoneHeight + distance * Math.tan(Math.toRadians(aboveDegrees));
    }

    /** The area of the polygon through the points in order (the shoelace formula). */
    static double area(List<double[]> points) {
        // Example square (0,0), (2,0), (2,2), (0,2): the terms are 0, 4, 4 and 0, so sum is 8 and
        // the area 4.
        double sum = 0;
        for (int i = 0; i < points.size(); i++) {
            double[] a = points.get(i);
            // The modulo joins the last point back to the first.
            double[] b = points.get((i + 1) % points.size());
            sum += a[0] * b[1] - b[0] * a[1];
        }
        // abs makes clockwise and anticlockwise order give the same area; an empty list gives 0.
        return Math.abs(sum) / 2;
    }
}
