package app.food.ui;

import androidx.annotation.NonNull;

import app.model.RecipeRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts each element to a RecipeRecord and passes the list to showItems.
 */
public class GroceryItemCallback implements ValueEventListener {
    public final GroceryFragment fragment;
    public List<RecipeRecord> items;
    public GroceryItemCallback(GroceryFragment fragment) {
        this.fragment = fragment;
        // This list is cleared at the start of each delivery, so a repeated one replaces it.
        items = new ArrayList<>();
    }
    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        items.clear();
        for (DataSnapshot ds:dataSnapshot.getChildren()) {
            RecipeRecord record = ds.getValue(RecipeRecord.class);
            items.add(record);
        }
        fragment.itemView.showItems(items);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // showMessage ignores this text and toasts "Error".
        fragment.itemView.showMessage(databaseError.getMessage());
    }

}
