/*
 * Only sets the content view and keeps no state, so a recreation simply inflates activity_main and
 * its fragment again.
 */
package com.example.module_hzd_host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher of the measure home; its layout holds AreaHomePageFragment.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
