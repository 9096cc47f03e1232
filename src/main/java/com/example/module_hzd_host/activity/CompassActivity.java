/*
 * Listens to the accelerometer and the magnetometer while resumed, and keeps the latest reading of
 * each in gravity and geomagnetic. Every update becomes an azimuth that rotates the dial and
 * labels the heading. Location comes from the network provider only, and only if coarse location
 * is already granted: the last known fix is shown first, then updates. onPause removes both kinds
 * of listener, so no sensor or location work continues while paused.
 */
package com.example.module_hzd_host.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.module_hzd_host.databinding.ActivityZnzBinding;

import java.util.Locale;

/**
 * 指南针: turns the dial by the heading from the accelerometer and the magnetic field, and shows
 * where the phone is.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener, LocationListener {
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    private ActivityZnzBinding binding;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    /**
     * Both arrays start as zeros. Until both sensors have reported, getRotationMatrix returns
     * false and the event is dropped.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZnzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        // Without the permission no location is requested, and the latitude and longitude views
        // are left as they are.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                onLocationChanged(last);
            }
            // Asks for at most about one update per second, with no minimum distance.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This one call drops both sensor registrations made in onResume, so resuming again does
        // not double them.
        sensorManager.unregisterListener(this);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first three values are copied. Any event not from the accelerometer is taken as
        // a magnetic one.
        System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // getOrientation gives the azimuth in radians from -π to π. Adding 360 and taking % 360
        // maps it to 0..359, so -90° becomes 270.
        int degree = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        // The sign is negative so the dial turns against the phone and its north mark keeps
        // pointing north.
        binding.ivZnz.setRotation(-degree);
        // Adding 22 centres each 45° sector on its direction. So 22° gives 44/45 = 0, which is N;
        // 23° gives 1, which is NE; and 338° gives 360/45 = 8, which % 8 wraps back to N.
        binding.tvAngle.setText(degree + "° " + DIRECTIONS[((degree + 22) / 45) % 8]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        binding.tvLat.setText(String.format(Locale.US, "Latitude: %.5f", location.getLatitude()));
        binding.tvLon.setText(String.format(Locale.US, "Longitude: %.5f", location.getLongitude()));
    }
}
