/*
 * Stores favourites in one SQLite table of the "FoodDB" database at version 1. Rows leave the
 * favourites by having fStatus set to '0' rather than being deleted.
 */
package app.favourite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouriteDbHelper extends SQLiteOpenHelper {

    public static String tableName = "favoriteTable";
    public static String columnId = "id";
    public static String columnTitle = "itemTitle";
    public static String columnImage = "itemImage";
    public static String columnUrl = "itemUrl";
    public static String columnStatus= "fStatus";

    /**
     * Builds CREATE TABLE favoriteTable(id TEXT,itemTitle TEXT,itemImage TEXT,itemUrl TEXT,fStatus
     * TEXT) with no primary key, so duplicate ids can be stored.
     */
    public static String createTableSql = new StringBuilder()
                    .append("CREATE TABLE ")
                    .append(tableName)
                    .append("(")
                    .append(columnId)
                    .append(" TEXT,")
                    .append(columnTitle)
                    .append(" TEXT,")
                    .append(columnImage)
                    .append(" TEXT,")
                    .append(columnUrl)
                    .append(" TEXT,")
                    .append(columnStatus)
                    .append(" TEXT)").toString();


    public FavouriteDbHelper(Context context) {
        super(context, "FoodDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public Cursor getFavouriteRecords(){
        // Table and column names are written inline here, so they must match the static fields;
        // only rows whose fStatus is the text '1' are returned.
        return this.getReadableDatabase().rawQuery("SELECT * FROM favoriteTable WHERE fStatus ='1'", null,null);
    }

    public void setUnfavourite (String id){
        // The id is bound as a parameter, and every row with that id is updated.
        this.getWritableDatabase().execSQL("UPDATE favoriteTable SET  fStatus ='0' WHERE id=?", new Object[]{id});
    }


}
