package app.food.ui;

import app.model.RecipeRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the "Food" request. Converts each child to a RecipeRecord and reports the list
 * through foodItemsView, which must be non-null by then.
 */
public class FoodItemsListener implements ValueEventListener {

    public final FoodHomeFragment homeFragment;
    public List<RecipeRecord> items;

    public FoodItemsListener(FoodHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        items=new ArrayList<>();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        items.clear();
        for(DataSnapshot child:dataSnapshot.getChildren()){

            RecipeRecord record= child.getValue(RecipeRecord.class);
            items.add(record);

        }
        homeFragment.foodItemsView.showItems(items);

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        homeFragment.foodItemsView.showMessage(databaseError.getMessage());
    }
}
