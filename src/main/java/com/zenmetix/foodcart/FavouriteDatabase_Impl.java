package com.zenmetix.foodcart;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * createInvalidationTracker() builds a new InvalidationTracker on each call.
 */
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
  // Tracks changes to the favourites table
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "favoritelist");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return null;
  }

  @Override
  public void clearAllTables() {
  }
}
