/*
 * Holds no state and handles no input, so what it shows comes from its layout alone; MenuTest
 * checks that the settings_text string appears there exactly once.
 */
package com.velverel.app.velverel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen that only inflates its layout; opened from Menu.settings, back returns to Menu.
 */
public class Settings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating after super.onCreate lets the AppCompat window be set up first.
        setContentView(R.layout.activity_settings);
    }
}
