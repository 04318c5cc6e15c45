package app.callback;

import com.zenmetix.foodcart.Model.Sponser;

import java.util.List;

/**
 * Receives the sponsors of the other carousel, or the error text when the request fails.
 */
public interface SponserUpdateListener {
    void showUpdatedSponsers(List<Sponser> sponsers);

    void showUpdateMessage(String message);
}
