/*
 * Reads sponsor entries from the node it is registered on (s8 in GroceryFragment) and shows the
 * second sponsor container and pager when any exist. It then passes the list to showSponsers to
 * start that pager's auto-scroll.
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

public class GrocerySponsorCallback implements ValueEventListener {
    public final GroceryFragment fragment;
    public List<Sponser> sponsors;
    public GrocerySponsorCallback(GroceryFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        sponsors = new ArrayList<>();
    }
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // The error text goes to showSponserMessage, which in GroceryFragment shows a fixed
        // "error" toast.
        fragment.sponsorView.showSponserMessage(databaseError.getMessage());
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        sponsors.clear();
        for (DataSnapshot ds:dataSnapshot.getChildren()) {
            Sponser sponsor = ds.getValue(Sponser.class);
            sponsors.add(sponsor);

            // Set per child, so only a non-empty delivery shows these views; nothing here hides
            // them again.
            fragment.sponsorContainer2.setVisibility(View.VISIBLE);
            fragment.sponsorPager2.setVisibility(View.VISIBLE);
        }
        fragment.sponsorView.showSponsers(sponsors);
    }
}
