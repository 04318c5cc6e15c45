package app.list.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopDbHelper;

import com.zenmetix.foodcart.Activity.FoodKartShopActivity;
import com.zenmetix.foodcart.Activity.ShopHub;
import com.zenmetix.foodcart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodShopAdapterTest {

    private static CheckBox firstCheckBox() {
        FoodKartShopActivity hub = ShopHub.open();
        RecyclerView grid = ShopHub.tab(hub, 0).getView().findViewById(R.id.recyclerView);
        return grid.getChildAt(0).findViewById(R.id.hot);
    }

    private static List<String> rows(String id) {
        List<String> rows = new ArrayList<>();
        Cursor cursor = new ShopDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT itemTitle, fStatus FROM ShopFavoriteTable WHERE id=?", new String[]{id});
        while (cursor.moveToNext()) rows.add(cursor.getString(0) + ":" + cursor.getString(1));
        cursor.close();
        return rows;
    }

    private static void assertLook(int drawable, CheckBox checkBox) {
        Context context = checkBox.getContext();
        assertSame(context.getDrawable(drawable).getConstantState(), checkBox.getBackground().getConstantState());
    }

    @Test
    public void checkingAnItemSavesItAndUncheckingRemovesIt() {
        CheckBox hot = firstCheckBox();
        assertLook(R.drawable.hot, hot);
        hot.performClick();
        assertEquals(Arrays.asList("Non-stick Pan:1"), rows("101"));
        assertLook(R.drawable.hoted, hot);

        hot.performClick();
        assertEquals(Arrays.asList("Non-stick Pan:0"), rows("101"));
        assertLook(R.drawable.hot, hot);
    }

    @Test
    public void aSavedItemShowsTheSavedLookWhenShownAgain() {
        firstCheckBox().performClick();
        assertLook(R.drawable.hoted, firstCheckBox());
    }
}
