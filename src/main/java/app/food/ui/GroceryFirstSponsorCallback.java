/*
 * Reads the sponsor entries under the node it is registered on (s7 in GroceryFragment) and makes
 * the first sponsor container and pager visible. It then passes the list to showUpdatedSponsers,
 * which starts that pager's auto-scroll.
 */
package app.food.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenmetix.foodcart.Model.Sponser;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class GroceryFirstSponsorCallback implements ValueEventListener {
    public final GroceryFragment fragment;
    public List<Sponser> sponsors;
    public GroceryFirstSponsorCallback(GroceryFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        sponsors = new ArrayList<>();
    }
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // The error text is passed along, but GroceryFragment's showUpdateMessage shows a fixed
        // "error" toast.
        fragment.sponsorUpdateView.showUpdateMessage(databaseError.getMessage());
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        sponsors.clear();
        for (DataSnapshot ds:dataSnapshot.getChildren()) {
            Sponser sponsor = ds.getValue(Sponser.class);
            sponsors.add(sponsor);

            // Visibility is set inside the loop, so it changes only when at least one child
            // exists; an empty delivery leaves the views as they were.
            fragment.sponsorContainer1.setVisibility(View.VISIBLE);
            fragment.sponsorPager1.setVisibility(View.VISIBLE);
        }
        fragment.sponsorUpdateView.showUpdatedSponsers(sponsors);
    }
}
