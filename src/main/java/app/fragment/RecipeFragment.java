/*
 * Hosts the recipe screen. It inflates the layout, fills a swipeable pager with recipe category
 * pages and links a scrollable tab strip to that pager. It then wires the save and search buttons
 * to open their activities. The pager adapter owns the pages and their titles, and this fragment
 * only connects views to it in onViewCreated.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.fragment.pager.RecipePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zenmetix.foodcart.Activity.ReceipeSearchActivity;
import com.zenmetix.foodcart.Activity.RecipeSaveActivity;
import com.zenmetix.foodcart.R;

public class RecipeFragment extends Fragment {

    public TabLayout tabLayout;
    public TextView searchButton;
    public ImageView saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_recipe2, container, false);
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        // The child fragment manager ties the nested category pages to this fragment's lifecycle
        // rather than to the activity's.
        RecipePagerAdapter adapter = new RecipePagerAdapter(getActivity(), getChildFragmentManager());

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.tabs);
        // Creates one tab per adapter page, titled from getPageTitle, and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode keeps all thirteen tabs at readable width instead of squeezing them into
        // the screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        saveButton = view.findViewById(R.id.save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), RecipeSaveActivity.class);
                RecipeFragment.this.startActivity(i, null);
            }
        });

        searchButton = view.findViewById(R.id.search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), ReceipeSearchActivity.class);
                RecipeFragment.this.startActivity(i, null);
            }
        });
    }
}
