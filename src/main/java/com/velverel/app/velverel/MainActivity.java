/*
 * Splash and consent screen: it animates a logo, waits SPLASH_TIME, then swaps the logo and
 * progress bar for an animated privacy panel and only then wires the agree button. Agreeing opens
 * Menu and finishes this activity, disagreeing just finishes it, and a link opens the privacy
 * policy in another app.
 */
package com.velverel.app.velverel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class MainActivity extends AppCompatActivity {
    /**
     * Delays in milliseconds; the panel appears SPLASH_TIME + PRIVACY_DELAY = 2000 + 500 = 2500 ms
     * after onCreate.
     */
    public  static final int SPLASH_TIME = 2000;
    public  static final int PRIVACY_DELAY = 500;
    ImageView imageView4;
    ConstraintLayout privacy;
    TextView agree;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView4 = findViewById(R.id.imageView4);
        privacy = findViewById(R.id.privacy);
        agree = findViewById(R.id.agree);
        progressBar = findViewById(R.id.progressBar);


        Animation leftroright = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.leftroright);
        imageView4.startAnimation(leftroright);
        // The Handler is created on the main thread, so showPrivacy runs on the UI thread and may
        // change views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showPrivacy();
            }

        },SPLASH_TIME);
    }

    /**
     * Hides the splash views at once, then reveals the panel after a further PRIVACY_DELAY.
     */
    private void showPrivacy() {
        imageView4.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // The second delay separates hiding the logo from sliding the panel in; this click
        // listener on agree is attached only once the panel is visible.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation righttoleft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.righttoleft);
                privacy.startAnimation(righttoleft);
                privacy.setVisibility(View.VISIBLE);
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agree(v);
                    }
                });
            }
        }, PRIVACY_DELAY);
    }

    private void openMenu() {
        Intent intent = new Intent(this,Menu.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Zero transition animations make the switch instant, and finish removes this screen from the
     * back stack so Back from Menu does not return to the consent panel.
     */
    public void agree(View view) {
        Intent intent = new Intent(this,Menu.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }



    /**
     * Hands the policy URL to whatever app handles ACTION_VIEW for it; this activity stays open
     * underneath.
     */
    public void privacy(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://privacy.example/"));
        startActivity(intent);
    }

    /**
     * Closing without agreeing ends this screen and never starts Menu.
     */
    public void disagree(View view) {
        finish();
    }
}
