package com.zenmetix.foodcart;

import a.t.a_2;

/**
 * a() builds a new a_2 on each call.
 */
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
  // Tracks changes to the favourites table
  @Override
  public a_2 a() {
    return new a_2(this, "favoritelist");
  }
}
