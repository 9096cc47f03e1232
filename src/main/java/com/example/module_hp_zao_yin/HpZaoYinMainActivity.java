/*
 * Activity that does nothing but inflate activity_hp_zao_yin_main in onCreate.
 */
package com.example.module_hp_zao_yin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpZaoYinMainActivity extends AppCompatActivity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_zao_yin_main);
    }
}
