package com.zenmetix.foodcart.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetix.foodcart.R;

/**
 * Rating screen: a row of five faces (RatingView); tapping one sets the rating 1 to 5.
 */
public class RatingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
    }
}
