package app.food.ui;

import androidx.annotation.NonNull;

import app.model.RecipeRecord;
import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts each element to a RecipeRecord and passes the list to showItems.
 */
public class GroceryItemCallback implements o {
    public final GroceryFragment fragment;
    public List<RecipeRecord> items;
    public GroceryItemCallback(GroceryFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        items = new ArrayList<>();
    }
    @Override
    public void a(@NonNull a_2 dataSnapshot) {
        items.clear();
        for (a_2 ds:dataSnapshot.a()) {
            RecipeRecord ri = b.e.b.n.s.v0.o.a_2.a(ds.a.c.getValue(), RecipeRecord.class);
            items.add(ri);
        }
        fragment.itemView.showItems(items);
    }

    @Override
    public void a(@NonNull b_2 databaseError) {
        // showMessage ignores this text and toasts "Error".
        fragment.itemView.showMessage(databaseError.b_4);
    }

}
