package com.zenmetix.foodcart;

import a.t.b_2;

/**
 * Abstract. FavouriteDatabase_Impl is the concrete subclass.
 */
public abstract class FavouriteDatabase extends b_2 {
}
