package app.callback;

/**
 * Marks the view that the FoodTrain callback fills; it has no members.
 */
public interface MarkerListener {
}
