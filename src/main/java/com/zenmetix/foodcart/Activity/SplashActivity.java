/*
 * Shows the splash screen: the root layout fades in, the logo runs its own animation, and a
 * SplashThread built with this activity starts right after both.
 */
package com.zenmetix.foodcart.Activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.listeners.SplashThread;

import com.zenmetix.foodcart.R;

public class SplashActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Animation animFadein = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset plus clearAnimation make the animation start from its first frame on a view that
        // has no leftover animation.
        animFadein.reset();
        ConstraintLayout rootLayout = findViewById(R.id.constraintLayout);
        rootLayout.clearAnimation();
        rootLayout.startAnimation(animFadein);
        Animation logoAnimation = AnimationUtils.loadAnimation(this, R.anim.bsa);
        logoAnimation.reset();
        ImageView logo = findViewById(R.id.splash);
        logo.clearAnimation();
        logo.startAnimation(logoAnimation);
        // The thread starts after both animations begin, so it runs alongside them.
        SplashThread splashThread = new SplashThread(this);
        splashThread.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once the window is attached, RGB_888 gives it 24-bit colour with no alpha channel.
        getWindow().setFormat(PixelFormat.RGB_888);
    }
}
