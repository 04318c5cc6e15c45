package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.fragment.RecipeFragment;

@RunWith(RobolectricTestRunner.class)
public class RecipeSaveActivityTest {

    @Test
    public void aSavedRecipeShowsInTheGridAndOpensItsDetails() {
        RecipeFragment hub = ShopHub.host(new RecipeFragment());
        ((RecyclerView) hub.getView().findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        RecipeDetailsActivity details = Robolectric.buildActivity(RecipeDetailsActivity.class,
                shadowOf(hub.getActivity()).getNextStartedActivity()).setup().get();
        details.saveCheckBox.performClick();

        hub.saveButton.performClick();
        RecipeSaveActivity saved = Robolectric.buildActivity(RecipeSaveActivity.class,
                shadowOf(hub.getActivity()).getNextStartedActivity()).setup().get();
        Host.idle();
        assertEquals(Arrays.asList("Paneer Tikka"), ShopHub.titles(saved.recyclerView));
        assertEquals(View.INVISIBLE, saved.emptyGif.getVisibility());
        saved.recyclerView.getChildAt(0).performClick();
        Intent again = shadowOf(saved).getNextStartedActivity();
        assertEquals(RecipeDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("Paneer Tikka", ((RecipeModel) again.getSerializableExtra("recipe")).getN());
    }

    @Test
    public void noSavedRecipesShowsTheEmptyState() {
        RecipeSaveActivity saved = Robolectric.buildActivity(RecipeSaveActivity.class).setup().get();
        assertEquals(0, saved.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, saved.emptyGif.getVisibility());
        assertEquals(View.VISIBLE, saved.emptyText.getVisibility());
    }
}
