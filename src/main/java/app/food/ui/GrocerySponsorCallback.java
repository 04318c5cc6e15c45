package app.food.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenmetix.foodcart.Model.Sponser;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills sponsorPager2 through the fragment's showSponsers.
 */
public class GrocerySponsorCallback implements o {
    public final GroceryFragment fragment;
    public List<Sponser> sponsors;
    public GrocerySponsorCallback(GroceryFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        sponsors = new ArrayList<>();
    }
    @Override
    public void a(@NonNull b_2 databaseError) {
        fragment.sponsorView.showSponserMessage(databaseError.b_4);
    }

    @Override
    public void a(@NonNull a_2 dataSnapshot) {
        sponsors.clear();
        for (a_2 ds:dataSnapshot.a()) {
            Sponser ri = b.e.b.n.s.v0.o.a_2.a(ds.a.c.getValue(), Sponser.class);
            sponsors.add(ri);

            // These calls sit inside the loop, so the views are made visible only when at least
            // one sponsor arrives. An empty result leaves them as they were.
            fragment.sponsorContainer2.setVisibility(View.VISIBLE);
            fragment.sponsorPager2.setVisibility(View.VISIBLE);
        }
        // This is called even when nothing arrived.
        fragment.sponsorView.showSponsers(sponsors);
    }
}
