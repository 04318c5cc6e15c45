/*
 * Stores shop items in an SQLite table in database ShopDB, version 1. getFavorites selects rows
 * whose fStatus is '1', and removeFavorite sets a row's fStatus to '0'.
 */
package app.shop;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ShopDbHelper extends SQLiteOpenHelper {

	public static String tableName = "ShopFavoriteTable";
	public static String idColumn = "id";
	public static String titleColumn = "itemTitle";
	public static String imageColumn = "itemImage";
	public static String urlColumn = "itemUrl";
	public static String statusColumn = "fStatus";

	/**
	 * Built once at class load from the column names above. The table has no primary key, so
	 * several rows may share an id.
	 */
	public static String createTableSql =
			new StringBuilder()
					.append("CREATE TABLE ")
					.append(tableName)
					.append("(")
					.append(idColumn).append(" TEXT,")
					.append(titleColumn).append(" TEXT,")
					.append(imageColumn).append(" TEXT,")
					.append(urlColumn).append(" TEXT,")
					.append(statusColumn).append(" TEXT)")
					.toString();

	public ShopDbHelper(Context context) {
		super(context, "ShopDB", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void removeFavorite(String itemId) {
		// The id is bound as a parameter, and every row with that id is updated.
		String updateQuery = "UPDATE ShopFavoriteTable SET  fStatus ='0' WHERE id=?";
		this.getWritableDatabase().execSQL(updateQuery, new Object[]{itemId});
	}

	public Cursor getFavorites() {
		String selectFavoritesQuery = "SELECT * FROM ShopFavoriteTable WHERE fStatus ='1'";
		// The caller owns the returned cursor and must close it.
		return this.getReadableDatabase().rawQuery(selectFavoritesQuery, null, null);
	}
}
