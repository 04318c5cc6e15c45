package app.callback;

/**
 * A marker interface that RecipeDetailsActivity implements; it declares no members.
 */
public interface ReadyListener {
}
