/*
 * Tests RecipeDetailsActivity with the first recipe under the database's "Recipe" path, read
 * before each test by a value listener. open builds the activity with that recipe and its video
 * link as extras and idles; the tests then check the shown text and banners, saving to the local
 * my_recipe table, sharing through a bottom sheet, the video card and the buy-ingredients shop
 * fragment. Saved state lives in RecipeDbHelper's database, so a second open call in the same test
 * sees what the first screen stored.
 */
package com.zenmetix.foodcart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.food.ui.MasalaFragment;
import app.recipe.RecipeDbHelper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.Model.RecipeModel;
import com.zenmetix.foodcart.R;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsActivityTest {

    /**
     * Filled by the listener set up before each test; it stays null until Host.idle delivers the
     * data.
     */
    private RecipeModel recipe;

    @Before
    public void firstRecipeOfTheData() {
        Host.startProviders();
        FirebaseDatabase.getInstance().getReference("Recipe").addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                // Keeps only the first child of the snapshot; with no children, next() would throw
                // NoSuchElementException.
                recipe = snapshot.getChildren().iterator().next().getValue(RecipeModel.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        Host.idle();
    }

    /** Starts the screen as RecipeClickListener does. */
    private RecipeDetailsActivity open() {
        // The activity reads the recipe under "recipe" and its video link under "videoLink".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeDetailsActivity.class)
                .putExtra("recipe", recipe).putExtra("videoLink", recipe.getV());
        RecipeDetailsActivity activity = Robolectric.buildActivity(RecipeDetailsActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecipeAndBannersAndBackCloses() {
        RecipeDetailsActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // The first child is Masala Dosa, the last name in TABS' All row, which lists newest
        // first.
        assertEquals("Masala Dosa", text(root, R.id.recipe_name));
        assertEquals("Asha Rao", text(root, R.id.chef_name));
        assertEquals("20 min", text(root, R.id.time));
        assertEquals("2", text(root, R.id.serve));
        assertEquals(recipe.getInd(), text(root, R.id.ingredients_textView));
        assertEquals(recipe.getM(), text(root, R.id.methods_textview));
        // container and containers must each hold exactly one child view.
        assertEquals(1, ((LinearLayout) root.findViewById(R.id.container)).getChildCount());
        assertEquals(1, ((LinearLayout) root.findViewById(R.id.containers)).getChildCount());

        // Back must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkingSavesTheRecipeAndCheckingAgainRemovesIt() {
        RecipeDetailsActivity activity = open();
        CheckBox save = activity.findViewById(R.id.save_recipe);
        // An unsaved recipe shows the save_recipe drawable on its box.
        assertEquals(R.drawable.save_recipe, shadowOf(save.getButtonDrawable()).getCreatedFromResId());

        save.performClick();
        Host.idle();
        SQLiteDatabase db = new RecipeDbHelper(activity).getReadableDatabase();
        // One click must store exactly one row with id 201 and the recipe's name.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "my_recipe", "id=? AND name=?", new String[]{"201", "Masala Dosa"}));
        assertEquals("Item Saved\uD83D\uDE0D", text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
        // A second screen opened for the same recipe must start in the saved look, read from the
        // table.
        assertEquals(R.drawable.saved, shadowOf(open().saveCheckBox.getButtonDrawable()).getCreatedFromResId());

        save.performClick();
        save.performClick();
        Host.idle();
        // my_recipe must be empty afterwards, so no row is left for any recipe.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "my_recipe"));
        assertEquals(R.drawable.save_recipe, shadowOf(save.getButtonDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheTextToAnInstalledAppElseOpensItsStorePage() {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for this package makes the package manager report that
        // app as installed; the other app in the sheet gets none.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsapp, launcher);
        RecipeDetailsActivity activity = open();

        activity.findViewById(R.id.share_recipe).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.whatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text begins with the name, an "Ingredients" heading padded by blank lines and
        // then the ingredients.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Masala Dosa\n \nIngredients\n \n" + recipe.getInd()));

        // With that app not installed, the tap opens its store page and toasts that it is missing.
        sheet.findViewById(R.id.telegram).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=org.telegram.messenger", store.getDataString());
        assertEquals("Telegram application do not exists in your phone", ShadowToast.getTextOfLatestToast());

        // "other" wraps the shared text in a chooser, and the inner intent's text must equal the
        // text sent to the installed app.
        sheet.findViewById(R.id.other).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(sent.getStringExtra(Intent.EXTRA_TEXT),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void videoCardPlaysTheRecipesVideo() {
        RecipeDetailsActivity activity = open();
        activity.findViewById(R.id.youtube_cardview).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The player gets "vid201", the link open passed from getV() as videoLink.
        assertEquals("vid201", video.playerView.videoId);
    }

    @Test
    public void buyIngredientsHidesTheDetailsAndShowsTheMasalaShop() {
        RecipeDetailsActivity activity = open();
        // buy_ingedrients puts a MasalaFragment into layoutf and makes the recipe name invisible.
        activity.findViewById(R.id.buy_ingedrients).performClick();
        Host.idle();

        Fragment shop = activity.getSupportFragmentManager().findFragmentById(R.id.layoutf);
        assertTrue(shop instanceof MasalaFragment);
        assertEquals(View.INVISIBLE, activity.recipeNameView.getVisibility());
        // The shop shows the count "3", and its grid's adapter holds three items to match.
        assertEquals("3", text(shop.getView(), R.id.totalItem));
        assertEquals(3, ((RecyclerView) shop.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
