package app.food.ui;

import app.model.RecipeRecord;
import b.e.b.n.a_2;
import b.e.b.n.b_2;
import b.e.b.n.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered on the "Food" request. Converts each child to a RecipeRecord and reports the list
 * through foodTrainView, which must be non-null by then.
 */
public class FoodTrainListener implements o {

    public final FoodHomeFragment homeFragment;
    public List<RecipeRecord> trainItems;

    public FoodTrainListener(FoodHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        trainItems=new ArrayList<>();
    }

    @Override
    public void a(a_2 dataSnapshot) {
        trainItems.clear();
        for(a_2 child:dataSnapshot.a()){

            RecipeRecord record= b.e.b.n.s.v0.o.a_2.a(child.a.c.getValue(), RecipeRecord.class);
            trainItems.add(record);

        }
        homeFragment.foodTrainView.showItems(trainItems);

    }

    @Override
    public void a(b_2 databaseError) {

        homeFragment.foodTrainView.showMessage(databaseError.b_4);
    }
}
