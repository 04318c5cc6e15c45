package com.zenmetix.foodcart;

import a.b.k.l;
import a.b.k.n;
import a.m.d.z;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.shop.category.FoodCategoryFragment;
import app.shop.category.GroceryCategoryFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmetix.foodcart.AppTheme.InitApplication;

public class MaterialActivity extends l {

    public BottomNavigationView bottomNavigation;

    // Replaces the fragment in the container and adds the transaction to the back stack
    public final void showFragment(Fragment fragment) {
        z transaction = g().a();
        transaction.a(R.id.frame_container, fragment, null, 2);
        // A transaction that does not allow the back stack throws here.
        if (!transaction.h)
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        transaction.g = true;
        transaction.i = null;
        transaction.a();
    }

    /**
     * The anonymous navigation listener calls this to show a fragment.
     */
    public static void replaceFragment(MaterialActivity activity, Fragment fragment){
        activity.showFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mode and theme must be set before setContentView so the layout inflates with the
        // chosen theme.
        if(InitApplication.getInstance().getNightMode()){
            // 2: night mode
            n.c(2);
            setTheme(R.style.DarkTheme);
        }else {
            // 1: day mode
            n.c(1);
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_material);

        // Food is shown first on every create.
        showFragment(new FoodCategoryFragment());

        bottomNavigation = findViewById(R.id.bottomnav);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Fragment fragment;
                // Each selection builds a new fragment and a new back-stack entry. Unknown item
                // ids return false, so the item is not marked selected.
                switch (item.getItemId()) {
                    case R.id.food:
                        fragment = new FoodCategoryFragment();
                        replaceFragment(MaterialActivity.this, fragment);
                        return true;

                    case R.id.grocery:
                        fragment = new GroceryCategoryFragment();
                        replaceFragment(MaterialActivity.this, fragment);
                        return true;
                }
                return false;
            }
        });

    }
}
