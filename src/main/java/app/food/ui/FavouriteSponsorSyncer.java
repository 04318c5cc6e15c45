package app.food.ui;

import android.view.View;

import com.zenmetix.foodcart.Fragments.FavouriteFragment;
import com.zenmetix.foodcart.Model.Sponser;

import java.util.ArrayList;
import java.util.List;

import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

/**
 * Fills the first sponsor slider. The list is created once in the constructor and cleared at
 * the start of every callback, so it holds only the latest children.
 */
public class FavouriteSponsorSyncer implements o {

    public final FavouriteFragment fragment;
    public List<Sponser>sponsors;

    @Override
    public void a(b_2 error) {

        // Errors go to firstSponsorListener through showUpdateMessage, with error.b_4 as the
        // message.
        fragment.firstSponsorListener.showUpdateMessage(error.b_4);

    }

    @Override
    public void a(a_2 dataSnapshot) {
        sponsors.clear();
        for (a_2 cs: dataSnapshot.a()) {

            Sponser sponser = b.e.b.n.s.v0.o.a_2.a(cs.a.c.getValue(), Sponser.class);
            sponsors.add(sponser);

            // Views are shown only when at least one child exists. An empty result keeps their
            // visibility but still sends the empty list on.
            fragment.relativeLayoutOne.setVisibility(View.VISIBLE);
            fragment.firstSliderPager.setVisibility(View.VISIBLE);
        }
        fragment.firstSponsorListener.showUpdatedSponsers(sponsors);

    }
    public FavouriteSponsorSyncer(FavouriteFragment fragment) {
        this.fragment = fragment;
        this.sponsors = new ArrayList<>();
    }
}
