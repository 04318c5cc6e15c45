/*
 * Hosts a bottom navigation bar that swaps fragments inside one container. onCreate picks the dark
 * or light theme from the shared application setting and then inflates the layout. On a fresh
 * start it shows the food fragment. It then wires the bar so that selecting food or grocery builds
 * a new fragment and passes it through replaceFragment to showFragment, which adds each switch to
 * the back stack.
 */
package com.zenmetix.foodcart;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.food.ui.FoodHomeFragment;
import app.food.ui.GroceryFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmetix.foodcart.AppTheme.InitApplication;

public class MaterialActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;

    // Replaces the fragment in the container and adds the transaction to the back stack
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Static entry point that only forwards to showFragment on the given activity.
     */
    public static void replaceFragment(MaterialActivity activity, Fragment fragment){
        activity.showFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView so the layout inflates with the chosen
        // style.
        if(InitApplication.getInstance().getNightMode()){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setTheme(R.style.DarkTheme);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_material);

        // Food is shown first, off the back stack; a re-create gets its fragments back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new FoodHomeFragment()).commit();
        }

        bottomNavigation = findViewById(R.id.bottomnav);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Fragment fragment;
                switch (item.getItemId()) {
                    case R.id.food:
                        // A fresh fragment is built on every selection, so switching back to food
                        // does not reuse an earlier instance.
                        fragment = new FoodHomeFragment();
                        replaceFragment(MaterialActivity.this, fragment);
                        return true;

                    case R.id.grocery:
                        fragment = new GroceryFragment();
                        replaceFragment(MaterialActivity.this, fragment);
                        return true;
                }
                // Returning false for any other item tells the bar not to show it as selected.
                return false;
            }
        });

    }
}
