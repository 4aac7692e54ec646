/*
 * Main hub screen: it starts a rotating animation on a logo and offers click handlers that open
 * the Guide, Tricks, Tips, next and Settings screens with no transition animation, share or rate
 * the app by link, and show or hide the nav panel. None of these handlers finish Menu, so Back
 * from each child screen returns here.
 */
package com.velverel.app.velverel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Menu extends AppCompatActivity {
    ScrollView guide, strategy, tips;
    /**
     * Slide-out navigation panel; navopen and closenav toggle it, and tips, guid and strategy hide
     * it before leaving so it is closed when the user comes back.
     */
    ConstraintLayout nav;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        guide = findViewById(R.id.scrollguide);
        strategy = findViewById(R.id.scrollstrategy);
        tips = findViewById(R.id.scrolltips);
        nav = findViewById(R.id.nav);
        imageView = findViewById(R.id.imageView);

        Animation clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);
        imageView.startAnimation(clockwise);

    }

    /**
     * Same target as guid, but leaves the visibility of nav unchanged.
     */
    public void guide(View view) {
        Intent intent = new Intent(this,Guide.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Opens Tricks, as strategy does, but without hiding nav.
     */
    public void tricks(View view) {
        Intent intent = new Intent(this,Tricks.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void tips(View view) {
        nav.setVisibility(View.GONE);
        Intent intent = new Intent(this,Tips.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void next(View view) {
        Intent intent = new Intent(this,next.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Implicit ACTION_SEND with plain text; the system picks or asks for a receiving app, and
     * startActivity throws if no app can receive it.
     */
    public void share(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.guidefreeavacoins.app.guidefreeavacoins");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * Opens the store listing in whichever app handles that https link.
     */
    public void rateus(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.guidefreeavacoins.app.guidefreeavacoins")));
    }

    /**
     * Only hides the panel; it starts no screen.
     */
    public void closenav(View view) {
        nav.setVisibility(View.GONE);
    }

    public void navopen(View view) {
        nav.setVisibility(View.VISIBLE);
    }

    public void guid(View view) {
        nav.setVisibility(View.GONE);
        Intent intent = new Intent(this,Guide.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void strategy(View view) {
        nav.setVisibility(View.GONE);
        Intent intent = new Intent(this,Tricks.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void settings(View view) {
        Intent intent = new Intent(this,Settings.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}
