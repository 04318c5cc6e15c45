/*
 * Collects the sponsors under the top sponsor reference and shows the top layout and pager when at
 * least one exists. It hands the list to the fragment's topSponsorView, and a cancelled read
 * forwards the error message there instead.
 */
package app.food.ui;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Model.Sponser;

import java.util.ArrayList;
import java.util.List;

public class FirstSponsorListener implements ValueEventListener {

    public final FoodHomeFragment homeFragment;
    public List<Sponser> sponsers;

    public FirstSponsorListener(FoodHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        sponsers=new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        sponsers.clear();
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            Sponser sponser = child.getValue(Sponser.class);
            sponsers.add(sponser);
            // Visibility is set only inside the loop, so a snapshot with no children leaves both
            // views as they were.
            homeFragment.topLayout.setVisibility(View.VISIBLE);
            homeFragment.topPager.setVisibility(View.VISIBLE);
        }
        homeFragment.topSponsorView.showUpdatedSponsers(sponsers);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        homeFragment.topSponsorView.showUpdateMessage(databaseError.getMessage());
    }
}
