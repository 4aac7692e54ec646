/*
 * Screen that only inflates its guide layout; it holds no fields, listeners or state.
 */
package com.velverel.app.velverel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Guide extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);


    }
}
