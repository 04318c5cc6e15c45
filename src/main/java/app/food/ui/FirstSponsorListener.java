package app.food.ui;

import android.view.View;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import com.zenmetix.foodcart.Model.Sponser;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the top carousel. The layout and pager are made visible only when the snapshot has at
 * least one child, but the list is passed on even when empty.
 */
public class FirstSponsorListener implements o {

    public final FoodHomeFragment homeFragment;
    public List<Sponser> sponsers;

    public FirstSponsorListener(FoodHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        sponsers=new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        sponsers.clear();
        for (a_2 child : dataSnapshot.a()) {
            Sponser sponser = b.e.b.n.s.v0.o.a_2.a(child.a.c.getValue(), Sponser.class);
            sponsers.add(sponser);
            homeFragment.topLayout.setVisibility(View.VISIBLE);
            homeFragment.topPager.setVisibility(View.VISIBLE);
        }
        homeFragment.sponsorView.showUpdatedSponsers(sponsers);
    }

    @Override
    public void a(b_2 databaseError) {

        homeFragment.sponsorView.showUpdateMessage(databaseError.b_4);
    }
}
