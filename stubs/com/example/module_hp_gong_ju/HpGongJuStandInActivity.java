package com.example.module_hp_gong_ju;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_hzd_host.R;

/**
 * Stand-in for a screen of the AR measuring module (route group hpGongJu), which this build does
 * not hold: it says which screen it stands for and goes back.
 */
public abstract class HpGongJuStandInActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_gong_ju_stand_in);
        ((TextView) findViewById(R.id.stand_in_title)).setText(getClass().getSimpleName() + ": stand-in, the AR measuring module is not part of this build");
        findViewById(R.id.stand_in_back).setOnClickListener(v -> finish());
    }
}
