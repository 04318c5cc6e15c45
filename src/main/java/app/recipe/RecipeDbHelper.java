/*
 * Keeps locally saved recipes in an SQLite table and reads them back as RecipeModel objects. The
 * helper opens a database named my_recipe at schema version 1 and creates the eleven-column table
 * on first open. getAllRecipes walks every row into a new list.
 */
package app.recipe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmetix.foodcart.Model.RecipeModel;

import java.util.ArrayList;
import java.util.List;

public class RecipeDbHelper extends SQLiteOpenHelper {

    public RecipeDbHelper(Context context) {
        super(context, "my_recipe", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getAllRecipes reads columns by index in this declared order, so adding or moving a
        // column means changing it there as well.
        String sql = "CREATE TABLE my_recipe ( id TEXT PRIMARY KEY, name TEXT, image TEXT, video TEXT, chefName TEXT, chefImage TEXT, methods TEXT, cookingTime TEXT, ingredients TEXT, serve TEXT, ns TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so saved recipes are lost on
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS my_recipe");
        db.execSQL("CREATE TABLE my_recipe ( id TEXT PRIMARY KEY, name TEXT, image TEXT, video TEXT, chefName TEXT, chefImage TEXT, methods TEXT, cookingTime TEXT, ingredients TEXT, serve TEXT, ns TEXT)");
    }

    public List<RecipeModel> getAllRecipes() {
        List<RecipeModel> recipes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // SELECT * returns columns in declaration order, which makes the fixed indexes 0 to 10
        // below line up. An empty table gives an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM my_recipe", null);

        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String image = cursor.getString(2);
            String video = cursor.getString(3);
            String chefName = cursor.getString(4);
            String chefImage = cursor.getString(5);
            String method = cursor.getString(6);
            String time = cursor.getString(7);
            String ingredients = cursor.getString(8);
            String serve = cursor.getString(9);
            String ns = cursor.getString(10);
            // The arguments follow table column order, from id through ns.
            RecipeModel recipe = new RecipeModel(
                    id,
                    name,
                    image,
                    video,
                    chefName,
                    chefImage,
                    method,
                    time,
                    ingredients,
                    serve,
                    ns
            );

            recipes.add(recipe);
        }

        cursor.close();
        return recipes;
    }

}
