/*
 * A fragment whose view holds a tabbed pager of category pages, plus a search field and a saved
 * button that each open their own activity. onCreateView only inflates the layout. onViewCreated
 * then wires the pager, the tabs and both click handlers, so these views exist only after
 * inflation. No state is shared beyond the three public view fields set there.
 */
package com.zenmetix.foodcart.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.home.pager.CategoryPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.R;

public class FoodKartShopActivity extends Fragment
{

    public TabLayout tabLayout;
    public ImageView savedButton;
    public TextView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.activity_food_kart_shop,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The child fragment manager makes the pages nested fragments owned by this fragment, so
        // they follow its lifecycle rather than the host activity's.
        CategoryPagerAdapter viewPagerAdapter = new CategoryPagerAdapter(getActivity(), getChildFragmentManager());
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout = view.findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the adapter set just above and keeps the
        // selected tab and the visible page in step both ways.
        tabLayout.setupWithViewPager(viewPager);
        // In scrollable mode tabs keep their natural width and scroll sideways instead of being
        // squeezed to fit the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        searchView = view.findViewById(R.id.search);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No extras are passed, so the search screen starts with no query.
                Intent intent = new Intent(getActivity(), ShopSearchActivity.class);
                startActivity(intent);

            }
        });

        savedButton = view.findViewById(R.id.saved);
        savedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent saveIntent = new Intent(getActivity(),SavedShop.class);
                startActivity(saveIntent);

            }
        });

    }

}
