package app.callback;

import app.model.RecipeRecord;

import java.util.List;

/**
 * Receives the items a database request delivers, or the error text when it fails.
 */
public interface ItemListener {
    void showItems(List<RecipeRecord> items);

    void showMessage(String message);
}
