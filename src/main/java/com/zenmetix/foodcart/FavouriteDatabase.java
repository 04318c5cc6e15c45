/*
 * Room database type with no members, extended by FavouriteDatabase_Impl.
 */
package com.zenmetix.foodcart;

import androidx.room.RoomDatabase;

public abstract class FavouriteDatabase extends RoomDatabase {
}
