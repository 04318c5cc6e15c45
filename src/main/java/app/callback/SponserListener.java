package app.callback;

import com.zenmetix.foodcart.Model.Sponser;

import java.util.List;

/**
 * Receives the sponsors of one carousel, or the error text when the request fails.
 */
public interface SponserListener {
    void showSponsers(List<Sponser> sponsers);

    void showSponserMessage(String message);
}
