package app.food.ui;

import android.view.View;

import com.zenmetix.foodcart.Fragments.FavouriteFragment;
import com.zenmetix.foodcart.Model.Sponser;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Fills the second sponsor slider. The list is created once in the constructor and cleared at
 * the start of every callback, so it holds only the latest children.
 */
public class FavouriteSponsorLoader implements ValueEventListener {

    public final FavouriteFragment fragment;
    public List<Sponser> sponsors;

    @Override
    public void onCancelled(DatabaseError error) {

        // Errors go to the same secondSponsorListener, with error.getMessage() as the message.
        fragment.secondSponsorListener.showSponserMessage(error.getMessage());


    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        sponsors.clear();
        for (DataSnapshot cs: dataSnapshot.getChildren()) {

            Sponser sponser = cs.getValue(Sponser.class);
            sponsors.add(sponser);

            // Views are shown only when at least one child exists. An empty result keeps their
            // visibility but still sends the empty list on.
            fragment.relativeLayoutTwo.setVisibility(View.VISIBLE);
            fragment.secondSliderPager.setVisibility(View.VISIBLE);
        }
        fragment.secondSponsorListener.showSponsers(sponsors);

    }

    public FavouriteSponsorLoader(FavouriteFragment fragment) {
        this.fragment = fragment;
        this.sponsors = new ArrayList<>();
    }
}
