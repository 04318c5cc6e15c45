/*
 * Opens WebviewActivity for the record at one list position, passing that record's chefName value
 * as the "url" extra.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import com.zenmetix.foodcart.Activity.WebviewActivity;

public class FavouriteClickListener implements View.OnClickListener {
    public final int position;
    public final FavouriteAdapter adapter;

    public FavouriteClickListener(FavouriteAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, WebviewActivity.class);
        // Indexes items with the position stored at bind time.
        intent.putExtra("url", this.adapter.items.get(this.position).chefName);
        this.adapter.context.startActivity(intent);
    }
}
