/*
 * Holds no state and handles no input; MenuTest checks that, started with Menu's own intent, this
 * screen shows the next_text string exactly once.
 */
package com.velverel.app.velverel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen that only inflates its layout; opened from Menu.next, back returns to Menu.
 */
public class next extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
    }
}
